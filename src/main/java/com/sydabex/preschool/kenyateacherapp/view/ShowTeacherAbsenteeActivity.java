/*
 * Shows a single teacher absence taken entirely from intent extras, with no network request. The
 * teacherName, date and reason extras fill three text views. The same three values also become the
 * only item of a list that ShowTeacherAbsenteeAdapter shows in the RecyclerView.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.ShowTeacherAbsenteeAdapter;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowTeacherAbsenteeBinding;
import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;

import java.util.ArrayList;
import java.util.List;

public class ShowTeacherAbsenteeActivity extends AppCompatActivity {
    ActivityShowTeacherAbsenteeBinding activityShowTeacherAbsenteeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShowTeacherAbsenteeBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_teacher_absentee);
        Intent intent = getIntent();
        String teacherName = intent.getStringExtra("teacherName");
        String date = intent.getStringExtra("date");
        String reason = intent.getStringExtra("reason");
        intent.getStringExtra("photoName");

        activityShowTeacherAbsenteeBinding.dateTV.setText(date);
        activityShowTeacherAbsenteeBinding.reasonTV.setText(reason);
        activityShowTeacherAbsenteeBinding.teacherNameTV.setText(teacherName);

        // The list holds exactly this one bean, so the recycler view shows a single row. That row
        // is built from the same values: date as addedon, reason as reason, and the teacher name
        // as staffname.
        List<ViewTeacherAbenteeBean> teacherAbenteeBeanList = new ArrayList<>();
        ViewTeacherAbenteeBean viewTeacherAbenteeBean = new ViewTeacherAbenteeBean();
        viewTeacherAbenteeBean.setAddedon(date);
        viewTeacherAbenteeBean.setReason(reason);
        viewTeacherAbenteeBean.setStaffname(teacherName);
        teacherAbenteeBeanList.add(viewTeacherAbenteeBean);
        activityShowTeacherAbsenteeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShowTeacherAbsenteeAdapter showTeacherAbsenteeAdapter = new ShowTeacherAbsenteeAdapter(this, teacherAbenteeBeanList);
        activityShowTeacherAbsenteeBinding.recyclerView.setAdapter(showTeacherAbsenteeAdapter);

    }

    /**
     * Leaving plays the same slide animation pair used by the other screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
