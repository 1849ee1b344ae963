/*
 * Lets a teacher pick a class and then one of that class's divisions from two linked spinners,
 * then opens the student list. Class names are loaded once in onCreate. Each real class selection
 * reloads the division spinner. The chosen ids and names are written into the shared
 * ConfigurationParameter instance rather than into the intent. Both spinners put a "Select …"
 * placeholder at position 0, so spinner position p maps to bean index p - 1. onClick proceeds only
 * when both spinners are past that placeholder.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class StudentProfileDashboardActivity extends AppCompatActivity implements ICommonUtilities {

    Spinner sp_class_selection, sp_division_selection;
    ArrayList<String> classNameList = new ArrayList<>();
    ArrayList<String> classDivisionNameList = new ArrayList<>();
    /**
     * m_schoolId, m_yearId and password come from SharedValues in bindUiElements. m_schoolID comes
     * from ConfigurationParameter in onCreate, which also overwrites the SharedValues values of
     * m_branchId and m_staffId.
     */
    String m_schoolId = "",m_branchId, m_staffId, m_classId, m_divisionId, m_schoolID, m_yearId = "", password = "";
    Intent intent;
    /**
     * classBeanList is filled once in onCreate and divisionBeanList is replaced on each real class
     * selection; the spinner listeners index into these lists, so they must stay aligned with the
     * names shown.
     */
    List<ClassDivisionBean> classBeanList;
    List<ClassDivisionBean> divisionBeanList;
    SharedValues sharedValues;
    ClassDivisionSelection classDivisionSelection;
    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    DataSynchronizer m_dataSync;
    DatabaseManager m_dbMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile_dashboard);

        // Must run before the class list is loaded: it creates classDivisionSelection, which the
        // next steps use, and attaches the spinner listeners.
        bindUiElements();

        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        m_schoolID = m_config.m_schoolId;
        m_branchId = m_config.m_branchId;
        m_staffId = m_config.m_staffId;

        classBeanList = classDivisionSelection.newClassNames();
        // The placeholder takes position 0, so the spinner starts on it and the first class
        // callback leaves the division spinner with only its own placeholder.
        classNameList.add("Select Class");
        for (ClassDivisionBean classBean : classBeanList) {
            classNameList.add(classBean.getClassname());
        }
        ArrayAdapter<String> classArrayAdapter = new ArrayAdapter<>(this, R.layout.spinnerlayout, classNameList);
        classArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection.setAdapter(classArrayAdapter);

    }

    public void onClick(View v){
        // While the firstTime flag is set, the student list cannot be opened and the
        // inactive-status message is shown instead.
        if(sharedValues.getBooleanData(sharedValues.firstTime)){
            Toast.makeText(StudentProfileDashboardActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        }else{
            // The check reads the spinner positions, not m_config, so values left in m_config by
            // an earlier choice are not enough to proceed.
            if ((sp_class_selection.getSelectedItemPosition() != 0) && (sp_division_selection.getSelectedItemPosition() != 0)) {
                // The intent carries no extras; the selected class and division are available only
                // through m_config.
                intent = new Intent(getApplicationContext(), StudentListActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            } else {
                Toast.makeText(this, "Class or Division is not selected", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void bindUiElements() {
        // Required by ICommonUtilities; besides finding the views it reads the stored ids and
        // creates the helper that loads classes and divisions.
        sharedValues = SharedValues.getInstance(this);
        m_comMgr = new CommunicationManager(this);
        m_branchId = sharedValues.getData(sharedValues.branchId);
        m_staffId = sharedValues.getData(sharedValues.staffId);
        m_schoolId = sharedValues.getData(sharedValues.schoolId);
        m_yearId = sharedValues.getData(sharedValues.yearId);
        password = sharedValues.getData(sharedValues.password);
        classDivisionSelection = new ClassDivisionSelection();
        sp_class_selection = findViewById(R.id.sp_class_selection);
        sp_division_selection = findViewById(R.id.sp_division_selection);

        sp_class_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (sp_class_selection.getSelectedItemPosition() > 0) {
                    // Position minus one skips the placeholder: position 3 reads
                    // classBeanList.get(2), the third class.
                    m_classId = classBeanList.get(sp_class_selection.getSelectedItemPosition() - 1).getClassid();
                    m_config.m_classId = m_classId;
                    m_config.m_className = sp_class_selection.getItemAtPosition(position).toString();
                    // The division names list is cleared and refilled in place, and the new
                    // adapter resets the division spinner to its placeholder, so a division must
                    // be chosen again after each class change.
                    divisionBeanList = classDivisionSelection.newDivisionNamesForSelectedClass(m_classId);
                    classDivisionNameList.clear();
                    classDivisionNameList.add("Select Division");
                    for (ClassDivisionBean divisionBean : divisionBeanList) {
                        classDivisionNameList.add(divisionBean.getDivisionname());
                    }
                    ArrayAdapter<String> divisionArrayAdapter = new ArrayAdapter<>(StudentProfileDashboardActivity.this, R.layout.spinnerlayout, classDivisionNameList);
                    divisionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(divisionArrayAdapter);

                } else {
                    // Going back to the class placeholder leaves only the division placeholder, so
                    // onClick will refuse to continue.
                    classDivisionNameList.clear();
                    classDivisionNameList.add("Select Division");
                    ArrayAdapter<String> divisionArrayAdapter = new ArrayAdapter<>(StudentProfileDashboardActivity.this, R.layout.spinnerlayout, classDivisionNameList);
                    divisionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(divisionArrayAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_division_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (sp_division_selection.getSelectedItemPosition() > 0) {
                    // Same offset as for classes: position 1 reads divisionBeanList.get(0). The
                    // placeholder (position 0) leaves m_config unchanged.
                    m_divisionId = divisionBeanList.get(sp_division_selection.getSelectedItemPosition() - 1).getDivisionid();
                    m_config.m_divisionId = m_divisionId;
                    m_config.m_divisionName = sp_division_selection.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Plays the slide animation as the activity closes.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
