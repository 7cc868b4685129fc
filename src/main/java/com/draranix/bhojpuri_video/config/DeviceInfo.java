/*
 * Reads device, OS, locale and account details through static helpers that wrap Build, Locale,
 * AccountManager and the contacts profile provider. The device name helpers share capitalize so
 * the brand is not printed twice. getAccountName builds on getGoogleAccount.
 */
package com.draranix.bhojpuri_video.config;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;

import java.util.Locale;

public class DeviceInfo {

    /**
     * Only the first character is changed. For example, "acme" becomes "Acme", and a string that
     * already starts with an uppercase letter is returned as it is. A null or empty input gives
     * "".
     */
    static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * The check is case-sensitive. With manufacturer "acme" and product "acme_x1" the result is
     * "Acme_x1". With product "x1" the result is "Acme x1".
     */
    public static String getProductName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.PRODUCT;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Same rule as getProductName, but applied to Build.MODEL instead of Build.PRODUCT.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static String getOsVersion(){
        // The string concatenation turns a null release value into the text "null" instead of
        // returning null.
        return   "" + Build.VERSION.RELEASE;
    }

    public static String getLanguage(){
        return  "" +  Locale.getDefault().getDisplayLanguage();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the first com.google account in the order AccountManager lists them, or null when
     * the device has none.
     */
    public static Account getGoogleAccount(AccountManager accountManager) {
        Account account = null;
        Account[] accounts = accountManager.getAccountsByType("com.google");
        if (accounts.length > 0){
            account = accounts[0];
        }
        return account;
    }

    /**
     * Reads the display name of the device owner's profile contact. If there is no row, the result
     * is "". Any exception, including one caused by the query, is printed and also leaves the
     * result as "".
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static String getProfileName(Context context){
        String name = "";
        try{
            Cursor cur = context.getContentResolver().query(
                    ContactsContract.Profile.CONTENT_URI, null, null, null, null);
            if (cur.moveToFirst()) {
                name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            cur.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns null, not an empty string, when no Google account exists.
     */
    public static String getAccountName(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = getGoogleAccount(accountManager);
        return account == null ? null : account.name;
    }
}
