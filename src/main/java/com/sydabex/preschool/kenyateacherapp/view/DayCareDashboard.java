/*
 * Daycare screen where the teacher picks a class and a division before opening the check-in or
 * check-out screen. onCreate reads ids from SharedValues and wires the class spinner listener;
 * when online, it also fetches the daycare classes from the web API and fills
 * classDivisionBeanList and the class spinner. Choosing a class loads its divisions from the local
 * database through a ClassDivisionSelection helper into divisionList and the division spinner.
 * Both spinners put a placeholder at position 0, so spinner position p maps to list index p - 1.
 * inClick and outClick validate the choices, resolve the ids and pass classId and divId to
 * DayCareIn or DayCareOut.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.Division;
import com.sydabex.preschool.kenyateacherapp.bus.bean.StudentClassBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareDashboardBinding;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DayCareDashboard extends AppCompatActivity {
    /**
     * Static, so the values last read here can be seen by other classes without an instance.
     */
    public static String schoolId, branchId,yearId,staffId;
    private CommunicationManager manager;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;

    private List<String> classList = new ArrayList<>();
    /**
     * Holds the classes from the server; index i matches class spinner position i + 1 because of
     * the placeholder.
     */
    List<ClassDivisionBean> classDivisionBeanList;
    /**
     * Divisions of the selected class; null until a class other than the placeholder has been
     * chosen.
     */
    private List<Division> divisionList;
    /**
     * Backing list of the division spinner adapter; it is cleared and refilled in place.
     */
    private ArrayList<String> divList = new ArrayList<>();
    ActivityDayCareDashboardBinding activityDayCareDashboardBinding;
    public static List<StudentClassBean> list = new ArrayList<>();
    private String classId,divId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDayCareDashboardBinding = DataBindingUtil.setContentView(this,R.layout.activity_day_care_dashboard);

        manager=new CommunicationManager(this);
        // Overwritten below by the year id from SharedValues, so the stored value is the one kept.
        yearId=manager.m_yearId;


        sharedValues=SharedValues.getInstance(this);
        customProgressBar = CustomProgressBar.getInstance(DayCareDashboard.this);
        branchId = sharedValues.getData(SharedValues.branchId);
        staffId = sharedValues.getData(SharedValues.staffId);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        yearId = sharedValues.getData(SharedValues.yearId);
        classDivisionBeanList = new ArrayList<>();

        activityDayCareDashboardBinding.classIdSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the placeholder selected, the division spinner is reset to just "Select
                // Division". The adapter is built before the item is added, which still works
                // because ArrayAdapter keeps a reference to the same list object.
                if (activityDayCareDashboardBinding.classIdSP.getSelectedItemPosition() == 0) {
                    divList.clear();
                    ArrayAdapter<String> dataAdapters =new ArrayAdapter<String>(DayCareDashboard.this, R.layout.spinnerlayout, divList);
                    divList.add("Select Division");
                    dataAdapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activityDayCareDashboardBinding.divisionSP.setAdapter(dataAdapters);
                    activityDayCareDashboardBinding.divisionSP.setSelection(0);
                } else {
                    int classPosition = activityDayCareDashboardBinding.classIdSP.getSelectedItemPosition();
                    // Shifts by one for the placeholder: spinner position 2 reads
                    // classDivisionBeanList index 1.
                    classId = classDivisionBeanList.get(classPosition - 1).getClassid();
                    // Created with new instead of being started as an activity; its constructor
                    // already queries all classes and divisions, and only the result of
                    // getDivision is used here.
                    ClassDivisionSelection classSQLHelper = new ClassDivisionSelection();
                    // Runs the local query on the UI thread each time a class is picked; a class
                    // with no allocated divisions leaves only the placeholder in the spinner.
                    divisionList = classSQLHelper.getDivision(classId);
                    divList.clear();
                    ArrayAdapter<String> dataAdapters =new ArrayAdapter<String>(DayCareDashboard.this, R.layout.spinnerlayout, divList);
                    divList.add("Select Division");

                    for (Division mDivisionSubjectBean : divisionList) {
                            divList.add(mDivisionSubjectBean.getDivisionName());
                        }

                    dataAdapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activityDayCareDashboardBinding.divisionSP.setAdapter(dataAdapters);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The class list is fetched only here; offline, a toast is shown and nothing loads until
        // the activity is created again.
        if(manager.isOnline(DayCareDashboard.this)){
        getDayCareClass();}
        else {
            Toast.makeText(DayCareDashboard.this,"No internet",Toast.LENGTH_SHORT).show();
        }
    }

    private void getDayCareClass() {
        // The progress dialog is dismissed in both callbacks, before the response is checked.
        customProgressBar.showDialog();
        WebApi mobUpdService = RetrofitBuilder.getInstance()
                .getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class);
        Call<List<ClassDivisionBean>> dayCareClassList = mobUpdService.mobileDcFillClass(schoolId);
        dayCareClassList.enqueue(new retrofit2.Callback<List<ClassDivisionBean>>() {
            @Override
            public void onResponse(Call<List<ClassDivisionBean>> call, Response<List<ClassDivisionBean>> response) {
                int code = response.code();
                customProgressBar.dismissDialog();
                if (code == 200) {
                    classDivisionBeanList = response.body();
                    // An empty body leaves the class spinner unset and shows a toast.
                    if (classDivisionBeanList.size() > 0) {
                        setSpinner();
                    }else {
                        Toast.makeText(DayCareDashboard.this,"Record not found",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DayCareDashboard.this,"Record not found",Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<ClassDivisionBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Toast.makeText(DayCareDashboard.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setSpinner() {
        // Rebuilt from scratch so that a repeated response does not stack entries; position 0 is
        // the placeholder.
        classList.clear();
        classList.add("Select Class");
        for (ClassDivisionBean s : classDivisionBeanList)
            classList.add(s.getClassname());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinnerlayout, classList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityDayCareDashboardBinding.classIdSP.setAdapter(dataAdapter);
    }

    private boolean validate() {
        // Position 0 is the placeholder, and a negative position means nothing is selected
        // (AdapterView.INVALID_POSITION is -1).
        if (activityDayCareDashboardBinding.classIdSP.getSelectedItemPosition() == 0 || activityDayCareDashboardBinding.classIdSP.getSelectedItemPosition() < 0) {
            Toast.makeText(DayCareDashboard.this,"Please select student class",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (activityDayCareDashboardBinding.divisionSP.getSelectedItemPosition() == 0 || activityDayCareDashboardBinding.divisionSP.getSelectedItemPosition() < 0) {
            Toast.makeText(DayCareDashboard.this,"Please select student division",Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    private void setValue(){
        int classPosition = activityDayCareDashboardBinding.classIdSP.getSelectedItemPosition();
        // The guards keep the p - 1 lookup from reading index -1; validate already ensures both
        // positions are above 0 when called from the click handlers.
        if (classPosition != 0) {
            classId = classDivisionBeanList.get(classPosition - 1).getClassid();
        }
        int divisionPosition = activityDayCareDashboardBinding.divisionSP.getSelectedItemPosition();
        if (divisionPosition != 0) {
            // divisionList matches the current division spinner because the spinner is rebuilt
            // from it on every class change.
            divId = divisionList.get(divisionPosition - 1).getDivisionId();}

    }

    public void inClick(View view) {
        if (manager.isOnline(DayCareDashboard.this)) {
            // While the firstTime flag is true, an inactive-status message is shown instead of
            // navigating.
            if (sharedValues.getBooleanData(SharedValues.firstTime) == true) {
                Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            } else {

                if (validate()) {
                    setValue();
                    Intent intent = new Intent(getApplicationContext(), DayCareIn.class);
                    // The started screen receives the ids under the keys classId and divId.
                    intent.putExtra("classId", classId);
                    intent.putExtra("divId", divId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        }
        else{
            Toast.makeText(DayCareDashboard.this,"No internet",Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Same checks as inClick; only the target screen differs.
     */
    public void outClick(View view) {
        if (manager.isOnline(DayCareDashboard.this)) {
            if (sharedValues.getBooleanData(SharedValues.firstTime) == true) {
                Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            } else {
                if (validate()) {
                    setValue();
                    Intent intent = new Intent(getApplicationContext(), DayCareOut.class);
                    intent.putExtra("classId", classId);
                    intent.putExtra("divId", divId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        }
        else{
            Toast.makeText(DayCareDashboard.this,"No internet",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen resets both spinners to their placeholders, so the ids must
        // be chosen again; the size checks skip this before any list has been filled.
        if (classList.size() > 0) {
            activityDayCareDashboardBinding.classIdSP.setSelection(0);
        }

        if (divList.size() > 0) {

            activityDayCareDashboardBinding.divisionSP.setSelection(0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide animation on the way back as when opening the next screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
