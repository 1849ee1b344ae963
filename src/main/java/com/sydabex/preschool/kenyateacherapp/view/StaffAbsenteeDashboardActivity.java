/*
 * Shows the staff absentee dashboard and opens the add or view absentee screen from its two click
 * handlers. Both handlers first read the firstTime flag from SharedValues, and while it is true
 * they show the inactive-status toast instead of navigating. From onStart onward the screen
 * listens on the app's local broadcast manager and closes itself when an inactive broadcast
 * arrives. The receiver is registered in onStart and removed in onDestroy. Opening a screen and
 * going back both use the same slide_in/slide_out animation pair.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStaffAbsenteeDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

public class StaffAbsenteeDashboardActivity extends AppCompatActivity {
    /**
     * Created by the data-binding call in onCreate and used there to reach the four icon labels.
     */
    ActivityStaffAbsenteeDashboardBinding activityStaffAbsenteeDashboardBinding;
    SharedValues sharedValues;

    // Closes this screen when a local broadcast reports the account as inactive
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            // The literal is the receiver of equalsIgnoreCase, so a broadcast without the
            // "inactive" extra gives null, fails the test and does nothing instead of throwing.
            if ("inactive".equalsIgnoreCase(intent.getStringExtra("inactive"))) {

                // Exits through the overridden onBackPressed below, so a forced close plays the
                // same slide animation as a manual back press.
                onBackPressed();

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStaffAbsenteeDashboardBinding = DataBindingUtil.setContentView(StaffAbsenteeDashboardActivity.this, R.layout.activity_staff_absentee_dashboard);
        // Must be assigned before any click can reach addAbsentee or viewAbsentee, which both read
        // the firstTime flag through it.
        sharedValues = SharedValues.getInstance(this);
        /** set icons using font-awesome web fonts */
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");/// get font from file as ttf
        // set typeface
        activityStaffAbsenteeDashboardBinding.addAbsenteeTV.setTypeface(font);
        // Every label gets the same icon font, so their text must be the font's glyph characters
        // to render as icons.
        activityStaffAbsenteeDashboardBinding.viewAbsenteeTV.setTypeface(font);
        activityStaffAbsenteeDashboardBinding.attendanceRegisterTV.setTypeface(font);
        activityStaffAbsenteeDashboardBinding.absenteeFormTV.setTypeface(font);
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; the argument itself is not read.
     */
    public void addAbsentee(View v) {
        // Same gate as viewAbsentee: a true firstTime flag only shows a short toast and starts
        // nothing.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(StaffAbsenteeDashboardActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(StaffAbsenteeDashboardActivity.this, AddAbsenteeActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    public void viewAbsentee(View v) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(StaffAbsenteeDashboardActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(StaffAbsenteeDashboardActivity.this, ViewAbsenteeActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    @Override
    protected void onDestroy() {

        // Removed here rather than in onStop, so an inactive broadcast can still close this screen
        // while it sits stopped under another screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);

        super.onDestroy();
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Only broadcasts with this action, sent through the app's local broadcast manager, reach
        // the receiver. onStart runs again on each return to this screen: taken off first, so it
        // is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so this slide pair replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }
}
