/*
 * Shows the day care menu with two entries, in/out and history. Both are gated by the shared
 * "firstTime" boolean: while it reads true, a tap shows an inactive-status toast and closes this
 * screen instead of navigating. The title and button labels come from a DayCareBinding object set
 * on the layout, not from the layout itself.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityNewDayCareDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.DayCareBinding;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

public class NewDayCareDashboardActivity extends AppCompatActivity {

    ActivityNewDayCareDashboardBinding activityNewDayCareDashboardBinding;
    SharedValues sharedValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewDayCareDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_day_care_dashboard);
        // The three labels are supplied at runtime through the binding variable that the layout
        // reads.
        DayCareBinding dayCareBinding = new DayCareBinding();
        dayCareBinding.setDayCareHistory("Day Care History");
        dayCareBinding.setTitle("Day Care");
        dayCareBinding.setInOut("In Out");
        activityNewDayCareDashboardBinding.setDayCare(dayCareBinding);
        // Obtained after the layout is set. Both click handlers read it, so they rely on onCreate
        // having completed.
        sharedValues = SharedValues.getInstance(this);
    }

    public void inoutClick(View view) {
        // A true "firstTime" value blocks access. onBackPressed then finishes this screen with the
        // slide animation, returning to the previous one.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive),
                    Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            // When access is allowed, in/out opens DayCareDashboard with no extras.
            startActivity(new Intent(NewDayCareDashboardActivity.this, DayCareDashboard.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    public void dayCareHistoryClick(View view) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive),
                    Toast.LENGTH_SHORT).show();
            onBackPressed();

        } else {
            // History opens student selection rather than a record list directly.
            startActivity(new Intent(NewDayCareDashboardActivity.this, DayCareStudentSelection.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
