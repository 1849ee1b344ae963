/*
 * Lets staff compose and send an alert: category choices come from the server, class and division
 * choices from a local ClassDivisionSelection, and the user also picks a plain or Unicode SMS type
 * and types a comment. Listeners installed in bindUiElements write the chosen ids and SMS type
 * into fields, and postAlertNew reads those fields to build the request. onClick validates the
 * form, checks connectivity and asks for confirmation before posting. bindUiElements must run
 * after setContentView because it looks up every view by id.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.PostAlertBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddAlert_Activity extends AppCompatActivity implements ICommonUtilities {

    ClassDivisionSelection classDivisionSelection;
    SharedValues sharedValues;
    Spinner sp_category_selection;
    EditText et_add_alert;
    CustomProgressBar customProgressBar;
    Button btnOkk;
    ArrayList<String> classNameList;
    ArrayList<String> classDivisionNameList;
    ConfigurationParameter m_config;
    RadioButton plainRadioButton,unicodeRadioButton;
    String categoryName;
    List<ClassDivisionBean> classBeanList;
    TextView smsTypePlainTextView,smsTypeUnicodeTextView;
    /**
     * "0" stands for all classes; it stays "0" until a real class is picked and is reset to "0"
     * when the class spinner returns to position 0.
     */
    String m_classId = "0";
    List<ClassDivisionBean> divisionBeanList;
    /**
     * "0" stands for all divisions, using the same convention as m_classId.
     */
    String m_divisionId = "0";
    String m_staffId ;
    String m_categoryId;
    RadioGroup smsTypeRadioGroup;
    String m_comment;
    String m_schoolId = "";
    String m_branchId;
    String m_yearId = "";
    CommunicationManager m_comMgr;
    DataSynchronizer m_dataSync;
    Typeface mTypeFace;
    String m_schoolID;
    /**
     * 2 means no SMS type chosen yet, and onClick refuses to post in that state; the radio
     * listener sets 0 for plain or 1 for Unicode, and a successful post sets it back to 2.
     */
    int plainOrUnicode=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, or every findViewById in bindUiElements returns
        // null.
        setContentView(R.layout.activity_add_alert);
        bindUiElements();
    }

    TextView tv_category_selection, tv_alert_comment;
    Spinner sp_class_selection2;
    Spinner sp_division_selection2;


    // Loads the alert categories from the server into the category spinner.
    private void getAlertCategory(){
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        customProgressBar.showDialog();
        RetrofitBuilder builder = RetrofitBuilder.getInstance();
        Retrofit retrofit            = builder.getRetrofit(CommunicationManager.finalUrl);
         WebApi api = retrofit.create(WebApi.class);
        Call<List<AlertBean>> call = api.getAlertCategory(m_schoolId,m_yearId,m_branchId);
        call.enqueue(new Callback<List<AlertBean>>() {
            @Override
            public void onResponse(Call<List<AlertBean>> call, Response<List<AlertBean>> response) {
                if(response.code()==200){
                    List<AlertBean> resource = response.body();
                    // The placeholder goes in at index 0, so position 0 means no category and real
                    // categories start at 1. If the server returns an empty list, no adapter is
                    // set and the spinner reports a negative position, which onClick also rejects.
                    if(resource.size()>0) {
                        AlertBean obj = new AlertBean();
                        obj.setCategoryname("Select Category");
                        resource.add(0, obj);
                        ArrayAdapter<AlertBean> arrayAdapter = new ArrayAdapter<AlertBean>(AddAlert_Activity.this, R.layout.spinnerlayout, resource);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_category_selection.setAdapter(arrayAdapter);
                    }

                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<AlertBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
            }
        });
    }

    public void onClick(View view) {
// While the firstTime flag is set, only the inactive-status message is shown and nothing is
// validated or sent.
if(sharedValues.getBooleanData(SharedValues.firstTime)){
    Toast.makeText(AddAlert_Activity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
}else {
    m_comment           = et_add_alert.getText().toString().trim();

    // All three must hold before posting: a non-empty trimmed comment, a real category (position
    // above 0), and a chosen SMS type. For example, text "Hi", category position 2 and
    // plainOrUnicode 1 pass, but the same input with plainOrUnicode 2 shows the mandatory-fields
    // toast.
    if (et_add_alert.getText().toString().trim().matches("") || sp_category_selection.getSelectedItemPosition()==0 || sp_category_selection.getSelectedItemPosition()<0 || plainOrUnicode==2) {
        Toast.makeText(getApplicationContext(), getString(R.string.str_mandatory), Toast.LENGTH_SHORT).show();

    } else
    {
        // Connectivity is checked before the confirmation dialog, so an offline user only sees the
        // toast.
        if(m_comMgr.isOnline(this)) {
            AlertDialog.Builder obj = new AlertDialog.Builder(this);
            obj.setTitle("Confirmation");
            obj.setMessage(getString(R.string.str_add_alert_conf_msg));
            obj.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int id) {
                    postAlertNew();
                    // These locals shadow the fields with the same names and only feed the log
                    // lines below. postAlertNew has already built its request from the fields
                    // synchronously before these lines run.
                    String m_classId = m_config.m_classId;
                    String m_divisionId = m_config.m_divisionId;
                    String m_staffId = m_config.m_staffId;

                    Log.e("", "onClick: " + m_classId);
                    Log.e("", "onClick: " + m_divisionId);
                    Log.e("", "onClick: " + m_categoryId);
                    Log.e("", "onClick: " + m_comment);
                    Log.e("", "onClick: " + m_staffId);
                }
            });

            obj.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int id) {
                    dialogInterface.cancel();
                }
            });
            // create alert dialog
            AlertDialog alertDialog = obj.create();
            // show it
            alertDialog.show();
        }
        else
        {
            Toast.makeText(this, "Please check network connection", Toast.LENGTH_SHORT).show();
        }
    }
}
    }


    // In this method post request data for alert ..
    private void postAlertNew() {
        // Builds a PostAlertBean from the ids gathered by the spinner and radio listeners,
        // together with the server date, branch name and year id read from SharedValues. Every
        // field is read at call time, so later changes to the form do not affect a request already
        // sent.
        customProgressBar.showDialog();
        RetrofitBuilder builder = RetrofitBuilder.getInstance();
        Retrofit retrofit = builder.getRetrofit(CommunicationManager.finalUrl);
        WebApi api = retrofit.create(WebApi.class);
        PostAlertBean obj = new PostAlertBean();
        obj.setSchoolid(m_schoolId);
        obj.setBranchid(m_branchId);
        obj.setClassid(m_classId);
        obj.setDivisionid(m_divisionId);
        obj.setComment(m_comment);
        obj.setStaffid(m_staffId);
        obj.setCategoryid(m_categoryId);
        obj.setDatetime(sharedValues.getData(SharedValues.serverDate));
        obj.setResult("");
        obj.setSmstypeuni(plainOrUnicode);
        obj.setCategoryname(categoryName);
        obj.setBranchname(sharedValues.getData(SharedValues.branchName));
        obj.setYearid(sharedValues.getData(SharedValues.yearId));
        Gson gson = new Gson();
        // The JSON and the URL string below are only logged; Retrofit serializes and sends obj
        // itself through postDailyAlertNew.
        String request = gson.toJson(obj);
        Log.e("", "request: " + request);
        String URL = CommunicationManager.finalUrl + "postDailyAlertForAndroid";
        Log.e("", "getAllBranchName: " + URL);

        Call<List<PostAlertBean>> call = api.postDailyAlertNew(obj);
        call.enqueue(new Callback<List<PostAlertBean>>() {
            @Override
            public void onResponse(Call<List<PostAlertBean>> call, Response<List<PostAlertBean>> response) {
                // The progress dialog is dismissed before the status is examined, so it closes on
                // every response path.
                int statusCode = response.code();
                customProgressBar.dismissDialog();

                if (statusCode == 200) {
                    List<PostAlertBean> resource = response.body();
                    if (resource.size() > 0) {
                        // Only a 200 response whose first element has a result of "success"
                        // (compared case-insensitively) counts as success. A non-200 code, an
                        // empty list or any other result text shows the same "Alert not added"
                        // toast.
                        if (resource.get(0).getResult().equalsIgnoreCase("success")) {
                            LayoutInflater inflater = getLayoutInflater();
                            View newView = inflater.inflate(R.layout.activity_class_attendence_dialog, null);
                            final AlertDialog.Builder builder = new AlertDialog.Builder(AddAlert_Activity.this);
                            builder.setView(newView);
                            // The dialog cannot be cancelled, so its OK button is the only way
                            // out; that button dismisses the dialog and calls onBackPressed to
                            // leave the screen.
                            builder.setCancelable(false);
                            final AlertDialog alertDialog = builder.create();
                            TextView display_msg = (TextView) newView.findViewById(R.id.display_msg);
                            Button btnOk = (Button) newView.findViewById(R.id.btnOk);
                            display_msg.setText(getString(R.string.str_add_alert_msg));
                            plainOrUnicode = 2;
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    onBackPressed();
                                }
                            });
                            alertDialog.show();
                        } else {
                            Toast.makeText(AddAlert_Activity.this, "Alert not added", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddAlert_Activity.this, "Alert not added", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddAlert_Activity.this, "Alert not added", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostAlertBean>> call, Throwable t) {
                // Failures that produce no HTTP response land here; the error is logged and the
                // user gets the same toast as for a rejected post.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes "+t.getMessage()+" === "+t.toString());
                Toast.makeText(AddAlert_Activity.this, "Alert not added", Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    public void bindUiElements() {
        // Order matters in this method. The singletons and the stored school, branch, staff and
        // year ids are loaded first, and classBeanList is filled before the class listener can
        // index into it. All listeners are attached before the class adapter is set at the end, so
        // the first selection finds them in place.
        sharedValues = SharedValues.getInstance(this);
        customProgressBar=CustomProgressBar.getInstance(this);
        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        classNameList = new ArrayList<>();
        classDivisionNameList = new ArrayList<>();
        classDivisionSelection = new ClassDivisionSelection();
        classBeanList=classDivisionSelection.newClassNames();
        m_schoolId=sharedValues.getData(SharedValues.schoolId);
        m_branchId=sharedValues.getData(SharedValues.branchId);
        m_staffId=sharedValues.getData(SharedValues.staffId);
        m_yearId=sharedValues.getData(SharedValues.yearId);
        // The year id is also copied into the shared ConfigurationParameter instance, so other
        // code reading m_config sees the same year.
        m_config.m_yearId=m_yearId;
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");

        tv_category_selection = (TextView) findViewById(R.id.tv_category_selection);
        tv_alert_comment = (TextView) findViewById(R.id.tv_add_comment);
        smsTypePlainTextView=(TextView)findViewById(R.id.smsTypePlainTextView);
        smsTypeUnicodeTextView=(TextView)findViewById(R.id.smsTypeUnicodeTextView);
        et_add_alert = (EditText) findViewById(R.id.et_comment_add);
        btnOkk = (Button) findViewById(R.id.btn_okk);
        sp_category_selection = (Spinner) findViewById(R.id.sp_category_selection);
        sp_class_selection2 = (Spinner) findViewById(R.id.sp_class_selection);
        sp_division_selection2 = (Spinner) findViewById(R.id.sp_division_selection);
        smsTypeRadioGroup=(RadioGroup)findViewById(R.id.smsTypeRadioGroup);
        plainRadioButton=(RadioButton)findViewById(R.id.plainRadioButton);
        unicodeRadioButton=(RadioButton)findViewById(R.id.unicodeRadioButton);


        // The trailing " *" marks the field as mandatory; the text watcher below replaces it with
        // a character count once typing starts.
        tv_alert_comment.setText(Html.fromHtml(getResources().getString(R.string.str_alert_comment) + " *"));
        et_add_alert.setTypeface(mTypeFace);

        tv_category_selection.setText(Html.fromHtml(getResources().getString(R.string.str_category_selection)+" *"));

        String tmpSmsType1 = "Note : 1) SMS Type Plain: " + "<font " + "color='red'" + ">" + getResources().getString(R.string.sms_type_plain_note)+"</font>";
        smsTypePlainTextView.setText(Html.fromHtml(tmpSmsType1));
        String tmpSmsType2 = "2) SMS Type Unicode: " + "<font " + "color='red'" + ">" + getResources().getString(R.string.sms_type_unicode_note)+"</font>";
        smsTypeUnicodeTextView.setText(Html.fromHtml(tmpSmsType2));

        sp_class_selection2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is "All Class", so the bean index is the position minus 1; for
                // example, position 3 maps to classBeanList.get(2).
                if(sp_class_selection2.getSelectedItemPosition()>0) {
                    m_classId = classBeanList.get(sp_class_selection2.getSelectedItemPosition() - 1).getClassid();
                    m_config.m_classId=m_classId;
                    m_config.m_className=sp_class_selection2.getItemAtPosition(i).toString();
                    // The division list is rebuilt for the chosen class with "All Division"
                    // prepended, so the division spinner uses the same minus-one offset against
                    // divisionBeanList.
                    divisionBeanList = classDivisionSelection.newDivisionNamesForSelectedClass(m_classId);
                    classDivisionNameList.clear();
                    classDivisionNameList.add("All Division");
                    for (ClassDivisionBean obj : divisionBeanList) {
                        classDivisionNameList.add(obj.getDivisionname());
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AddAlert_Activity.this, R.layout.spinnerlayout, classDivisionNameList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection2.setAdapter(arrayAdapter);
                }else {
                    // With no specific class, the division spinner is left holding only "All
                    // Division" and the class id reverts to "0".
                    classDivisionNameList.clear();
                    classDivisionNameList.add("All Division");
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AddAlert_Activity.this, R.layout.spinnerlayout, classDivisionNameList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_division_selection2.setAdapter(arrayAdapter);
                    m_classId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_division_selection2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(sp_division_selection2.getSelectedItemPosition()>0) {
                    // Any position above 0 exists only after a specific class filled
                    // divisionBeanList, so the lookup always has a list to read; for example,
                    // position 1 reads divisionBeanList.get(0).
                    m_divisionId = divisionBeanList.get(sp_division_selection2.getSelectedItemPosition() - 1).getDivisionid();
                    m_config.m_divisionId=m_divisionId;
                    m_config.m_divisionName=sp_division_selection2.getItemAtPosition(i).toString();
                }else {
                    m_divisionId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_category_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the placeholder leaves the previous category id and name untouched, but
                // onClick rejects position 0, so those stale values are never posted.
                if(sp_category_selection.getSelectedItemPosition()>0) {
                    AlertBean obj = (AlertBean) sp_category_selection.getSelectedItem();
                    m_categoryId = obj.getCategoryid();
                    categoryName=obj.getCategoryname();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        smsTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The mapping is plain to 0 and Unicode to 1. The value is read from the buttons'
                // checked state rather than from the checked id the listener receives.
                if(plainRadioButton.isChecked()) {
                    plainOrUnicode=0;
                }else
                if(unicodeRadioButton.isChecked()){
                    plainOrUnicode=1;
                }
            }
        });


        et_add_alert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {

                    // A non-empty comment replaces the asterisk with a running count, for example
                    // 42 characters shows the label followed by "42/1500". Clearing the text
                    // restores the label with "*" directly after it, without a space and without
                    // HTML parsing.
                    if (editable.length() > 0) {
                        String tmpString = String.valueOf(et_add_alert.getText().toString().length());
                        tv_alert_comment.setText(Html.fromHtml(getResources().getString(R.string.str_alert_comment) + " " + tmpString + "/1500"));
                    } else {
                        tv_alert_comment.setText(getResources().getString(R.string.str_alert_comment) + "*");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // Categories can only be loaded online. Offline, the activity toasts and calls finish(),
        // but finish() does not return, so the class spinner below is still populated.
        if(m_comMgr.isOnline(this)){
        getAlertCategory();
        }else{
            Toast.makeText(AddAlert_Activity.this, "Please check network connection", Toast.LENGTH_SHORT).show();
            finish();
        }
        // "All Class" is placed at index 0, which gives the class listener its minus-one offset
        // into classBeanList.
        classNameList.add("All Class");
        for (ClassDivisionBean obj:classBeanList)
            classNameList.add(obj.getClassname());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AddAlert_Activity.this,R.layout.spinnerlayout,classNameList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_selection2.setAdapter(arrayAdapter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied after the default back handling, so it replaces the
        // transition used when this screen closes.
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }
}
