/*
 * Shows the school's staff absentee list for the current year and lets the user open one entry. On
 * create it reads school, branch, year and staff ids from SharedValues and binds an empty list to
 * the RecyclerView adapter. It then fetches the list with Retrofit and, if the shared staff
 * absentee badge value is not "0", asks the server to clear it. Tapping a row opens
 * ViewStaffAbsenteeActivity with that row's position and count, and the count broadcast that comes
 * back goes to countClearReceiver, which marks the row read in the adapter. A separate broadcast
 * whose "inactive" extra says "inactive" closes this screen.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.adapter.TeacherAbsenteeListAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowStaffAbsenteeListBinding;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowStaffAbsenteeListActivity extends AppCompatActivity implements TeacherAbsenteeListAdapter.OnItemClickListener {
    ActivityShowStaffAbsenteeListBinding activityShowStaffAbsenteeListBinding;

    TeacherAbsenteeListAdapter teacherAbsenteeListAdapter;
    /**
     * Created once in getView and passed to the adapter at construction; after that it is only
     * cleared and refilled in place, followed by notifyDataSetChanged.
     */
    List<StaffAbsenteeBean> teacherAbenteeBeanList;

    CommunicationManager communicationManager;

    CustomProgressBar customProgressBar;

    SharedValues sharedValues ;
    /**
     * Read once from SharedValues in getView. staffId is used only by the clear-count request,
     * while the other three key both the list request and the clear-count request.
     */
    String schoolId, branchId, yearId,staffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShowStaffAbsenteeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_staff_absentee_list);
        getView();

    }

    /**
     * The helpers, ids, list and adapter are all set up before getAbsenteeList runs, because its
     * callback writes into teacherAbenteeBeanList and notifies the adapter.
     */
    private void getView() {
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(this);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);
        teacherAbenteeBeanList = new ArrayList<>();

        teacherAbsenteeListAdapter = new TeacherAbsenteeListAdapter(this, teacherAbenteeBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        activityShowStaffAbsenteeListBinding.recyclerView.setLayoutManager(manager);
        activityShowStaffAbsenteeListBinding.recyclerView.setAdapter(teacherAbsenteeListAdapter);
        getAbsenteeList();
    }

    /**
     * Offline, it only shows a network error toast. Online, it shows the progress dialog, and both
     * callbacks dismiss it whatever the result.
     */
    private void getAbsenteeList() {
        if(communicationManager.isOnline(this)) {
            customProgressBar.showDialog();

            String url = CommunicationManager.finalUrl + "Mobile_GetAbsenteeStaff?schoolid=" + schoolId + "&branchid=" + branchId + "&yearid=" + yearId;
            Log.e("", "submitClick: " + url);

            // The call runs asynchronously, so the badge check below runs right after enqueuing,
            // without waiting for the list to load or succeed.
            RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).
                    create(WebApi.class).mobileGetAbsenteeStaff(schoolId, branchId, yearId).enqueue(new Callback<List<StaffAbsenteeBean>>() {
                @Override
                public void onResponse(Call<List<StaffAbsenteeBean>> call, Response<List<StaffAbsenteeBean>> response) {
                    int code = response.code();
                    customProgressBar.dismissDialog();

                    if (code == 200) {
                        List<StaffAbsenteeBean> absenteeBeanList = response.body();
                        // A non-empty list replaces all rows. A 200 with an empty list keeps any
                        // rows already shown and only toasts.
                        if (absenteeBeanList.size() > 0) {
                            teacherAbenteeBeanList.clear();
                            teacherAbenteeBeanList.addAll(absenteeBeanList);
                            teacherAbsenteeListAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ShowStaffAbsenteeListActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ShowStaffAbsenteeListActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<StaffAbsenteeBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                    Toast.makeText(ShowStaffAbsenteeListActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            });

            // STAFFABSENTEE is shared text holding the staff absentee notification count. "0"
            // means there is nothing to clear, and any other value, for example "3", sends the
            // clear request.
            if (RecyclerViewAdapter.STAFFABSENTEE.equals("0")) {
                Log.e("", "onResponse: no need to clear notification count");
            } else {
                clearNotificationCount();
            }
        }
        else{
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * No one waits on this request and a failure is ignored, so the shared value stays unchanged
     * and the next load of this screen sends the request again.
     */
    private void clearNotificationCount() {
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).
                create(WebApi.class).mobileClearNotificationCountForStaff(schoolId, staffId, branchId, yearId, "Staff_Absentee").enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                if (response.code() == 200) {
                    List<ResponseBean> responseBean = response.body();
                    // Only a 200 with at least one ResponseBean resets the shared value to "0",
                    // which makes later loads skip this request.
                    if (responseBean.size() > 0) {
                        Log.e("", "onResponse: " + responseBean.get(0).getMessage());
                        RecyclerViewAdapter.STAFFABSENTEE = "0";
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Receives the list and index passed by the adapter; the extras below are read from that list
     * at that index.
     */
    @Override
    public void onItemClick(List<StaffAbsenteeBean> absenteeBeanList, int position) {
        if(communicationManager.isOnline(this)) {
            // When the SharedValues firstTime flag is true, no detail screen opens and the
            // inactive-status message is shown instead.
            if(sharedValues.getBooleanData(SharedValues.firstTime)){
                Toast.makeText(ShowStaffAbsenteeListActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();


            }else{
                // staffId selects the staff member, while position and count are the same two
                // values that countClearReceiver later reads back.
                startActivity(new Intent(ShowStaffAbsenteeListActivity.this, ViewStaffAbsenteeActivity.class).putExtra("staffId", absenteeBeanList.get(position).getStaffid()).putExtra("position", position).putExtra("count", absenteeBeanList.get(position).getNotificationCount()));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }
        else{
            Toast.makeText(ShowStaffAbsenteeListActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();

        }



    }

    /**
     * Removes both receivers registered in onStart before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countClearReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the "inactive" extra equals "inactive", ignoring case, the screen closes
            // through the same path as the Back key.
            if (intent.getStringExtra("inactive").equalsIgnoreCase("inactive")) {
                onBackPressed();
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: each receiver is taken off first, so it
        // is registered once. Both stay on while the detail screen is open, which sends the count.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countClearReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(countClearReceiver, new IntentFilter("count_clear_receiver"));
    }

    /**
     * The action check repeats the filter used at registration. Any exception while reading the
     * extras or updating the adapter is printed and ignored, so the screen keeps running.
     */
    private BroadcastReceiver countClearReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction() != null) {
                    if (intent.getAction().equalsIgnoreCase("count_clear_receiver")) {
                        // Missing extras fall back to 0, so a broadcast without them calls setRead
                        // with row 0 and count 0.
                        int position = intent.getIntExtra("position", 0);
                        int count = intent.getIntExtra("count", 0);
                        teacherAbsenteeListAdapter.setRead(position, count);
                    }


                }
            }catch(Exception e){
                e.printStackTrace();

            }

        }
    };

    /**
     * Leaving plays the slide animation pair, including when the inactive broadcast closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
