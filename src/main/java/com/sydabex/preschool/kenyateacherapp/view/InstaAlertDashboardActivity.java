/*
 * Shows the alert dashboard with four actions (add, view, edit and delete), each of which opens
 * another screen only when the connection detector reports internet access and otherwise shows a
 * toast. View, edit and delete all open ViewAlert_Activity. They differ only in the "via" extra
 * and in the static CALL_TYPE flag written just before launch: true for view, false for edit and
 * delete. bindUiElements creates the detector, so it must run before onCreate samples
 * connectivity.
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
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityInstaAlertDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.utils.ConnectionDetector;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

public class InstaAlertDashboardActivity extends AppCompatActivity implements ICommonUtilities {

    /**
     * Public and static, so it belongs to the class rather than to one instance. viewClick sets it
     * to true, and editClick and deleteClick set it to false, each just before starting
     * ViewAlert_Activity. addClick leaves it unchanged, so it keeps the last value chosen.
     */
    public static boolean CALL_TYPE = true;
    ActivityInstaAlertDashboardBinding activityInstaAlertDashboardBinding;


    CommunicationManager m_comMgr;
    ConnectionDetector cd;

    boolean isInternetPresent = false;

    Typeface mTypeFace;

    Intent callingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindUiElements, which reads its views to set their
        // typeface.
        activityInstaAlertDashboardBinding = DataBindingUtil.setContentView(this,R.layout.activity_insta_alert_dashboard);
        bindUiElements();
        // Connectivity is sampled at creation and again by every click handler before it uses
        // the stored value, so a connection gained or lost later is seen at the next tap.
        isInternetPresent = cd.isConnectingToInternet();
    }

    @Override
    public void bindUiElements() {
        // initialize Communication Manager
        m_comMgr = new CommunicationManager(this);
        // The detector is built on the application context. It must exist before onCreate and the
        // click handlers call isConnectingToInternet.
        cd = new ConnectionDetector(getApplicationContext());

        // The icon font is loaded from assets once and shared by the eight label and icon views
        // below, so their text renders with its glyphs.
        mTypeFace = Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");

        activityInstaAlertDashboardBinding.addAlertTV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.addAlertIV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.viewAlertTV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.viewAlertIV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.editAlertTV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.editAlertIV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.deleteAlertTV.setTypeface(mTypeFace);
        activityInstaAlertDashboardBinding.deleteAlertIV.setTypeface(mTypeFace);

    }

    /**
     * Takes the tapped View but does not use it. Opens AddAlert_Activity with no extras and
     * without touching CALL_TYPE.
     */
    public void addClick(View view) {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            Intent intent = new Intent(InstaAlertDashboardActivity.this, AddAlert_Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        else {
            Toast.makeText(this, "Internet Connection Error. Please connect to working Internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public void viewClick(View view) {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            CALL_TYPE = true;
            // The inner Intent names the target screen. The outer one is built from it and is the
            // one that receives the extra and is started.
            callingIntent = new Intent(new Intent(InstaAlertDashboardActivity.this, ViewAlert_Activity.class));
            // "via" tells the opened screen which action started it. The three handlers pass
            // "View", "Edit" or "Delete".
            callingIntent.putExtra("via", "View");
            startActivity(callingIntent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        else {
            Toast.makeText(this, "Internet Connection Error. Please connect to working Internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public void editClick(View view) {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            // Edit and delete both set CALL_TYPE to false, so only the "via" extra tells those two
            // launches apart.
            CALL_TYPE = false;
            callingIntent = new Intent(new Intent(InstaAlertDashboardActivity.this, ViewAlert_Activity.class));
            callingIntent.putExtra("via", "Edit");
            startActivity(callingIntent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        else {
            Toast.makeText(this, "Internet Connection Error. Please connect to working Internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public void deleteClick(View view) {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            // Same launch as editClick apart from the "Delete" extra.
            CALL_TYPE = false;
            callingIntent = new Intent(new Intent(InstaAlertDashboardActivity.this, ViewAlert_Activity.class));
            callingIntent.putExtra("via", "Delete");
            startActivity(callingIntent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        else {
            Toast.makeText(this, "Internet Connection Error. Please connect to working Internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving plays the same slide animation pair used when opening screens from here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
