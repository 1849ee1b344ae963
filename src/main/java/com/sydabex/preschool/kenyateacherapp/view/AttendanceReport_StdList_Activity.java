/*
 * Lists the students of the configured class and division. When one is tapped, it fetches that
 * student's attendance report for a date range passed in by the calling screen. onCreate calls
 * initialize to bind views and helpers, then reads the range from the intent and the ids from the
 * configuration singleton and shared values. The item listener stores the tapped student's id and
 * starts an asynchronous request. The request's callback either opens ShowStudent_AttendanceReport
 * with the returned rows or shows a toast.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.CustomAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.StudentAttendanceReport;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceReport_StdList_Activity extends AppCompatActivity{

    ListView m_listView;
    AutoCompleteTextView et_searchStudent;
    /**
     * These ids are filled in onCreate, and m_studentId is set on each list tap; all of them are
     * sent as request parameters.
     */
    String m_branchId, m_schoolId, m_staffId, m_classid, m_devision_id,m_studentId,m_yearId;
    /**
     * The two lists are parallel: the click handler picks the id at the clicked row's position, so
     * position i in the names must match position i in the ids.
     */
    ArrayList<String> StudentsNameList = new ArrayList<>(), StudentsIdList = new ArrayList<>();
    private ArrayAdapter<String> arrayAdapter;
    String startDate,endDate;
    Typeface typeFace;
    DataSynchronizer m_dataSync;
    CommunicationManager m_comMgr;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    DatabaseManager m_dbMgr;
    ConfigurationParameter m_config;
    TextView no_records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report_std_list);
        // initialize must run after setContentView, because it looks up views in that layout. It
        // must also run before the lines below, which read m_config, sharedValues and m_dbMgr that
        // it sets.
        initialize();
        Intent intent=getIntent();
        startDate=intent.getStringExtra("FromDate");
        endDate=intent.getStringExtra("ToDate");

         m_classid = m_config.m_classId;
         m_devision_id = m_config.m_divisionId;
         m_branchId = sharedValues.getData(SharedValues.branchId);
         m_staffId = sharedValues.getData(SharedValues.staffId);
         m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_yearId = sharedValues.getData(SharedValues.yearId);

        StudentsNameList = m_dbMgr.getStudentsNameList(m_classid, m_devision_id);
        // The id list is read from the database manager's field right after getStudentsNameList,
        // so it pairs with the names just fetched.
        StudentsIdList = m_dbMgr.StudentIdList;

        // With no students, the list stays empty and the notice text is shown instead.
        if (StudentsNameList.size() == 0) {
            no_records.setVisibility(View.VISIBLE);
            no_records.setText(getString(R.string.str_no_records));
        }
        CustomAdapter adapter=new CustomAdapter(this,StudentsNameList);
        m_listView.setAdapter(adapter);
    }

    /**
     * Runs on each list tap, using the m_studentId set just before. The progress dialog shown here
     * is dismissed in both callbacks.
     */
    private void getStudentAttendanceReport() {
        customProgressBar.showDialog();
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
       final Call<StudentAttendanceReport> reportCall = api.mobileGetStudentAttendanceReport(m_schoolId,m_branchId,m_yearId,m_studentId,startDate,endDate);
        reportCall.enqueue(new Callback<StudentAttendanceReport>() {
            @Override
            public void onResponse(Call<StudentAttendanceReport> call, Response<StudentAttendanceReport> response) {

                Integer responsecode = response.code();
                customProgressBar.dismissDialog();
                if (responsecode == 200) {
                    StudentAttendanceReport attendanceReport = response.body();
                    List<StudentAttendanceReport.TableBean> tableBeans = attendanceReport.getTable();
                    if(tableBeans.size()>0){
                        // A first row whose invalid-date field reads "Invalid Date", in any letter
                        // case, is handled like an empty result.
                        if(tableBeans.get(0).getInvalidDate().equalsIgnoreCase("Invalid Date")){
                            Toast.makeText(AttendanceReport_StdList_Activity.this,getString(R.string.str_noInfo) , Toast.LENGTH_SHORT).show();
                        }else{
                            final Intent i = new Intent(AttendanceReport_StdList_Activity.this,ShowStudent_AttendanceReport.class);
                            // The rows are cast to ArrayList so they can travel in the intent as a
                            // Serializable extra.
                            i.putExtra("StudentReport", (ArrayList) tableBeans);
                            startActivity(i);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    }else{
                        Toast.makeText(AttendanceReport_StdList_Activity.this,getString(R.string.str_noInfo), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Any status other than 200 gets the same no-info toast as an empty result.
                    Toast.makeText(AttendanceReport_StdList_Activity.this,getString(R.string.str_noInfo), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<StudentAttendanceReport> call, Throwable t) {
                customProgressBar.dismissDialog();
                // Failures are only logged; the user sees the dialog close with no message.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    public void initialize(){
        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/comicsansms.ttf");
        sharedValues = SharedValues.getInstance(this);
        customProgressBar=CustomProgressBar.getInstance(this);
        no_records=findViewById(R.id.no_records);
        m_listView=findViewById(R.id.lv_student_list);
        et_searchStudent=findViewById(R.id.et_srhStudent);
        et_searchStudent.setTypeface(typeFace);
        m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, tapping the third row (i = 2) sends the third id in StudentsIdList.
                m_studentId=StudentsIdList.get(i);
                getStudentAttendanceReport();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
