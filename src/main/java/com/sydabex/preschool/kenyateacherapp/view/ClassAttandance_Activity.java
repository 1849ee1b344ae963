/*
 * Lets a teacher mark attendance for one class and division and send the absent list to a server.
 * onCreate copies the class, division, branch, staff and school ids from the shared configuration,
 * fills the local database, then builds a multiple-choice list in which every student of that
 * class starts checked as present. Confirming the submit dialog turns the unchecked rows into a
 * comma separated id string, fetches the server's time for the configured zone and, only after
 * that reply, posts the attendance with that time. Row positions in the list view and in
 * StudentObjectList must stay in step, because absent ids are read by position.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.PostAttendance;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.Student;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ClassAttandance_Activity extends AppCompatActivity {
    /**
     * Students of the current class and division in row order; static, so it is shared by every
     * instance of this screen and is cleared at the start of display_details. Entry i here is row
     * i of the list view.
     */
    public static ArrayList<Student> StudentObjectList = new ArrayList<>();
    static String m_std_name;
    /**
     * Number of absent students from the latest submit; reset to 0 before the rows are counted.
     */
    static int m_absentStudent = 0;
    Typeface typeFace;
    TextView tv_sub_heading_class, tv_sub_heading_division;
    AutoCompleteTextView et_searchStudent;
    ListView mListView;
    Button btnShowCheckedItemsCancel, btnShowCheckedItemsOk;
    String m_classid, m_devision_id, m_branchId, m_staffId, m_schoolId;
    DatabaseManager m_dbMgr;
    /**
     * Row whose check state is flipped when request 555 returns RESULT_OK.
     */
    int m_listItemLongClickPosition;
    /**
     * Comma separated ids of unchecked students, for example ids 12 and 15 unchecked give "12,15";
     * empty when everyone is present.
     */
    String m_absentStudents = "";
    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    DataSynchronizer m_dataSync;
    CustomProgressBar customProgressBar;
    TextView no_records;
    SharedValues sharedValues;
    ArrayList<String> classStudentNameList = new ArrayList<>();
    ArrayList<String> classPresentStudentNameList = new ArrayList<>();
    private TextView zoneTv;
    ArrayList<String> classStudentIDList = new ArrayList<>();
    /**
     * Server time text set by getServerDateTime and sent as the post's datetime; empty until a
     * time reply arrives.
     */
    String m_TimeStamp = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_attandance);

        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        sharedValues=SharedValues.getInstance(this);

        initialize();

        // Replaces the process VM policy with one built without any detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        m_dbMgr = DatabaseManager.getInstance(this);
        // The ids are copied once here, so later changes to the configuration do not reach this
        // screen until it is created again.
        m_classid = m_config.m_classId;
        m_devision_id = m_config.m_divisionId;
        m_branchId = m_config.m_branchId;
        m_staffId = m_config.m_staffId;
        m_schoolId = m_config.m_schoolId;

        // Runs before display_details, which reads the manager's student list.
        m_dbMgr.PopulateDatabase();
        display_details();
    }

    /**
     * Keeps only the manager's students whose class and division match, shows each as "rollno |
     * first middle last" and checks every row so the default is present.
     */
    public void display_details() {
        StudentObjectList.clear();
        classPresentStudentNameList.clear();
        classPresentStudentNameList = m_dbMgr.getPresentStudentsNameList(m_classid, m_devision_id, m_config.m_todaysDate);

        System.out.println("m_dbMgr.m_studentObjectList.size(): " + m_dbMgr.m_studentObjectList.size());
        for (int i = 0; i < m_dbMgr.m_studentObjectList.size(); i++) {
            // Both ids must match by string equality; a student in class 3 division 2 is skipped
            // when this screen is for class 3 division 1.
            if (m_dbMgr.m_studentObjectList.get(i).classid.equals(m_classid) && m_dbMgr.m_studentObjectList.get(i).divisionid.equals(m_devision_id)) {
                classStudentNameList.add(m_dbMgr.m_studentObjectList.get(i).rollno + " | " + m_dbMgr.m_studentObjectList.get(i).firstname + " " + m_dbMgr.m_studentObjectList.get(i).middlename + " " + m_dbMgr.m_studentObjectList.get(i).lastname);
                // Name, id and object lists are appended together, so position i refers to the
                // same student in all three.
                classStudentIDList.add(m_dbMgr.m_studentObjectList.get(i).studentid);
                StudentObjectList.add(m_dbMgr.m_studentObjectList.get(i));
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.multiple_choice_list, classStudentNameList);
        // With no matching students the submit button is removed and cancel hidden, so nothing can
        // be posted.
        if (classStudentNameList.size() == 0) {
            no_records.setVisibility(View.VISIBLE);
            btnShowCheckedItemsOk.setVisibility(View.GONE);
            btnShowCheckedItemsCancel.setVisibility(View.INVISIBLE);
        }
        mListView.setAdapter(adapter);
        // Multiple choice mode is what makes getCheckedItemPositions report a per-row state at
        // submit time.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        if (classStudentNameList.size() == 0) {
            no_records.setText(getString(R.string.str_no_records));
        }

        // every student starts as present
        for (int i = 0; i < mListView.getCount(); i++) {
            mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the firstTime flag is set, the tap is reverted and a notice shown, so the
                // row keeps its earlier state.
                if(sharedValues.getBooleanData(SharedValues.firstTime)) {
                    // The list has already toggled the row; it is put back.
                    mListView.setItemChecked(position, !mListView.isItemChecked(position));
                    Toast.makeText(ClassAttandance_Activity.this,
                            getResources().getString(R.string.str_status_inactive),
                            Toast.LENGTH_SHORT).show();
                }else {
                    // Otherwise the state the list has just set is written back unchanged.
                    if (mListView.isItemChecked(position)) {
                        mListView.setItemChecked(position, true);
                    } else {
                        mListView.setItemChecked(position, false);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 555 with RESULT_OK flips the remembered row; any other code or result
        // leaves the list as it is.
        switch (requestCode) {
            case (555): {
                if (resultCode == RESULT_OK) {
                    if (mListView.isItemChecked(m_listItemLongClickPosition)) {
                        mListView.setItemChecked(m_listItemLongClickPosition, false);
                    } else {
                        mListView.setItemChecked(m_listItemLongClickPosition, true);
                    }
                }
                break;
            }
        }
    }

    /**
     * Submit button handler: asks for confirmation before collecting and sending attendance.
     */
    public void onClickChecked(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Confirmation");
        alert.setMessage(getString(R.string.attendance_post));

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

                // The same firstTime flag that blocks row taps also blocks submitting.
                if(sharedValues.getBooleanData(SharedValues.firstTime)) {
                    Toast.makeText(ClassAttandance_Activity.this,
                            getResources().getString(R.string.str_status_inactive),
                            Toast.LENGTH_SHORT).show();
                }else {
                    m_absentStudents = "";
                    m_absentStudent = 0;
                    // The progress dialog opened here is closed on the offline path, on a failed
                    // or empty time reply, and when the post replies or fails.
                    customProgressBar.showDialog();
                    int count = mListView.getCount();
                    SparseBooleanArray checked = mListView.getCheckedItemPositions();
                    // unchecked rows are the absent students, collected as a comma separated id list
                    for (int i = 0; i < count; i++) {
                        // SparseBooleanArray.get returns false for a position with no entry, so a
                        // row the list never recorded counts as absent.
                        if (!checked.get(i)) {
                            m_absentStudents = m_absentStudents + StudentObjectList.get(i).studentid + ",";
                            m_absentStudent++;
                        }
                    }
                    // Drops the trailing comma: "12,15," becomes "12,15"; an empty string stays
                    // empty.
                    if (m_absentStudents.length() > 0) {
                        m_absentStudents = m_absentStudents.substring(0, m_absentStudents.length() - 1);
                    }
                    Log.e("StudentObjectList", " " + StudentObjectList.toString());
                    Log.e("m_absentStudents", " " + m_absentStudents);

                    // Connectivity is checked here and again after the time reply, since the post
                    // is a second request.
                    if (m_comMgr.isOnline(ClassAttandance_Activity.this)) {
                        getServerDateTime();
                    } else {
                        customProgressBar.dismissDialog();
                        m_comMgr.noNetwork();
                    }
                }
            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    public void Close(View view) {
        finish();
    }

    public void initialize() {
        customProgressBar= CustomProgressBar.getInstance(this);
        typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/comicsansms.ttf");

        tv_sub_heading_class = findViewById(R.id.tv_sub_heading_class);
        tv_sub_heading_division = findViewById(R.id.tv_sub_heading_division);
        no_records = findViewById(R.id.no_records);
        zoneTv = findViewById(R.id.zoneTv);
        et_searchStudent = findViewById(R.id.et_searchStudent);
        mListView = findViewById(R.id.student_list_view);
        btnShowCheckedItemsCancel = findViewById(R.id.btnShowCheckedItemsCancel);
        btnShowCheckedItemsOk = findViewById(R.id.btnShowCheckedItemsOk);
        tv_sub_heading_class.setText("Class : " + m_config.m_className + "\nDivision: " + m_config.m_divisionName);
        tv_sub_heading_division.setText("Division : " + m_config.m_divisionName);

        tv_sub_heading_class.setTypeface(typeFace);
        tv_sub_heading_division.setTypeface(typeFace);
        zoneTv.setText("Your Zone is:- " + m_config.m_timeZoneID);
    }

    /**
     * Asks the server for the current time in the configured zone; the first element's message
     * becomes m_TimeStamp. postAttendance is reached only from this callback, so the post waits
     * for a server time.
     */
    private void getServerDateTime() {
        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi api = retrofit.create(WebApi.class);
        Call<List<ResponseBean>> call = api.getServerDateTime(m_config.m_timeZoneID);
        Log.e("TAG", "getServerDateTime: " + call.request().url().toString());
        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                // Only HTTP 200 with at least one element counts as a time; another code or an
                // empty list ends with a "Time not found" notice.
                if (response.code() == 200) {
                    List<ResponseBean> beanList = response.body();
                    if (beanList.size() > 0) {
                        m_TimeStamp = beanList.get(0).getMessage();
                        zoneTv.setText("Your Zone is:- " + m_config.m_timeZoneID + "\nCurrent time is:- " + m_TimeStamp);
                        if (m_comMgr.isOnline(ClassAttandance_Activity.this)) {
                            postAttendance();
                        } else {
                            customProgressBar.dismissDialog();
                            m_comMgr.noNetwork();
                        }
                    } else {
                        customProgressBar.dismissDialog();
                        Toast.makeText(getApplicationContext(), "Time not found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    customProgressBar.dismissDialog();
                    Toast.makeText(getApplicationContext(), "Time not found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                // On failure the progress dialog closes and the error is only logged, with no
                // notice to the user.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Builds the request from the ids copied in onCreate, the absent list and the server time.
     * Integer.parseInt throws NumberFormatException when an id string is not a whole number.
     */
    private void postAttendance() {
        PostAttendance postAttendance = new PostAttendance();
        postAttendance.setSchoolid(Integer.parseInt(m_schoolId));
        postAttendance.setBranchid(Integer.parseInt(m_branchId));
        postAttendance.setClassid(Integer.parseInt(m_classid));
        postAttendance.setDivisionid(Integer.parseInt(m_devision_id));
        postAttendance.setAbsentstudentlist(m_absentStudents);
        postAttendance.setDatetime(m_TimeStamp);
        postAttendance.setTeacherid(Integer.parseInt(m_staffId));
        // Result goes out empty; the reply carries the outcome in this same field, read below with
        // getResult.
        postAttendance.setResult("");

        Log.e("", "request " + new Gson().toJson(postAttendance));

        // This URL is only logged; the call itself is built from the base URL and the WebApi
        // method.
        String finalUrl = CommunicationManager.finalUrl + "postAttendanceDailyIn";
        Log.e("", "getAllBranchName " + finalUrl);
        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<PostAttendance>> call = webApi.postAttendanceDailyIn(postAttendance);
        call.enqueue(new Callback<List<PostAttendance>>() {
            @Override
            public void onResponse(Call<List<PostAttendance>> call, Response<List<PostAttendance>> response) {
                int statusCode = response.code();
                // The progress dialog closes before the reply is examined, whatever the status
                // code.
                customProgressBar.dismissDialog();

                if (statusCode == 200) {
                    List<PostAttendance> postAttendanceList = response.body();
                    // The first element's result, compared ignoring case, picks the outcome:
                    // "success" shows the confirm dialog, "holiday" and "duplicate" show their own
                    // notices, anything else asks to retry.
                    if (postAttendanceList.size() > 0) {
                        String result = postAttendanceList.get(0).getResult();
                        if (result.equalsIgnoreCase("success")) {
                            LayoutInflater li = getLayoutInflater();
                            View dialogView = li.inflate(R.layout.activity_class_attendence_dialog, null);
                            AlertDialog.Builder alBuilder = new AlertDialog.Builder(ClassAttandance_Activity.this);
                            alBuilder.setView(dialogView);
                            // Not cancelable, so its OK button is the way out; it dismisses and
                            // goes back with the slide animation.
                            alBuilder.setCancelable(false);
                            final AlertDialog alDialog = alBuilder.create();
                            TextView tvDisplayMsg = (TextView) dialogView.findViewById(R.id.display_msg);
                            Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
                            String msg = "Attendance posted successfully.";
                            tvDisplayMsg.setText(msg);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alDialog.dismiss();
                                    onBackPressed();
                                }
                            });
                            // A screen closed or turned before the answer has no window left to show it in.
                            if (!isFinishing() && !isDestroyed())
                                alDialog.show();
                        } else if (result.equalsIgnoreCase("holiday")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.attendance_hd), Toast.LENGTH_LONG).show();
                        } else if (result.equalsIgnoreCase("duplicate")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.attendance_dp), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Attendance not posted\nPlease try again.....", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Getting empty response from server..!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-200 code and a network failure show the same error notice.
                    Toast.makeText(getApplicationContext(), getString(R.string.attendance_er), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostAttendance>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(getApplicationContext(), getString(R.string.attendance_er), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens a chooser for a plain mail with a fixed recipient and subject and mailMsg as body. The
     * second setType, message/rfc822, is the one in effect, and setType also clears the mailto
     * data set just before.
     */
    private void sendEmail(String mailMsg) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@school.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Attendance report");
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailMsg);
        emailIntent.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Adds the slide animations to closing; this also runs when the success dialog's OK calls
        // onBackPressed.
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }
}
