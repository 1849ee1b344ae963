/*
 * Runs the bus driver's home screen. On creation it requests the runtime permissions it checks,
 * loads the stored ids and password, and registers the device for push notifications when a stored
 * flag asks for it. It then asks the server whether the account is still valid. It also checks
 * that GPS is on and starts a GPSTracker; busClick opens the bus list only while GPS is enabled.
 * The pwdWebService and isBackPress flags make onResume re-check the password silently after
 * returning from another screen, but not after leaving with back.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityBusDriverBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.BusTrackBinding;
import com.sydabex.preschool.kenyateacherapp.model.GcmBean;
import com.sydabex.preschool.kenyateacherapp.model.PasswordBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomAlertDialog;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.GPSTracker;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusDriverActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityBusDriverBinding activityBusDriverBinding;
    /**
     * Holds the stored username split on "_". onCreate shows parts 0 and 2, so the stored value
     * needs at least three parts.
     */
    String userName[];
    CommunicationManager m_comMgr;
    SharedValues sharedValues;
    DatabaseManager databaseManager;
    String schoolId;
    String staffId;
    String branchId;
    String yearId;
    String m_staffStatus;
    String password;
    CustomAlertDialog customAlertDialog;
    CustomProgressBar customProgressBar;
    String serverDate;
    /**
     * Set only by onBackPressed; while true, onPause and onStop leave pwdWebService false.
     */
    boolean isBackPress = false;
    /**
     * True after the screen was left for another screen, which makes the next onResume call
     * checkPasswordStatus(2).
     */
    boolean pwdWebService = false;
    /**
     * Shows the inactive-status alert when a local broadcast's "inactive" extra equals "inactive",
     * ignoring case; other values do nothing.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("inactive");
            if (msg.equalsIgnoreCase("inactive")) {
                customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
            }
        }
    };
    List<StudentBean> studentBeanList;
    GPSTracker gpsTracker;
    LocationManager locationManager;
    boolean isGPSEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBusDriverBinding = DataBindingUtil.setContentView(this, R.layout.activity_bus_driver);

        // Runtime permissions exist only from Android M (API 23) on, so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionStatus = checkPermissions();
            Log.e("", "onCreate: " + permissionStatus);
            if (permissionStatus == false) {
                //sent request to user to enable the permission
                Log.e("", "run time permissions needed");
                // The request is asynchronous: onCreate goes on to bind the UI without waiting for
                // the user's answer.
                takePermission();
            } else {
                //directly execute business logic
                Log.e("", "already run time permissions taken by user");
            }
        }
        // bindUiElements sets userName, which the next lines use. When offline, it has already
        // finished the screen by the time it returns.
        bindUiElements();
        BusTrackBinding busTrackBinding = new BusTrackBinding();
        busTrackBinding.setIcon(R.drawable.bus);
        busTrackBinding.setTitle("What would you like to do today?");
        // For a stored username "a_b_c", this gives "Welcome a c".
        busTrackBinding.setWelcomeMessage("Welcome " + userName[0] + " " + userName[2]);
        busTrackBinding.setBusTitle("Bus Tracking");
        activityBusDriverBinding.setBusTrack(busTrackBinding);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS state is read once here; busClick reads it again before each use.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            showSettingsAlert();
        }
        // The tracker is created whether or not GPS is on, and its first reading is only logged.
        gpsTracker = new GPSTracker(this);
        Log.e("", "onCreate: latitude " + gpsTracker.getLatitude() + " longitude " + gpsTracker.getLongitude());
    }

    /**
     * The dialog cannot be cancelled, so its only button, Settings, is the way out; it opens the
     * system location settings page.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public void busClick(View view) {
        // Re-read on every tap, because the driver may have turned GPS on in settings after
        // onCreate.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            // The old tracker is stopped before a fresh one is created for a new reading.
            gpsTracker.stopUsingGPS();
            gpsTracker = new GPSTracker(this);
            Log.e("", "onCreate: latitude " + gpsTracker.getLatitude() + " longitude " + gpsTracker.getLongitude());
            // Arms the silent password re-check that onResume makes when the driver comes back
            // from the bus list.
            pwdWebService = true;
            Intent intent = new Intent(this, BusListActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            showSettingsAlert();
        }
    }

    @Override
    public void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        m_comMgr = new CommunicationManager(this);
        databaseManager = DatabaseManager.getInstance(this);
        studentBeanList = new ArrayList<>();
        customAlertDialog = new CustomAlertDialog(this, 2);
        customProgressBar = CustomProgressBar.getInstance(this);
        userName = sharedValues.getData(SharedValues.username).split("_");

        schoolId = sharedValues.getData(SharedValues.schoolId);
        staffId = sharedValues.getData(SharedValues.staffId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        password = sharedValues.getData(SharedValues.password);

        // When offline, a toast is shown and then onBackPressed finishes the screen, before
        // onCreate reaches the GPS code.
        if (m_comMgr.isOnline(this)) {
            // checkPasswordStatus removes the stored password when the account is no longer valid.
            // An empty value therefore leads to the log-in-again alert, and no request is sent.
            if (password.equals("")) {
                customAlertDialog.showDialog("Your account is deactivated or your credentials are changed. Please login again");
            } else {
                // The flag is cleared only after a successful registration, so registration is
                // tried again on each launch until then.
                if (sharedValues.getBooleanData(SharedValues.isFcmRegister)) {
                    fcmRegister();
                }
                // Value 1 makes this first check show the progress dialog.
                checkPasswordStatus(1);
            }
        } else {
            Toast.makeText(this, "Please connect to working Internet connection", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    private void fcmRegister() {
        GcmBean gcmBean = new GcmBean();
        String token = "";
        try {
            // If getting the token throws, the exception is printed and the request below is still
            // sent with the empty token.
            token = FirebaseInstanceId.getInstance().getToken();
            Log.d("", "Refreshed token : " + token);
            if (token != null) {
                sharedValues.saveData(SharedValues.tokenId, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        gcmBean.setSchoolid(schoolId);
        gcmBean.setStaffid(staffId);
        gcmBean.setDeviceTokan(token);
        gcmBean.setDevicetype("Android");
        // The device id comes from a static field of SplashScreenActivity.
        gcmBean.setDeviceUniqueId(SplashScreenActivity.SecureID);
        Log.e("", "request: " + new Gson().toJson(gcmBean));

        Call<List<GcmBean>> callRegisterDevice = api.mobileRegisterDeviceForNotification(gcmBean);
        Log.e("", "getAllBranchName: " + CommunicationManager.finalUrl + "mobile_RegisterStaffDeviceForNotification");
        callRegisterDevice.enqueue(new Callback<List<GcmBean>>() {
            @Override
            public void onResponse(Call<List<GcmBean>> call, Response<List<GcmBean>> response) {
                Integer responsecode = response.code();
                if (responsecode == 200) {
                    List<GcmBean> gcmBeanList = response.body();

                    if (gcmBeanList.size() > 0) {
                        if (gcmBeanList.get(0).getResult().equals("success")) {
                            Log.e("", "onResponse: successfully register");
                            // Clearing the flag stops bindUiElements from registering again on
                            // later launches.
                            sharedValues.saveBooleanData(SharedValues.isFcmRegister, false);
                        } else {
                            Log.e("", "onResponse: unsuccessfully register");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GcmBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume after onCreate, so the check already made in
        // bindUiElements is not repeated.
        if (pwdWebService) {
            checkPasswordStatus(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onStop set the flag the same way, so either one arms the re-check.
        if (isBackPress) {
            pwdWebService = false;
        } else {
            pwdWebService = true;
        }
        Log.e("", "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isBackPress) {
            pwdWebService = false;
        } else {
            pwdWebService = true;
        }
        Log.e("", "onStop: ");
    }

    @Override
    protected void onDestroy() {
        // also the tracker onCreate makes after bindUiElements() has already closed the screen
        gpsTracker.stopUsingGPS();
        // Removes the receiver that onStart registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    /**
     * Value 1 is the visible first check, with a progress dialog; any other value, such as 2 from
     * onResume, runs without it. Only the first row of a 200 response is read.
     */
    private void checkPasswordStatus(int value) {
        if (value == 1) {
            customProgressBar.showDialog();
        }
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<PasswordBean>> callPasswordStatus = api.getPasswordStatus(schoolId, staffId, branchId, yearId, password);
        // the password itself is kept out of the log
        Log.e("", "getAllBranchName: " + CommunicationManager.finalUrl + "Mobile_GetStaffstatusPassForAndroid?" +
                "schoolid=" + schoolId + "&staffid=" + staffId + "&branchid=" + branchId + "&yearid=" + yearId + "&password=***");
        callPasswordStatus.enqueue(new Callback<List<PasswordBean>>() {
            @Override
            public void onResponse(Call<List<PasswordBean>> call, Response<List<PasswordBean>> response) {
                Integer responsecode = response.code();
                if (value == 1) {
                    customProgressBar.dismissDialog();
                }
                if (responsecode == 200) {
                    List<PasswordBean> passwordBeanList = response.body();
                    if (passwordBeanList.size() > 0) {
                        m_staffStatus = passwordBeanList.get(0).getResult();
                        serverDate = passwordBeanList.get(0).getTodaysDate();
                        // The server date is saved whatever status comes back.
                        sharedValues.saveData(SharedValues.serverDate, serverDate);
                        // "true" means the account is fine. Each other known message removes the
                        // stored password, so the next bindUiElements shows the log-in-again
                        // alert, and then shows an alert. A result matching none of them changes
                        // only the saved date.
                        if (m_staffStatus.equalsIgnoreCase("true")) {
                            Log.e("", "onResponse: user status ok");
                        } else if (m_staffStatus.equalsIgnoreCase("Your account is deactivated contact to administrator.")) {
                            sharedValues.removeSavedData(SharedValues.password);
                            customAlertDialog.showDialog(m_staffStatus);
                        } else if (m_staffStatus.equalsIgnoreCase("Academic year has been changed.")) {
                            sharedValues.removeSavedData(SharedValues.password);
                            customAlertDialog.showDialog(m_staffStatus);
                        } else if (m_staffStatus.equalsIgnoreCase("false")) {
                            sharedValues.removeSavedData(SharedValues.password);
                            customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
                        } else if (m_staffStatus.equalsIgnoreCase("password has been changed.")) {
                            Log.e("", "onResponse: password has been changed.");
                            sharedValues.removeSavedData(SharedValues.password);
                            customAlertDialog.showDialog(m_staffStatus);
                        } else if (m_staffStatus.equals("failure")) {
                            sharedValues.removeSavedData(SharedValues.password);
                            customAlertDialog.showDialog("Oops! Something went wrong. Please login again");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PasswordBean>> call, Throwable t) {
                if (value == 1) {
                    customProgressBar.dismissDialog();
                }
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /*run time permissions */
    private boolean checkPermissions() {
        // Returns true only when all eight permissions are granted; if any one is missing,
        // onCreate requests the whole set again.
        int accounts = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        int loc1 = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int loc2 = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int mic = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        int camera = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int call = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int readExternal = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternal = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return ((loc1 == PackageManager.PERMISSION_GRANTED) && (loc2 == PackageManager.PERMISSION_GRANTED) && (accounts == PackageManager.PERMISSION_GRANTED)
                && (mic == PackageManager.PERMISSION_GRANTED) && (camera == PackageManager.PERMISSION_GRANTED) && (call == PackageManager.PERMISSION_GRANTED)
                && (readExternal == PackageManager.PERMISSION_GRANTED) && (writeExternal == PackageManager.PERMISSION_GRANTED));
    }

    private void takePermission() {
        int Permissionrequestcode = 1;
        // Requests the same eight permissions under request code 1, which
        // onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.GET_ACCOUNTS, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, Permissionrequestcode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only grantResults[0] is checked, which is the fine-location result because it is
                // first in the requested array. Both branches only log, so a denial does not stop
                // the screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("", "onRequestPermissionsResult: all permission granted ");
                } else {
                    // permission denied
                    Log.e("", "onRequestPermissionsResult: all permission granted ");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // The NOTIFICATION_ID value is reset to 0 when the screen is left.
        sharedValues.saveIntData(SharedValues.NOTIFICATION_ID, 0);
        pwdWebService = false;
        // onPause and onStop run after this method returns, so they see isBackPress true and keep
        // pwdWebService false.
        isBackPress = true;
        // may be reached from bindUiElements() before the tracker is created
        if (gpsTracker != null) {
            gpsTracker.stopUsingGPS();
        }
    }
}
