/*
 * Shows the attendance menu. It inflates a data-bound layout, applies an icon font from assets to
 * each entry's text and image views, and shows the absentee entry only for the staff type read
 * from SharedValues. Each entry's public handler takes a View, the signature used by layout
 * onClick attributes, and starts its screen with a slide transition. Back navigation uses the same
 * transition.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAttendanceDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

public class AttendanceDashboardActivity extends AppCompatActivity {
    Typeface mTypeFace;
    CommunicationManager m_comMgr;
    SharedValues sharedValues;
    ActivityAttendanceDashboardBinding activityAttendanceDashboardBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding that
        // bindUiElements reads, so it must run first.
        activityAttendanceDashboardBinding = DataBindingUtil.setContentView(this,R.layout.activity_attendance_dashboard);

        bindUiElements();
    }



    private void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        m_comMgr = new CommunicationManager(this);

        // setTypeface also compiles on the IV fields, so they are text views, and this font lets
        // them draw icon glyphs.
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        activityAttendanceDashboardBinding.attendanceRegisterTV.setTypeface(mTypeFace);
        activityAttendanceDashboardBinding.attendanceRegisterIV.setTypeface(mTypeFace);
        activityAttendanceDashboardBinding.attendanceReportIV.setTypeface(mTypeFace);
        activityAttendanceDashboardBinding.attendanceReportTV.setTypeface(mTypeFace);
        activityAttendanceDashboardBinding.absenteeFormTV.setTypeface(mTypeFace);
        activityAttendanceDashboardBinding.absenteeFormIV.setTypeface(mTypeFace);

        // The absentee form is only offered to staff type 7
        if (sharedValues.getData(SharedValues.staffTypeID).equals("7")){
            activityAttendanceDashboardBinding.absenteeFormLayout.setVisibility(View.VISIBLE);
        }
        else {
            activityAttendanceDashboardBinding.absenteeFormLayout.setVisibility(View.GONE);
        }


    }

    public void absenteeForm(View view){
        Intent i = new Intent(this, AbsenteeFormActivity.class);
        i.putExtra("CALL_TYPE", "Error");
        startActivity(i);

        // Called right after startActivity so that the slide animation applies to this transition
        // rather than the default one.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void attendanceReport(View view){
        Intent i = new Intent(this, AttendanceReportActivity.class);
        i.putExtra("CALL_TYPE", "RECENT");
        startActivity(i);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Unlike the other two handlers, this one starts its screen with no CALL_TYPE extra.
     */
    public void attendanceRegister(View view){
        Intent i = new Intent(this, AttendanceRegisterActivity.class);
        startActivity(i);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the finishing transition also uses the slide
        // animation.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
