/*
 * Shows the alerts passed in the "m_alertsId" extra as a list and opens the chosen one. Tapping an
 * item starts EditAlert_View_Activity when via is "Edit" and ViewAlert_AlertDetail_Activity
 * otherwise, passing the tapped position, the via mode and the whole list, then finishes this
 * screen. onResume rebuilds the adapter when Config.isBackPressed is set and clears that flag.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.NewCustomAdapterEvents;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.utils.Config;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class ViewAlert_AlertList_Activity extends AppCompatActivity implements ICommonUtilities {

    List<AlertBean> alertBeanList;
    SharedValues sharedValues;
    Intent intent;
    TextView no_records;
    ListView listViewAddComment;
    String via ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_alert__alert_list);
        // Replaced by the list taken from the intent below.
        alertBeanList = new ArrayList<AlertBean>();
        // The item click listener registered in bindUiElements reads sharedValues when an item is
        // tapped.
        sharedValues = SharedValues.getInstance(ViewAlert_AlertList_Activity.this);
        bindUiElements();
        intent = getIntent();
        via = intent.getStringExtra("via");

        alertBeanList = (ArrayList<AlertBean>) intent.getSerializableExtra("m_alertsId");
        // An empty list shows the no-records text, and the adapter is still attached.
        if (alertBeanList.size() == 0){
            no_records.setVisibility(View.VISIBLE);
            no_records.setText(R.string.str_no_records);
        }
        NewCustomAdapterEvents adapterList = new NewCustomAdapterEvents(ViewAlert_AlertList_Activity.this, android.R.layout.simple_list_item_1, alertBeanList);
        adapterList.notifyDataSetChanged();
        listViewAddComment.setAdapter(adapterList);
        // Copies InstaAlertDashboardActivity.CALL_TYPE into the static CALL field each time this
        // screen is created.
        CALL = InstaAlertDashboardActivity.CALL_TYPE;
    }

    @Override
    public void bindUiElements() {
        no_records = (TextView)findViewById(R.id.no_records);
        listViewAddComment = (ListView) findViewById(R.id.lv_student_list);
        listViewAddComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // While the firstTime flag is set, taps only show the inactive-status toast.
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    Toast.makeText(ViewAlert_AlertList_Activity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                } else {
                    if (via.equals("Edit")) {
                        Intent intent = new Intent(ViewAlert_AlertList_Activity.this, EditAlert_View_Activity.class);
                        // The tapped position i is sent along with the same list shown here, so it
                        // indexes that list.
                        intent.putExtra("Pos", i);
                        intent.putExtra("via", via);
                        intent.putExtra("m_alertsId", (ArrayList<AlertBean>) alertBeanList);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                    } else {
                        Intent intent = new Intent(ViewAlert_AlertList_Activity.this, ViewAlert_AlertDetail_Activity.class);
                        intent.putExtra("Pos", i);
                        intent.putExtra("via", via);
                        intent.putExtra("m_alertsId", (ArrayList<AlertBean>) alertBeanList);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Config.isBackPressed is a shared static flag; it is cleared after one rebuild, so later
        // resumes keep the current adapter.
        if (Config.isBackPressed) {
            NewCustomAdapterEvents adapterList = new NewCustomAdapterEvents(ViewAlert_AlertList_Activity.this, android.R.layout.simple_list_item_1, alertBeanList);
            listViewAddComment.setAdapter(adapterList);
            adapterList.notifyDataSetChanged();
            Config.isBackPressed = false;

        }
    }
    /**
     * Static, so its value is shared by every instance; in this screen it is written only in
     * onCreate.
     */
    public static boolean CALL;
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
