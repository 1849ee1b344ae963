/*
 * Shows a diary menu whose three entries open the school diary, subject communication and
 * seen/unseen diary screens. Each entry first checks the firstTime flag in SharedValues; while it
 * is set, a toast shows the inactive-status string and nothing opens. Icons and captions use the
 * Font Awesome font from assets so their glyph characters render as icons.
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
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDiaryDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

public class DiaryDashboardActivity extends AppCompatActivity {
    ActivityDiaryDashboardBinding activityDiaryDashboardBinding;
    SharedValues sharedValues;
    Typeface mTypeFace;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDiaryDashboardBinding= DataBindingUtil.setContentView(this, R.layout.activity_diary_dashboard);
        sharedValues= SharedValues.getInstance(this);

        // Loaded once here and shared by all six views below.
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        activityDiaryDashboardBinding.addDiaryIV.setTypeface(mTypeFace);
        activityDiaryDashboardBinding.addDiaryTV.setTypeface(mTypeFace);
        activityDiaryDashboardBinding.subjectCommunicationIV.setTypeface(mTypeFace);
        activityDiaryDashboardBinding.subjectCommunicationTV.setTypeface(mTypeFace);
        activityDiaryDashboardBinding.diarySeenUnseenIV.setTypeface(mTypeFace);
        activityDiaryDashboardBinding.diarySeenUnseenTV.setTypeface(mTypeFace);

    }

    /**
     * Public with a single View parameter, the form an android:onClick handler in a layout takes;
     * it uses the same gate and slide transition as the other two entries.
     */
    public void clickDiary(View view){
        if(sharedValues.getBooleanData(SharedValues.firstTime))
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(this, SchoolDiaryActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    public void subjectClick(View view){
        if(sharedValues.getBooleanData(SharedValues.firstTime))
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(this, SubjectCommunicationActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    public void clickSeenDiary(View view){
        if(sharedValues.getBooleanData(SharedValues.firstTime))
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(this, DiarySeenUnseenActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * The slide animation also runs on leaving, matching the one used when each entry opens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
