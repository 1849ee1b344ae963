/*
 * Collects a class, a division and an inclusive date range, validates them, and opens the report's
 * student list with both dates as extras. It hides the student search, row tr3 and several divider
 * images, and relabels the class and division captions. The class and division spinners use
 * parallel name and ID lists from ClassDivisionSelection, headed by an empty-ID placeholder, and
 * copy each selection into the shared ConfigurationParameter instance. The date fields cannot take
 * focus; tapping one hands it to PickDateClass to fill in.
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
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AttendanceReportActivity extends AppCompatActivity
{
    TextView tv_header, tv_search_student;

    ImageView ivLine3,ivLine5,ivLine6,ivLine7;
    ArrayList<String> classNameList, classIdList, classDivisionNameList,classDivisionIdList;

    Spinner sp_search_student;

    Button btn_go;

    EditText et_from_date,et_to_date;

    ConfigurationParameter m_config;
    Typeface mTypeFace;
    PickDateClass pickDateClass;
    TableRow tr3,tr5;
    ClassDivisionSelection cds;
    String m_divisionId,m_classId;
    TextView tv_class_selection,tv_division_selection,tv_from_date,tv_to_date;
    Spinner sp_class_selection2, sp_division_selection2;

//========================================onCreate===================================================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);

        bindUiElements();

        // Non-focusable fields cannot be typed into, so their text comes only from the picker that
        // the touch listeners start.
        et_from_date.setFocusable(false);
        et_to_date.setFocusable(false);

        // These assignments share the helper's list objects by reference, so the placeholders
        // inserted next also land in cds's lists.
        classNameList = cds.classNameList;
        classIdList = cds.classIdList;
        classDivisionNameList = cds.classDivisionNameList;
        classDivisionIdList = cds.classDivisionIdList;

        // Placeholders are inserted in name/ID pairs at index 0, so spinner position n maps to the
        // same index in both lists and position 0 has ID "".
        classNameList.add(0, "Select Class");
        classIdList.add(0,"");
        classDivisionNameList.add(0, "Select Division");
        classDivisionIdList.add(0,"");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinnerlayout, classNameList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection2.setAdapter(dataAdapter);
    }

    public void onClick(View view)
    {
        // An empty ID is the placeholder, and a division ID of "0" is refused too. The return
        // means the date checks run only after a valid class and division.
        if(m_classId.equals("") || m_divisionId.equals("") || m_divisionId.equals("0")) {
            Toast.makeText(getApplicationContext(),"Class or Division is not selected",Toast.LENGTH_SHORT).show();
            return;
        }

        else if(et_from_date.getText().toString().equals("") || et_to_date.getText().toString().equals(""))
        {
            Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
        }
        else
        {
            String fromDate = et_from_date.getText().toString();
            String toDate = et_to_date.getText().toString();
            // Parsing depends on the fields holding month-day-year text with hyphens, read with
            // the English locale.
            DateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            Date d1 = null;
            Date d2 = null;
            try
            {
                d1 = format.parse(fromDate.toString());
                d2 = format.parse(toDate.toString());
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            // The millisecond difference divided by 86,400,000 is truncated to whole days, and
            // adding 1 counts both end dates. Example: dates 182 days apart give t = 182 and
            // totalDays = 183, which passes; dates 183 days apart give 184, which is refused. A
            // reversed range gives a negative t, which passes this check and is caught by the next
            // one.
            int t = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
            Log.d("Total Days = ", "" + t);

            int totalDays = t + 1;

            if(totalDays > 183){
                Toast.makeText(getApplicationContext(), getString(R.string.date_span), Toast.LENGTH_SHORT).show();
            }
            else if(d1.compareTo(d2)>=0 && d1.compareTo(d2)!=0)
            {
                Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Intent i = new Intent(this, AttendanceReport_StdList_Activity.class);
                // The raw field text is passed rather than the parsed Dates, so the next screen
                // receives the same month-day-year strings.
                i.putExtra("FromDate", et_from_date.getText().toString());
                i.putExtra("ToDate", et_to_date.getText().toString());
                startActivity(i);

                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }

        }
    }


//========================================BindUIElements==============================================

    public void bindUiElements()
    {
        m_config = ConfigurationParameter.getInstance();
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        // The picker helper is built with this activity and later fills whichever EditText it is
        // given.
        pickDateClass = new PickDateClass(this);

        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_class_selection =(TextView) findViewById(R.id.tv_class_selection);
        tv_division_selection =(TextView) findViewById(R.id.tv_division_selection);
        tv_from_date=(TextView) findViewById(R.id.tv_from_date);
        tv_to_date=(TextView) findViewById(R.id.tv_to_date);
        tv_search_student = (TextView) findViewById(R.id.tv_search_student);
        btn_go=(Button) findViewById(R.id.btn_att_submit);
        ivLine3=(ImageView) findViewById(R.id.ivLine3);
        ivLine5=(ImageView) findViewById(R.id.ivLine5);
        ivLine6=(ImageView) findViewById(R.id.ivLine6);
        ivLine7=(ImageView) findViewById(R.id.ivLine7);
        et_from_date=(EditText) findViewById(R.id.et_from_date);
        et_to_date=(EditText) findViewById(R.id.et_to_date);
        tr3=(TableRow) findViewById(R.id.tr3);
        tr5=(TableRow) findViewById(R.id.tr5);
        sp_search_student=(Spinner) findViewById(R.id.sp_search_student);
        sp_class_selection2=(Spinner) findViewById(R.id.sp_class_selection);
        sp_division_selection2=(Spinner) findViewById(R.id.sp_division_selection);

        tv_header.setTypeface(mTypeFace);
        et_from_date.setTypeface(mTypeFace);
        et_to_date.setTypeface(mTypeFace);

        // The student search, row tr3 and three divider images are hidden, and the submit button
        // is relabelled for this screen.
        tv_search_student.setVisibility(View.GONE);
        btn_go.setText(R.string.str_go);
        sp_search_student.setVisibility(View.GONE);
        cds=new ClassDivisionSelection();

        tr3.setVisibility(View.GONE);
        ivLine3.setVisibility(View.GONE);
        ivLine6.setVisibility(View.GONE);
        ivLine7.setVisibility(View.GONE);

        tv_class_selection.setText("Class*");
        tv_division_selection.setText("Division*");

        sp_class_selection2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // position indexes classIdList because names and IDs were inserted in pairs, and
                // the placeholder at position 0 gives an empty ID that blocks onClick.
                m_classId = classIdList.get(position);
                Log.d("Class ID = ", "" + m_classId);

                m_config.m_classId = classIdList.get(position);
                m_config.m_className = sp_class_selection2.getItemAtPosition(position).toString();

                // With the placeholder chosen, only the prompt is shown. classDivisionIdList keeps
                // its empty ID at index 0, so the division also reads as unselected.
                if (m_classId.equals("")) {

                    ArrayList<String> divisionList = new ArrayList<>();
                    divisionList.add("Select Division");
                    // Spinner Drop down elements
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>( AttendanceReportActivity.this, R.layout.spinnerlayout, divisionList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    sp_division_selection2.setAdapter(dataAdapter);
                }
                else {

                    // Asks the helper to load this class's divisions, then reads its name and ID
                    // lists back through its fields.
                    cds.DivisionNamesForSelectedClass(m_classId);

                    classDivisionNameList=cds.classDivisionNameList;
                    classDivisionIdList=cds.classDivisionIdList;

                    // Removes a placeholder already heading the helper's list, with its paired ID,
                    // so the prompt appears once after re-adding. On an empty list, get(0) throws;
                    // the exception is caught and logged, and the prompt is added alone.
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
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AttendanceReportActivity.this, R.layout.spinnerlayout, classDivisionNameList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    sp_division_selection2.setAdapter(dataAdapter);
                }

            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        sp_division_selection2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

                // Reads whatever list classDivisionIdList refers to at this moment, which the
                // class listener swaps after each class choice.
                m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionId = classDivisionIdList.get(position);
                m_config.m_divisionName = sp_division_selection2.getItemAtPosition(position).toString();

            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        et_from_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // The picker opens only on ACTION_UP, so one tap opens it once rather than on both
                // press and release. Returning false leaves the touch to the view's normal
                // handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    pickDateClass.attendancePickDate(et_from_date);
                }
                return false;
            }
        });

        et_to_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                {
                    // Same rule as the from-date field: open on finger lift and do not consume the
                    // event.
                    pickDateClass.attendancePickDate(et_to_date);

                }
                return false;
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
