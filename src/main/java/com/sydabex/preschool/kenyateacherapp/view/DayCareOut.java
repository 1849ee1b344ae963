/*
 * Lists the students of one class division for day-care check-out. onCreate takes classId and
 * divId from the launching intent and finds the RecyclerView. If online, it calls
 * getDayStudentOut, which fetches StudentInBean objects for that class and division using
 * DayCareDashboard's static school id, without a year id. A non-empty result goes to
 * DaycareOutAdapter, while empty, non-200 and failed calls each end in a toast.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.adapter.DaycareOutAdapter;
import com.sydabex.preschool.kenyateacherapp.bus.bean.DaycareStudent;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.StudentInBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayCareOut extends AppCompatActivity {

    private RecyclerView recyclerView;
    private DaycareOutAdapter mAdapter;
    private CommunicationManager manager;
    /**
     * Static, so it is shared by every instance of this screen; this class never reads or writes
     * it.
     */
    public static List<DaycareStudent> list = new ArrayList<>();
    private CustomProgressBar customProgressBar;
    private String divId;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_care_out);

        manager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        Intent i = getIntent();
        classId = i.getStringExtra("classId");
        divId = i.getStringExtra("divId");
        // Must run before the request so the callback finds recyclerView already set.
        getId();
        if (manager.isOnline(DayCareOut.this)) {
            getDayStudentOut();

        } else {
            // When offline, only a toast is shown and no request is made.
            Toast.makeText(this, "No internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void getDayStudentOut() {
        customProgressBar.showDialog();
        // DayCareDashboard.schoolId is static and must already be set. Unlike the check-in call,
        // no year id is passed, and the last argument is an empty string.
        Call<List<StudentInBean>>call=  RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).
                create(WebApi.class).mobileGetStudentsByClassDivisionOUT(DayCareDashboard.schoolId,classId,divId,"");

        call.enqueue(new Callback<List<StudentInBean>>() {
            @Override
            public void onResponse(@NonNull Call<List<StudentInBean>> call, @NonNull Response<List<StudentInBean>> response) {
                int statusCode = response.code();

                // Dismissed before the status check, so every response path closes the progress
                // dialog. onFailure closes it too.
                customProgressBar.dismissDialog();

                if (statusCode == 200) {
                    List<StudentInBean>list = response.body();
                    if (list.size() > 0) {
                        // The adapter receives the response list itself, together with a fresh
                        // layout manager and animator.
                        mAdapter = new DaycareOutAdapter(DayCareOut.this, list);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(DayCareOut.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    // A non-200 code shows the same message as an empty list.
                    Toast.makeText(DayCareOut.this, "Record not found", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<List<StudentInBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                // No retry is made; the list keeps whatever it showed before.
                Toast.makeText(DayCareOut.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getId() {

        recyclerView = findViewById(R.id.recyclerView);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
