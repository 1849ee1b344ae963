/*
 * Shows the students still to be picked up on the current bus route and trip date, and records
 * each pickup with the server, either one student at a time or all at once. onCreate reads the
 * route, route-relation and bus ids from SharedValues, loads the list through getPickupList into a
 * PickupAdapter, asks for location permission and checks that GPS is on. Each pickup action takes
 * a new GPS fix into the shared latitude and longitude fields, asks for confirmation in a dialog,
 * then posts a BusPostPickupDropBean. A success reply removes the picked rows from the list that
 * the adapter and the activity share. Pull-to-refresh reloads the list through the same
 * getPickupList path.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStudentListPickupBinding;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PermissionUtils.PermissionResultCallback so that the outcome of the location
 * permission request comes back to the four callback methods near the end of the class.
 */
public class StudentListPickup extends AppCompatActivity implements PermissionUtils.PermissionResultCallback {
    /**
     * Binding for the activity layout; it holds the refresh layout, the recycler view and the
     * no-data text, which the load and pickup paths update.
     */
    ActivityStudentListPickupBinding activityStudentListPickupBinding;
    CommunicationManager communicationManager;
    /**
     * Read once in onCreate and never reloaded; the list request and every pickup post send these
     * same three ids.
     */
    String routeid,busid,routeRelId;
    /**
     * After a non-empty load this is the same list object the adapter holds as studentBean, so
     * removing a row through the adapter also removes it here.
     */
    List<BusStudentInfo> busStudentInfoList;
    SharedValues sharedValues;
    /**
     * Shown before each network request and dismissed as the first step of every response or
     * failure callback.
     */
    CustomProgressBar customProgressBar;
    /**
     * Null until the first load that returns at least one student; a new adapter replaces it on
     * every later non-empty load.
     */
    private PickupAdapter mAdapter;
    LocationManager locationManager;
    /**
     * Fix read just before a confirmation dialog opens. The post reads these fields when Ok is
     * pressed, and a successful post sets both back to 0.
     */
    double latitude,longitude;
    PermissionUtils permissionUtils;
    ArrayList<String> permissions=new ArrayList<>();
    boolean isPermissionGranted;
    /**
     * Sampled in onCreate and again at the start of every pickup action, because the user can
     * switch GPS on from the settings dialog between actions.
     */
    boolean isGPSEnabled = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStudentListPickupBinding= DataBindingUtil.setContentView(this,R.layout.activity_student_list_pickup);

        communicationManager=new CommunicationManager(this);
        busStudentInfoList=new ArrayList<>();
        customProgressBar=CustomProgressBar.getInstance(this);
        sharedValues=SharedValues.getInstance(StudentListPickup.this);
        // The refresh handler sends these same values again, so a change in SharedValues while the
        // screen is open is not picked up.
        routeid=sharedValues.getData(SharedValues.Routeid);
        routeRelId=sharedValues.getData(SharedValues.BusRouteRelid);
        busid=sharedValues.getData(SharedValues.BusId);
        // The refresh listener is attached before the first load, so a pull still works when this
        // first load is skipped because the device is offline.
        getId();
        // When offline, only the no-network notice is shown and the list stays empty until a
        // successful pull-to-refresh.
        if (communicationManager.isOnline(this)){
            getPickupList();
        }else {
            communicationManager.noNetwork();
        }

        //---------------------get Permission---------------------------------------------------

