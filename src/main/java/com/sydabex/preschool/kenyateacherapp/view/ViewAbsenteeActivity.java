/*
 * Lists the logged-in staff member's absentee records from the web API and opens a detail screen
 * when a record is tapped. onCreate binds the layout, then getView reads the school, branch, year
 * and staff ids from shared values, attaches an adapter over teacherAbenteeBeanList and starts the
 * request. A reply replaces that list's contents in place so the adapter sees them. While the
 * screen is started, a local broadcast whose "inactive" extra says inactive closes it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.TeacherAbsenteeAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewAbsenteeBinding;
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
 * Serves as the adapter's click listener; it is passed as this when the adapter is built.
 */
public class ViewAbsenteeActivity extends AppCompatActivity implements TeacherAbsenteeAdapter.OnItemClickListener {

    ActivityViewAbsenteeBinding activityViewAbsenteeBinding;

    SharedValues sharedValues;

    CommunicationManager communicationManager;

    CustomProgressBar customProgressBar;

    String schoolId, branchId, yearId, staffId;

    /**
     * Shared with the adapter and never reassigned, only cleared and refilled.
     */
    List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;

    TeacherAbsenteeAdapter teacherAbsenteeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewAbsenteeBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_absentee);
        getView();
    }

    private void getView() {
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(ViewAbsenteeActivity.this);

        // Read once here, so the request uses the values stored when the screen was created.
        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);

        teacherAbenteeBeanList = new ArrayList<>();
        teacherAbsenteeAdapter = new TeacherAbsenteeAdapter(this,teacherAbenteeBeanList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        activityViewAbsenteeBinding.recyclerView.setLayoutManager(layoutManager);
        activityViewAbsenteeBinding.recyclerView.setAdapter(teacherAbsenteeAdapter);

        getAbsenteeList();
    }

    /**
     * When offline only a network-error toast appears; the screen stays open with an empty list.
     */
    private void getAbsenteeList() {
        if(communicationManager.isOnline(ViewAbsenteeActivity.this)){
            customProgressBar.showDialog();

            final String url = CommunicationManager.finalUrl + "Mobile_GetStaffAbsenteeForm?schoolid=" + schoolId + "&branchid=" + branchId + "&yearid=" + yearId+"&staffid="+staffId;

            Log.e("", "submitClick: " + url);

            WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
            api.mobileGetStaffAbsenteeForm(schoolId,branchId,yearId,staffId).enqueue(new Callback<List<ViewTeacherAbenteeBean>>() {
                @Override
                public void onResponse(Call<List<ViewTeacherAbenteeBean>> call, Response<List<ViewTeacherAbenteeBean>> response) {
                    int code = response.code();
                    // Dismissed before the code is checked, so every reply closes the dialog.
                    customProgressBar.dismissDialog();
                    if(code == 200){
                        List<ViewTeacherAbenteeBean> list = response.body();
                        // An empty reply leaves any earlier rows in place and shows a toast. A
                        // non-empty one replaces them all.
                        if(list.size() > 0){
                            teacherAbenteeBeanList.clear();
                            teacherAbenteeBeanList.addAll(list);
                            teacherAbsenteeAdapter.notifyDataSetChanged();
                        }else{
                            Toast.makeText(ViewAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        // Non-200 codes show the same message as an empty result.
                        Toast.makeText(ViewAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ViewTeacherAbenteeBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: "+t.getMessage());
                    Toast.makeText(ViewAbsenteeActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(ViewAbsenteeActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animations apply to the closing transition just started.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onItemClick(List<ViewTeacherAbenteeBean> teacherBeanList, int position) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {

            startActivity(new Intent(this, ShowTeacherAbsenteeActivity.class)
                    .putExtra("teacherName", teacherBeanList.get(position).getStaffname())
                    .putExtra("date", teacherBeanList.get(position).getAddedon())
                    .putExtra("reason", teacherBeanList.get(position).getReason())
                    .putExtra("photoName", teacherBeanList.get(position).getPhotoname()));

            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Expects every broadcast it gets to carry the "inactive" extra. A value equal to "inactive",
     * ignoring case, closes the screen through onBackPressed and its animation.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("inactive").equalsIgnoreCase("inactive")) {
                onBackPressed();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration made in onStart; the receiver stays registered between
        // onStop and onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only local broadcasts with this exact action reach the receiver, so senders must use
        // LocalBroadcastManager. onStart runs again on each return to this screen: taken off first,
        // so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }
}
