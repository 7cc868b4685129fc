// Stand-in for the support library's alert dialog builder (android.support.v7.a.af), on the framework builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af extends AlertDialog.Builder {

    public af(Context context) {
        super(context);
    }

    public af a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public af b(String message) {
        setMessage(message);
        return this;
    }

    public af a(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public af b(String text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        return create();
    }
}
