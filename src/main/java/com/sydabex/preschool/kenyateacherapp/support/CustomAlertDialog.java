package com.sydabex.preschool.kenyateacherapp.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sydabex.preschool.kenyateacherapp.view.SchoolAuth_Activity;

/**
 * Blocking notice with one OK button.
 * Type 1 (the account-inactive notice at start-up): OK closes the screen that showed it.
 * Type 2 (saved password removed, academic year changed, account inactive): OK logs the user out
 * and sends them back to the login flow. Setting firstTime back to true is what makes
 * SplashScreenActivity and TeacherAuthActivity ask for a login again; without it the
 * splash would repeat the year check and BusDriverActivity would find the empty password again.
 */
public class CustomAlertDialog {
    private final Context context;
    private final int type;

    public CustomAlertDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void showDialog(String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (type == 2) {
                            logout();
                        }
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Clears the saved login and opens school selection, the same screen a first launch opens,
     * on a fresh task so no logged-in screen stays behind it.
     */
    private void logout() {
        SharedValues sharedValues = SharedValues.getInstance(context);
        sharedValues.removeSavedData(SharedValues.password);
        sharedValues.saveBooleanData(SharedValues.firstTime, true);
        Intent intent = new Intent(context, SchoolAuth_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
