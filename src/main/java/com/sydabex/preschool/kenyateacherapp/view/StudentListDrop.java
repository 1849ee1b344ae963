/*
 * Lists the students on the current bus route that are waiting to be dropped and lets the driver
 * post a drop for one student or for all of them, sending the device's GPS position with it.
 * onCreate reads the route, route-relation and bus ids from SharedValues, fetches the list with
 * status 2 through WebApi and binds it to the inner DropAdapter, and a pull-to-refresh fetches it
 * again. The activity's busStudentInfoList and the adapter's studentBean start as the same list
 * object, so a single-student drop shrinks what a later drop-all sends. Both drop paths check GPS
 * and connectivity, read a fresh location, ask for confirmation and then post a
 * BusPostPickupDropBean. The two paths differ only in the student ids and the flag value they
 * send.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.support.SystemDate;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStudentListDropBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentListDrop extends AppCompatActivity implements PermissionUtils.PermissionResultCallback  {

    /**
     * Generated binding for activity_student_list_drop; its recyclerView, noDataTextView and
     * refresh views are driven from the load and drop callbacks.
     */
    ActivityStudentListDropBinding activityStudentListDropBinding;
    CommunicationManager communicationManager;
    /**
     * Starts empty, so dropAllStudent reports "No student for drop" until a load returns rows. A
     * non-empty load passes this same object to a new DropAdapter.
     */
    List<BusStudentInfo> busStudentInfoList;
    SharedValues sharedValues;
    /**
     * Last location read by either drop path. The per-row and drop-all handlers both overwrite
     * these, and the post built on confirmation reads whatever they hold at that moment.
     */
    double latitude,longitude;
    PermissionUtils permissionUtils;
    /**
     * Filled in onCreate with the fine and coarse location permissions that are handed to
     * PermissionUtils.
     */
    ArrayList<String> permissions=new ArrayList<>();
    LocationManager locationManager;
    /**
     * Re-read before every drop, so the value taken in onCreate only decides whether the settings
     * alert opens at start.
     */
    boolean isGPSEnabled=false;
    /**
     * Read once in onCreate and sent with the list query and with every drop post.
     */
    String routeid,busid,routeRelId;
    CustomProgressBar customProgressBar;
    /**
     * Set true only by PermissionGranted. It stays false after a partial grant, a denial or a
     * never-ask-again result.
     */
    boolean isPermissionGranted;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStudentListDropBinding= DataBindingUtil.setContentView(this,R.layout.activity_student_list_drop);
        communicationManager=new CommunicationManager(this);
        busStudentInfoList=new ArrayList<>();
        // One progress dialog is shared by the list load and both drop posts; each shows it before
        // enqueueing and dismisses it in both onResponse and onFailure.
        customProgressBar=CustomProgressBar.getInstance(StudentListDrop.this);
        sharedValues=SharedValues.getInstance(StudentListDrop.this);
        routeid=sharedValues.getData(SharedValues.Routeid);
        routeRelId=sharedValues.getData(SharedValues.BusRouteRelid);
        busid=sharedValues.getData(SharedValues.BusId);
        // The refresh listener is attached before the first load, so a pull still works when that
        // load fails or is skipped offline.
        getId();
        // When offline at start, nothing is fetched and the list stays empty until a
        // pull-to-refresh succeeds.
        if (communicationManager.isOnline(StudentListDrop.this))
        {
            getDropList();
        }
        else {
            communicationManager.noNetwork();
        }
        permissionUtils=new PermissionUtils(StudentListDrop.this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Request code 1. Results come back through onRequestPermissionsResult to the callback
        // methods below, and the list load already started does not wait for them.
        permissionUtils.check_permission(permissions,"Need GPS permission for getting your location",1);
        // Holds the heading, button and empty-state texts that the layout binds through
        // setStudentPickDrop.
        StudentPickDropBinding studentPickDropBinding=new StudentPickDropBinding();
        studentPickDropBinding.setDropAllStudent("Drop all students");
        studentPickDropBinding.setNotFound("Students not found");
        studentPickDropBinding.setDrop("Drop List");
        activityStudentListDropBinding.setStudentPickDrop(studentPickDropBinding);
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts here; a device with just network location enabled still
        // gets the settings alert.
        isGPSEnabled= locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled)
        {
            Log.e("", "onCreate: ok" );
        }else {
            showSettingsAlert();
        }
    }

    /**
     * Fetches the route's students for today's trip date and rebuilds the list from the reply.
     */
    private void getDropList()
    {
        // Dismissed in onResponse before the status is checked and in onFailure, so every path
        // closes it.
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        String url=CommunicationManager.finalUrl+"GetBusRouteForPickupDropStudents?schoolid="+BusTrackDashboard.schoolId+"&userId="+BusTrackDashboard.staffId+
                "&TripDate="+SystemDate.getNewSystemDate(getApplicationContext())+"&status="+2;
        Log.e("", "getPickupList: "+url );
        // Sends school and staff ids from BusTrackDashboard, the trip date, status 2 and this
        // activity's route, route-relation and bus ids.
        webApi.GetBusRouteForPickupDropStudents(BusTrackDashboard.schoolId,BusTrackDashboard.staffId,
                SystemDate.getNewSystemDate(getApplicationContext()),2,routeid,routeRelId,busid).enqueue(new Callback<List<BusStudentInfo>>() {
            @Override
            public void onResponse(retrofit2.Call<List<BusStudentInfo>> call, Response<List<BusStudentInfo>> response) {
                int status = response.code();
                customProgressBar.dismissDialog();
                if (status == 200)
                {
                    // Replaces the field with the new body. An adapter built by an earlier load
                    // keeps pointing at its old list.
                    busStudentInfoList=response.body();
                    if (busStudentInfoList.size()>0)
                    {
                        // A new adapter is built for every non-empty load, over the same list
                        // object that busStudentInfoList now holds.
                        mAdapter = new DropAdapter( StudentListDrop.this,busStudentInfoList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        activityStudentListDropBinding.recyclerView.setLayoutManager(mLayoutManager);
                        activityStudentListDropBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        activityStudentListDropBinding.recyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        activityStudentListDropBinding.noDataTextView.setVisibility(View.GONE);
                    }
                    else {
                        // An empty list and a non-200 code both show the no-data view and ask for
                        // a pull-to-refresh. An empty list also clears the rows of an earlier load.
                        if (mAdapter != null) {
                            mAdapter.studentBean.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        activityStudentListDropBinding.noDataTextView.setVisibility(View.VISIBLE);
                        Toast.makeText(StudentListDrop.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Unlike the empty-list branch, a non-200 code keeps any rows from an earlier
                    // load on screen under the no-data text.
                    activityStudentListDropBinding.noDataTextView.setVisibility(View.VISIBLE);
                    Toast.makeText(StudentListDrop.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<BusStudentInfo>> call, Throwable t) {
                // A network or parse failure is handled like a non-200 reply, and any earlier rows
                // stay visible.
                customProgressBar.dismissDialog();
                activityStudentListDropBinding.noDataTextView.setVisibility(View.VISIBLE);
                Toast.makeText(StudentListDrop.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Null until the first non-empty load. The empty-list branch checks for null, while the
     * drop-all path reads it only after busStudentInfoList has passed its size check.
     */
    private DropAdapter mAdapter;

    /**
     * Styles the SwipeRefreshLayout and makes a pull reload the list when the device is online.
     */
    private void getId() {
        activityStudentListDropBinding.refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A 10-pixel pull is enough to start a refresh.
        activityStudentListDropBinding.refresh.setDistanceToTriggerSync(10);
        activityStudentListDropBinding.refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (communicationManager.isOnline(StudentListDrop.this)) {
                            // The spinner is stopped at once because the progress dialog shown by
                            // getDropList covers the load.
                            activityStudentListDropBinding.refresh.setRefreshing(false);
                            getDropList();
                        } else {
                            activityStudentListDropBinding.refresh.setRefreshing(false);
                            communicationManager.noNetwork();
                        }
                    }
                });
    }

    /**
     * Click handler that drops every student still listed. It checks GPS, then connectivity, then
     * that the list has rows, and only then reads a location and asks for confirmation. Each
     * failed check ends with its own prompt.
     */
    public void dropAllStudent(View view)
    {
        isGPSEnabled= locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled)
        {
            Log.e("", "onCreate: ok" );
            if (communicationManager.isOnline(StudentListDrop.this))
            {
                // Tests busStudentInfoList rather than the adapter's list; after a normal load the
                // two are the same object.
                if(busStudentInfoList.size()>0) {
                    GPSTracker gpsTracker = new GPSTracker(StudentListDrop.this);
                    latitude = gpsTracker.getLatitude();
                    longitude = gpsTracker.getLongitude();
                    // A coordinate of exactly 0 on either axis counts as no fix. The confirmation
                    // dialog still opens, so a confirmed post can carry "0.0" for that coordinate.
                    boolean canGetLocation = latitude != 0 & longitude != 0;
                    if (canGetLocation) {
                        Log.e("", "dropAllStudent: ok lat lng");
                    } else {
                        showToast("Couldn't get the location. Make sure location is enabled on the device");
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage("Are you sure all students are drop?");
                    alertDialogBuilder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // When the firstTime flag is true, the confirmation only shows
                                    // the inactive-status message and nothing is posted.
                                    if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                                        Toast.makeText(StudentListDrop.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                                    } else {
                                        String schoolId = BusTrackDashboard.schoolId;
                                        String staffId = BusTrackDashboard.staffId;
                                        // Built from the adapter's current rows, so students
                                        // already dropped one by one are not included.
                                        String studentId = prepareStudentList();
                                        customProgressBar.showDialog();
                                        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                                        BusPostPickupDropBean busPostPickupDropBean = new BusPostPickupDropBean();
                                        busPostPickupDropBean.setSchoolid(schoolId);
                                        busPostPickupDropBean.setBusId(busid);
                                        busPostPickupDropBean.setRouteid(routeid);
                                        busPostPickupDropBean.setBusRouteRelid(routeRelId);
                                        busPostPickupDropBean.setDriverId(staffId);
                                        String systemTime = SystemDate.getSystemTime();
                                        // Date and time are joined with a single space into one
                                        // datetime string.
                                        busPostPickupDropBean.setDatetime(SystemDate.getNewSystemDate(getApplicationContext()) + " " + systemTime);
                                        busPostPickupDropBean.setLatitude(String.valueOf(latitude));
                                        busPostPickupDropBean.setLongitude(String.valueOf(longitude));
                                        busPostPickupDropBean.setStudentId(studentId);
                                        // Drop-all sends flag 4, while the per-row drop sends flag
                                        // 2 with the same other fields.
                                        busPostPickupDropBean.setFlag(4);
                                        String json = new Gson().toJson(busPostPickupDropBean);
                                        Log.e("", "request: " + json);
                                        String uri = CommunicationManager.finalUrl + "PostRoutePickupDropStudents";
                                        Log.e("", "getAllBranchName: " + uri);
                                        webApi.PostRoutePickupDropStudents(busPostPickupDropBean).enqueue(new Callback<List<ResponseBean>>() {
                                            @Override
                                            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                int code = response.code();
                                                customProgressBar.dismissDialog();
                                                if (code == 200) {
                                                    List<ResponseBean> responseBean = response.body();
                                                    if (responseBean.size() > 0) {
                                                        // Only the first element's message decides success,
                                                        // and it must equal "success" exactly, case
                                                        // included.
                                                        if (responseBean.get(0).getMessage().equals("success")) {
                                                            Toast.makeText(StudentListDrop.this, "Student drop", Toast.LENGTH_SHORT).show();
                                                            // Clearing the adapter's list also empties
                                                            // busStudentInfoList after a normal load, since both
                                                            // hold one object. A second tap then shows "No
                                                            // student for drop".
                                                            mAdapter.studentBean.clear();
                                                            mAdapter.notifyDataSetChanged();
                                                            activityStudentListDropBinding.noDataTextView.setVisibility(View.VISIBLE);
                                                            busStudentInfoList.clear();
                                                        } else {
                                                            Toast.makeText(StudentListDrop.this, "Student not drop", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(StudentListDrop.this, "Student not drop", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    // Any status other than 200 leaves the list
                                                    // unchanged, so the driver can retry.
                                                    Toast.makeText(StudentListDrop.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                // A failed request leaves every row in place and
                                                // only reports the failure.
                                                customProgressBar.dismissDialog();
                                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                                Toast.makeText(StudentListDrop.this, "Student not drop please try again..", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            });
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.show();
                }
                else {
                    Toast.makeText(this, "No student for drop", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                communicationManager.noNetwork();
            }
        }
        else {

            showSettingsAlert();
        }
    }

    // Joins the adapter's student ids into a comma separated list
    private String prepareStudentList() {
        // Starts empty, so no rows, or the exception caught below, produce an empty id string.
        String studentId="";
        try {
            List<BusStudentInfo> studentBeans = mAdapter.studentBean;
            int count=studentBeans.size();
            int i=1;
            for (BusStudentInfo item:studentBeans)
            {
                // The last item gets no trailing comma. For ids 11, 12 and 13 the loop yields
                // "11," then "11,12," then "11,12,13".
                if (i==count)
                {
                    studentId+=item.getStudentid();
                }
                else {
                    studentId+= item.getStudentid()+",";
                }
                i++;
            }
        }catch (Exception e)
        {
            // On an exception, such as a null mAdapter at the first read, the method returns
            // whatever was built so far.
            e.printStackTrace();
        }
        return studentId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionUtils, which calls back one of the four
        // PermissionResultCallback methods below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
        isPermissionGranted=true;
    }

    /**
     * A partial grant is only logged; isPermissionGranted stays false.
     */
    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        // Denial is only logged, and the drop paths still run their own GPS and location checks.
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }

    /**
     * Short toast helper that the adapter also calls for the no-location message.
     */
    public void showToast(String str)
    {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a non-cancellable dialog whose only button opens the system location settings. Back
     * presses and outside taps do not close it, and GPS is not re-checked when the user returns;
     * the next drop does that.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Setting Dialog Message
        alertDialog.setCancelable(false);
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings screen; the dialog closes when its button is
                // tapped.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.show();
    }

    /**
     * Inner adapter for the student rows. Being non-static, it reads and writes the activity's
     * location fields, shared values, progress dialog and route ids, and uses the activity's
     * settings alert.
     */
    public class DropAdapter extends RecyclerView.Adapter<DropAdapter.MyViewHolder> {

        private Context context;
        /**
         * Public and shared with the activity: drop-all clears it, and prepareStudentList reads it
         * to build the id string.
         */
        public  List<BusStudentInfo> studentBean;
        private CommunicationManager manager;

        public DropAdapter(Context context,List<BusStudentInfo> studentBeanList){
            this.context=context;
            this.studentBean = studentBeanList;
            // Used only for the per-row connectivity check.
            this.manager = new CommunicationManager(context);

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates student_drop for each row, without attaching it, as RecyclerView requires.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.student_drop, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The row's student object is captured so the success handler removes that object
            // rather than an index.
            final BusStudentInfo student = studentBean.get(position);
            // An empty photo name loads the bundled drawable; otherwise the name is loaded as an
            // image path. Both cases resize to 60 by 60 and fall back to the same drawable on
            // error.
            if (student.getPhotoname().equals(""))
            {
                Picasso.with(context)
                        .load(R.drawable.activity)
                        .placeholder(R.drawable.activity)
                        .error(R.drawable.activity)
                        .resize(60, 60).into(holder.imageView);
            }
            else {
                Picasso.with(context).
                        load(student.getPhotoname()).
                        placeholder(R.drawable.activity).
                        error(R.drawable.activity)
                        .resize(60, 60).into(holder.imageView);
            }

            holder.studentNameTV.setText(student.getName());
            // The student id is what fills the mobileNumberTV view.
            holder.mobileNumberTV.setText(student.getStudentid());
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // GPS state is read at tap time, so turning GPS off after the list loads still
                // routes the tap to the settings alert.
                isGPSEnabled=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isGPSEnabled)
                {
                    if (manager.isOnline(DropAdapter.this.context)) {
                        // The adapter's context is this activity, so the tracker and dialog use
                        // it.
                        GPSTracker gpsTracker = new GPSTracker(context);
                        latitude = gpsTracker.getLatitude();
                        longitude = gpsTracker.getLongitude();
                        // Same zero test as drop-all; a missing fix only shows a toast and the
                        // confirmation still opens.
                        boolean canGetLocation = latitude != 0 & longitude != 0;
                        if (canGetLocation) {
                            Log.e("", "onClick: ok lat lng");
                        } else {
                            showToast("Couldn't get the location. Make sure location is enabled on the device");
                        }
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setMessage("Are you sure Drop this student?");
                        alertDialogBuilder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // The same firstTime check as drop-all blocks the post and
                                        // shows the inactive-status message.
                                        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                                            Toast.makeText(StudentListDrop.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                                        } else {
                                            String schoolId = BusTrackDashboard.schoolId;
                                            String staffId = BusTrackDashboard.staffId;
                                            customProgressBar.showDialog();
                                            WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                                            BusPostPickupDropBean busPostPickupDropBean = new BusPostPickupDropBean();
                                            busPostPickupDropBean.setSchoolid(schoolId);
                                            busPostPickupDropBean.setBusId(busid);
                                            busPostPickupDropBean.setRouteid(routeid);
                                            busPostPickupDropBean.setBusRouteRelid(routeRelId);
                                            busPostPickupDropBean.setDriverId(staffId);
                                            String systemTime = SystemDate.getSystemTime();
                                            busPostPickupDropBean.setDatetime(SystemDate.getNewSystemDate(getApplicationContext()) + " " + systemTime);
                                            busPostPickupDropBean.setLatitude(String.valueOf(latitude));
                                            busPostPickupDropBean.setLongitude(String.valueOf(longitude));
                                            busPostPickupDropBean.setStudentId(student.getStudentid());
                                            // The single student's id is sent with flag 2.
                                            busPostPickupDropBean.setFlag(2);
                                            String json = new Gson().toJson(busPostPickupDropBean);
                                            Log.e("", "request: " + json);
                                            String uri = CommunicationManager.finalUrl + "PostRoutePickupDropStudents";
                                            Log.e("", "getAllBranchName: " + uri);
                                            webApi.PostRoutePickupDropStudents(busPostPickupDropBean).enqueue(new Callback<List<ResponseBean>>() {
                                                @Override
                                                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                    int code = response.code();
                                                    customProgressBar.dismissDialog();
                                                    if (code == 200) {
                                                        List<ResponseBean> responseBean = response.body();
                                                        // As in drop-all, an empty reply body or a first
                                                        // message other than "success" shows "Student not
                                                        // drop" and keeps the row.
                                                        if (responseBean.size() > 0) {
                                                            if (responseBean.get(0).getMessage().equals("success")) {
                                                                // This student's row is removed, not the bind-time
                                                                // position, which an earlier removal may have shifted.
                                                                // The shared list shrinks with it, so a later "drop
                                                                // all" leaves this student out.
                                                                studentBean.remove(student);
                                                                notifyDataSetChanged();
                                                                Toast.makeText(DropAdapter.this.context, "Student drop", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(DropAdapter.this.context, "Student not drop", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(DropAdapter.this.context, "Student not drop", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        // Any status other than 200 keeps the row so the
                                                        // driver can tap it again.
                                                        Toast.makeText(DropAdapter.this.context, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                    customProgressBar.dismissDialog();
                                                    Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                                    Toast.makeText(DropAdapter.this.context, "Student not drop please try again..", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                });
                        alertDialogBuilder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialogBuilder.show();
                    }
                    else {
                        // Offline taps show a short toast here instead of the activity's noNetwork
                        // prompt.
                        Toast.makeText(DropAdapter.this.context, "No internet", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    showSettingsAlert();
                }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so removals and the drop-all clear change the count at once
            // after notifyDataSetChanged.
            return studentBean.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View view;
            public Button button;
            public ImageView imageView;
            public TextView studentNameTV,mobileNumberTV;
            public MyViewHolder(View view) {
                super(view);
                this.view = view;
                // The row button's view id is pickupButton even in this drop layout.
                button=view.findViewById(R.id.pickupButton);
                imageView=view.findViewById(R.id.imageView);
                studentNameTV=view.findViewById(R.id.studentNameTV);
                mobileNumberTV=view.findViewById(R.id.mobileNumberTV);
            }
        }

        @Override
        public long getItemId(int position)
        {
            // Uses the row position as its id.
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Each position gets its own view type, so RecyclerView reuses a holder only for the
            // same position.
            return position;
        }
    }

    /**
     * Closes the screen with the slide animations and then asks a new GPSTracker to stop using
     * GPS.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
        // A fresh tracker is created just to call stopUsingGPS on it.
        GPSTracker gpsTracker = new GPSTracker(StudentListDrop.this);
        gpsTracker.stopUsingGPS();
    }
}
