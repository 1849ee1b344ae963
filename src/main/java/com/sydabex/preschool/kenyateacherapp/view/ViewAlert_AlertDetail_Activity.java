/*
 * Shows one alert taken from a list passed in by intent, lets the user check which students have
 * and have not seen it, and lets the user delete it. onCreate first runs bindUiElements. It then
 * reads the position, the via mode and the alert list from the intent and fills the detail fields
 * from the alert at that position. seenList and unSeenList fetch both student lists from the web
 * service and show one of them in a full-screen dialog. The dialog's search box filters whichever
 * adapter the whichAdapter field selects. Deleting calls the web service, removes the alert from
 * the local list on success, and hands the shortened list back to the list screen through
 * onBackPressed.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.AlertSeenUnseenBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.Config;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ICommonUtilities, whose bindUiElements must run in onCreate before anything reads
 * sharedValues or the dialog views that method creates.
 */
public class ViewAlert_AlertDetail_Activity extends AppCompatActivity implements ICommonUtilities {

    ScrollView scrollView;
    TableRow tr1, tr3, tr5, trSeen, trUnseen;
    ImageView ivLine1, ivLine3, ivLine5, seenLineImageView, unseenLineImageView, ivLine7, ivLine8;
    TextView ktv_student_name, vtv_student_name, tv_class_nameV, tv_division_nameV, ktv_parent_name, vtv_parent_name, ktv_reason, vtv_reason, tv_added_onV, ktv_replied_comment, ktv_reply_by;

    Button seenButton, unseenButton, btn_delete;
    CommunicationManager m_comMgr;
    ConfigurationParameter m_config;

    DataSynchronizer m_dataSync;
    /**
     * Session ids come from SharedValues in onCreate. m_alertId is refreshed from the current
     * alert before each web call.
     */
    String m_staffId, m_schoolId, m_branchId, m_yearId, m_alertId;
    /**
     * Index into alertBeanList of the alert on screen, taken from the Pos extra and defaulting to
     * 0.
     */
    int position;
    /**
     * Launch mode from the via extra. The value View reveals the seen and unseen rows, and the
     * mode is passed back to the list screen on exit.
     */
    String via = "";
    /**
     * Alert list passed in by the list screen. The shown alert is the element at position, and a
     * successful delete removes it before the list is sent back.
     */
    List<AlertBean> alertBeanList;

