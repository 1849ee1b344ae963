package com.sydabex.preschool.kenyateacherapp.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions for an Activity that implements PermissionResultCallback, and
 * reports the outcome through it. The Activity forwards its onRequestPermissionsResult here.
 */
public class PermissionUtils {

    public interface PermissionResultCallback {
        void PermissionGranted(int request_code);

        void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

        void PermissionDenied(int request_code);

        void NeverAskAgain(int request_code);
    }

    private final Activity activity;
    private final PermissionResultCallback callback;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
        this.callback = (PermissionResultCallback) activity;
    }

    /**
     * Requests those of the permissions not granted yet; when all are granted already, reports
     * PermissionGranted at once. If the system says a reason should be shown first, the message
     * is shown and OK asks.
     */
    public void check_permission(ArrayList<String> permissions, String dialog_content, final int request_code) {
        final ArrayList<String> needed = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (needed.isEmpty()) {
            callback.PermissionGranted(request_code);
        } else if (showRationale) {
            new AlertDialog.Builder(activity)
                    .setMessage(dialog_content)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, needed.toArray(new String[0]), request_code);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, needed.toArray(new String[0]), request_code);
        }
    }

    /**
     * All granted: PermissionGranted. A refused one the system will not ask for again:
     * NeverAskAgain. Some granted: PartialPermissionGranted. None: PermissionDenied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                neverAskAgain = true;
            }
        }
        if (grantResults.length > 0 && granted.size() == grantResults.length) {
            callback.PermissionGranted(requestCode);
        } else if (neverAskAgain) {
            callback.NeverAskAgain(requestCode);
        } else if (!granted.isEmpty()) {
            callback.PartialPermissionGranted(requestCode, granted);
        } else {
            callback.PermissionDenied(requestCode);
        }
    }
}
