package com.sydabex.preschool.kenyateacherapp.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Blocking "Please wait..." dialog shown while a server call runs. dismissDialog may be called on
 * every response path, more than once, and when nothing is showing.
 */
public class CustomProgressBar {
    /**
     * The instance for the screen that last asked. A weak reference, so a finished Activity is not
     * kept alive through it.
     */
    private static WeakReference<CustomProgressBar> cached = new WeakReference<>(null);

    private final Context context;
    private ProgressDialog dialog;

    public CustomProgressBar(Context context) {
        this.context = context;
    }

    /**
     * Returns the instance bound to this context, making a new one when the cached instance
     * belongs to another screen; a dialog is never shown over an Activity other than its own.
     */
    public static synchronized CustomProgressBar getInstance(Context context) {
        CustomProgressBar instance = cached.get();
        if (instance == null || instance.context != context) {
            instance = new CustomProgressBar(context);
            cached = new WeakReference<>(instance);
        }
        return instance;
    }

    public void showDialog() {
        // A finishing or destroyed Activity has no window to show a dialog in.
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window went away with its Activity
                e.printStackTrace();
            }
        }
    }
}
