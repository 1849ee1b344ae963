/*
 * Dashboard with two entries: one opens the AdmissionEnquiry form, the other opens
 * ViewAdmissionEnquiry, each with a slide animation. Both are refused with the inactive status
 * toast while the firstTime flag in SharedValues is set. A typeface loaded from the app assets is
 * applied to the four icon and label views when the screen is created.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAdmissionEnquiryDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

public class AdmissionEnquiryDashboard extends AppCompatActivity {

    ActivityAdmissionEnquiryDashboardBinding activityAdmissionEnquiryDashboardBinding;
    SharedValues sharedValues;
    Typeface mTypeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAdmissionEnquiryDashboardBinding = DataBindingUtil.setContentView(AdmissionEnquiryDashboard.this, R.layout.activity_admission_enquiry_dashboard);

        sharedValues = SharedValues.getInstance(AdmissionEnquiryDashboard.this);
        // Loaded once per creation from assets/fonts and set on all four views below.
        mTypeFace = Typeface.createFromAsset(getAssets(),"fonts/"+"fontawesome-webfont.ttf");

        activityAdmissionEnquiryDashboardBinding.addAdmissionIV.setTypeface(mTypeFace);
        activityAdmissionEnquiryDashboardBinding.addAdmissionTV.setTypeface(mTypeFace);
        activityAdmissionEnquiryDashboardBinding.viewAdmissionIV.setTypeface(mTypeFace);
        activityAdmissionEnquiryDashboardBinding.viewAdmissionTV.setTypeface(mTypeFace);
    }

    /**
     * Checks the same firstTime flag as AdmissionEnquiry.submitClick, but here before the form
     * even opens.
     */
    public void admissionEnquiry(View view) {
        if(sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(AdmissionEnquiryDashboard.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(AdmissionEnquiryDashboard.this, AdmissionEnquiry.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The same firstTime gate as admissionEnquiry, guarding the list screen.
     */
    public void viewEnquiry(View view) {
        if(sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(AdmissionEnquiryDashboard.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(AdmissionEnquiryDashboard.this, ViewAdmissionEnquiry.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdmissionEnquiryDashboard.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
