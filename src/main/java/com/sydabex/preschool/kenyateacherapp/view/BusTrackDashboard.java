/*
 * Driver's bus dashboard: it shows the bus id, number and capacity read from SharedValues, opens
 * the pickup and drop student lists, reports a breakdown, and starts or stops periodic location
 * uploads. Once started, a java.util.Timer fires every five seconds on its own thread, and each
 * tick posts locationSend to the main thread. locationSend reads a fix from GPSTracker and posts
 * it with Retrofit. The tracking state is kept in the latlongStatus preference (1 tracking, 0
 * idle) together with the static mTimer, so the Start or Stop button that a new instance shows
 * follows the stored status. Public static student lists hold the students, with helpers that
 * change their statuses in place, and prepareData splits those students into pickup and drop
 * lists.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.BusDetailsBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.StudentDetailsBean;
import com.sydabex.preschool.kenyateacherapp.bus.support.SystemDate;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityBusTrackDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.BusTrackDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.model.BusInfoBean;
import com.sydabex.preschool.kenyateacherapp.model.BusPostBreakDown;
import com.sydabex.preschool.kenyateacherapp.model.BusPostPickupDropBean;
import com.sydabex.preschool.kenyateacherapp.model.BusStudentInfo;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.GPSTracker;
import com.sydabex.preschool.kenyateacherapp.support.PermissionUtils;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTrackDashboard extends AppCompatActivity {
    /**
     * A plain object built with new in onCreate, holding the labels, icons and bus values; it is
     * handed to the generated layout binding below as its variable.
     */
    BusTrackDashboardBinding busTrackDashboardBinding;
    ActivityBusTrackDashboardBinding activityBusTrackDashboardBinding;
    CustomProgressBar customProgressBar;
    private CommunicationManager manager;

    private int pickup = 1;
    private int drop = 2;

    //permissions
    PermissionUtils permissionUtils;
    ArrayList<String> permissions = new ArrayList<>();
    boolean isPermissionGranted;
    /**
     * Static, so every onCreate overwrites them from SharedValues and all instances see the latest
     * values.
     */
    public static String Busid, busNo, busCapacity;

    List<BusInfoBean> busInfoBeanList;

    private int call;
    private int start;
    private int google;

    private String lat;
    private String lon;

    LocationManager locationManager;
    boolean isGPSEnabled;
    private AlertDialog settingsAlert;
    double latitude = 0.0;
    double longitude = 0.0;

    private Handler mHandler = new Handler();
    // static, so that a dashboard reopened while tracking runs can stop the timer an earlier one started
    private static Timer mTimer = null;
    /**
     * In milliseconds. startLocationLatLong resets it to 5000 before scheduling, so this starting
     * value is never used as the tick period.
     */
    long notify_interval = 1000;

    SharedValues sharedValues;
    /**
     * Instance copies read from SharedValues. routeid and routeRelId go into both the breakdown
     * request and the location request, and busid is the bus id both requests send.
     */
    String routeid, routeRelId, busid;

    /**
     * Filled from SharedValues in every onCreate; because they are static, they keep the values of
     * the most recently created instance.
     */
    public static String staffId,
            branchId,
            schoolId,
            yearId,
            serverDate,
            staffType;

    /**
     * Set only by prepareData, from the first entry of busList.
     */
    public static String busNumber,
            busId;


    List<BusStudentInfo> busStudentInfoList;

    /**
     * Shared across instances and empty at start; prepareData needs at least one bus in it.
     */
    public static List<BusDetailsBean> busList = new ArrayList<>();
    public static List<StudentDetailsBean> totalStudentList = new ArrayList<>();

    /**
     * Rebuilt by prepareData from totalStudentList. These lists hold the same StudentDetailsBean
     * objects as totalStudentList, so a status change made through updateList is visible in both
     * places.
     */
    public static List<StudentDetailsBean> pickupStudents = new ArrayList<>();
    public static List<StudentDetailsBean> dropStudents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBusTrackDashboardBinding = DataBindingUtil.setContentView(BusTrackDashboard.this, R.layout.activity_bus_track_dashboard);
        manager = new CommunicationManager(this);

        busInfoBeanList = new ArrayList<>();

        sharedValues = SharedValues.getInstance(this);
        Busid = sharedValues.getData(SharedValues.BusId);
        busNo = sharedValues.getData(SharedValues.BusNo);
        busCapacity = sharedValues.getData(SharedValues.SeatingCapacity);

        routeid = sharedValues.getData(SharedValues.Routeid);
        routeRelId = sharedValues.getData(SharedValues.BusRouteRelid);
        busid = sharedValues.getData(SharedValues.BusId);

        customProgressBar = CustomProgressBar.getInstance(BusTrackDashboard.this);

        staffId = sharedValues.getData(SharedValues.staffId);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        staffType = sharedValues.getData(SharedValues.staffTypeID);
        yearId = sharedValues.getData(SharedValues.yearId);
        branchId = sharedValues.getData(SharedValues.branchId);
        serverDate = sharedValues.getData(SharedValues.serverDate);


        // The labels and icons are fixed values set once here; the bus values come from the
        // SharedValues reads just above.
        busTrackDashboardBinding = new BusTrackDashboardBinding();
        busTrackDashboardBinding.setBusCapacity(busCapacity);
        busTrackDashboardBinding.setBusId(Busid);
        busTrackDashboardBinding.setBusNumber(busNo);
        busTrackDashboardBinding.setBusBreakDown("Break Down");
        busTrackDashboardBinding.setBusDrop("Drop List");
        busTrackDashboardBinding.setBusPickUp("Pickup List");
        busTrackDashboardBinding.setBusDropIcon(R.drawable.busdrop);
        busTrackDashboardBinding.setBusBreakDownIcon(R.drawable.breakdown);
        busTrackDashboardBinding.setBusPickUpIcon(R.drawable.buspick);

        activityBusTrackDashboardBinding.setBusTrackDashboard(busTrackDashboardBinding);

        //gps setting
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // Checked only once when the screen opens; the click handlers and each timer tick check
        // the provider again.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            showSettingsAlert();
        }

        // Restores the buttons from the stored tracking status: 0 shows Start and 1 shows Stop.
        // Any other stored value leaves both buttons as the layout defines them.
        if (sharedValues.getIntData(SharedValues.latlongStatus) == 0) {
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);
        } else if (sharedValues.getIntData(SharedValues.latlongStatus) == 1) {
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.VISIBLE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.GONE);
        }

    }

    /**
     * Splits totalStudentList by status: status "1" goes to pickupStudents and any other status
     * goes to dropStudents. Each student is also stamped with the first bus's id and number. For
     * example, statuses 1, 2, 1 give two pickup students and one drop student. Both lists are
     * cleared first, so calling it again rebuilds them instead of adding duplicates. With an empty
     * busList only a toast appears and both lists keep their old contents.
     */
    public void prepareData() {
        if (!busList.isEmpty()) {

            busId = busList.get(0).getBusId();
            busNumber = busList.get(0).getBusNumber();

            pickupStudents.clear();
            dropStudents.clear();

            for (StudentDetailsBean object : totalStudentList) {

                if (object.getStatus().equals("1")) {
                    object.setBusId(busId);
                    object.setBusNumber(busNumber);
                    pickupStudents.add(object);
                } else {
                    object.setBusId(busId);
                    object.setBusNumber(busNumber);
                    dropStudents.add(object);
                }
            }

        } else {
            Toast.makeText(BusTrackDashboard.this, "No Record found", Toast.LENGTH_SHORT).show();
        }
    }


    public void breakDownClick(View view) {
        // When firstTime is true, the report is blocked with the inactive-status message.
        // Otherwise a network check runs before the confirmation dialog.
        if (sharedValues.getBooleanData(SharedValues.firstTime)){
            Toast.makeText(BusTrackDashboard.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        }else {
            if (manager.isOnline(BusTrackDashboard.this)) {
                showAlter();
            } else {
                Toast.makeText(BusTrackDashboard.this, "No internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void dropClick(View view) {

        // The checks run in order: GPS, then network, then the firstTime flag. The drop list opens
        // only when GPS is on, the device is online and firstTime is false.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                if (sharedValues.getBooleanData(SharedValues.firstTime)){
                    Toast.makeText(BusTrackDashboard.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(getApplicationContext(), StudentListDrop.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            } else {
                manager.noNetwork();
            }
        } else {
            showSettingsAlert();
        }

    }

    public void pickUpClick(View view) {

        // Same order of checks as dropClick, but this opens the pickup list instead.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                if (sharedValues.getBooleanData(SharedValues.firstTime)){
                    Toast.makeText(BusTrackDashboard.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(getApplicationContext(), StudentListPickup.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            } else {
                manager.noNetwork();
            }
        } else {
            showSettingsAlert();
        }

    }

    public void startLocationLatLong(View view) {
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                // 1 × 5000 gives a period of 5000 ms. The first tick comes 1 ms after scheduling,
                // so one location goes out almost at once and then one every five seconds.
                notify_interval = 1;
                notify_interval = notify_interval * 5000;


                mTimer = new Timer();
                mTimer.schedule(new TimerTaskToGetLocation(), 1, notify_interval);

                activityBusTrackDashboardBinding.btnStart.setVisibility(View.GONE);
                activityBusTrackDashboardBinding.btnStop.setVisibility(View.VISIBLE);

                // The status is persisted so that a later onCreate shows Stop, whose click cancels
                // the static mTimer.
                sharedValues.saveIntData(SharedValues.latlongStatus, 1);
            } else {
                manager.noNetwork();
            }
        } else {
            showSettingsAlert();
        }
    }

    public void stopLocationLatLong(View view) {
        // mTimer is null when no timer is running. In that case only the buttons and the status
        // are reset.
        if (mTimer != null) {
            // cancel stops further ticks, purge removes the cancelled task from the timer's queue,
            // and setting the field to null records that no timer is running.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);
            // The stored coordinates are reset to the string "0.0", the same value onBackPressed
            // writes when tracking is off.
            sharedValues.saveData(SharedValues.latitude, "0.0");
            sharedValues.saveData(SharedValues.longitude, "0.0");
        }else {
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);
        }
        // Written on both paths, so the next onCreate shows the Start button.
        sharedValues.saveIntData(SharedValues.latlongStatus, 0);
    }

    private void showSettingsAlert() {
        // The tracking timer calls this every tick, also after the driver has left this dashboard:
        // one alert at a time, and none over a dashboard that is finished, whose window is gone.
        if (isFinishing() || isDestroyed() || (settingsAlert != null && settingsAlert.isShowing())) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BusTrackDashboard.this);
        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // Showing Alert Message
        settingsAlert = alertDialog.show();
    }

    /**
     * Sets the status on every student whose localId matches, so all duplicates of one id change
     * together; an unknown id changes nothing. pickupStudents and dropStudents share these
     * objects, but they are not re-split until prepareData runs again.
     */
    public static void updateList(int localId, String status) {
        for (StudentDetailsBean object : totalStudentList) {
            if (object.getLocalId() == localId) {
                object.setStatus(status);
            }
        }
    }

    /**
     * Gives every student in totalStudentList the same status. For example, "1" would put all of
     * them in pickupStudents on the next prepareData.
     */
    public static void updateAll(String status) {
        for (StudentDetailsBean object : totalStudentList) {
            object.setStatus(status);
        }
    }

    /**
     * Asks for confirmation first. On Ok, it posts a breakdown with the school, bus, driver,
     * branch, year and route ids and the current device date and time.
     */
    private void showAlter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BusTrackDashboard.this);
        builder.setMessage("Are you sure bus is break down?");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                final String schoolid = schoolId;
                final String busIid = busId;
                final String driverId = staffId;
                final String branchid = branchId;
                final String yearid = yearId;

                final String systemDate = SystemDate.getNewSystemDate(getApplicationContext());
                final String systemTime = SystemDate.getSystemTime();

                Log.e("", "onCreate: " + systemDate);
                Log.e("", "onCreate: " + systemTime);

                // Indeterminate and not cancelable, so it stays on screen until the callback
                // dismisses it on success or failure.
                final ProgressDialog progressDialog = ProgressDialog.show(BusTrackDashboard.this, "", "Please wait", true, false);


                WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);

                BusPostBreakDown busPostBreakDown = new BusPostBreakDown();

                busPostBreakDown.setSchoolid(schoolid);
                // The date and time from SystemDate, joined by a single space, form the one
                // datetime field.
                busPostBreakDown.setBrkDwnDatetime(systemDate + " " + systemTime);
                busPostBreakDown.setBusId(busid);
                busPostBreakDown.setDriverId(driverId);
                busPostBreakDown.setBranchid(branchid);
                busPostBreakDown.setYearid(yearid);
                busPostBreakDown.setRouteid(routeid);
                busPostBreakDown.setBusRouteRelid(routeRelId);

                Log.e("", "request: " + new Gson().toJson(busPostBreakDown));

                String request = CommunicationManager.finalUrl + "Mobile_BusBreakdown";
                Log.e("", "getAllBranchName: " + request);

                Call<List<ResponseBean>> call = webApi.mobileBusBreakdown(busPostBreakDown);
                call.enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        // The dialog is dismissed before the status check, so it closes on every
                        // response. Success needs HTTP 200, a non-empty list and a first message
                        // equal to "success". Any other outcome shows a not-submitted toast or a
                        // retry toast.
                        int statusCode = response.code();
                        progressDialog.dismiss();
                        if (statusCode == 200) {
                            List<ResponseBean> body = response.body();
                            if (body.size() > 0) {
                                if (body.get(0).getMessage().equals("success")) {
                                    Toast.makeText(BusTrackDashboard.this, "Request submitted successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(BusTrackDashboard.this, "Request not submitted", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(BusTrackDashboard.this, "Request not submitted", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BusTrackDashboard.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(BusTrackDashboard.this, "Request not submitted please try again..", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Runs on the timer thread; posts the location upload to the main thread.
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            // mHandler was created on the main thread together with the activity, so locationSend
            // runs on that thread, where the toasts and dialogs it may show are allowed.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    locationSend();

                }
            });

        }
    }

    /**
     * Builds one location report per tick. A new GPSTracker supplies the coordinates, which are
     * sent as strings along with the school, bus, route and driver ids, studentId "0" and flag 0.
     */
    public void locationSend() {

        // This runs on every timer tick. While GPS is off, the settings alert is shown unless one
        // is up already. While offline, noNetwork is called every tick. The timer keeps running in
        // both cases.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                latitude = 0.0;
                longitude = 0.0;

                GPSTracker gpsTracker = new GPSTracker(BusTrackDashboard.this);
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();

                // A value of 0.0 in either coordinate counts as no fix and shows a toast. The
                // request below is still sent, and it carries "0.0" for that coordinate.
                if ((latitude != 0.0) & (longitude != 0.0)) {
                    Log.d("", "lat lng" + latitude + "," + longitude);
                } else {
                    Toast.makeText(BusTrackDashboard.this, "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_SHORT).show();
                }


                WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);

                BusPostPickupDropBean busPostPickupDropBean = new BusPostPickupDropBean();
                busPostPickupDropBean.setSchoolid(schoolId);
                busPostPickupDropBean.setBusId(busid);
                busPostPickupDropBean.setRouteid(routeid);
                busPostPickupDropBean.setBusRouteRelid(routeRelId);
                busPostPickupDropBean.setDriverId(staffId);

                String systemDate = SystemDate.getNewSystemDate(getApplicationContext());
                String systemTime = SystemDate.getSystemTime();

                busPostPickupDropBean.setDatetime(systemDate + " " + systemTime);
                busPostPickupDropBean.setLatitude(String.valueOf(latitude));
                busPostPickupDropBean.setLongitude(String.valueOf(longitude));
                busPostPickupDropBean.setStudentId("0");
                busPostPickupDropBean.setFlag(0);

                Log.e("", "request: " + new Gson().toJson(busPostPickupDropBean));

                String request = CommunicationManager.finalUrl + "Mobile_BusRouteBackgroundAddLatLongDtls";
                Log.e("", "getAllBranchName: " + request);

                Call<List<ResponseBean>> call = webApi.mobileBusRouteBackgroundAddLatLongDtls(busPostPickupDropBean);
                call.enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        // Only a confirmed "success" is logged. Any other reply is ignored, and
                        // the next tick simply sends a fresh location.
                        List<ResponseBean> body = response.body();
                        if (response.code() == 200) {
                            if (body.size() > 0) {
                                if (body.get(0).getMessage().equals("success")) {
                                    Log.e("", "onResponse: successfully post");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        Log.e("", "onFailure: " + t.getMessage());
                    }
                });


            } else {
                manager.noNetwork();
            }
        } else {
            showSettingsAlert();
        }
    }

    /**
     * When the stored status is 0 (not tracking), GPS use is stopped through a new GPSTracker and
     * the stored coordinates are reset to "0.0". When the status is 1, nothing here touches
     * mTimer, so uploads keep running after this screen closes until Stop is pressed on a
     * dashboard.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        if (sharedValues.getIntData(SharedValues.latlongStatus) == 0){
            new GPSTracker(BusTrackDashboard.this).stopUsingGPS();
            sharedValues.saveData(SharedValues.latitude, "0.0");
            sharedValues.saveData(SharedValues.longitude, "0.0");
        }

    }
}
