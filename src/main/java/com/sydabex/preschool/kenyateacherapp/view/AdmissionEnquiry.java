/*
 * Shows an admission enquiry form and posts it to a web service. On creation it fills the label
 * texts, loads classes from the local database into the class spinner, and, if online, fetches
 * enquiry categories from the server for the second spinner. The spinner listeners keep the chosen
 * ids in classid and categoryId. submitClick reads those ids, the text fields and the stored
 * school, year, branch and staff values into a PostAdmissionBean once validation() passes. A
 * success message from the server resets the ids and clears the form. While the screen is started,
 * a local broadcast whose "inactive" extra matches closes it.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAdmissionEnquiryBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.AdmissionEnquiryBinding;
import com.sydabex.preschool.kenyateacherapp.model.EnquiryBean;
import com.sydabex.preschool.kenyateacherapp.model.PostAdmissionBean;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.support.CreateGson;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AdmissionEnquiry extends AppCompatActivity {

    ActivityAdmissionEnquiryBinding activityAdmissionEnquiryBinding;
    CommunicationManager communicationManager;
    DatabaseManager databaseManager;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    /**
     * Names shown in the enquiry type spinner. Index 0 is a placeholder, so spinner position p
     * matches enquiryBeanList index p - 1.
     */
    ArrayList<String> enquiryNameStringList;
    ArrayList<Integer> enquiryIdList;
    PickDateClass pickDateClass;
    List<ClassDivisionBean> classDivisionBeanList;
    /**
     * Sent as the class id, parsed with Integer.valueOf. It stays "000" until a real class is
     * picked, and is set back to it after a successful post.
     */
    String classid = "000";
    /**
     * Category id of the chosen enquiry type. It stays -1 until the enquiry spinner listener sets
     * it, and goes back to -1 after a successful post.
     */
    int categoryId = -1;
    /**
     * Categories as returned by the server; the enquiry spinner listener reads them with the
     * one-place offset for the placeholder.
     */
    List<EnquiryBean>  enquiryBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeView, which reaches every view through it.
        activityAdmissionEnquiryBinding =
                DataBindingUtil.setContentView(AdmissionEnquiry.this, R.layout.activity_admission_enquiry);

        initializeView();
    }

    private void initializeView() {
        communicationManager = new CommunicationManager(AdmissionEnquiry.this);
        sharedValues = SharedValues.getInstance(AdmissionEnquiry.this);
        databaseManager = DatabaseManager.getInstance(AdmissionEnquiry.this);
        customProgressBar = CustomProgressBar.getInstance(this);
        enquiryNameStringList = new ArrayList<>();
        enquiryIdList = new ArrayList<>();
        pickDateClass = new PickDateClass(AdmissionEnquiry.this);

        // Holds the label and hint strings that the layout reads through setAdmission. The starred
        // labels match the fields that validation() requires.
        AdmissionEnquiryBinding admissionEnquiryBinding = new AdmissionEnquiryBinding();
        admissionEnquiryBinding.setSelectClass("Select Class *");
        admissionEnquiryBinding.setSelectEnquiryType("Select Enquiry Type *");
        admissionEnquiryBinding.setChildName("Child Name *");
        admissionEnquiryBinding.setEnterChildName("Enter Child Name");
        admissionEnquiryBinding.setDob("Date Of Birth");
        admissionEnquiryBinding.setFatherName("Father Name");
        admissionEnquiryBinding.setMobileNo("Mobile No *");
        admissionEnquiryBinding.setEnterMobileNo("Mobile No");
        admissionEnquiryBinding.setNextFollowup("Next Followup");
        admissionEnquiryBinding.setComment("Comment *");
        admissionEnquiryBinding.setSubmit(getString(R.string.str_submit));
        activityAdmissionEnquiryBinding.setAdmission(admissionEnquiryBinding);

        // Not focusable, so a tap goes to the click listeners below, which open a date picker
        // instead of the keyboard.
        activityAdmissionEnquiryBinding.dobEditText.setFocusable(false);
        activityAdmissionEnquiryBinding.nextFollowupEditText.setFocusable(false);

        // The placeholder goes in first, so the server's categories appended later start at
        // position 1.
        enquiryNameStringList.add(0, "Select Enquiry Type");
        enquiryIdList.add(0, -1);

        // classNameList is built in the same order as classDivisionBeanList. With "Select Class"
        // put at index 0, spinner position p maps to classDivisionBeanList index p - 1.
        classDivisionBeanList = databaseManager.getClassList();
        ArrayList<String> classNameList = new ArrayList<>();
        ArrayList<String> classListId = new ArrayList<>();

        for (ClassDivisionBean classDivisionBean : classDivisionBeanList) {
            classNameList.add(classDivisionBean.getClassname());
            classListId.add(classDivisionBean.getClassid());
        }

        classNameList.add(0, "Select Class");
        classListId.add(0, "--1");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                (AdmissionEnquiry.this, android.R.layout.simple_spinner_item, classNameList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityAdmissionEnquiryBinding.classSpinner.setAdapter(dataAdapter);

        // The picked date is written into this field. submitClick later splits its text on "-" and
        // reads the parts as year, month and day, in that order.
        activityAdmissionEnquiryBinding.dobEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateClass.pickDateNew(activityAdmissionEnquiryBinding.dobEditText);
            }
        });

        activityAdmissionEnquiryBinding.nextFollowupEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateClass.pickDateNew(activityAdmissionEnquiryBinding.nextFollowupEditText);
            }
        });

        // Position 0, the placeholder, leaves classid as it was. For example, position 3 reads
        // classDivisionBeanList.get(2). Going back to the placeholder does not reset classid, but
        // validation() rejects position 0 anyway.
        activityAdmissionEnquiryBinding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (activityAdmissionEnquiryBinding.classSpinner.getSelectedItemPosition() > 0) {
                    classid = classDivisionBeanList.get(activityAdmissionEnquiryBinding.classSpinner.getSelectedItemPosition() - 1).getClassid();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // After each edit, updates the label above the field. A 45-character comment shows
        // "Comment: 45/200", and an empty field shows "Comment *" again. The 200 appears only in
        // this label text; nothing here limits the length.
        activityAdmissionEnquiryBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s.length() > 0) {
                        String commentLength = String.valueOf(activityAdmissionEnquiryBinding.commentEditText.getText().toString().length());
                        activityAdmissionEnquiryBinding.commentTextView.setText("Comment: " + commentLength + "/" + 200);
                    } else {
                        activityAdmissionEnquiryBinding.commentTextView.setText("Comment *");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Enquiry types are fetched only when the device is online at creation. Otherwise the
        // enquiry spinner gets no adapter, and the form cannot pass validation() during this
        // visit.
        if (communicationManager.isOnline(AdmissionEnquiry.this)) {
            getEnquiryType();
        } else {
            communicationManager.noNetwork();
        }
    }

    /**
     * Refuses with the inactive status toast while the firstTime flag is set. It then needs a
     * connection and a passing validation() before it shows the progress dialog and builds the
     * request.
     */
    public void submitClick(View view) {

        if(sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(AdmissionEnquiry.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            return;
        }

        if (communicationManager.isOnline(this)) { //online status checking

            if (validation()) {
                // Both Retrofit callbacks below dismiss this dialog.
                customProgressBar.showDialog();
                PostAdmissionBean postAdmissionBean = new PostAdmissionBean();
                // The school, year, branch and staff ids are kept as strings in SharedValues and
                // parsed with Integer.valueOf when the request is built.
                postAdmissionBean.setSchoolid( Integer.valueOf( sharedValues.getData(SharedValues.schoolId)) );
                postAdmissionBean.setVisitorId(0);
                postAdmissionBean.setClassId(Integer.valueOf( classid ));
                postAdmissionBean.setCategoryId( categoryId );
                postAdmissionBean.setChildsname( activityAdmissionEnquiryBinding.childNameEditText.getText().toString().trim() );
                postAdmissionBean.setFathersname( activityAdmissionEnquiryBinding.fatherNameEditText.getText().toString().trim() );
                // Fields this form does not collect are sent as empty strings or 0.
                postAdmissionBean.setMothersname("");
                postAdmissionBean.setAddress_Pin("");

                // Date of birth is optional. When it is empty, both DOB and age are sent as empty
                // strings.
                if(pickDateClass.isEmpty(activityAdmissionEnquiryBinding.dobEditText)){
                    postAdmissionBean.setDOB("");
                    postAdmissionBean.setAge("");
                } else {
                    String dobselectedDate = activityAdmissionEnquiryBinding.dobEditText.getText().toString();
                    postAdmissionBean.setDOB( dobselectedDate );
                    // The text is expected as year-month-day joined by "-". For example, a month
                    // part "06" is parsed to 6 and passed on as 5.
                    String[] dobparts = dobselectedDate.split("-");

                    String yearPart = dobparts[0];
                    String monthPart = dobparts[1];
                    String dayPart = dobparts[2];

                    // calculateMyAge takes a Calendar month (0 = January), the text a 1-based one
                    int age = calculateMyAge(Integer.valueOf( yearPart ), Integer.valueOf( monthPart ) - 1, Integer.valueOf( dayPart ));
                    Log.e("", "onClick: " + age );
                    postAdmissionBean.setAge( String.valueOf( age ) );
                }

                // The follow-up date is optional and is sent as the trimmed field text.
                if(pickDateClass.isEmpty(activityAdmissionEnquiryBinding.nextFollowupEditText)){
                    postAdmissionBean.setFollowupdate("");
                } else {
                    postAdmissionBean.setFollowupdate( activityAdmissionEnquiryBinding.nextFollowupEditText.getText().toString().trim() );
                }

                postAdmissionBean.setF_Occupation("");
                postAdmissionBean.setM_Occupation("");
                postAdmissionBean.setCity("");
                postAdmissionBean.setF_Mobilenumber( activityAdmissionEnquiryBinding.mobileNoEditText.getText().toString().trim() );
                postAdmissionBean.setM_Mobilenumber("");
                postAdmissionBean.setState("");
                postAdmissionBean.setSex( 0 );
                postAdmissionBean.setF_Emailid("");
                postAdmissionBean.setM_Emailid("");
                postAdmissionBean.setDistance("");
                postAdmissionBean.setYearId( Integer.valueOf( sharedValues.getData(SharedValues.yearId) ));
                postAdmissionBean.setBranchId( Integer.valueOf( sharedValues.getData(SharedValues.branchId) ));
                postAdmissionBean.setUserId( Integer.valueOf( sharedValues.getData(SharedValues.staffId) ));
                postAdmissionBean.setFollowupID( 0 );
                postAdmissionBean.setYourcomments( activityAdmissionEnquiryBinding.commentEditText.getText().toString().trim() );
                postAdmissionBean.setBranchName( sharedValues.getData(SharedValues.schoolName) );

                Log.e("", "onClick: " + CreateGson.toJson(postAdmissionBean) );

                String url = CommunicationManager.finalUrl + "Mobile_AddVisitorDiary";

                Log.e("", "getAllBranchName: " + url);

                // The post runs asynchronously. Retrofit on Android delivers these callbacks on
                // the main thread, so they can show toasts and clear views directly.
                RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                        .create(WebApi.class)
                        .mobileAddVisitorDiary(postAdmissionBean)
                        .enqueue(new retrofit2.Callback<List<ResponseBean>>() {
                            @Override
                            public void onResponse(Call<List<ResponseBean>> call,
                                                   Response<List<ResponseBean>> response) {

                                int statusCode = response.code();

                                customProgressBar.dismissDialog();

                                // Success needs all three of: HTTP 200, a non-empty list, and a
                                // first message equal to the expected text, ignoring case. Every
                                // other outcome shows the same retry toast and keeps the form as
                                // filled.
                                if (statusCode == 200) {
                                    List<ResponseBean> responseBeans = response.body();

                                    if (responseBeans.size() > 0) {
                                        String message = responseBeans.get(0).getMessage();

                                        if (message.equalsIgnoreCase("Visitor added successfully.")) {
                                            Toast.makeText(AdmissionEnquiry.this, message, Toast.LENGTH_SHORT).show();

                                            // Resets the selected ids along with the views, so the
                                            // next enquiry cannot reuse the previous class or
                                            // category.
                                            categoryId = -1;
                                            classid = "000";
                                            pickDateClass.clearSpinner( activityAdmissionEnquiryBinding.classSpinner );
                                            pickDateClass.clearSpinner( activityAdmissionEnquiryBinding.enquiryTypeSpinner );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.childNameEditText );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.dobEditText );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.fatherNameEditText );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.mobileNoEditText );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.nextFollowupEditText );
                                            pickDateClass.clearText( activityAdmissionEnquiryBinding.commentEditText );

                                        } else {
                                            Toast.makeText(AdmissionEnquiry.this, "Admission enquiry not posted try again", Toast.LENGTH_SHORT).show();
                                        }
                                    } else
                                        Toast.makeText(AdmissionEnquiry.this, "Admission enquiry not posted try again", Toast.LENGTH_SHORT).show();

                                } else
                                    Toast.makeText(AdmissionEnquiry.this, "Admission enquiry not posted try again", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Call<List<ResponseBean>> call,
                                                  Throwable t) {
                                customProgressBar.dismissDialog();
                                Log.e("", "onFailure: " + t.getMessage() );
                                Toast.makeText(AdmissionEnquiry.this, "Admission enquiry not posted try again", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        } else {
            communicationManager.noNetwork();
        }
    }

    /**
     * Takes a Calendar month, 0-based. It subtracts the birth year from the current year, then
     * takes one off if this year's birthday has not come yet. For example, someone born in June
     * six years ago and checked in March gets 6 - 1 = 5.
     */
    private int calculateMyAge(int year, int month, int dayOfMonth) {

        Calendar dateOfBirth  = new GregorianCalendar( year, month, dayOfMonth);
        Calendar today = new GregorianCalendar();
        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        // One year less while this year's birthday is still ahead
        boolean birthdayMonthAhead = dateOfBirth.get(Calendar.MONTH) > today.get(Calendar.MONTH);
        boolean birthdayLaterThisMonth = (dateOfBirth.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                dateOfBirth.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH));
        if (birthdayMonthAhead || birthdayLaterThisMonth) {
            age--;
        }
        return age;

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its message. Date
     * of birth, father name and follow-up date are not checked.
     */
    private boolean validation() {

        if (activityAdmissionEnquiryBinding.classSpinner.getSelectedItemPosition() == 0) {
            pickDateClass.displayMessage("Please select class");
            return false;
        }

        // -1 when the types never loaded and the spinner has no adapter
        if (activityAdmissionEnquiryBinding.enquiryTypeSpinner.getSelectedItemPosition() <= 0) {
            pickDateClass.displayMessage("Please select enquiry type");
            return false;
        }

        if (pickDateClass.isEmpty(activityAdmissionEnquiryBinding.childNameEditText)) {
            pickDateClass.displayMessage("Please enter child name");
            return false;
        }

        if (pickDateClass.isEmpty(activityAdmissionEnquiryBinding.mobileNoEditText)) {
            pickDateClass.displayMessage("Please enter mobile number");
            return false;
        }

        // Only the character count is checked: 9 or 11 characters fail and move focus to the
        // field, while any 10 characters pass.
        if (activityAdmissionEnquiryBinding.mobileNoEditText.getText().length() != 10) {
            pickDateClass.displayMessage("Please enter ten digit mobile number");
            pickDateClass.requestFocus(activityAdmissionEnquiryBinding.mobileNoEditText);
            return false;
        }

        if (pickDateClass.isEmpty(activityAdmissionEnquiryBinding.commentEditText)) {
            pickDateClass.displayMessage("Please enter your comment");
            return false;
        }

        return true;
    }

    /**
     * Loads the enquiry categories for the stored school and branch. On HTTP 200 with a non-empty
     * list, it appends each name and id after the placeholder, sets the spinner adapter and only
     * then installs the selection listener. Any other response, or a failure, leaves the spinner
     * without an adapter and categoryId at -1. The dialog is dismissed on every path, and a
     * failure is only logged.
     */
    private void getEnquiryType() {
        customProgressBar.showDialog();

        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class)
                .mobileGetVisitorCategory( sharedValues.getData(SharedValues.schoolId) ,
                        sharedValues.getData(SharedValues.branchId) )
                .enqueue(new retrofit2.Callback<List<EnquiryBean>>() {
                    @Override
                    public void onResponse(Call<List<EnquiryBean>> call,
                                           Response<List<EnquiryBean>> response) {

                        int statusCode = response.code();

                        if (statusCode == 200) {
                            // Replaced by the server body. The listener below indexes it with
                            // position - 1, so position 2 reads enquiryBeanList.get(1).
                            enquiryBeanList = response.body();

                            if (enquiryBeanList.size() > 0) {
                                for (EnquiryBean enquiryBeanVar : enquiryBeanList) {
                                    enquiryNameStringList.add(enquiryBeanVar.getCategoryname());
                                    enquiryIdList.add(enquiryBeanVar.getCategoryid());
                                }

                                ArrayAdapter<String> dataAdapterVar = new ArrayAdapter<>
                                        (AdmissionEnquiry.this, android.R.layout.simple_spinner_item, enquiryNameStringList);
                                dataAdapterVar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activityAdmissionEnquiryBinding.enquiryTypeSpinner.setAdapter(dataAdapterVar);

                                activityAdmissionEnquiryBinding.enquiryTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        if(activityAdmissionEnquiryBinding.enquiryTypeSpinner.getSelectedItemPosition() > 0) {
                                            categoryId = enquiryBeanList.get( activityAdmissionEnquiryBinding.enquiryTypeSpinner.getSelectedItemPosition()-1 ).getCategoryid();
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }
                        customProgressBar.dismissDialog();

                    }

                    @Override
                    public void onFailure(Call<List<EnquiryBean>> call,
                                          Throwable t) {
                        customProgressBar.dismissDialog();

                        Log.e("failed","yes " + t.getMessage() + " === "+ t.toString() );

                    }
                });
    }

    /**
     * Closes the screen through onBackPressed, with its slide animation, when the "inactive" extra
     * equals "inactive", ignoring case. It only receives broadcasts while registered between
     * onStart and onDestroy.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("inactive");

            if(newMessage.equalsIgnoreCase("inactive")) {
                onBackPressed();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        // Listens only for the DISPLAY_MESSAGE action, through the app-local broadcast manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animations apply to the screen being
        // closed.
        AdmissionEnquiry.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
