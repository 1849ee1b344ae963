/*
 * Lets the user pick a class and then one of its divisions before opening the class attendance
 * screen. Class and division names and IDs come from a ClassDivisionSelection helper as parallel
 * lists. Each list is headed by a placeholder whose ID is empty, so one spinner position indexes
 * both lists. Choosing a class refills the division spinner, and each choice is stored both in
 * this activity's fields and in the shared ConfigurationParameter instance. onClick checks those
 * fields before moving on, and a local broadcast receiver registered in onStart shows a toast when
 * a message reports inactive status.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;

public class AttendanceRegisterActivity extends AppCompatActivity implements ICommonUtilities
{
    Spinner sp_class_selection, sp_division_selection;

    ArrayList<String> classNameList, classIdList, classDivisionNameList,classDivisionIdList;

    /**
     * IDs of the current spinner choices, set by the listeners. An empty string means a
     * placeholder is selected, and onClick will not continue then.
     */
    String m_classId ,m_divisionId;

    ConfigurationParameter m_config;
    Typeface mTypeFace;
    SharedValues sharedValues;
    ClassDivisionSelection cds;

//========================================Broadcast Receiver=========================================
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only the "inactive" extra is read, and the toast appears when it equals "inactive"
            // in any letter case.
            String message = intent.getStringExtra("inactive");
            if (message.equalsIgnoreCase("inactive"))
                Toast.makeText(AttendanceRegisterActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        }
    };

    

//========================================onCreate===================================================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence_register);

        sharedValues = SharedValues.getInstance(this);
        bindUiElements();

        // These assignments share the helper's list objects rather than copying them, so the
        // placeholders added below also go into cds's own lists.
        classNameList = cds.classNameList;
        classIdList = cds.classIdList;
        classDivisionNameList = cds.classDivisionNameList;
        classDivisionIdList = cds.classDivisionIdList;

        // Each placeholder goes in at index 0 of the name list and its ID list together, which
        // keeps them aligned. Position 0 is the prompt with ID "", and position n is the helper's
        // entry n-1.
        classNameList.add(0, "Select Class");
        classIdList.add(0,"");
        classDivisionNameList.add(0, "Select Division");
        classDivisionIdList.add(0,"");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinnerlayout, classNameList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection.setAdapter(dataAdapter);
    }

    public void onClick(View view)
    {
        // A true firstTime flag blocks the register with the inactive-status message before any
        // selection is checked.
        if (sharedValues.getBooleanData(SharedValues.firstTime)){
            Toast.makeText(AttendanceRegisterActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        }
        else if(m_classId.equals("") || m_divisionId.equals("") || m_divisionId.equals("0")) {
            Toast.makeText(getApplicationContext(),"Class or Division is not selected",Toast.LENGTH_LONG).show();
        }
        else{
            // The Intent carries no extras, so the chosen class and division travel only in the
            // fields and the ConfigurationParameter instance that the spinner listeners set.
            Intent i = new Intent(this, ClassAttandance_Activity.class);
            startActivity(i);

            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

//========================================onDestroy==================================================

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the receiver gets no further broadcasts while the
        // activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

//========================================onStart====================================================

    @Override
    protected void onStart()
    {
        super.onStart();
        // Senders must use exactly this action string for the receiver to get their broadcasts.
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

//========================================BindUIElements==============================================

    @Override
    public void bindUiElements() {
        m_config = ConfigurationParameter.getInstance();
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");

        // onCreate replaces these fresh lists with the helper's lists as soon as this method
        // returns. The listeners below read whichever lists the fields hold at the moment of
        // selection, not these.
        classNameList = new ArrayList<>();
        classIdList = new ArrayList<>();
        classDivisionNameList = new ArrayList<>();
        classDivisionIdList = new ArrayList<>();
        cds=new ClassDivisionSelection();

        sp_class_selection = (Spinner) findViewById(R.id.sp_class_selection);
        sp_division_selection = (Spinner) findViewById(R.id.sp_division_selection);

        sp_class_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // position indexes classIdList because names and IDs were inserted in pairs, and
                // the placeholder at position 0 yields an empty ID.
                m_classId = classIdList.get(position);
                Log.d("Class ID = ", "" + m_classId);

                m_config.m_classId = classIdList.get(position);
                m_config.m_className = sp_class_selection.getItemAtPosition(position).toString();

                // With the placeholder chosen, the division spinner shows only its prompt and
                // classDivisionIdList is left as it was. That list's entry 0 is always the empty
                // placeholder ID, so picking the prompt sets m_divisionId to "" and onClick stops.
                if (m_classId.equals("")) {

                    ArrayList<String> divisionList = new ArrayList<>();
                    divisionList.add("Select Division");
                    // Spinner Drop down elements
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>( AttendanceRegisterActivity.this, R.layout.spinnerlayout, divisionList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    sp_division_selection.setAdapter(dataAdapter);
                }
                else {

                    // Asks the helper to load the divisions for this class, then reads its lists
                    // back through its fields.
                    cds.DivisionNamesForSelectedClass(m_classId);

                    classDivisionNameList=cds.classDivisionNameList;
                    classDivisionIdList=cds.classDivisionIdList;

                    // Drops a placeholder already at the head of the helper's list, together with
                    // its paired ID, so the prompt is not doubled when it is added again. On an
                    // empty list, get(0) throws; the exception is caught and logged, and the
                    // placeholder is then added alone.
                    try {
                        if(classDivisionNameList.get(0).equals("Select Division")){
                            classDivisionNameList.remove(0);
                            classDivisionIdList.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    classDivisionNameList.add(0, "Select Division");
                    classDivisionIdList.add(0,"");

                    // Spinner Drop down elements
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AttendanceRegisterActivity.this, R.layout.spinnerlayout, classDivisionNameList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    sp_division_selection.setAdapter(dataAdapter);
                }

            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        sp_division_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

                // Reads from whatever list classDivisionIdList currently refers to, which the
                // class listener swaps on each class choice. Positions stay aligned with the names
                // because placeholders are added in pairs.
                m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionName = sp_division_selection.getItemAtPosition(position).toString();

            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }


//====================================================================================================

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the closing transition uses the slide animation.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
