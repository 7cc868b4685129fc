/*
 * A plain data holder for one advertised app, with public fields and matching getters and setters.
 * Implementing Serializable lets it travel in an Intent extra or a Bundle.
 */
package com.draranix.bhojpuri_video.model;

import java.io.Serializable;

public class AdModel  implements Serializable {

    /**
     * The fields are public, so they can be set directly as well as through the setters.
     */
    public String packageName;
    public  String description;
    public String iconUrl;
    public String thumbImage;
    public String appLink;
    public String name;


    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints only the thumbnail, app link and name. The package, description and icon are left
     * out.
     */
    @Override
    public String toString() {
        return "AdModel{" +
                "thumb_image='" + thumbImage + '\'' +
                ", app_link='" + appLink + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