    CustomProgressBar customProgressBar;
    SeenAdapter seenAdapter;
    UnseenAdapter unseenAdapter;
    private Dialog dialogConversation;
    ListView seenUnseenListView;
    EditText searchNameEditText;
    TextView titleTextView;
    ImageView closeImageView, imgClose;
    /**
     * Which list the open dialog shows: 1 for seen, 2 for unseen, and 0 once the dialog is closed,
     * so typing in the search box then filters nothing.
     */
    int whichAdapter = 0;
    /**
     * Replaced by each successful fetch with the lists from the response, then handed to a new
     * adapter.
     */
    List<AlertSeenUnseenBean.lstseen> lstseenList;
    List<AlertSeenUnseenBean.LstunssenBean> lstunssenBeanList;
    SharedValues sharedValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_alert_alert_detail);
        lstseenList = new ArrayList<AlertSeenUnseenBean.lstseen>();
        lstunssenBeanList = new ArrayList<AlertSeenUnseenBean.LstunssenBean>();
        // Must come before the intent and SharedValues reads below, since it creates sharedValues,
        // the progress bar and the search dialog.
        bindUiElements();

        // Gives the scroll view full width and height with a layout weight of 10 inside its table
        // layout parent.
        scrollView.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT, 10));
        Intent intent = getIntent();
        // The caller must supply m_alertsId with more than position entries, since the detail
        // fields below index into it directly.
        position = intent.getIntExtra("Pos", 0);
        // via must be present, because it is compared with equals below.
        via = intent.getStringExtra("via");
        alertBeanList = (ArrayList<AlertBean>) intent.getSerializableExtra("m_alertsId");

        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        m_yearId = sharedValues.getData(SharedValues.yearId);

        // The category name is shown in the parent name row, which bindUiElements relabels as the
        // category field.
        tv_class_nameV.setText(alertBeanList.get(position).getClassname());
        tv_division_nameV.setText(alertBeanList.get(position).getDivisionname());
        tv_added_onV.setText(alertBeanList.get(position).getAddedOn1());
        vtv_reason.setText(alertBeanList.get(position).getComment());
        vtv_parent_name.setText(alertBeanList.get(position).getCategoryname());

        // The seen and unseen rows and their divider lines are made visible only in View mode;
        // otherwise they keep their layout visibility.
        if (via.equals("View")) {
            trSeen.setVisibility(View.VISIBLE);
            seenLineImageView.setVisibility(View.VISIBLE);
            trUnseen.setVisibility(View.VISIBLE);
            unseenLineImageView.setVisibility(View.VISIBLE);
        }
        // bindUiElements hides the delete button, so it appears only when the list screen's static
        // CALL flag is false.
        if (!ViewAlert_AlertList_Activity.CALL) {
            btn_delete.setVisibility(View.VISIBLE);
        }

        // Filters whichever adapter the dialog currently shows after each edit. A cleared box
        // restores the full list through the filter's empty-query branch.
        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    if (whichAdapter == 1) {
                        if (seenAdapter != null) {
                            seenAdapter.getFilter().filter(arg0.toString());
                        }
                    } else if (whichAdapter == 2) {
                        if (unseenAdapter != null) {
                            unseenAdapter.getFilter().filter(arg0.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Marks the seen list as active for the search box before the fetch, so filtering targets the
     * adapter the response will create.
     */
    public void seenList(View view) {
        whichAdapter = 1;
        getSeenUnSeen(1);
    }

    /**
     * Same as seenList, but selects the unseen list with code 2.
     */
    public void unSeenList(View view) {
        whichAdapter = 2;
        getSeenUnSeen(2);
    }

    /**
     * Asks for confirmation before deleting. When the firstTime flag in SharedValues is set, it
     * shows a status-inactive message and opens no dialog.
     */
    public void deleteClick(View view) {

        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(ViewAlert_AlertDetail_Activity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirmation");
            builder.setMessage(getString(R.string.str_delete_alert_conf_msg));
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Runs only on YES. The web call and its result handling live in deleteAlert.
                    deleteAlert();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Fetches both lists for the current alert in one call and shows the one chosen by the
     * parameter, which shadows the whichAdapter field with the same value. The progress bar shown
     * here is dismissed after every branch of onResponse and in onFailure.
     */
    public void getSeenUnSeen(final int whichAdapter) {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // Taken from the alert at position, so the request always matches the alert on screen.
        m_alertId = alertBeanList.get(position).getAlertid();
        Call<List<AlertSeenUnseenBean>> seenUnseenCall = webApi.mobileGetSeenUnseenbyAlertId(m_schoolId, m_alertId);

        seenUnseenCall.enqueue(new Callback<List<AlertSeenUnseenBean>>() {
            @Override
            public void onResponse(Call<List<AlertSeenUnseenBean>> call, Response<List<AlertSeenUnseenBean>> response) {
                int code = response.code();
                List<AlertSeenUnseenBean> alertSeenUnseenBeanList = response.body();
                Log.e("", "onResponse code: " + code);
                // A non-200 status and an empty body list both end with the same not-found
                // message.
                if (code == 200) {
                    if (alertSeenUnseenBeanList.size() > 0) {
                        // Each element overwrites both lists, so with several elements only the
                        // last element's lists are kept.
                        for (AlertSeenUnseenBean bean : alertSeenUnseenBeanList) {
                            lstseenList = bean.getLstseen();
                            lstunssenBeanList = bean.getLstunssen();
                        }


                        // An empty selected list gives a not-found message and leaves the dialog
                        // closed.
                        if (whichAdapter == 1) {
                            if (lstseenList.size() > 0) {
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                }
                                // Clears the previous query. The resulting text event filters
                                // whatever adapter was set before, and the next lines then replace
                                // it.
                                searchNameEditText.setText("");
                                titleTextView.setText("Seen Students");
                                // A fresh adapter per fetch, so its originalList copy holds
                                // exactly this response's students.
                                seenAdapter = new SeenAdapter(ViewAlert_AlertDetail_Activity.this, android.R.layout.simple_list_item_1, lstseenList);
                                seenUnseenListView.setAdapter(seenAdapter);
                            } else {
                                Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        } else if (whichAdapter == 2) {
                            if (lstunssenBeanList.size() > 0) {
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                }
                                searchNameEditText.setText("");
                                titleTextView.setText("Unseen Students");
                                unseenAdapter = new UnseenAdapter(ViewAlert_AlertDetail_Activity.this, android.R.layout.simple_list_item_1, lstunssenBeanList);
                                seenUnseenListView.setAdapter(unseenAdapter);
                            } else {
                                Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // Placed after all branches, so every response outcome closes the progress bar.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<AlertSeenUnseenBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                customProgressBar.dismissDialog();
                Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Deletes the alert at position on the server. On a success message it removes that alert from
     * alertBeanList and leaves through onBackPressed, which sends the shortened list to the list
     * screen.
     */
    private void deleteAlert() {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        m_alertId = alertBeanList.get(position).getAlertid();
        Call<List<ResponseBean>> deleteAlertCall = webApi.mobileGetDeleteAlertbyStaffid(m_schoolId, m_branchId, m_yearId, m_alertId);

        deleteAlertCall.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                int code = response.code();
                // Dismissed first, so the progress bar closes before any of the result branches
                // run.
                customProgressBar.dismissDialog();
                if (code == 200) {
                    List<ResponseBean> responseBeans = response.body();

                    // Only the first ResponseBean's message is checked, and an empty list counts
                    // as not deleted.
                    if (responseBeans.size() > 0) {
                        String status = (responseBeans.get(0)).getMessage();
                        Log.e("", "onResponse: " + status);

                        // The match is exact and case sensitive: only the string success counts as
                        // a delete.
                        if (status.equals("success")) {
                            // Removed before onBackPressed, so the list screen receives the list
                            // without this alert.
                            alertBeanList.remove(position);
                            Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Alert deleted", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        } else {
                            Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Alert not deleted", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Alert not deleted", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-200 codes are reported as a server error rather than as a failed delete.
                    Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                // A network or parsing failure gives the same message as an unsuccessful delete.
                customProgressBar.dismissDialog();
                Toast.makeText(ViewAlert_AlertDetail_Activity.this, "Alert not deleted", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Finds the detail views, relabels the shared detail layout for alerts, creates the helpers
     * and sharedValues, and builds the reusable seen/unseen dialog once. onCreate depends on
     * everything set here.
     */
    @Override
    public void bindUiElements() {
        customProgressBar = CustomProgressBar.getInstance(this);
        seenButton = (Button) findViewById(R.id.showSeenListButton);
        unseenButton = (Button) findViewById(R.id.showUnSeenListButton);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        tr1 = (TableRow) findViewById(R.id.tr1);
        tr3 = (TableRow) findViewById(R.id.tr3);
        tr5 = (TableRow) findViewById(R.id.tr5);
        trSeen = (TableRow) findViewById(R.id.trSeen);
        trUnseen = (TableRow) findViewById(R.id.trUnseen);
        ivLine1 = (ImageView) findViewById(R.id.ivLine1);
        ivLine3 = (ImageView) findViewById(R.id.ivLine3);
        ivLine5 = (ImageView) findViewById(R.id.ivLine5);
        seenLineImageView = (ImageView) findViewById(R.id.seenLineImageView);
        unseenLineImageView = (ImageView) findViewById(R.id.unseenLineImageView);
        ivLine7 = (ImageView) findViewById(R.id.ivLine7);
        ivLine8 = (ImageView) findViewById(R.id.ivLine8);


        ktv_student_name = (TextView) findViewById(R.id.tv_student_nameK);
        vtv_student_name = (TextView) findViewById(R.id.tv_student_nameV);
        tv_class_nameV = (TextView) findViewById(R.id.tv_class_nameV);
        tv_division_nameV = (TextView) findViewById(R.id.tv_division_nameV);
        ktv_parent_name = (TextView) findViewById(R.id.tv_parent_nameK);
        vtv_parent_name = (TextView) findViewById(R.id.tv_parent_nameV);
        ktv_reason = (TextView) findViewById(R.id.tv_reasonK);
        vtv_reason = (TextView) findViewById(R.id.tv_reasonV);
        tv_added_onV = (TextView) findViewById(R.id.tv_added_onV);
        ktv_replied_comment = (TextView) findViewById(R.id.tv_replied_commentK);
        ktv_reply_by = (TextView) findViewById(R.id.tv_reply_byK);

        // The student name row is not used for alerts. The parent name and reason rows are reused
        // for the category and the alert comments.
        ktv_student_name.setVisibility(View.GONE);
        vtv_student_name.setVisibility(View.GONE);
        ktv_parent_name.setText(R.string.category_name);
        ktv_parent_name.setVisibility(View.VISIBLE);
        vtv_parent_name.setVisibility(View.VISIBLE);
        ktv_reason.setText("Alert Comments");
        ktv_reason.setVisibility(View.VISIBLE);
        vtv_reason.setVisibility(View.VISIBLE);
        ktv_replied_comment.setText(R.string.description);
        ktv_reply_by.setText(R.string.category_name);
        // Hidden by default. onCreate shows it again only when ViewAlert_AlertList_Activity.CALL
        // is false.
        btn_delete.setVisibility(View.GONE);


        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        // Must be set here, because onCreate reads the session ids from it right after this method
        // returns.
        sharedValues=SharedValues.getInstance(this);

        tr1.setVisibility(View.GONE);
        ivLine1.setVisibility(View.GONE);
        ivLine7.setVisibility(View.GONE);
        ivLine8.setVisibility(View.GONE);

        // Created once and reused by every fetch; each fetch only swaps the adapter and the title.
        dialogConversation = new Dialog(this);
        // The no-title request has to come before setContentView on the dialog, as Android
        // requires for window features.
        dialogConversation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogConversation.getWindow() != null) {
            dialogConversation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogConversation.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogConversation.setContentView(R.layout.dialog_seenunsen);
        seenUnseenListView = (ListView) dialogConversation.findViewById(R.id.seenunseenListView);
        searchNameEditText = (EditText) dialogConversation.findViewById(R.id.searchNameEditText);
        titleTextView = (TextView) dialogConversation.findViewById(R.id.titleTextView);
        closeImageView = (ImageView) dialogConversation.findViewById(R.id.closeImageView);
        imgClose = (ImageView) dialogConversation.findViewById(R.id.imgClear);
        // Not cancelable, so back presses and outside taps do not close it. The close icon below
        // is the way out, and it also resets whichAdapter.
        dialogConversation.setCancelable(false);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConversation.dismiss();
                // Resetting to 0 makes later text changes skip both adapters.
                whichAdapter = 0;
            }
        });

        // Clears the query, which through the watcher restores the full list.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNameEditText.setText("");
            }
        });

    }

    /**
     * Returns to the list screen by starting it again with the via mode and the current alert
     * list, then finishes this screen. super.onBackPressed runs first, and the explicit finish at
     * the end closes this screen in any case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ViewAlert_AlertDetail_Activity.this, ViewAlert_AlertList_Activity.class);
        intent.putExtra("via", via);
        // Cast to ArrayList so it goes in as a Serializable extra, the same type onCreate reads
        // back.
        intent.putExtra("m_alertsId", (ArrayList<AlertBean>) alertBeanList);
        startActivity(intent);
        // Static flag set for other screens to read; nothing in this class clears it.
        Config.isBackPressed = true;
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }


    /**
     * Adapter for the seen students' names, with a name filter driven by the dialog's search box.
     */
    public class SeenAdapter extends ArrayAdapter<AlertSeenUnseenBean.lstseen> {
        Holder holder;
        List<AlertSeenUnseenBean.lstseen> lstseenList;
        /**
         * Holds the last filter result, which publishResults copies into the adapter.
         */
        private ArrayList<AlertSeenUnseenBean.lstseen> contactPojoArrayList1;
        /**
         * Private copy made at construction, so every filter searches the full list no matter how
         * far the adapter has been narrowed.
         */
        private ArrayList<AlertSeenUnseenBean.lstseen> originalList;
        SeenAdapter.NameFilter nameFilter;

        public SeenAdapter(@NonNull Context context, int resource, List<AlertSeenUnseenBean.lstseen> lstseenList) {
            super(context, resource, lstseenList);

            this.lstseenList = lstseenList;
            originalList = new ArrayList<AlertSeenUnseenBean.lstseen>();
            contactPojoArrayList1 = new ArrayList<AlertSeenUnseenBean.lstseen>();
            contactPojoArrayList1.addAll(lstseenList);
            originalList.addAll(lstseenList);
        }


        /**
         * Reuses a recycled row's holder from its tag, or inflates row_seenunseen and tags a new
         * holder. The name is read from lstseenList, the list given to the constructor.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = new Holder();

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = (TextView) convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.studentNameTextView.setText(lstseenList.get(position).getStudentname());

            return convertView;
        }

        /**
         * Created lazily and cached, so the watcher reuses one filter per adapter.
         */
        @Override
        public Filter getFilter() {
            if (nameFilter == null) {
                nameFilter = new SeenAdapter.NameFilter();
            }
            return nameFilter;
        }

        // Filters the seen students by name; an empty query restores the full list.
        private class NameFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                // A non-empty query keeps each student whose lowercased name contains the
                // lowercased query. For example, the query aB against ABCD, XABY and QRS becomes
                // ab, keeps abcd and xaby, and gives count 2. An empty query returns originalList
                // itself.
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<AlertSeenUnseenBean.lstseen> filteredItems = new ArrayList<AlertSeenUnseenBean.lstseen>();

                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        AlertSeenUnseenBean.lstseen seenStudent = originalList.get(i);
                        if (seenStudent.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredItems.add(seenStudent);
                    }
                    result.count = filteredItems.size();
                    result.values = filteredItems;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Takes the result list, then clears the adapter and adds each result back, so the
                // list view shows only the matches.
                contactPojoArrayList1 = (ArrayList<AlertSeenUnseenBean.lstseen>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++)
                    add(contactPojoArrayList1.get(i));
                notifyDataSetInvalidated();
            }
        }

        /**
         * Caches the row's name view in the row tag, so recycled rows skip findViewById.
         */
        class Holder {
            TextView studentNameTextView;
        }

    }

    /**
     * Works like SeenAdapter, but over the unseen students from the response's unseen list.
     */
    public class UnseenAdapter extends ArrayAdapter<AlertSeenUnseenBean.LstunssenBean> {
        Holder holder;
        List<AlertSeenUnseenBean.LstunssenBean> lstunssenBeanList;
        private ArrayList<AlertSeenUnseenBean.LstunssenBean> contactPojoArrayList1;
        private ArrayList<AlertSeenUnseenBean.LstunssenBean> originalList;
        UnseenAdapter.NameFilter nameFilter;

        public UnseenAdapter(@NonNull Context context, int resource, List<AlertSeenUnseenBean.LstunssenBean> lstunssenBeanList) {
            super(context, resource, lstunssenBeanList);

            this.lstunssenBeanList = lstunssenBeanList;
            originalList = new ArrayList<AlertSeenUnseenBean.LstunssenBean>();
            contactPojoArrayList1 = new ArrayList<AlertSeenUnseenBean.LstunssenBean>();
            contactPojoArrayList1.addAll(lstunssenBeanList);
            originalList.addAll(lstunssenBeanList);
        }


        /**
         * Same holder reuse as in SeenAdapter. The name is read from lstunssenBeanList, the list
         * given to the constructor.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = new Holder();

            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = (TextView) convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.studentNameTextView.setText(lstunssenBeanList.get(position).getStudentname());

            return convertView;
        }

        /**
         * Lazily created and cached, one filter per adapter.
         */
        @Override
        public Filter getFilter() {
            if (nameFilter == null) {
                nameFilter = new UnseenAdapter.NameFilter();
            }
            return nameFilter;
        }

        // Filters the unseen students by name; an empty query restores the full list.
        private class NameFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                // Same matching as the seen filter: a case-insensitive substring test on the
                // student name, with an empty query restoring the full copy.
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<AlertSeenUnseenBean.LstunssenBean> filteredItems = new ArrayList<AlertSeenUnseenBean.LstunssenBean>();

                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        AlertSeenUnseenBean.LstunssenBean unseenStudent = originalList.get(i);
                        if (unseenStudent.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredItems.add(unseenStudent);
                    }
                    result.count = filteredItems.size();
                    result.values = filteredItems;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            /**
             * Rebuilds the adapter contents from the result list by clearing and re-adding, as in
             * the seen adapter.
             */
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                contactPojoArrayList1 = (ArrayList<AlertSeenUnseenBean.LstunssenBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++)
                    add(contactPojoArrayList1.get(i));
                notifyDataSetInvalidated();
            }
        }

        /**
         * Row view cache, as in SeenAdapter.
         */
        class Holder {
            TextView studentNameTextView;
        }

    }

}
