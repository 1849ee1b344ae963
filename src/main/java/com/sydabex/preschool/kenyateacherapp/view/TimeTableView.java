/*
 * Fetches a staff timetable from the web API and shows one weekday's periods at a time in a list,
 * with one tab per day. onCreate picks the request ids, then starts downloadTimeTable only when
 * the device is online; otherwise it shows a network error and closes. A non-empty reply reaches
 * displayTimeTable, which selects today's tab and installs a tab listener. Both paths call
 * displaydaytable, which refills the shared tempTimeTableList the adapter was built on and then
 * notifies the adapter. initBind must run first, since it creates the helpers, list and adapter
 * that every later step uses.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.CustomTimetableAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.NewTimeTableBean;
import com.sydabex.preschool.kenyateacherapp.model.TimeTableBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableView extends AppCompatActivity {

    Typeface mTypeFace;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    ConfigurationParameter m_config;
    /**
     * Ids sent with the timetable request, all filled in onCreate from one of two sources chosen
     * by the stored staff type.
     */
    String m_classid, m_devision_id, m_branchId, m_staffId, m_schoolId, m_yearid, stafftypeid;
    Spinner sp_select_day;
    TabLayout tabLayout;
    ListView lv_timeTable;
    /**
     * Rows for the day currently shown. The adapter holds this same list object, so it is cleared
     * and refilled in place and never replaced.
     */
    List<NewTimeTableBean> tempTimeTableList;
    CustomProgressBar customProgressBar;
    CustomTimetableAdapter customTimetableAdapter;
    String mStudentid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_tabl);

        m_config = ConfigurationParameter.getInstance();

        // Must run before the staff-type check below, which reads sharedValues created in
        // initBind.
        initBind();

        // For staff type "7" every id comes from the ConfigurationParameter singleton, including
        // its class and division ids. For any other type the ids come from stored shared values,
        // and class and division are sent as "0".
        if (sharedValues.getData(SharedValues.staffTypeID).equals("7")){

            m_classid = m_config.m_classId;
            m_devision_id =m_config. m_divisionId;
            m_branchId = m_config.m_branchId;
            m_staffId =m_config. m_staffId;
            m_schoolId = m_config.m_schoolId;
            m_yearid = m_config.m_yearId;
            stafftypeid = m_config.staffTypeId;

        }else {
            m_devision_id = "0";
            m_classid ="0";
            m_branchId = sharedValues.getData(SharedValues.branchId);
            m_staffId =  sharedValues.getData(SharedValues.staffId);
            m_schoolId = sharedValues.getData(SharedValues.schoolId);
            m_yearid = sharedValues.getData(SharedValues.yearId);
            stafftypeid =  sharedValues.getData(SharedValues.staffTypeID);

        }
        // Created before the online check because downloadTimeTable shows this dialog as its first
        // step.
        customProgressBar = new CustomProgressBar(this);

        if(cmMgr.isOnline(this))
            downloadTimeTable();
        else {
            // With no connection no request is made; the toast is shown and the activity finishes
            // straight away.
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }



    private void initBind(){
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        lv_timeTable = (ListView)findViewById(R.id.lv_timeTable);
        tempTimeTableList = new ArrayList<>();
        // The adapter is bound to tempTimeTableList itself, so later code changes that list and
        // calls notifyDataSetChanged rather than setting a new adapter.
        customTimetableAdapter = new CustomTimetableAdapter(TimeTableView.this,android.R.layout.simple_list_item_1,tempTimeTableList);
        lv_timeTable.setAdapter(customTimetableAdapter);
        // displayTimeTable and its listener address these tabs by index 0 to 6, one per weekday
        // from Monday.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
    }


    /**
     * Shows the progress dialog and enqueues the request asynchronously. The dialog is dismissed
     * on every outcome: a 200 reply with or without rows, any other code, an exception while
     * reading the body, or a call failure.
     */
    private void downloadTimeTable() {
        customProgressBar.showDialog();

        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // The seven ids are passed in this order; the WebApi method decides how they map to
        // request parameters.
        final Call<TimeTableBean> call = api.mobileGetStaffTimeTable(m_schoolId, m_branchId, m_yearid,m_staffId,m_classid, m_devision_id,stafftypeid);

        final String url = CommunicationManager.finalUrl + "mobile_GetStaffTimeTableNew?schoolid="+m_schoolId+"&branchid="+m_branchId+"&yearid="+m_yearid+"&studentid="+mStudentid;

        Log.e("", "downloadAttendance: "+ url);
        call.enqueue(new Callback<TimeTableBean>() {
            @Override
            public void onResponse(Call<TimeTableBean> call, Response<TimeTableBean> response) {
                // Any exception while reading the reply is caught here, logged, and the dialog is
                // still closed.
                try {
                    // Only a 200 reply with at least one row reaches displayTimeTable. For other
                    // codes or an empty table the list keeps whatever it held and only the dialog
                    // is closed.
                    if (response.code() == 200) {

                        TimeTableBean responseBody = response.body();

                        List<TimeTableBean.TableBean> tableBeanList = responseBody.getTable();

                        if (tableBeanList.size() > 0) {

                            displayTimeTable(tableBeanList);

                        }
                    }
                    customProgressBar.dismissDialog();
                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onResponse: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<TimeTableBean> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: "+t.getMessage());
            }
        });

    }

    /**
     * Formats today's day name in English so it matches the case labels whatever the device
     * locale. It then selects that day's tab, shows its rows, and registers a listener so later
     * tab changes show the chosen day. Example: on a Wednesday tab 2 is selected and
     * displaydaytable(2, ...) keeps only rows whose weekday is "3".
     */
    public  void displayTimeTable(final List<TimeTableBean.TableBean> tableBeanList){

        final String currentDay;
        Date today;

        today = new Date();
        //  Get the current date and find the name of day. Ex: Wednesday
        SimpleDateFormat df2 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        currentDay = df2.format(today);

        switch (currentDay){
            case "Monday":
                //  Select the monday tab.
                tabLayout.getTabAt(0).select();

                displaydaytable(0,tableBeanList);

                break;
            case "Tuesday":
                tabLayout.getTabAt(1).select();

                displaydaytable(1,tableBeanList);

                break;
            case "Wednesday":
                tabLayout.getTabAt(2).select();

                displaydaytable(2,tableBeanList);

                break;
            case "Thursday":
                tabLayout.getTabAt(3).select();

                displaydaytable(3,tableBeanList);

                break;
            case "Friday":
                tabLayout.getTabAt(4).select();

                displaydaytable(4,tableBeanList);

                break;
            case "Saturday":
                tabLayout.getTabAt(5).select();

                displaydaytable(5,tableBeanList);

                break;
            case "Sunday":
                tabLayout.getTabAt(6).select();

                displaydaytable(6,tableBeanList);

                break;
        }

        // The listener keeps a reference to the downloaded tableBeanList, so each tab switch
        // filters those same rows without a new request. Unselecting or reselecting a tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();

                // Tab positions are day indexes: Mon=0, Tue=1, Wed=2, Thu=3...
                displaydaytable(position, tableBeanList);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Maps tab position 0 to 6 onto weekday codes "1" to "7" and copies each row whose getWeekdays
     * matches into tempTimeTableList, keeping the server's order. Example: position 4 gives "5",
     * so only Friday rows remain. A position outside 0 to 6 matches no case and leaves the list
     * empty.
     */
    public void displaydaytable(int position, final List<TimeTableBean.TableBean> tableBeanList) {

        String strDay = "1";
        // Cleared first so rows from the day shown before do not remain.
        tempTimeTableList.clear();
        switch (position) {
            case 0: //  Monday selected
                strDay = "1";

                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    // This is a string comparison, so Monday rows must carry exactly "1". A bean
                    // is created for every row but added only on a match.
                    if (bean.getWeekdays().equals(strDay)) {


                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);
                    }

                }
                break;
            case 1: //  Tuesday selected
                strDay = "2";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);

                    }

                }
                break;
            case 2: //  Wednesday selected
                strDay = "3";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);
                    }

                }
                break;
            case 3: //  Thursday selected
                strDay = "4";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);

                    }

                }
                break;
            case 4: //  Friday selected
                strDay = "5";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);

                    }

                }
                break;
            case 5: //  Saturday selected
                strDay = "6";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);

                    }

                }
                break;
            case 6: //  Sunday selected
                strDay = "7";
                for (TimeTableBean.TableBean bean: tableBeanList) {

                    NewTimeTableBean tempTimeTable = new NewTimeTableBean();
                    if (bean.getWeekdays().equals(strDay)) {

                        tempTimeTable.setSubject(bean.getSubjectname());
                        tempTimeTable.setStaff(bean.getStaff());
                        tempTimeTable.setTime(bean.getTimePeriod());
                        tempTimeTable.setClas(bean.getClassname());
                        tempTimeTable.setDiv(bean.getDivisionname());

                        tempTimeTableList.add(tempTimeTable);

                    }

                }
                break;
        }

        // Both branches notify the adapter, so a day with no rows shows an empty list; the empty
        // case also logs through DisplayMsg.
        if(tempTimeTableList.size() == 0){
            DisplayMsg();
            customTimetableAdapter.notifyDataSetChanged();
        }else
            customTimetableAdapter.notifyDataSetChanged();
    }



    /**
     * Only writes a log entry; nothing is shown on screen.
     */
    public void DisplayMsg(){

        Log.e("", "Selected day time table not found: ");
    }
}
