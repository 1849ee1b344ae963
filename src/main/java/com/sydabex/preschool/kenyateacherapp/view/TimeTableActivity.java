/*
 * Lets the user pick a class and then one of its divisions from two spinners fed by
 * ClassDivisionSelection, and opens TimeTableView once both are chosen. Each pick is stored in
 * this activity's m_classId and m_divisionId and also in the shared ConfigurationParameter
 * instance, together with its display name. Index 0 of every list is a "Select ..." placeholder
 * with an empty id, so spinner positions line up with id-list positions. A local broadcast
 * receiver shows an inactive-status toast when asked.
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

import java.util.ArrayList;

public class TimeTableActivity extends AppCompatActivity {

    /**
     * Parallel lists: the name at index i goes with the id at index i.
     */
    ArrayList<String> classNameList, classIdList, classDivisionNameList, classDivisionIdList;
    Spinner sp_class_selection, sp_division_selection;
    SharedValues sharedValues;
    ClassDivisionSelection cds;
    ConfigurationParameter m_config;
    String m_classId, m_divisionId;
    Typeface mTypeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timetable_activity);

        sharedValues = SharedValues.getInstance(this);

        // Must run first: it creates cds and wires both spinners. The lists it creates are
        // replaced just below by the lists held in cds.
        bindUiElements();

        classNameList = cds.classNameList;
        classIdList = cds.classIdList;
        classDivisionNameList = cds.classDivisionNameList;
        classDivisionIdList = cds.classDivisionIdList;

        // Placeholders go at index 0 with an empty id, which both the listeners and onClick treat
        // as no selection.
        classNameList.add(0, "Select Class");
        classIdList.add(0, "");
        classDivisionNameList.add(0, "Select Division");
        classDivisionIdList.add(0, "");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinnerlayout, classNameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection.setAdapter(adapter);
    }

    /**
     * If the firstTime flag is set, only the inactive-status toast is shown. Otherwise both a
     * class and a real division must be chosen, and an id of "0" also counts as no division.
     */
    public void onClick(View v) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {
            // For example, class "3" with division "" (the placeholder) fails here and shows the
            // not-selected toast.
            if (!m_classId.equals("") && !m_divisionId.equals("") && !m_divisionId.equals("0")) {
                // The intent carries no extras; the selection is held in the m_config fields set
                // by the spinner listeners.
                Intent intent = new Intent(this, TimeTableView.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in,
                        R.anim.slide_out);
            } else {
                Toast.makeText(getApplicationContext(), "Class or Division is not selected", Toast.LENGTH_LONG).show();
            }

        }
    }

    public void bindUiElements() {
        m_config = ConfigurationParameter.getInstance();
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        classNameList = new ArrayList<>();
        classIdList = new ArrayList<>();
        classDivisionNameList = new ArrayList<>();
        classDivisionIdList = new ArrayList<>();
        cds = new ClassDivisionSelection();

        sp_class_selection = findViewById(R.id.sp_class_selection);
        sp_division_selection = findViewById(R.id.sp_division_selection);

        sp_class_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes classIdList directly, which relies on its alignment with
                // classNameList.
                m_classId = classIdList.get(position);
                Log.d("Class ID = ", "" + m_classId);
                m_config.m_classId = classIdList.get(position);
                m_config.m_className = sp_class_selection.getItemAtPosition(position).toString();

                // With the placeholder chosen, the division spinner is reset to a single
                // placeholder entry.
                if (m_classId.equals("")) {
                    ArrayList<String> divisionList = new ArrayList<>();
                    divisionList.add("Select Division");
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(TimeTableActivity.this, R.layout.spinnerlayout, divisionList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(adapter);

                } else {
                    // Refills the cds division lists for this class, and the fields then point at
                    // them.
                    cds.DivisionNamesForSelectedClass(m_classId);
                    classDivisionNameList = cds.classDivisionNameList;
                    classDivisionIdList = cds.classDivisionIdList;
                    // Removes any placeholder already at the front so that only one remains after
                    // the insert below. On an empty list get(0) throws IndexOutOfBoundsException,
                    // which is caught, and the placeholder is still added.
                    try {
                        if (classDivisionNameList.get(0).equals("Select Division")) {
                            classDivisionNameList.remove(0);
                            classDivisionIdList.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    classDivisionNameList.add(0, "Select Division");
                    classDivisionIdList.add(0, "");
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(TimeTableActivity.this, R.layout.spinnerlayout, classDivisionNameList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(adapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_division_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so m_divisionId becomes the empty id.
                m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionName = sp_division_selection.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the inactive-status toast when the "inactive" extra equals "inactive", ignoring case.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getStringExtra("inactive").equalsIgnoreCase("inactive")) {
                Toast.makeText(TimeTableActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onDestroy() {

        // The receiver is added in onStart and removed here, so it keeps receiving while the
        // activity is stopped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        // The slide animation is applied to the closing transition after super has finished the
        // activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in,
                R.anim.slide_out);
    }
}
