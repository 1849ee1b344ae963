/*
 * Checks the saved teacher session when the screen opens and builds the home grid from the
 * server's answer. bindUiElements reads the stored ids from SharedValues and copies them into the
 * ConfigurationParameter singleton. When the device is online and a password is saved, it starts
 * checkPasswordStatus(1). A "true" status fills the tile list, then fetches badge counts and, on
 * that first check only, starts syncDatabase's four table downloads. Any other known status
 * removes the stored password and shows a dialog. onResume repeats the check silently whenever the
 * adapter's static pwdWebService flag has been set.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.NotificationCountBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityMainBinding;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.PasswordBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.support.BaseColumn;
import com.sydabex.preschool.kenyateacherapp.support.CustomAlertDialog;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teacher home screen. It checks the stored credentials, shows the modules the server allows as
 * tiles with their unread counts, and refreshes the local class, division and student tables that
 * the other screens read.
 */
public class MainActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityMainBinding activityMainBinding;
    CommunicationManager m_comMgr;
    SharedValues sharedValues;
    DatabaseManager databaseManager;
    ConfigurationParameter m_config;
    CustomAlertDialog customAlertDialog;
    CustomProgressBar customProgressBar;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * This same instance is passed to the adapter in bindUiElements and is only ever cleared and
     * refilled, never reassigned, with notifyDataSetChanged called after each change.
     */
    List<PasswordBean.LstBean> lstBeanList;
    String schoolId;
    String staffId;
    String branchId;
    String yearId;
    String staffTypeId;
    String password;
    /**
     * Holds the result text of the latest status reply, which is compared case-insensitively
     * against the known messages in checkPasswordStatus.
     */
    String m_staffStatus;
    /**
     * Set by every reply that carries a body, including silent ones. The student callback in
     * syncDatabase reads this field only when that call returns, so it gets whatever the latest
     * status reply set.
     */
    String serverDate;

    /**
     * Registered in onStart and unregistered in onDestroy, as in BusDriverActivity.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or different extra is ignored, because equalsIgnoreCase on the literal
            // returns false for null.
            String msg = intent.getStringExtra("inactive");
            if ("inactive".equalsIgnoreCase(msg)) {
                customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindUiElements, which writes to its text views and
        // recycler view.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        bindUiElements();
    }

    @Override
    public void bindUiElements() {
        sharedValues = SharedValues.getInstance(this);
        // Created before anything else: ClassDivisionSelection, built with new by the module
        // screens, only works once this singleton exists with a real context.
        databaseManager = DatabaseManager.getInstance(this);
        databaseManager.initializeDatabase();
        m_comMgr = new CommunicationManager(this);
        customAlertDialog = new CustomAlertDialog(this, 2);
        customProgressBar = CustomProgressBar.getInstance(this);

        // These ids are read once here and sent with every web call below. Later changes to
        // SharedValues are not seen until the activity is created again.
        schoolId = sharedValues.getData(SharedValues.schoolId);
        staffId = sharedValues.getData(SharedValues.staffId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffTypeId = sharedValues.getData(SharedValues.staffTypeID);
        password = sharedValues.getData(SharedValues.password);

        // After a restart the login is skipped, so the in-memory ids are refilled from the stored
        // ones; otherwise the screens that read them would use the defaults.
        m_config = ConfigurationParameter.getInstance();
        m_config.m_schoolId = schoolId;
        m_config.m_branchId = branchId;
        m_config.m_staffId = staffId;
        m_config.m_yearId = yearId;
        m_config.staffTypeId = staffTypeId;

        activityMainBinding.schoolNameTextView.setText(sharedValues.getData(SharedValues.schoolName));
        activityMainBinding.welcomeTextView.setText("Welcome " + sharedValues.getData(SharedValues.username));

        // The list starts empty, so the grid shows no tiles until a status reply of "true" fills
        // it.
        lstBeanList = new ArrayList<>();
        // Tiles are laid out three per row.
        activityMainBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewAdapter = new RecyclerViewAdapter(this, lstBeanList, staffTypeId);
        activityMainBinding.recyclerView.setAdapter(recyclerViewAdapter);

        // When offline, onBackPressed closes the screen and also clears the stored notification id
        // and the re-check flag. With an empty password, only the dialog is shown: no web call is
        // made and the grid stays empty.
        if (m_comMgr.isOnline(this)) {
            if (password.equals("")) {
                customAlertDialog.showDialog("Your account is deactivated or your credentials are changed. Please login again");
            } else {
                // Value 1 marks the first check: it shows the progress dialog and, when the status
                // is "true", refreshes the local tables.
                checkPasswordStatus(1);
            }
        } else {
            Toast.makeText(this, "Please connect to working Internet connection", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The module screens reset the shared badge counts they clear, so the tiles are redrawn
        // on every return. A tile click arms the status re-check, run without the progress dialog.
        recyclerViewAdapter.notifyDataSetChanged();
        // The flag is static and shared with the adapter. Clearing it before the call means a
        // second onResume without a new tile click does not run the check again.
        if (RecyclerViewAdapter.pwdWebService) {
            RecyclerViewAdapter.pwdWebService = false;
            checkPasswordStatus(2);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only broadcasts sent through LocalBroadcastManager in this app's process with exactly
        // this action string reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no broadcast can reach a
        // destroyed screen's dialog.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    /**
     * Value 1 shows the progress dialog and, when the account is fine, also refreshes the local
     * tables; any other value runs silently. The answers are handled as in BusDriverActivity.
     */
    private void checkPasswordStatus(final int value) {
        // The progress dialog is shown only for value 1. Both onResponse and onFailure dismiss it
        // under the same check, so a silent call never touches it.
        if (value == 1) {
            customProgressBar.showDialog();
        }
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<PasswordBean>> callPasswordStatus = api.getPasswordStatus(schoolId, staffId, branchId, yearId, password);
        // the password itself is kept out of the log
        Log.e("", "checkPasswordStatus: " + CommunicationManager.finalUrl + "Mobile_GetStaffstatusPassForAndroid?" +
                "schoolid=" + schoolId + "&staffid=" + staffId + "&branchid=" + branchId + "&yearid=" + yearId + "&password=***");
        callPasswordStatus.enqueue(new Callback<List<PasswordBean>>() {
            @Override
            public void onResponse(Call<List<PasswordBean>> call, Response<List<PasswordBean>> response) {
                if (value == 1) {
                    customProgressBar.dismissDialog();
                }
                // Only the first element of the reply is read. A non-200 code, a null body or an
                // empty list ends here, with a toast for value 1 and nothing at all for a silent
                // check.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    PasswordBean passwordBean = response.body().get(0);
                    m_staffStatus = passwordBean.getResult();
                    serverDate = passwordBean.getTodaysDate();
                    // The date is saved before the status is examined, so even a deactivated reply
                    // updates the stored server date.
                    sharedValues.saveData(SharedValues.serverDate, serverDate);
                    // On "true" the tiles are replaced by the server's module list. A null list
                    // leaves the grid empty rather than keeping the old tiles.
                    if (m_staffStatus.equalsIgnoreCase("true")) {
                        lstBeanList.clear();
                        if (passwordBean.getLst() != null) {
                            lstBeanList.addAll(passwordBean.getLst());
                        }
                        recyclerViewAdapter.notifyDataSetChanged();
                        // Badge counts are fetched on every "true" reply, silent or not. The table
                        // download runs only for value 1, so a check started by a tile click does
                        // not download the tables again.
                        getNotificationCount();
                        if (value == 1) {
                            syncDatabase();
                        }
                    } else if (m_staffStatus.equalsIgnoreCase("Your account is deactivated contact to administrator.")) {
                        sharedValues.removeSavedData(SharedValues.password);
                        customAlertDialog.showDialog(m_staffStatus);
                    } else if (m_staffStatus.equalsIgnoreCase("Academic year has been changed.")) {
                        sharedValues.removeSavedData(SharedValues.password);
                        customAlertDialog.showDialog(m_staffStatus);
                    } else if (m_staffStatus.equalsIgnoreCase("false")) {
                        sharedValues.removeSavedData(SharedValues.password);
                        customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
                    } else if (m_staffStatus.equalsIgnoreCase("password has been changed.")) {
                        sharedValues.removeSavedData(SharedValues.password);
                        customAlertDialog.showDialog(m_staffStatus);
                    } else if (m_staffStatus.equals("failure")) {
                        sharedValues.removeSavedData(SharedValues.password);
                        customAlertDialog.showDialog("Oops! Something went wrong. Please login again");
                    }
                } else if (value == 1) {
                    Toast.makeText(MainActivity.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<PasswordBean>> call, Throwable t) {
                if (value == 1) {
                    customProgressBar.dismissDialog();
                    Toast.makeText(MainActivity.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
                // Failures are logged for both values, but only value 1 tells the user.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Fills the shared tile badges from the server counts and keeps a copy in the local
     * NotificationCount table. Modules not listed here keep their count.
     */
    private void getNotificationCount() {
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .getNotificationCount(schoolId, staffId, branchId, yearId).enqueue(new Callback<List<NotificationCountBean>>() {
            @Override
            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    List<NotificationCountBean> countBeanList = response.body();
                    for (NotificationCountBean countBean : countBeanList) {
                        // A missing count becomes "0". For example, an Absentee row with a null
                        // count sets ABSENTEE to "0", which clears that badge.
                        String count = countBean.getNotificationCount() == null ? "0" : countBean.getNotificationCount();
                        // Module names are matched case-insensitively. Rows with other names set
                        // no badge but are still written to the table below.
                        if ("Absentee".equalsIgnoreCase(countBean.getModulename())) {
                            RecyclerViewAdapter.ABSENTEE = count;
                        } else if ("Comment".equalsIgnoreCase(countBean.getModulename())) {
                            RecyclerViewAdapter.COMMENT = count;
                        } else if ("FeedBack_Box".equalsIgnoreCase(countBean.getModulename())) {
                            RecyclerViewAdapter.FEEDBACK = count;
                        } else if ("Staff_Absentee".equalsIgnoreCase(countBean.getModulename())) {
                            RecyclerViewAdapter.STAFFABSENTEE = count;
                        }
                    }
                    // The table is emptied only after a non-empty 200 reply, then refilled with
                    // every row, including modules with no badge. Redrawing afterwards shows the
                    // new static counts.
                    databaseManager.deleteDataFromTable(BaseColumn.tableNameNotificationCount);
                    databaseManager.insertNotificationCount(countBeanList);
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                // A failed count request leaves the badges and the stored table as they were;
                // nothing is shown to the user.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Replaces the local class, division, allocation and student tables with the server's. A
     * table is emptied only when its answer is a non-empty 200, so a failed call keeps the old
     * rows.
     */
    private void syncDatabase() {
        // One WebApi instance serves all four requests below.
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);

        // The four requests are queued together and do not wait on each other, so they may finish
        // in any order. Each callback replaces only its own table, so one failure does not affect
        // the others.
        api.getAllClasses(schoolId, branchId).enqueue(new Callback<List<ClassDivisionBean>>() {
            @Override
            public void onResponse(Call<List<ClassDivisionBean>> call, Response<List<ClassDivisionBean>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The classes table is emptied only after a non-empty 200 reply; an empty
                    // reply keeps the old rows.
                    databaseManager.deleteDataFromTable(BaseColumn.tableNameClassTable);
                    databaseManager.insertClassDetails(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ClassDivisionBean>> call, Throwable t) {
                Log.e("failed", "getAllClasses " + t.getMessage());
            }
        });

        api.getAllDivisions(schoolId, branchId).enqueue(new Callback<List<ClassDivisionBean>>() {
            @Override
            public void onResponse(Call<List<ClassDivisionBean>> call, Response<List<ClassDivisionBean>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The same rule applies to the divisions table: it is emptied only after a
                    // non-empty 200 reply.
                    databaseManager.deleteDataFromTable(BaseColumn.tableNameDivisionTable);
                    databaseManager.insertDivisionDetails(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ClassDivisionBean>> call, Throwable t) {
                Log.e("failed", "getAllDivisions " + t.getMessage());
            }
        });

        api.getClassDivisionAllocation(schoolId, branchId).enqueue(new Callback<List<ClassDivisionBean>>() {
            @Override
            public void onResponse(Call<List<ClassDivisionBean>> call, Response<List<ClassDivisionBean>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The allocation table follows the same rule.
                    databaseManager.deleteDataFromTable(BaseColumn.tableNameClassDivisionAllocationTable);
                    databaseManager.insertClassDivisionAllocation(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ClassDivisionBean>> call, Throwable t) {
                Log.e("failed", "getClassDivisionAllocation " + t.getMessage());
            }
        });

        api.getAllStudents(schoolId, branchId).enqueue(new Callback<List<StudentBean>>() {
            @Override
            public void onResponse(Call<List<StudentBean>> call, Response<List<StudentBean>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The students table follows the same rule.
                    databaseManager.deleteDataFromTable(BaseColumn.tableNameStudentTable);
                    // The server date of the status check is stored as the sync date.
                    databaseManager.insertStudentDetails(response.body(), serverDate);
                }
            }

            @Override
            public void onFailure(Call<List<StudentBean>> call, Throwable t) {
                Log.e("failed", "getAllStudents " + t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling, and overridePendingTransition then sets the
        // slide animation for leaving this screen.
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // The stored notification id is reset to 0 and the shared re-check flag is cleared, so a
        // later instance does not start with a silent check already armed.
        sharedValues.saveIntData(SharedValues.NOTIFICATION_ID, 0);
        RecyclerViewAdapter.pwdWebService = false;
    }
}
