// Stand-in for the ToastUtils library (com.hjq.toast): the members the app calls, shown with
// Android's own android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    /** Keeps the application whose context every later toast is made with. */
    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows the text as a short toast; a call from another thread is posted to the main thread. */
    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
