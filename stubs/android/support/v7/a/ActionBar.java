// Stand-in for the support library's action bar, handed out by ag.g(); wraps the framework action bar.
package android.support.v7.a;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(String title) {
        bar.setTitle(title);
    }

    public void b(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void a(int homeAsUpDrawable) {
        bar.setHomeAsUpIndicator(homeAsUpDrawable);
    }
}
