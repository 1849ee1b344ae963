/*
 * Shows one student's attendance summary, passed in the "StudentReport" extra as a serialized
 * list. Only the first entry is read. Days present, days absent and total working days go straight
 * to text views, and the average is shown with a "NaN %" value replaced by "0 %".
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.StudentAttendanceReport;

import java.util.ArrayList;
import java.util.List;

public class ShowStudent_AttendanceReport extends AppCompatActivity {


    //Variable
    List<StudentAttendanceReport.TableBean > m_StudentReport;

    //UI Elements
    TextView tv_preasentV;
    TextView tv_absentV;
    TextView tv_totalV;
    TextView tv_averageV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_student_attendance_report);
        bindUIElement();

        // The extra must be a non-empty ArrayList; getSerializableExtra returns a Serializable,
        // hence the cast.
        m_StudentReport= (ArrayList<StudentAttendanceReport.TableBean >)getIntent().getSerializableExtra("StudentReport");
         tv_preasentV.setText(m_StudentReport.get(0).getTotalDaysPresent());
         tv_absentV.setText(m_StudentReport.get(0).getTotalDaysAbsent());
         tv_totalV.setText(m_StudentReport.get(0).getTotalWorkingDays());

        String average=m_StudentReport.get(0).getAverage();
        // The comparison ignores case, so "nan %" also becomes "0 %"; any other text, for example
        // "85 %", is shown unchanged.
        if(average.equalsIgnoreCase("NaN %"))
        {
            tv_averageV.setText("0 %");
        }
        else
        {
            tv_averageV.setText(average);
        }



    }

    /**
     * Must run after setContentView so that findViewById can find these views in the inflated
     * layout.
     */
    public void bindUIElement()
    {
        tv_preasentV=(TextView)findViewById(R.id.tv_preasentV);
        tv_absentV=(TextView)findViewById(R.id.tv_absentV);
        tv_totalV=(TextView)findViewById(R.id.tv_totalV);
        tv_averageV=(TextView)findViewById(R.id.tv_averageV);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
