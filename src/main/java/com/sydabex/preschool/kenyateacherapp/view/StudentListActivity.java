/*
 * Lists the students of the configured class and division from the local database and lets the
 * user filter them by typed text or open one student's profile. initialize creates the
 * ConfigurationParameter and DatabaseManager references and finds the views, and onCreate then
 * reads the ids and loads the list. NewCustomAdapter shows the list, and the search box drives its
 * filter on each edit. An empty result shows a no-records message, and the search bar is made
 * visible only when at least one student was found. Taps show a toast while the firstTime flag is
 * true; otherwise the student's name and id go to the profile screen.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.NewCustomAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

import java.util.List;

public class StudentListActivity extends AppCompatActivity {

    ConfigurationParameter m_config;
    ListView m_listView;
    CommunicationManager m_comMgr;
    DataSynchronizer m_dataSync;
    DatabaseManager m_dbMgr;
    RelativeLayout relativeLayoutSearch;
    EditText edtSearch;
    ImageView imageViewClear;
    TextView no_records;
    Typeface typeFace;

    /**
     * Loaded once in onCreate and not reloaded; the item click listener reads it by the tapped
     * position.
     */
    List<StudentBean> studentBeanList;

    String m_classid;
    String m_devision_id;
    String m_branchId;
    String m_staffId;
    String m_schoolId;

    SharedValues sharedValues;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);


        // Has to run first: it assigns m_config and m_dbMgr, which the next lines read, and would
        // throw a NullPointerException if left unset.
        initialize();

        m_classid = m_config.m_classId;
        m_devision_id = m_config.m_divisionId;
        m_branchId = m_config.m_branchId;
        m_staffId = m_config.m_staffId;
        m_schoolId = m_config.m_schoolId;

        // Filters by class id and division id only; the branch, staff and school ids copied above
        // are not used in this query.
        studentBeanList = m_dbMgr.getStudentClassWise(m_classid, m_devision_id);


        // Declared final so the anonymous TextWatcher below can capture it.
        final NewCustomAdapter customAdapter = new NewCustomAdapter(
                this, android.R.layout.simple_list_item_1, studentBeanList);
        m_listView.setAdapter(customAdapter);

        // With zero students the message is shown, and the search bar only becomes visible in the
        // other branch.
        if (studentBeanList.size() == 0) {
            no_records.setVisibility(View.VISIBLE);
            no_records.setText(getString(R.string.str_no_records));
        } else {
            relativeLayoutSearch.setVisibility(View.VISIBLE);
        }

        edtSearch.addTextChangedListener(new TextWatcher() {

            // Runs once per edit after the new text is in place, passing the whole current text to
            // the adapter's filter. Any exception is printed and swallowed so typing does not
            // close the screen.
            public void afterTextChanged(Editable s) {
                try {
                    if (customAdapter != null) {
                        customAdapter.getFilter().filter(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

        imageViewClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hands an empty string to
                // the adapter's filter.
                edtSearch.setText("");
            }
        });

    }


    /**
     * Besides creating the managers and finding views, it attaches the list's click listener;
     * sharedValues is assigned earlier in this method, before any tap can reach that listener.
     */
    public void initialize() {
        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        sharedValues = SharedValues.getInstance(this);

        typeFace = Typeface.createFromAsset(getAssets(), "fonts/comicsansms.ttf");

        relativeLayoutSearch = (RelativeLayout) findViewById(R.id.rlSearch);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        imageViewClear = (ImageView) findViewById(R.id.imgClear);
        m_listView = (ListView) findViewById(R.id.lv_student_list);
        no_records = (TextView) findViewById(R.id.no_records);



        m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Same gate as the dashboard screens: a true firstTime flag shows the
                // inactive-status toast and opens nothing.
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    Toast.makeText(StudentListActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                } else {
                    // The name is the toString of the adapter item at the tapped position.
                    String Selected_Sutdent_Name = parent.getItemAtPosition(position).toString();


                    Intent intent = new Intent(getApplicationContext(), StudentProfileActivity.class);
                    intent.putExtra("Selected_Sutdent_Name", Selected_Sutdent_Name);
                    // The id comes from studentBeanList at the same position and is sent as a
                    // String through String.valueOf.
                    intent.putExtra("Selected_Sutdent_Id", String.valueOf(studentBeanList.get(position).getStudentid()));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

            }
        });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide pair as opening a profile, so leaving this list looks like entering
        // a screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