        permissionUtils=new PermissionUtils(StudentListPickup.this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Request code 1 comes back through the PermissionResultCallback methods. onCreate does
        // not wait for the answer and continues at once.
        permissionUtils.check_permission(permissions,"Need GPS permission for getting your location",1);

        //---------------------------------------------------------------------------------------
        StudentPickDropBinding studentPickDropBinding=new StudentPickDropBinding();
        // Fixed labels handed to the layout's data binding through one StudentPickDropBinding
        // value object.
        studentPickDropBinding.setPickupAllStudent("Pickup all students");
        studentPickDropBinding.setNotFound("Students not found");
        studentPickDropBinding.setPickup("Pickup List");
        activityStudentListPickupBinding.setStudentPickDrop(studentPickDropBinding);

        //--------------------------------location---------------------------------------------------
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // If GPS is off, the settings dialog opens at once, in addition to the load and the
        // permission request started above.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            showSettingsAlert();
        }
        //-------------------------------------------------------------------------------------------
    }

    /**
     * Fetches the students for the school and staff member on today's trip date, with status 1 and
     * the stored route, route-relation and bus ids. A 200 reply with rows builds a new adapter. An
     * empty 200 reply clears the old rows. Any other code or a failure only shows the no-data text
     * and a toast, so rows from an earlier load stay on screen.
     */
    private void getPickupList() {
        customProgressBar.showDialog();
        WebApi webApi= RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // This URL is built only for the log line below; the Retrofit call passes the same values
        // as separate arguments.
        String URL=CommunicationManager.finalUrl+"GetBusRouteForPickupDropStudents?schoolid="+BusTrackDashboard.schoolId+"&userId="+BusTrackDashboard.staffId+"&TripDate="+ SystemDate.getNewSystemDate(getApplicationContext())+"&status="+1;
        Log.e("", "getPickupList: "+URL );
        webApi.GetBusRouteForPickupDropStudents(BusTrackDashboard.schoolId,BusTrackDashboard.staffId,SystemDate.getNewSystemDate(getApplicationContext()),1,routeid,routeRelId,busid).enqueue(new Callback<List<BusStudentInfo>>() {
            @Override
            public void onResponse(Call<List<BusStudentInfo>> call, Response<List<BusStudentInfo>> response) {
                int status=response.code();
                // The dialog is dismissed before branching, so every status code closes it.
                customProgressBar.dismissDialog();
                if (status==200){
                    // The response list replaces the field outright and is not merged with the
                    // earlier one.
                    busStudentInfoList =response.body();

                    // An empty body shows the no-data text and asks the user to pull down to
                    // refresh. The rows of an earlier load are cleared.
                    if (busStudentInfoList.size()>0){
                        // A new adapter is built on each non-empty load instead of updating the
                        // old one, so the adapter's studentBean and busStudentInfoList now refer
                        // to this same response list.
                        mAdapter = new PickupAdapter(StudentListPickup.this,busStudentInfoList);

                        RecyclerView.LayoutManager mLayoutManager =new LinearLayoutManager(getApplicationContext());
                        activityStudentListPickupBinding.recyclerView.setLayoutManager(mLayoutManager);
                        activityStudentListPickupBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        activityStudentListPickupBinding.recyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        activityStudentListPickupBinding.noDataTextView.setVisibility(View.GONE);
                    }else {
                        if (mAdapter != null) {
                            // This clears the list the old adapter still holds. That list is the
                            // earlier response, not the empty one just assigned to
                            // busStudentInfoList.
                            mAdapter.studentBean.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        activityStudentListPickupBinding.noDataTextView.setVisibility(View.VISIBLE);
                        Toast.makeText(StudentListPickup.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // A non-200 code leaves any earlier adapter and its rows in place and only
                    // shows the no-data text and the toast.
                    activityStudentListPickupBinding.noDataTextView.setVisibility(View.VISIBLE);
                    Toast.makeText(StudentListPickup.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BusStudentInfo>> call, Throwable t) {
                // A transport failure is handled like a non-200 reply: the dialog closes, the
                // no-data text shows and earlier rows stay.
                customProgressBar.dismissDialog();
                activityStudentListPickupBinding.noDataTextView.setVisibility(View.VISIBLE);
                Toast.makeText(StudentListPickup.this, "Student list not found please pull down to refresh", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getId() {
        // Sets up the pull-to-refresh gesture with four spinner colours, a trigger distance of 10,
        // and a listener that reloads the list only when online.
        activityStudentListPickupBinding.refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        activityStudentListPickupBinding.refresh.setDistanceToTriggerSync(10);
        activityStudentListPickupBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (communicationManager.isOnline(StudentListPickup.this)){
                    // The swipe spinner stops at once in both branches. While the reload runs, the
                    // progress dialog from getPickupList shows the loading state.
                    activityStudentListPickupBinding.refresh.setRefreshing(false);
                    getPickupList();
                }else {
                    activityStudentListPickupBinding.refresh.setRefreshing(false);
                    communicationManager.noNetwork();
                }

            }
        });
    }

    /**
     * Binds each BusStudentInfo to a student_pickup row and handles the pickup button on each row.
     * As an inner class it uses the activity's location manager, shared coordinates, ids,
     * SharedValues and progress dialog.
     */
    public class PickupAdapter extends RecyclerView.Adapter<PickupAdapter.MyViewHolder>{

        /**
         * Held by reference, not copied. getPickupList, pickUpAllStudent and prepareStudentList
         * read or clear this list directly.
         */
        public List<BusStudentInfo> studentBean;
        private Activity context;
        /**
         * A separate CommunicationManager, used only for the online check when a row's button is
         * clicked.
         */
        private CommunicationManager manager;

        public PickupAdapter(Activity context,List<BusStudentInfo> studentBean) {
            this.studentBean = studentBean;
            this.context = context;
            manager=new CommunicationManager(this.context);
        }

        /**
         * Finds the row's image, two text views and pickup button once per inflated row, so
         * binding does not look them up again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View view;
            public ImageView imageView;
            public TextView studentNameTV,mobileNumberTV;
            public Button button;

            public MyViewHolder(View view) {
                super(view);

                this.view=view;
                imageView = (ImageView) view.findViewById(R.id.imageView);
                studentNameTV = (TextView) view.findViewById(R.id.studentNameTV);
                mobileNumberTV = (TextView) view.findViewById(R.id.mobileNumberTV);
                button=view.findViewById(R.id.pickupButton);
            }
        }



        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is passed only so the row's layout parameters resolve.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.student_pickup, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Fills a row from its bean and wires the button. Each click runs this chain: GPS check,
         * online check, location fix, confirmation dialog, firstTime check, then the post.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The bean is final so the click and server callbacks act on this student even after
            // earlier rows have been removed and positions have shifted.
            final BusStudentInfo bean= studentBean.get(position);

            // An empty photo name loads the built-in drawable. Any other value goes to Picasso as
            // an image location. Both paths use the same drawable as placeholder and error image
            // and scale the image to 60 by 60.
            if (bean.getPhotoname().equals("")){
                Picasso.with(context)
                        .load(R.drawable.activity)
                        .placeholder(R.drawable.activity)
                        .error(R.drawable.activity)
                        .resize(60, 60)
                        .into(holder.imageView);
            }else {
                Picasso.with(context)
                        .load(bean.getPhotoname())
                        .placeholder(R.drawable.activity)
                        .error(R.drawable.activity)
                        .resize(60, 60)
                        .into(holder.imageView);
            }

            holder.studentNameTV.setText(bean.getName());
            // The second text view of the row shows the student id.
            holder.mobileNumberTV.setText(bean.getStudentid());
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GPS is checked again on every click. If it is off, the settings dialog opens
                    // and no pickup takes place.
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (isGPSEnabled){

                        if (manager.isOnline(context)){


                            //-------------------------GPS_TRACKER--------------------------------------
                            GPSTracker gpsTracker=new GPSTracker(context);
                            latitude=gpsTracker.getLatitude();
                            longitude=gpsTracker.getLongitude();

                            // A 0 in either coordinate only shows a warning toast. The
                            // confirmation dialog still opens, and the pickup can go ahead with
                            // the values that were read.
                            if(latitude!=0 & longitude!=0){
                                Log.e("", "onClick: ok lat lng");
                            }
                            else {
                                showToast("Couldn't get the location. Make sure location is enabled on the device");
                            }
                            //----------------------------------------------------------------------------------------------------------
                            AlertDialog.Builder alertDialog=new AlertDialog.Builder(context);

                            alertDialog.setMessage("Are you sure Pick this student?");
                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // When the firstTime flag is set, an inactive-status message
                                    // is shown and nothing is posted.
                                    if (sharedValues.getBooleanData(SharedValues.firstTime)){
                                        Toast.makeText(StudentListPickup.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                                    }else {
                                        String _schoolId=BusTrackDashboard.schoolId;
                                        String _staffId=BusTrackDashboard.staffId;
                                        customProgressBar.showDialog();
                                        WebApi webApi= RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                                        BusPostPickupDropBean pickupDropBean=new BusPostPickupDropBean();
                                        pickupDropBean.setSchoolid(_schoolId);
                                        pickupDropBean.setBusId(busid);
                                        pickupDropBean.setRouteid(routeid);
                                        pickupDropBean.setBusRouteRelid(routeRelId);
                                        pickupDropBean.setDriverId(_staffId);
                                        String currentTime=SystemDate.getSystemTime();
                                        // The date comes from the same SystemDate call as the list
                                        // request, joined to the current time with a single space,
                                        // so the pickup carries the trip date the list was loaded
                                        // for.
                                        pickupDropBean.setDatetime(SystemDate.getNewSystemDate(getApplicationContext())+" "+currentTime);
                                        // Coordinates are sent as String.valueOf text, so a fix of
                                        // 0 goes out as "0.0".
                                        pickupDropBean.setLatitude(String.valueOf(latitude));
                                        pickupDropBean.setLongitude(String.valueOf(longitude));
                                        pickupDropBean.setStudentId(bean.getStudentid());
                                        // Flag 1 goes with a single student id here;
                                        // pickUpAllStudent sends flag 3 with a comma-joined id
                                        // list to the same endpoint.
                                        pickupDropBean.setFlag(1);

                                        // Logs the request body as Gson JSON, followed by the
                                        // endpoint URL, before the post is queued.
                                        Log.e("", "request: "+new Gson().toJson(pickupDropBean));
                                        String URL=CommunicationManager.finalUrl+"PostRoutePickupDropStudents";
                                        Log.e("", "getAllBranchName: "+URL );
                                        webApi.PostRoutePickupDropStudents(pickupDropBean).enqueue(new Callback<List<ResponseBean>>() {
                                            @Override
                                            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                int status=response.code();
                                                customProgressBar.dismissDialog();
                                                // A pickup counts only when the reply is 200 and the
                                                // first ResponseBean's message is exactly "success".
                                                // An empty reply list or any other message leaves
                                                // the row in place.
                                                if (status==200){
                                                    List<ResponseBean> responseBeans=response.body();
                                                    if (responseBeans.size()>0){

                                                        if (responseBeans.get(0).getMessage().equals("success")){
                                                            // This student's row (not the bind-time position,
                                                            // which an earlier removal may have shifted) is
                                                            // removed from the list shared with
                                                            // busStudentInfoList. The whole adapter is then
                                                            // redrawn, because positions after it shift down by
                                                            // one.
                                                            studentBean.remove(bean);
                                                            PickupAdapter.this.notifyDataSetChanged();
                                                            Toast.makeText(context, "Student picked", Toast.LENGTH_SHORT).show();
                                                            // Reset to 0 only after a recorded pickup. A failed
                                                            // post keeps the fix, but the next click reads a new
                                                            // one anyway.
                                                            latitude=0;
                                                            longitude=0;
                                                        }else {
                                                            Toast.makeText(context, "Student not picked", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }else {
                                                        Toast.makeText(context, "Student not picked", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                                else {
                                                    // Any non-200 code gives a general retry message,
                                                    // and the list is left unchanged.
                                                    Toast.makeText(context, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                // On a transport failure the dialog closes, the
                                                // error is logged and the row stays, so the same
                                                // student can be tried again.
                                                customProgressBar.dismissDialog();
                                                Log.e("failed","yes "+t.getMessage()+" === "+t.toString());
                                                Toast.makeText(context, "Student not picked please try again..", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            });
                            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Cancel only closes the dialog. The fix already read stays in
                                    // latitude and longitude until the next reading.
                                    dialogInterface.dismiss();
                                }
                            });
                            alertDialog.show();
                        }else {
                            // The adapter's own online check fails here, so no location is read
                            // and no dialog opens.
                            Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        showSettingsAlert();
                    }

                }
            });
        }

        /**
         * Reads the shared list, so single removals and clear-all calls show up in the count right
         * away.
         */
        @Override
        public int getItemCount() {
            return studentBean.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        /**
         * The id is the row position, so after a removal the student that moves into a position
         * also takes over that position's id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Every position gets its own view type, so a holder is reused only for the same position
         * index.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Records every listed student as picked up in one post. It checks GPS and network again,
     * refuses an empty list, reads a fix and asks for confirmation. It then sends all ids from
     * prepareStudentList with flag 3. On success it clears the list and shows the no-data text.
     */
    public void pickUpAllStudent(View view) {
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled){
            Log.e("", "onCreate: ok");
            if (communicationManager.isOnline(StudentListPickup.this)){
                // The size check uses busStudentInfoList, while the ids sent come from the
                // adapter's list. After a non-empty load both names refer to the same list object.
                int size=busStudentInfoList.size();
                if (size>0){

                    //-------------------------GPS_TRACKER--------------------------------------
                    GPSTracker gpsTracker=new GPSTracker(StudentListPickup.this);
                    latitude=gpsTracker.getLatitude();
                    longitude=gpsTracker.getLongitude();

                    // As with a single pickup, a 0 coordinate only shows a warning, and the
                    // confirmation dialog still opens.
                    if(latitude!=0 & longitude!=0){
                        Log.e("", "dropAllStudent: ok lat lng");
                    }
                    else {
                        showToast("Couldn't get the location. Make sure location is enabled on the device");
                    }
                    //----------------------------------------------------------------------------------------------------------

                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(StudentListPickup.this);

                    alertDialog.setMessage("Are you sure all students are pickup?");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The firstTime flag blocks the bulk post in the same way it blocks a
                            // single pickup.
                            if (sharedValues.getBooleanData(SharedValues.firstTime)){
                                Toast.makeText(StudentListPickup.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                            }else {
                                String _schoolId=BusTrackDashboard.schoolId;
                                String _staffId=BusTrackDashboard.staffId;
                                String BusStudentString;

                                // The ids are built when Ok is pressed, not when the dialog opens,
                                // so students removed one by one before that are not sent again.
                                BusStudentString=prepareStudentList();
                                customProgressBar.showDialog();
                                WebApi webApi= RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                                BusPostPickupDropBean pickupDropBean=new BusPostPickupDropBean();
                                pickupDropBean.setSchoolid(_schoolId);
                                pickupDropBean.setBusId(busid);
                                pickupDropBean.setRouteid(routeid);
                                pickupDropBean.setBusRouteRelid(routeRelId);
                                pickupDropBean.setDriverId(_staffId);
                                String currentTime=SystemDate.getSystemTime();
                                pickupDropBean.setDatetime(SystemDate.getNewSystemDate(getApplicationContext())+" "+currentTime);
                                pickupDropBean.setLatitude(String.valueOf(latitude));
                                pickupDropBean.setLongitude(String.valueOf(longitude));
                                pickupDropBean.setStudentId(BusStudentString);
                                // Flag 3 is sent for the bulk post; the student id field carries
                                // the whole comma-joined list instead of a single id.
                                pickupDropBean.setFlag(3);
                                Log.e("", "request: "+new Gson().toJson(pickupDropBean));
                                String URL=CommunicationManager.finalUrl+"PostRoutePickupDropStudents";
                                Log.e("", "getAllBranchName: "+URL );
                                webApi.PostRoutePickupDropStudents(pickupDropBean).enqueue(new Callback<List<ResponseBean>>() {
                                    @Override
                                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                        int status=response.code();
                                        customProgressBar.dismissDialog();
                                        if (status==200){
                                            List<ResponseBean> responseBeans=response.body();
                                            if (responseBeans.size()>0){

                                                // Success is judged by the first ResponseBean's
                                                // message, as in the single pickup. Any other reply
                                                // leaves every row on screen.
                                                if (responseBeans.get(0).getMessage().equals("success")){
                                                    Toast.makeText(StudentListPickup.this, "Student picked", Toast.LENGTH_SHORT).show();
                                                    // Clearing the adapter's list and notifying it
                                                    // empties the screen; the no-data text then takes
                                                    // the list's place.
                                                    mAdapter.studentBean.clear();
                                                    mAdapter.notifyDataSetChanged();
                                                    busStudentInfoList.clear();
                                                    activityStudentListPickupBinding.noDataTextView.setVisibility(View.VISIBLE);
                                                    latitude=0;
                                                    longitude=0;
                                                }else {
                                                    Toast.makeText(StudentListPickup.this, "Student not picked", Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                Toast.makeText(StudentListPickup.this, "Student not picked", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        else {
                                            Toast.makeText(StudentListPickup.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                        customProgressBar.dismissDialog();
                                        Log.e("failed","yes "+t.getMessage()+" === "+t.toString());
                                        Toast.makeText(StudentListPickup.this, "Student not picked please try again..", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    alertDialog.show();
                }else {
                    // Reached when the last load was empty or every student has already been
                    // removed by single pickups.
                    Toast.makeText(StudentListPickup.this, "No student for pickup.", Toast.LENGTH_SHORT).show();
                }
            }else {
                // Offline: the shared no-network notice is shown and no fix is read.
                communicationManager.noNetwork();
            }
        }else {
            // GPS is off: the settings dialog opens instead of the bulk pickup.
            showSettingsAlert();
        }
    }

    /**
     * Joins the student ids in the adapter's list with commas and no spaces. The count variable
     * marks the last item so that no comma follows it. For ids 12, 15 and 20 with stuSize 3: count
     * 1 gives "12,", count 2 gives "12,15,", and count 3 gives "12,15,20". An empty list returns
     * "". If mAdapter is still null, the exception is caught and "" is returned.
     */
    private String prepareStudentList() {
        String studentIds = "";
        try {
            List<BusStudentInfo> studentInfo= mAdapter.studentBean;
            int stuSize;
            stuSize = studentInfo.size();

            int count=1;

            for (BusStudentInfo stuList : studentInfo) {

                if (count == stuSize) {
                    studentIds = studentIds + stuList.getStudentid();
                }else {
                    studentIds = studentIds + stuList.getStudentid() + ",";
                }
                count++;
            }

        } catch (Exception e) {
            e.printStackTrace();}
        return studentIds;
    }

    //---------------------------------------GPS Alert-------------------------------------------
    private void showSettingsAlert() {
        // Opens a non-cancelable dialog whose only button opens the system location settings. GPS
        // is not checked again on return; the next pickup action checks it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(StudentListPickup.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");
        // Back presses and taps outside do not close this dialog, so the Settings button is the
        // only way to dismiss it.
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the device's location source settings screen over this activity.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the raw result to PermissionUtils so it can decide which of the callbacks below
        // applies.
        permissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION","GRANTED");
        // Only a full grant sets this flag; partial grants, denials and never-ask-again outcomes
        // are only logged.
        isPermissionGranted=true;
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        // Logged only; the granted subset is not kept.
        Log.i("PERMISSION PARTIALLY","GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        // Logged only. Pickup actions still check GPS provider state, not the permission.
        Log.i("PERMISSION","DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        // Logged only; the user is not sent to the app settings.
        Log.i("PERMISSION","NEVER ASK AGAIN");
    }

    //---------------------------------------Toast-----------------------------------------------
    public void showToast(String message) {
        // Short toast shown over this activity; both pickup paths use it for the missing-location
        // warning.
        Toast.makeText(StudentListPickup.this, message, Toast.LENGTH_SHORT).show();
    }

    //-------------------------------------Get Address from Lat Lng--------------------------------
    public Address getAddress(double latitude, double longitude) {
        // Reverse-geocodes the given point in the device's default locale and returns at most the
        // first match.
        Geocoder geocoder;

        List<Address> addresses;
        geocoder = new Geocoder(StudentListPickup.this, Locale.getDefault());
        try {
            // At most one result is asked for. Null is returned when the geocoder finds no address
            // or throws IOException.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);// 1 is the max number of results
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void getAddress(){
        Address locationAddress=getAddress(latitude,longitude);
        if(locationAddress!=null) {
            // TextUtils.isEmpty treats null and "" the same, so any part the Address lacks is
            // skipped rather than added.
            String address = locationAddress.getAddressLine(0);
            String address1 = locationAddress.getAddressLine(1);
            String city = locationAddress.getLocality();
            String state = locationAddress.getAdminArea();
            String country = locationAddress.getCountryName();
            String postalCode = locationAddress.getPostalCode();

            String currentLocation;

            if(!TextUtils.isEmpty(address))
            {
                currentLocation=address;

                if (!TextUtils.isEmpty(address1))
                    currentLocation+="\n"+address1;

                if (!TextUtils.isEmpty(city))
                {
                    currentLocation+="\n"+city;

                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation+=" - "+postalCode;
                }
                else
                {
                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation+="\n"+postalCode;
                }

                if (!TextUtils.isEmpty(state))
                    currentLocation+="\n"+state;

                if (!TextUtils.isEmpty(country))
                    currentLocation+="\n"+country;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, and the transition set right after
        // applies to that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // A new GPSTracker is created here only so that stopUsingGPS can be called on it as the
        // screen closes.
        GPSTracker gpsTracker=new GPSTracker(StudentListPickup.this);
        gpsTracker.stopUsingGPS();
    }
}
