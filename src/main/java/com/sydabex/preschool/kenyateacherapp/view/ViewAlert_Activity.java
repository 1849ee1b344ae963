/*
 * Collects a date range and optional class, division and alert category filters, asks the server
 * for matching alerts, and hands the result to the alert list screen. onCreate binds the views and
 * listeners through bindUiElements, copies the school, branch, staff and year ids from
 * SharedValues, starts the asynchronous category request and fills the class spinner. The spinner
 * listeners keep m_classId, m_divisionId and m_categoryId in step with the choices, with "0"
 * standing for no specific filter. onClick checks the dates before getAlertById sends every field
 * to the server, and the "via" extra passes through unchanged to the next screen.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class ViewAlert_Activity extends AppCompatActivity implements ICommonUtilities {
    EditText startDateEditText, endDateEditText;
    Calendar calendar;
    /**
     * Category id sent with the search; it stays "0" when no category is chosen, including when
     * the category list never loaded.
     */
    String m_categoryId = "0";

    TextView tv_header, tv_category_selection, tv_from_date, tv_to_date;
    Spinner sp_class_selection, sp_category_selection, sp_division_selection;
    Button btn_search;
    TableRow tr3, tr5;
    Typeface mTypeFace;
    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    DataSynchronizer m_dataSync;
    DatabaseManager m_dbMgr;
    PickDateClass pickDateClass;
    /**
     * Class and division ids start at "0", the value that the spinners' leading "All Class" and
     * "All Division" entries map to.
     */
    String m_schoolId, m_staffId, m_yearId, m_branchId, m_classId = "0", m_divisionId = "0";
    SharedValues sharedValues;
    /**
     * Classes behind the class spinner, without its "All Class" entry, so spinner position n maps
     * to index n - 1.
     */
    List<ClassDivisionBean> classBeanList;
    ArrayList<String> classNameList = new ArrayList<String>();
    ClassDivisionSelection classDivisionSelection;
    ArrayList<String> classDivisionNameList = new ArrayList<String>();
    /**
     * Divisions of the currently selected class. The list is replaced whenever a specific class is
     * picked, and the division listener reads it with the same position - 1 offset.
     */
    List<ClassDivisionBean> divisionBeanList;
    Intent intent;
    ImageView ivLine3, ivLine5, ivLine6, ivLine7;

    CustomProgressBar customProgressBar;
    /**
     * Mode passed in by the caller and forwarded to the list screen; "Edit" fixes the range to the
     * server date.
     */
    String via ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_alert);
        // Runs first because it creates sharedValues, m_config and m_comMgr, which the rest of
        // onCreate uses.
        bindUiElements();
        via = getIntent().getStringExtra("via");
        System.out.println(via);
        String sDate = sharedValues.getData(SharedValues.serverDate);
        // In Edit mode both ends are set to the server date and disabled, so the search covers
        // that single day.
        if (via.equals("Edit")) {
            startDateEditText.setText(sDate);
            endDateEditText.setText(sDate);
            startDateEditText.setEnabled(false);
            endDateEditText.setEnabled(false);
        }
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        m_yearId = sharedValues.getData(SharedValues.yearId);

        // The staff id and the year id flow from shared values into the configuration, which holds
        // only defaults when Android brings this screen back after the app was killed.
        m_config.m_staffId = m_staffId;
        m_config.m_yearId = m_yearId;
        // The category request needs the school, year and branch ids read just above. When
        // offline, the screen shows a toast and calls finish, but the rest of onCreate still runs
        // before it closes.
        if (m_comMgr.isOnline(this)) {
            try {
                getAlertCategory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Please check network connection", Toast.LENGTH_SHORT).show();
            finish();
        }
        // The class spinner is filled synchronously here, while the category spinner is filled
        // later, when its request returns.
        classBeanList = classDivisionSelection.newClassNames();

        classNameList.add("All Class");
        for (ClassDivisionBean classObj : classBeanList) {
            classNameList.add(classObj.getClassname());
        }
        ArrayAdapter arrAd = new ArrayAdapter<>(this, R.layout.spinnerlayout, classNameList);
        arrAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection.setAdapter(arrAd);
        // The date fields are not focusable, so no keyboard opens; the touch listeners set in
        // bindUiElements open the date picker instead.
        startDateEditText.setFocusable(false);
        endDateEditText.setFocusable(false);
    }

    /**
     * Search button handler. It stops early while the firstTime flag is set. Otherwise it calls
     * getAlertById only when both dates are present, parse, span at most 183 days and the start is
     * not after the end.
     */
    public void onClick(View view) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {
            // The category listener only writes an id for positions above 0, so going back to the
            // placeholder would leave an old id; this resets it. Position -1 covers a spinner with
            // no adapter, which happens when the categories never loaded.
            if (sp_category_selection.getSelectedItemPosition() == 0 || sp_category_selection.getSelectedItemPosition() < 0) {
                m_categoryId = "0";
            }
            if (startDateEditText.getText().toString().trim().matches("") || endDateEditText.getText().toString().trim().matches("")) {
                Toast.makeText(getApplicationContext(), "Please enter the date", Toast.LENGTH_SHORT).show();
            } else {
                String dateStart = startDateEditText.getText().toString();
                String dateStop = endDateEditText.getText().toString();

//date format

                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

                Date d1 = null;
                Date d2 = null;
                long days = 0;
                try {
                    d1 = format.parse(dateStart);
                    d2 = format.parse(dateStop);

                    //in milliseconds
                    long diff = d2.getTime() - d1.getTime();

                    //Calculate the days
                    days = diff / (24 * 60 * 60 * 1000);
                    // Inclusive day count: the 1st to the 10th of a month differ by 9 whole days,
                    // so Days is 10. Integer division drops any partial day.
                    int Days = (int) days + 1;

                    if (Days > 183) {
                        Toast.makeText(getApplicationContext(), getString(R.string.date_span), Toast.LENGTH_SHORT).show();
                    } else if ((d1.compareTo(d2)) >= 0 && (d1.compareTo(d2)) != 0) {
                        Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String startdate = startDateEditText.getText().toString();
                            String enddate = endDateEditText.getText().toString();
                            Log.e("", "onClick: " + m_schoolId);
                            Log.e("", "onClick: " + m_branchId);
                            Log.e("", "onClick: " + m_yearId);
                            Log.e("", "onClick: " + m_classId);
                            Log.e("", "onClick: " + m_divisionId);
                            Log.e("", "onClick: " + m_categoryId);
                            Log.e("", "onClick: " + startdate);
                            Log.e("", "onClick: " + enddate);
                            Log.e("", "onClick: " + m_staffId);
                            // getAlertById reads the dates again from the fields, and the ids from
                            // the fields set by the spinner listeners.
                            getAlertById();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void bindUiElements() {
        customProgressBar = CustomProgressBar.getInstance(ViewAlert_Activity.this);
        sharedValues = SharedValues.getInstance(this);
        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        calendar = Calendar.getInstance();
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        pickDateClass = new PickDateClass(this);
        sp_class_selection = (Spinner) findViewById(R.id.sp_class_selection);
        sp_division_selection = (Spinner) findViewById(R.id.sp_division_selection);
        sp_category_selection = (Spinner) findViewById(R.id.sp_search_student);
        tr3 = (TableRow) findViewById(R.id.tr3);
        tr5 = (TableRow) findViewById(R.id.tr5);
        startDateEditText = (EditText) findViewById(R.id.et_from_date);
        endDateEditText = (EditText) findViewById(R.id.et_to_date);
        btn_search = (Button) findViewById(R.id.btn_att_submit);
        ivLine3 = (ImageView) findViewById(R.id.ivLine3);
        ivLine5 = (ImageView) findViewById(R.id.ivLine5);
        ivLine6 = (ImageView) findViewById(R.id.ivLine6);
        ivLine7 = (ImageView) findViewById(R.id.ivLine7);
        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_category_selection = (TextView) findViewById(R.id.tv_search_student);
        tv_from_date = (TextView) findViewById(R.id.tv_from_date);
        tv_to_date = (TextView) findViewById(R.id.tv_to_date);
        tv_header.setTypeface(mTypeFace);
        tv_category_selection.setText(R.string.alert_category);
        btn_search.setText(R.string.str_search_dairy);
        startDateEditText.setTypeface(mTypeFace);
        endDateEditText.setTypeface(mTypeFace);
        ivLine6.setVisibility(View.GONE);
        ivLine7.setVisibility(View.GONE);

        classDivisionSelection = new ClassDivisionSelection();
        // Reacts on ACTION_UP only, so one tap opens one picker; returning false lets the EditText
        // handle the touch as well.
        endDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    pickDateClass.pickDate(endDateEditText);
                }
                return false;
            }
        });
        startDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    pickDateClass.pickDate(startDateEditText);
                }
                return false;
            }
        });

        sp_class_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is "All Class". For a real class the id is looked up at position - 1
                // (position 2 gives classBeanList index 1), stored in m_config and used to rebuild
                // the division spinner.
                if (sp_class_selection.getSelectedItemPosition() > 0) {
                    m_classId = classBeanList.get(sp_class_selection.getSelectedItemPosition() - 1).getClassid();
                    m_config.m_classId = m_classId;
                    m_config.m_className = sp_class_selection.getItemAtPosition(i).toString();

                    divisionBeanList = classDivisionSelection.newDivisionNamesForSelectedClass(m_classId);
                    // The division list is rebuilt from scratch with "All Division" first, so
                    // division positions also sit one ahead of divisionBeanList.
                    classDivisionNameList.clear();
                    classDivisionNameList.add("All Division");
                    for (ClassDivisionBean classDiv : divisionBeanList) {
                        classDivisionNameList.add(classDiv.getDivisionname());
                    }
                    ArrayAdapter arrAd2 = new ArrayAdapter<>(ViewAlert_Activity.this, R.layout.spinnerlayout, classDivisionNameList);
                    arrAd2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(arrAd2);
                } else {
                    // With "All Class" chosen, the division spinner holds only "All Division" and
                    // the class filter goes back to "0".
                    classDivisionNameList.clear();
                    classDivisionNameList.add("All Division");
                    ArrayAdapter arrAd2 = new ArrayAdapter<>(ViewAlert_Activity.this, R.layout.spinnerlayout, classDivisionNameList);
                    arrAd2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection.setAdapter(arrAd2);
                    m_classId = "0";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_division_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (sp_division_selection.getSelectedItemPosition() > 0) {
                    // Same position - 1 offset as the class spinner; divisionBeanList is the list
                    // loaded for the currently selected class.
                    m_divisionId = divisionBeanList.get(sp_division_selection.getSelectedItemPosition() - 1).getDivisionid();
                    m_config.m_divisionId = m_divisionId;
                    m_config.m_divisionName = sp_division_selection.getItemAtPosition(i).toString();
                } else {
                    m_divisionId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_category_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select Category" placeholder inserted in getAlertCategory,
                // which carries no category id; onClick resets m_categoryId for that case.
                if (sp_category_selection.getSelectedItemPosition() > 0) {
                    AlertBean tempObj = (AlertBean) sp_category_selection.getSelectedItem();
                    m_categoryId = tempObj.getCategoryid();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the alert categories for the school, year and branch asynchronously and fills the
     * category spinner. The progress dialog is dismissed on both success and failure.
     */
    private void getAlertCategory() {
        customProgressBar.showDialog();

        Call<List<AlertBean>> mServiceCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).getAlertCategory(m_schoolId, m_yearId, m_branchId);
        Log.e("", "getAllBranchName: " + mServiceCall.request().url());
        mServiceCall.enqueue(new retrofit2.Callback<List<AlertBean>>() {
            @Override
            public void onResponse(Call<List<AlertBean>> call, Response<List<AlertBean>> response) {
                int code = response.code();
                if (code == 200) {
                    List<AlertBean> alertCate = response.body();
                    // A placeholder AlertBean is inserted at index 0 so real categories start at
                    // position 1. With an empty list no adapter is set and the spinner stays
                    // empty. ArrayAdapter shows each AlertBean through its toString.
                    if (alertCate.size() > 0) {
                        AlertBean tempObj = new AlertBean();
                        tempObj.setCategoryname("Select Category");
                        alertCate.add(0, tempObj);
                        ArrayAdapter arrA = new ArrayAdapter<>(ViewAlert_Activity.this, R.layout.spinnerlayout, alertCate);
                        arrA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_category_selection.setAdapter(arrA);
                    }
                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<AlertBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the current filters and date range to the server. With a 200 response and at least one
     * alert, it opens the list screen with the alerts under "m_alertsId" and the via mode, then
     * finishes this screen; otherwise it shows a toast and stays open.
     */
    private void getAlertById() {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        String startdate = startDateEditText.getText().toString();
        String enddate = endDateEditText.getText().toString();
        Call<List<AlertBean>> mServiceCall = webApi.mobileGetAllAlertbyStaffid(m_schoolId, m_branchId, m_yearId, m_classId, m_divisionId, m_categoryId, startdate, enddate, m_staffId);
        // Built by hand only for the log line. The request itself comes from the WebApi call
        // above, so changing this string does not change what is sent.
        String outputUrl = CommunicationManager.finalUrl + "Mobile_GetAllAlertbyStaffid?schoolid=" + m_schoolId + "&branchid=" + m_branchId + "&yearid=" + m_yearId + "&classId=" + m_classId + "&divId=" + m_divisionId + "&catId=" + m_categoryId + "&SDate=" + startdate + "&EDate=" + enddate + "&staffid=" + m_staffId;
        Log.e("", "getAllBranchName: " + outputUrl);
        mServiceCall.enqueue(new retrofit2.Callback<List<AlertBean>>() {
            @Override
            public void onResponse(Call<List<AlertBean>> call, Response<List<AlertBean>> response) {
                int code = response.code();
                // Dismissed before the status is checked, so the dialog closes on every response
                // code.
                customProgressBar.dismissDialog();
                if (code == 200) {
                    List<AlertBean> alertIdList = response.body();
                    if (alertIdList.size() > 0) {
                        Intent intent = new Intent(ViewAlert_Activity.this, ViewAlert_AlertList_Activity.class);
                        intent.putExtra("m_alertsId", (ArrayList<AlertBean>) alertIdList);
                        intent.putExtra("via", via);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                    } else {
                        Toast.makeText(ViewAlert_Activity.this, "Alert not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewAlert_Activity.this, "Alert not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<AlertBean>> call, Throwable t) {
                Log.e("", "onFailure: " + t.getMessage());
                customProgressBar.dismissDialog();
                Toast.makeText(ViewAlert_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide animation as the forward transitions.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
