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
import com.sydabex.preschool.kenyateacherapp.adapter.TeacherAbsenteeForAdminAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewStaffAbsenteeBinding;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists absentee forms for one staff member. The caller's list position and unread count are
 * echoed back on "count_clear_receiver" so the caller can update its badge.
 */
public class ViewStaffAbsenteeActivity extends AppCompatActivity implements TeacherAbsenteeForAdminAdapter.OnItemClickListener {
    ActivityViewStaffAbsenteeBinding activityViewStaffAbsenteeBinding;
    CustomProgressBar customProgressBar;
    CommunicationManager communicationManager;
    List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;
    TeacherAbsenteeForAdminAdapter teacherAbsenteeForAdminAdapter;
    SharedValues sharedValues;
    String schoolId, branchId, yearId;
    int staffId;

    LocalBroadcastManager localBroadcastManager;
    int position;
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewStaffAbsenteeBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_staff_absentee);
        getView();
    }

    private void getView() {
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        Intent intent = getIntent();
        // Missing extras default to 0, which sends staffid 0 to the server.
        staffId = intent.getIntExtra("staffId", 0);
        position = intent.getIntExtra("position", 0);
        count = intent.getIntExtra("count", 0);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        teacherAbenteeBeanList = new ArrayList<>();
        teacherAbsenteeForAdminAdapter = new TeacherAbsenteeForAdminAdapter(ViewStaffAbsenteeActivity.this, teacherAbenteeBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityViewStaffAbsenteeBinding.recyclerView.setLayoutManager(linearLayoutManager);
        activityViewStaffAbsenteeBinding.recyclerView.setAdapter(teacherAbsenteeForAdminAdapter);

        getAbsenteeList();
    }



    private void getAbsenteeList() {
        if (communicationManager.isOnline(this)) {
            customProgressBar.showDialog();

            String url = CommunicationManager.finalUrl + "Mobile_GetStaffAbsenteeForm?schoolid=" + schoolId +
                    "&branchid=" + branchId + "&yearid=" + yearId + "&staffid=" + staffId;
            Log.e("", "submitClick: " + url);
            Call<List<ViewTeacherAbenteeBean>> listCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                    .mobileGetStaffAbsenteeForm(schoolId, branchId, yearId, String.valueOf(staffId));
            listCall.enqueue(new Callback<List<ViewTeacherAbenteeBean>>() {
                @Override
                public void onResponse(Call<List<ViewTeacherAbenteeBean>> call, Response<List<ViewTeacherAbenteeBean>> response) {
                    int code = response.code();
                    // Dismissed before the status check so the dialog closes for every HTTP code,
                    // not only 200.
                    customProgressBar.dismissDialog();
                    if (code == 200) {
                        List<ViewTeacherAbenteeBean> viewTeacherAbenteeBeans = response.body();
                        // On an empty result the rows already shown stay as they are, and only a
                        // toast appears.
                        if (viewTeacherAbenteeBeans.size() > 0) {
                            // The adapter was built over this list instance, so it is refilled in
                            // place rather than replaced before notifying.
                            teacherAbenteeBeanList.clear();
                            teacherAbenteeBeanList.addAll(viewTeacherAbenteeBeans);
                            teacherAbsenteeForAdminAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ViewStaffAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ViewStaffAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ViewTeacherAbenteeBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                    Toast.makeText(ViewStaffAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError)
                    , Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Closes this screen when a DISPLAY_MESSAGE broadcast carries the extra "inactive" with the
     * value "inactive", in any letter case.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("inactive");
            if (newMessage.equalsIgnoreCase("inactive")) {
                onBackPressed();
            }
        }
    };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver((mHandleMessageReceiver),
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied after the base class has started finishing the activity.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onItemClick(List<ViewTeacherAbenteeBean> listTeacherAbsentee, int pos) {
        // While the firstTime flag is set, taps only show the inactive-status message and no form
        // is opened.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(ViewStaffAbsenteeActivity.this, getResources().getString(R.string.str_status_inactive)
                    , Toast.LENGTH_SHORT).show();
        } else {

            // Only rows still marked UnRead trigger the read call and the count update, so
            // reopening a row already read leaves the count alone.
            if (listTeacherAbsentee.get(pos).getStatus().equalsIgnoreCase("UnRead")) {
                readAbsenteeForm(listTeacherAbsentee.get(pos).getAbsenteeid());
                // The count decrement and broadcast are not tied to the server result, so the
                // caller's badge drops even if marking read fails. Example: opened with count 3,
                // the first UnRead tap sends count 2 with the same position.
                count = count - 1;
                Intent intent = new Intent("count_clear_receiver");
                intent.putExtra("position", position);
                intent.putExtra("count", count);
                localBroadcastManager.sendBroadcast(intent);
            }

            startActivity(new Intent(ViewStaffAbsenteeActivity.this, ShowTeacherAbsenteeActivity.class)
                    .putExtra("teacherName", listTeacherAbsentee.get(pos).getStaffname())
                    .putExtra("date", listTeacherAbsentee.get(pos).getAddedon())
                    .putExtra("reason", listTeacherAbsentee.get(pos).getReason())
                    .putExtra("photoName", listTeacherAbsentee.get(pos).getPhotoname()));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            // Marks the row read in the adapter only after the detail screen is launched.
            teacherAbsenteeForAdminAdapter.setRead(pos);
        }
    }

    /**
     * Fire-and-forget call to mark one form read on the server. A 200 reply is only logged, and a
     * failure is dropped silently, so the local count and row state are never rolled back.
     */
    private void readAbsenteeForm(int absenteeId) {
        Call<List<ResponseBean>> listCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileReadStaffAbsenteebyAbsenteeId(schoolId, branchId, yearId, absenteeId);
        listCall.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                if (response.code() == 200) {
                    List<ResponseBean> responseBeans = response.body();
                    if (responseBeans.size() > 0) {
                        Log.e("", "onResponse: " + responseBeans.get(0).getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

            }
        });
    }
}
