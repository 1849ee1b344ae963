/*
 * Fetches the absentee forms sent to this staff member from the web service, lists them, and opens
 * the details screen for a tapped row. onCreate reads the school, branch, staff and year ids from
 * SharedValues, binds the adapter to an empty list and starts the fetch only when online. The
 * fetch's callback appends the rows to the shared list, attaches the row-tap handler, and for
 * staff type "7" may clear the server-side notification count. A tap on a row whose status is
 * "false" sends a read request, then passes a copy of the row to AbsenteeFormDetails and marks the
 * row read in the adapter.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.NewCustomAdapterAbsentee;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbsenteeFormActivity extends AppCompatActivity
{
    ListView lv_student_list;
    TextView no_records;
    NewCustomAdapterAbsentee newCustomAdapterAbsentee;
    CommunicationManager communicationManager;
    DatabaseManager m_dbMgr;
    DataSynchronizer m_dataSync;

    /**
     * These four ids stay empty until onCreate loads them from SharedValues; every web call in
     * this class sends them as query values, so they must be loaded before any request starts.
     */
    String m_schoolId = "";
    String m_branchId = "";
    String m_staffId = "";
    String m_yearId = "";
    CustomProgressBar customProgressBar;
    /**
     * The adapter holds this same list instance, so responses must add to it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    List<StudentAbsenteeBean> mainStudentAbsenteeBeanList;
    SharedValues sharedValues;
    /**
     * Set from the "CALL_TYPE" intent extra and compared with "REPORT" once the list arrives.
     */
    String NCountStatus = "";
    String NCount = "";
    /**
     * Written only by the readAbsenteeForm callback when the server returns at least one
     * ResponseBean.
     */
    String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absentee_form);

        no_records = findViewById(R.id.no_records);
        lv_student_list = findViewById(R.id.lv_student_list);
        customProgressBar = CustomProgressBar.getInstance(this);
        communicationManager = new CommunicationManager(this);
        mainStudentAbsenteeBeanList = new ArrayList<>();
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);

        sharedValues = SharedValues.getInstance(this);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        m_yearId = sharedValues.getData(SharedValues.yearId);

        // Captures the shared static absentee count as it was when this screen opened;
        // clearNotificationCount later resets the static value, not this copy.
        NCount = RecyclerViewAdapter.ABSENTEE;

        NCountStatus = getIntent().getStringExtra("CALL_TYPE");

        // The adapter is bound before any data exists, so the later notifyDataSetChanged is what
        // makes the fetched rows appear.
        newCustomAdapterAbsentee = new NewCustomAdapterAbsentee(this,
                android.R.layout.simple_list_item_1, mainStudentAbsenteeBeanList);
        lv_student_list.setAdapter(newCustomAdapterAbsentee);

        // When offline, no request is made and the list simply stays empty.
        if (communicationManager.isOnline(this))
        {
            getStudentAbsenteeForm();
        } else
        {
            communicationManager.noNetwork();
        }
    }

    // this method is used for get student absentee form list
    private void getStudentAbsenteeForm()
    {
        // The dialog is dismissed on both callback paths: after every branch of onResponse and at
        // the start of onFailure.
        customProgressBar.showDialog();

        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class);
        // Argument order here is school, branch, year, staff; clearNotificationCount uses a
        // different order (school, staff, branch, year), so check each WebApi signature before
        // editing a call.
        Call<List<StudentAbsenteeBean>> call = webApi.mobileGetStudentAbsenteeForm(m_schoolId, m_branchId,
                m_yearId, m_staffId);
        call.enqueue(new Callback<List<StudentAbsenteeBean>>()
        {
            @Override
            public void onResponse(Call<List<StudentAbsenteeBean>> call,
                                   Response<List<StudentAbsenteeBean>> response)
            {
                // Any status other than 200 is handled the same way as an empty list: the
                // no-records text is shown and the list is hidden.
                if (response.code() == 200)
                {
                    List<StudentAbsenteeBean> listStudentAbsentee = response.body();

                    if (listStudentAbsentee.size() > 0)
                    {
                        // Only staff type "7" clears the server count, and only when the static
                        // count holds a real value; for example "3" triggers
                        // clearNotificationCount, while "" or "0" just logs and skips it.
                        String staffTypeId = sharedValues.getData(SharedValues.staffTypeID);

                        if (staffTypeId.equals("7"))
                        {
                            if (RecyclerViewAdapter.ABSENTEE.equals("") || RecyclerViewAdapter.ABSENTEE.equals("0"))
                            {
                                Log.e("", "onResponse: no need to clear count");
                            } else
                            {
                                clearNotificationCount();
                            }
                        }

                        try
                        {
                            Integer.parseInt(NCount);
                        } catch (Exception e)
                        {
                            e.fillInStackTrace();
                        }

                        if (NCountStatus.equals("REPORT"))
                        {
                            // Rows are appended rather than replacing existing ones, and the tap
                            // listener is attached only once data is present, so taps before the
                            // response do nothing.
                            mainStudentAbsenteeBeanList.addAll(listStudentAbsentee);
                            newCustomAdapterAbsentee.notifyDataSetChanged();

                            listViewItemClick(mainStudentAbsenteeBeanList);
                        } else
                        {
                            mainStudentAbsenteeBeanList.addAll(listStudentAbsentee);
                            newCustomAdapterAbsentee.notifyDataSetChanged();

                            listViewItemClick(mainStudentAbsenteeBeanList);
                        }
                    } else
                    {
                        // An empty 200 response falls through to the same no-records display as a
                        // failed request.
                        no_records.setVisibility(View.VISIBLE);
                        lv_student_list.setVisibility(View.GONE);
                    }
                } else
                {
                    no_records.setVisibility(View.VISIBLE);
                    lv_student_list.setVisibility(View.GONE);
                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<StudentAbsenteeBean>> call, Throwable t)
            {
                customProgressBar.dismissDialog();

                // A network or parsing failure lands here; the screen shows no records, and
                // nothing is retried.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                no_records.setVisibility(View.VISIBLE);
                lv_student_list.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The listener keeps a reference to the list the adapter also uses, so the ListView position
     * indexes straight into it.
     */
    private void listViewItemClick(final List<StudentAbsenteeBean> studentAbsenteeBeanList)
    {
        lv_student_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only rows whose status equals "false", in any letter case, send the read request
                // to the server; other statuses open the details without it.
                if (studentAbsenteeBeanList.get(position).getStatus().equalsIgnoreCase("false"))
                {
                    String resp = readAbsenteeForm(String.valueOf
                            (studentAbsenteeBeanList.get(position).getAbsenteeid()));
                    Log.e("", "onItemClick: " + resp);
                }

                // The twelve fields are copied into a new bean, which is sent under the
                // "SelectedAbsenteeForm" key; AbsenteeFormDetails reads it back with
                // getSerializableExtra using that key.
                StudentAbsenteeBean studentAbsenteeBean = new StudentAbsenteeBean();

                studentAbsenteeBean.setStudentid(studentAbsenteeBeanList.get(position).getStudentid());
                studentAbsenteeBean.setAbsenteeid(studentAbsenteeBeanList.get(position).getAbsenteeid());
                studentAbsenteeBean.setParentname(studentAbsenteeBeanList.get(position).getParentname());
                studentAbsenteeBean.setReason(studentAbsenteeBeanList.get(position).getReason());
                studentAbsenteeBean.setAddedon(studentAbsenteeBeanList.get(position).getAddedon());
                studentAbsenteeBean.setStatus(studentAbsenteeBeanList.get(position).getStatus());
                studentAbsenteeBean.setPhotoname(studentAbsenteeBeanList.get(position).getPhotoname());
                studentAbsenteeBean.setReplyby(studentAbsenteeBeanList.get(position).getReplyby());
                studentAbsenteeBean.setRepliedcomment(studentAbsenteeBeanList.get(position).getRepliedcomment());
                studentAbsenteeBean.setStudentName(studentAbsenteeBeanList.get(position).getStudentName());
                studentAbsenteeBean.setClassname(studentAbsenteeBeanList.get(position).getClassname());
                studentAbsenteeBean.setDivisionname(studentAbsenteeBeanList.get(position).getDivisionname());

                Intent studentAbsenteeFormDetails = new Intent(getApplicationContext(),
                        AbsenteeFormDetails.class);
                studentAbsenteeFormDetails.putExtra("SelectedAbsenteeForm", studentAbsenteeBean);
                startActivity(studentAbsenteeFormDetails);

                // The slide animation must be set right after startActivity so it applies to this
                // transition.
                AbsenteeFormActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                // The row is marked read in the adapter right away, whether or not the server call
                // succeeds; onRestart then refreshes the list when the user returns.
                newCustomAdapterAbsentee.setRead(position);
            }
        });
    }

    /**
     * Asks the server to reset this staff member's "Absentee" notification count; nothing on
     * screen waits for the result.
     */
    private void clearNotificationCount()
    {
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class);
        Call<List<ResponseBean>> call = webApi.mobileClearNotificationCountForStaff(m_schoolId, m_staffId,
                m_branchId, m_yearId, "Absentee");
        call.enqueue(new Callback<List<ResponseBean>>()
        {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response)
            {
                int statusValue = response.code();
                // The static count is reset whatever the status code, and again in onFailure, so
                // later visits skip the clear request even when this one failed.
                RecyclerViewAdapter.ABSENTEE = "";
                if (statusValue == 200)
                {
                    List<ResponseBean> responseBeanList = response.body();

                    if (responseBeanList.size() > 0)
                    {
                        Log.e("", "onResponse: " + responseBeanList.get(0).getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t)
            {
                RecyclerViewAdapter.ABSENTEE = "";
            }
        });
    }

    /**
     * Sends a read request for one absentee id; the server reply is stored in message and logged
     * asynchronously inside the callback.
     */
    private String readAbsenteeForm(String absentee_id)
    {
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class);
        Call<List<ResponseBean>> call = webApi.mobileReadAbsenteeFormbyAbsenteeId(m_schoolId, m_branchId, m_yearId, absentee_id);

        call.enqueue(new Callback<List<ResponseBean>>()
        {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response)
            {
                if (response.code() == 200)
                {
                    List<ResponseBean> responseBeanList = response.body();
                    if (responseBeanList.size() > 0)
                    {
                        message = responseBeanList.get(0).getMessage();
                        Log.e("", "onResponse: " + message);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t)
            {
            }
        });
        return message;
    }

    /**
     * Runs when the user comes back from the details screen, so the adapter redraws rows whose
     * read state setRead changed.
     */
    @Override
    protected void onRestart()
    {
        super.onRestart();
        try
        {
            newCustomAdapterAbsentee.notifyDataSetChanged();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Uses the same slide animation pair as when the details screen was opened.
        AbsenteeFormActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
