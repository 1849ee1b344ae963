/*
 * Entry screen that routes the user after a 1.5 second delay. It first stores screen size and time
 * zone name in shared statics and the device ANDROID_ID in SecureID, then reads the firstTime flag
 * from SharedValues. A first run goes to SchoolAuth_Activity. Otherwise getYearId asks the server
 * for the branch's current year and opens TeacherAuthActivity only when that year matches the
 * stored one. A stored dialog flag of 1 shows the inactive-status dialog instead of routing, and
 * pull to refresh retries getYearId except on first run, where it is disabled.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySplashScreenBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.SplashBinding;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomAlertDialog;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.Config;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity {
    ActivitySplashScreenBinding activitySplashScreenBinding;

    ConfigurationParameter m_config;
    String schoolid, branchid;
    /**
     * Delay in milliseconds before nextActivity routes; 1500 gives 1.5 seconds of splash.
     */
    private static int SPLASH_TIME_OUT = 1500;

    SharedValues sharedValues;
    CommunicationManager communicationManager;
    /**
     * Static and public, so once this screen's onCreate has run, the ANDROID_ID value can be read
     * from any class without a Context.
     */
    public static String SecureID;

    boolean isfirstTime;

    CustomAlertDialog customAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySplashScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        SplashBinding splashBinding = new SplashBinding();
        activitySplashScreenBinding.setSplashScreen(splashBinding);
        communicationManager = new CommunicationManager(this);
        sharedValues = SharedValues.getInstance(this);
        customAlertDialog = new CustomAlertDialog(this, 1);
        Config.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        Config.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        isfirstTime = sharedValues.getBooleanData(sharedValues.firstTime);

        m_config = ConfigurationParameter.getInstance();
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        m_config.m_timeZoneID = timeZone.getDisplayName();



        // m_deviceNotSynched is a copy of firstTime kept on the shared ConfigurationParameter, and
        // it decides below whether pull to refresh is allowed.
        if (isfirstTime) {

            m_config.m_deviceNotSynched=true;
        }else{

            m_config.m_deviceNotSynched=false;
        }


        if (m_config.m_deviceNotSynched)
        {
            activitySplashScreenBinding.swipeRefreshLayout.setEnabled(false);
        }
        else
        {
            activitySplashScreenBinding.swipeRefreshLayout.setEnabled(true);
        }


        schoolid = sharedValues.getData(sharedValues.schoolId);
        branchid = sharedValues.getData(sharedValues.branchId);


        //Get SecureID

        SecureID = Settings.Secure.getString(SplashScreenActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);

        System.out.println("SecureID: "+SecureID);


        // A value of 1 stops here with the inactive message and no timed routing; 2 and every
        // other value both route through nextActivity.
        int isDialogShow = sharedValues.getIntData(sharedValues.isDialogShow);
        if (isDialogShow == 1) {
            customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
        } else if (isDialogShow == 2) {
            nextActivity();
        } else {

            nextActivity();
        }

        activitySplashScreenBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getYearId(schoolid, branchid);
            }
        });

    }

    /**
     * The Handler is created in onCreate on the main thread, so the delayed Runnable runs on the
     * UI thread, where it can start activities.
     */
    private void nextActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isfirstTime) {
                    Intent intent = new Intent(getApplicationContext(), SchoolAuth_Activity.class);
                    intent.putExtra("caller", "SplashScreen");
                    startActivity(intent);
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                } else {
                    getYearId(schoolid, branchid);

                }


            }
        }, SPLASH_TIME_OUT);
    }

    private void getYearId(String schoolId, String branchId) {
        if (communicationManager.isOnline(this)) {
            // Both callbacks stop the refresh spinner first, so a pull to refresh always ends,
            // whatever the result.
            RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).updateYearIdForStaff(schoolId, branchId).enqueue(new Callback<List<ResponseBean>>() {
                @Override
                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                    int code = response.code();
                    activitySplashScreenBinding.swipeRefreshLayout.setRefreshing(false);

                    if (code == 200) {
                        List<ResponseBean> responseBeans = response.body();
                        if (responseBeans.size() > 0) {
                            int updateYearId = responseBeans.get(0).getYearid();
                            String yearId = sharedValues.getData(sharedValues.yearId);
                            // The stored year is text and the server's is an int, so the int is
                            // turned into text before comparing. For example, a stored "7" with a
                            // returned 7 proceeds, while a returned 8 shows the mode-2 alert and
                            // the user stays here.
                            if (yearId.equals(String.valueOf(updateYearId))) {
                                Log.e("", "onResponse: ");
                                sharedValues.saveData(sharedValues.yearId, String.valueOf(updateYearId));
                                Intent intent = new Intent(getApplicationContext(), TeacherAuthActivity.class);
                                intent.putExtra("caller", "SplashScreen");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            } else {
                                // A new dialog in mode 2 replaces the mode-1 dialog made in
                                // onCreate, and only for this message.
                                customAlertDialog = new CustomAlertDialog(SplashScreenActivity.this, 2);
                                customAlertDialog.showDialog("Academic year has been changed");
                            }
                        } else {
                            // An empty list or a non-200 code only toasts; the user stays on the
                            // splash and can pull down to run getYearId again.
                            Toast.makeText(SplashScreenActivity.this, "Something went wrong please pull down to refresh", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SplashScreenActivity.this, "Something went wrong please pull down to refresh", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                    activitySplashScreenBinding.swipeRefreshLayout.setRefreshing(false);
                    Log.e("failed", "yes " + t.getMessage()+" === "+t.toString());
                    Toast.makeText(SplashScreenActivity.this, "Something went wrong please pull down to refresh", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, the splash closes itself before showing the toast, so no retry is offered
            // from this screen.
            finish();
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

}
