/*
 * Loads the buses assigned to the signed-in staff member and shows them in a list. onCreate reads
 * the school, staff and staff-type ids from SharedValues through initBind and warns when the GPS
 * provider is off. When the device is online, it starts an asynchronous Retrofit request. The
 * callback either binds the result through displayBusList or closes the screen with a toast. A
 * non-200 response, a failed call or an empty list all end the activity.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.CustomBusListAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.BusListBeen;
import com.sydabex.preschool.kenyateacherapp.support.CustomAlertDialog;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.GPSTracker;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusListActivity extends AppCompatActivity {
    ListView listView;
    List<BusListBeen> busList;
    CustomProgressBar customProgressBar;
    String schooliid,userid,userTypeid;
    boolean isBackPress = false;
    boolean pwdWebService=false;
    Typeface mTypeFace;
    CommunicationManager m_comMgr;
    CustomAlertDialog customAlertDialog;

    CustomBusListAdapter busListAdapter;

    //latlon part
    LocationManager locationManager;
    boolean isGPSEnabled;
    GPSTracker gpsTracker;

    CommunicationManager cmMgr;

    SharedValues sharedValues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buslist);

        // Must run before the online check below, because it creates cmMgr and reads the three ids
        // that the request sends.
        initBind();

        //latlon part
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

        // This check only decides whether to show the settings prompt; the bus list is requested
        // whether GPS is on or off.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            showSettingsAlert();
        }
        // Created before downloadBusList, which shows this dialog straight away.
        customProgressBar = new CustomProgressBar(this);

        if (cmMgr.isOnline(this)) {
            downloadBusList();
        }
        else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Without a network the screen closes at once and no request is made.
            finish();
        }
    }

    private void initBind() {
        mTypeFace = Typeface.createFromAsset(getAssets(),"fonts/calibri.ttf");
        sharedValues=SharedValues.getInstance(this);
        cmMgr=new CommunicationManager(this);
        listView=findViewById(R.id.listview_bus);
        schooliid = sharedValues.getData(SharedValues.schoolId);
        userid = sharedValues.getData(SharedValues.staffId);
        userTypeid = sharedValues.getData(SharedValues.staffTypeID);
        busList=new ArrayList<>();
    }

    //latlon part
    private void showSettingsAlert() {
        // The dialog is not cancelable and has only a Settings button, so the only way to leave it
        // is to open the location settings screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    private void downloadBusList() {
        customProgressBar.showDialog();
        Call<List<BusListBeen>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).
                mobileGetBusDetailByUser(schooliid,userid,userTypeid);

        // This URL is built only for the log; the call above, created by Retrofit from WebApi, is
        // what is actually sent.
        String request = CommunicationManager.finalUrl + "Mobile_GetBusDetailByUser?" + "schoolid=" + schooliid +
                "&userId=" + userid + "&Usertype=" + userTypeid;

        Log.e("", "download: "+ request);

        call.enqueue(new Callback<List<BusListBeen>>() {
            @Override
            public void onResponse(Call<List<BusListBeen>> call, Response<List<BusListBeen>> response) {

                // Only HTTP 200 counts as success. busList is then replaced by the response body,
                // so a non-empty result goes on to the adapter and an empty one closes the screen
                // with a toast.
                if (response.code() == 200) {
                    busList = response.body();
                    if(busList.size()!=0) {
                        displayBusList(busList);
                    }
                    else {
                        Toast.makeText(BusListActivity.this, "Please assign bus", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                else {
                    Toast.makeText(BusListActivity.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                    finish();
                }
                // This runs after finish() as well, so the progress dialog is dismissed on both
                // the 200 path and the non-200 path.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<BusListBeen>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes "+t.getMessage()+" === "+t.toString());
                Toast.makeText(BusListActivity.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * The adapter is built over the busList field, which onResponse has just set to the same list
     * that is passed in as buses.
     */
    public void displayBusList(List<BusListBeen> buses)
    {
        if (buses.size() == 0)
        {
            DisplayMsg();
            busListAdapter.notifyDataSetChanged();
        }
        else
        {
            // A new adapter is created and attached on each call, replacing any earlier one.
            busListAdapter = new CustomBusListAdapter(this, android.R.layout.simple_list_item_1, busList);
            listView.setAdapter(busListAdapter);
            busListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only writes a log line; nothing is shown to the user.
     */
    public void DisplayMsg() {
        Log.e("", "Selected day time table not found: ");
    }
}
