/*
 * Shows one student's day-care in and out records for a date range, first for the stored server
 * date and then for any range picked in a dialog. onCreate reads the school id and server date
 * from SharedValues and the student id and name from the launching intent. If the device is
 * online, it calls getInOutTime with the server date as both ends. pickDateClick opens a dialog
 * whose two read-only fields are filled through PickDateClass, and Submit reruns getInOutTime with
 * their text. getInOutTime fetches DayCareBean objects over Retrofit, shows the first bean's net
 * hours and passes the last bean's entries to the inner MyAdapter, which binds one row per entry.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareHistoryBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomShowDayCareBinding;
import com.sydabex.preschool.kenyateacherapp.model.DayCareBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayCareHistoryActivity extends AppCompatActivity {

    Intent intent;
    ActivityDayCareHistoryBinding activityDayCareHistoryBinding;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    CommunicationManager communicationManager;
    /**
     * schoolid is sent with every request, and currentDate seeds both fields of the range dialog.
     */
    String schoolid, branchid, yearid,currentDate;
    /**
     * Read from the "studentId" intent extra in onCreate and sent with every request; it is null
     * when the launcher leaves that extra out.
     */
    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDayCareHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_day_care_history);

        sharedValues = SharedValues.getInstance(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        // Must be created here, before pickDateClick can run, because the dialog's field listeners
        // call it.
        pickDateClass  = new PickDateClass(this);

        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        currentDate = sharedValues.getData(SharedValues.serverDate);


        communicationManager  = new CommunicationManager(this);

        intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        String studentName = intent.getStringExtra("studentName");
        // This reads the same preference as currentDate, so the first load asks for a single day,
        // with the server date as both start and end.
        String getDate = sharedValues.getData(SharedValues.serverDate);
        activityDayCareHistoryBinding.studNameTextView.setText(studentName);

        // The layout manager is set once; each later response swaps only the adapter.
        activityDayCareHistoryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));



        // When offline, no request is made, the list stays empty and only noNetwork is called.
        if(communicationManager.isOnline(this))
        {
            getInOutTime(getDate,getDate);
        }else{
            communicationManager.noNetwork();
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }

    /**
     * Builds a fresh range dialog on each call. setCancelable(false) means only the close icon or
     * a submit made while online dismisses it.
     */
    public void pickDateClick(View view) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(DayCareHistoryActivity.this);
        View v = getLayoutInflater().inflate(R.layout.custom_select_date_xml,null);
        builder.setView(v);

        builder.setCancelable(false);
        final AlertDialog innerDialog = builder.create();
        innerDialog.show();
        final EditText startDateEditText = v.findViewById(R.id.startDate_EditText);
        final EditText endDateEditText  = v.findViewById(R.id.endDate_EditText);
        Button submitButton = v.findViewById(R.id.btn_Submit);
        ImageView  closeImageView= v.findViewById(R.id.closeImageView);
        // Not focusable, so a tap fires the click listener below instead of opening a keyboard,
        // and the text can only come from PickDateClass.
        startDateEditText.setFocusable(false);
        endDateEditText.setFocusable(false);
        // Both fields start at currentDate, so submitting them unchanged repeats the one-day query
        // from onCreate.
        startDateEditText.setText(currentDate);
        endDateEditText.setText(currentDate);
        startDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateClass.pickDate(startDateEditText);
            }
        });
        endDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateClass.pickDate(endDateEditText);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the dialog stays open so the chosen range is kept for another try.
                if(communicationManager.isOnline(DayCareHistoryActivity.this)) {
                    innerDialog.dismiss();
                    getInOutTime(startDateEditText.getText().toString(), endDateEditText.getText().toString());
                }else {
                    communicationManager.noNetwork();
                }
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
            }
        });
    }

    /**
     * startDate and endDate bound the range, passed as text in whatever format the fields hold.
     * schoolid and studentId must already be set by onCreate.
     */
    public void getInOutTime(String startDate, String endDate) {
        // Shown here and dismissed in both callbacks; onResponse dismisses it only after every
        // branch has updated the screen.
        customProgressBar.showDialog();
        // The call is enqueued, so this method returns at once and the callbacks below update the
        // views later. The arguments go in the order school, student, start, end.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileINOutTranscationListParent(schoolid,studentId,startDate,endDate).enqueue(new Callback<List<DayCareBean>>() {
            @Override
            public void onResponse(@NonNull Call<List<DayCareBean>> call, @NonNull Response<List<DayCareBean>> response) {
                int code = response.code();
                // The body is read before the status check but used only inside the 200 branch.
                List<DayCareBean> dayCareBeanList = response.body();
                Log.e("", "onResponse code: " + code);
                if (code == 200) {

                    if (dayCareBeanList.size() > 0) {
                        // The total comes from the first bean only. If the server returns two
                        // beans, the hours shown belong to bean 0, while the rows come from bean 1
                        // through the loop below.
                        String  hours = dayCareBeanList.get(0).getNetHours();
                        List<DayCareBean.LstBean> lstBeans = null;
                        activityDayCareHistoryBinding.totalHoursTextView.setText(getResources().getString(R.string.str_total_hours)+": "+hours);
                        activityDayCareHistoryBinding.totalHoursTextView.setVisibility(View.VISIBLE);

                        activityDayCareHistoryBinding.totalHoursTextView.setBackgroundResource(R.drawable.sunstrip);

                        // the entries of the last bean are shown
                        for(DayCareBean s: dayCareBeanList)
                        {
                            lstBeans = s.getLst();
                        }
                        // A new adapter per response replaces whatever rows an earlier range left
                        // in the list.
                        DayCareHistoryActivity.MyAdapter adapter = new DayCareHistoryActivity.MyAdapter(DayCareHistoryActivity.this, lstBeans);
                        activityDayCareHistoryBinding.recyclerView.setAdapter(adapter);

                    } else {
                        // an earlier range's total and rows must not stay beside this answer
                        activityDayCareHistoryBinding.totalHoursTextView.setVisibility(View.GONE);
                        activityDayCareHistoryBinding.recyclerView.setAdapter(null);
                        Toast.makeText(DayCareHistoryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // On a non-200 code, the previous total and rows stay on screen under this
                    // toast.
                    Toast.makeText(DayCareHistoryActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();

                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(@NonNull Call<List<DayCareBean>> call, @NonNull Throwable t) {
                // On failure, only a log line is written and no toast is shown, so the screen
                // keeps its previous content.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());

            }
        });
    }

    /**
     * Adapter over one bean's entry list. Each row is a data-bound item layout whose tableLayout
     * background alternates by position.
     */
    public class MyAdapter extends RecyclerView.Adapter <MyAdapter.MyViewHolder>{

        private List<DayCareBean.LstBean> lstBeanList;
        private Activity context;

        private MyAdapter(Activity activity, List<DayCareBean.LstBean> lstBeanList) {
            this.lstBeanList = lstBeanList;
            this.context = activity;
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position. Nothing shown turns stable ids on, since the override
            // above only delegates.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so a holder made for one position is never
            // recycled for another.
            return position;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // This inflated view is discarded. The row actually used comes from the binding
            // inflate on the next line.
            LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_show_day_care, parent, false);

            CustomShowDayCareBinding customShowDayCareBinding = CustomShowDayCareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return  new MyViewHolder(customShowDayCareBinding);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            holder.bind(lstBeanList.get(position));

            // alternate row colours
            if(position % 2== 0) {
                holder.itemBinding.tableLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }else{
                holder.itemBinding.tableLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            }


        }

        @Override
        public int getItemCount() {
            return lstBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{

            CustomShowDayCareBinding itemBinding;

            private MyViewHolder(CustomShowDayCareBinding binding) {
                super(binding.getRoot());
                this.itemBinding = binding;
            }

            public void bind(DayCareBean.LstBean lstBean)
            {
                itemBinding.setDayCareBean(lstBean);
                // Applies the new entry immediately, so the row shows its data in this bind pass
                // instead of on the next frame.
                itemBinding.executePendingBindings();
            }
        }
    }

    /**
     * Declared here but assigned in onCreate; pickDateClick relies on that assignment.
     */
    PickDateClass pickDateClass;
}
