/*
 * Collects a staff member's absence reason and posts it to the server. As the reason is typed, the
 * label beside it shows a running character count out of 500. submitClick checks connectivity and
 * a stored flag, requires a non-blank reason and asks for confirmation. It then sends a
 * TeacherAbsenteeBean, built from stored school, staff, branch and year ids, through Retrofit. The
 * first returned message appears in a dialog whose OK button closes the screen. A local broadcast
 * receiver is registered in onStart and removed in onDestroy; it closes the screen when a message
 * carrying "inactive" arrives.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAddAbsenteeBinding;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.TeacherAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.support.CreateGson;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAbsenteeActivity extends AppCompatActivity {

    ActivityAddAbsenteeBinding activityAddAbsenteeBinding;
    SharedValues sharedValues;

    CustomProgressBar customProgressBar;
    CommunicationManager communicationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil sets the layout and returns a binding whose fields are the layout's
        // views, and getView depends on those fields.
        activityAddAbsenteeBinding=DataBindingUtil.setContentView(this, R.layout.activity_add_absentee);

        getView();
    }

    private void getView() {
        // The connectivity helper, the progress dialog and the stored values created here are all
        // used later by submitClick.
        communicationManager=new CommunicationManager(this);

        customProgressBar=CustomProgressBar.getInstance(this);
        sharedValues=SharedValues.getInstance(this);

        activityAddAbsenteeBinding.reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Typing "Sick" sets the label to the enter_reason text followed by " 4/500".
                    // The 500 is fixed text in the label; this code does not cut the reason to
                    // that length.
                    if(editable.length()>0) {
                        String count = String.valueOf(activityAddAbsenteeBinding.reasonEditText.getText().toString().length());
                        String rmgCount = getResources().getString(R.string.enter_reason) + " " + count + "/500";
                        activityAddAbsenteeBinding.reasonTextView.setText(rmgCount);
                    }else{
                        // Clearing the field restores the plain label without a count.
                        activityAddAbsenteeBinding.reasonTextView.setText(getResources().getString(R.string.enter_reason));
                    }

                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }
        });

    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void submitClick(View v){
        if(communicationManager.isOnline(this)){
            // When the stored firstTime flag is true, only a status toast is shown and nothing is
            // sent.
            if(sharedValues.getBooleanData(SharedValues.firstTime)){
                Toast.makeText(AddAbsenteeActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();

            }else {
                // Trimming first means input made only of spaces also counts as empty and is
                // rejected.
                if (activityAddAbsenteeBinding.reasonEditText.getText().toString().trim().matches("")) {
                    Toast.makeText(this, "Please enter reason", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Confirmation");
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.absentee_post));
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Connectivity is checked again because time may pass while the
                            // confirmation dialog is open.
                            if (communicationManager.isOnline(AddAbsenteeActivity.this)) {
                                // The progress dialog shown here is dismissed in both onResponse
                                // and onFailure, so it closes whatever the outcome.
                                customProgressBar.showDialog();
                                TeacherAbsenteeBean teacherAbsenteeBean = new TeacherAbsenteeBean();

                                // The ids come from values kept by SharedValues; the reason is
                                // trimmed the same way as in the empty check above.
                                teacherAbsenteeBean.setSchoolid(sharedValues.getData(SharedValues.schoolId));
                                teacherAbsenteeBean.setStaffid(sharedValues.getData(SharedValues.staffId));
                                teacherAbsenteeBean.setBranchid(sharedValues.getData(SharedValues.branchId));
                                teacherAbsenteeBean.setYearid(sharedValues.getData(SharedValues.yearId));
                                teacherAbsenteeBean.setReason(activityAddAbsenteeBinding.reasonEditText.getText().toString().trim());
                                // This URL is only logged; the call itself combines finalUrl as
                                // the base with the path declared in WebApi.
                                String url = CommunicationManager.finalUrl + "mobile_PostStaffAbsentee";
                                Log.e("", "submitClick: " + url);

                                Log.e("", "submitClick: " + CreateGson.toJson(teacherAbsenteeBean));

                                // enqueue runs the request in the background, and Retrofit on
                                // Android delivers these callbacks on the main thread, so they can
                                // touch views.
                                RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobilePostStaffAbsentee(teacherAbsenteeBean).enqueue(new Callback<List<ResponseBean>>() {
                                    @Override
                                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                        final int code = response.code();
                                        customProgressBar.dismissDialog();
                                        // Any status other than 200 goes straight to the retry
                                        // toast.
                                        if (code == 200) {
                                            List<ResponseBean> responseBeanList = response.body();
                                            // Only the first bean's message is shown; an empty
                                            // list gets the retry toast.
                                            if (responseBeanList.size() > 0) {
                                                String message = responseBeanList.get(0).getMessage();

                                                View dialogView = getLayoutInflater().inflate(R.layout.activity_class_attendence_dialog, null);
                                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddAbsenteeActivity.this);
                                                dialogBuilder.setView(dialogView);
                                                dialogBuilder.setCancelable(false);
                                                final AlertDialog alertDialog = dialogBuilder.create();
                                                TextView displayMsg = (TextView) dialogView.findViewById(R.id.display_msg);
                                                Button okBtn = (Button) dialogView.findViewById(R.id.btnOk);

                                                displayMsg.setText(message);

                                                okBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // OK closes the dialog first and then leaves the
                                                        // screen with the same slide animation as the back
                                                        // button.
                                                        alertDialog.dismiss();
                                                        onBackPressed();
                                                    }
                                                });

                                                // A screen closed or turned before the answer has no window left to show it in.
                                                if (!isFinishing() && !isDestroyed())
                                                    alertDialog.show();
                                            } else {
                                                Toast.makeText(AddAbsenteeActivity.this, "Absentee not posted please try again", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(AddAbsenteeActivity.this, "Absentee not posted please try again", Toast.LENGTH_SHORT).show();
                                        }
                                    }


                                    @Override
                                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                        // This runs when no HTTP response arrives at all, for
                                        // example on a network error, and the user sees the same
                                        // retry toast.
                                        customProgressBar.dismissDialog();

                                        Log.e("", "onFailure: " + t.getMessage());

                                        Toast.makeText(AddAbsenteeActivity.this, "Absentee not posted please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                Toast.makeText(AddAbsenteeActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();

                            }
                        }
                    });


                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // Declining only closes the dialog; the typed reason is kept, so the
                            // user can submit again.
                            dialogInterface.dismiss();

                        }
                    });

                    AlertDialog alert = builder.create();

                    alert.show();


                }
            }
        }else{
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The receiver is created in the instance initializer, so it already exists when onStart first
     * registers it.
     */
    private BroadcastReceiver mHandleMessageReceiver;

    {
        mHandleMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "inactive" extra is compared without regard to case; any other value leaves
                // the screen open.
                String newMessage = intent.getStringExtra("inactive");
                if(newMessage.equalsIgnoreCase("inactive")){
                    onBackPressed();
                }
            }
        };
    }
    @Override
    protected void onDestroy() {

        // Removing the receiver here stops broadcasts from reaching a screen that has been
        // destroyed.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();

    }

    @Override
    protected void onStart() {

        super.onStart();

        // A local broadcast is delivered only within this app, and only with this exact action
        // string. onStart runs again on each return to this screen: taken off first, so it is
        // registered once.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mHandleMessageReceiver,
                        new IntentFilter(
                                "com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));

    }
}
