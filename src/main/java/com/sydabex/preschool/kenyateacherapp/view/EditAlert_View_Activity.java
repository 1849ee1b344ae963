/*
 * Edits the comment and SMS type of one alert and sends the change to the server. bindUiElements
 * reads the alert list and the chosen index from the launching intent, fills the editor and radio
 * buttons, and wires a character counter and a listener that keeps plainOrUnicode in step with the
 * radio buttons. onClick checks the inactive flag and for an empty comment, asks for confirmation
 * and, when online, calls updateAlert, which posts a PostAlertBean through Retrofit. A successful
 * reply sets updated and calls onBackPressed, which writes the result into the list and reopens
 * ViewAlert_AlertList_Activity with it.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.PostAlertBean;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.Config;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditAlert_View_Activity extends AppCompatActivity implements ICommonUtilities {
    TextView et_ViewRecentDiaryTitle;
    EditText et_ViewRecentAlert;
    Button btn_edit_dairy;
    /**
     * Id of the alert being edited, copied from the list entry when the request is built.
     */
    String m_alertId="";
    /**
     * Index into alertBeanList of the alert being edited; it is 0 when the intent has no "Pos"
     * extra.
     */
    int position;
    List<AlertBean> alertBeanList;
    DataSynchronizer m_dataSync;
    CommunicationManager m_comMgr;
    ConfigurationParameter m_config;
    String m_yearId,m_alert,m_branchId,m_catId,m_classid,m_staffId,m_schoolId,m_devision_id;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    String branchName="";
    /**
     * Passed unchanged to the list screen when this one closes.
     */
    String via = "";
    RadioGroup smsTypeRadioGroup;
    RadioButton plainRadioButton,unicodeRadioButton;
    TextView smsTypePlainTextView,smsTypeUnicodeTextView;
    /**
     * 0 for plain SMS, 1 for Unicode; it starts from the alert's stored type and then follows the
     * radio buttons.
     */
    int plainOrUnicode;
    /**
     * The comment as it was on entry, put back into the list when the edit is not accepted.
     */
    String alertString;
    /** Set when the server accepted the change; only then does the list get the new text and SMS type. */
    boolean updated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_alert_view);
        // Sets every field that onClick and updateAlert use, so it must run before any click is
        // handled.
        bindUiElements();
    }

    public void onClick(final View view) {
        // While the firstTime flag is set, the screen only shows the inactive-status message and
        // sends nothing.
        if(sharedValues.getBooleanData(SharedValues.firstTime))
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        else {
            m_alert = et_ViewRecentAlert.getText().toString().trim();
            // matches("") is true only for an empty string, and the text is trimmed first, so a
            // comment of only spaces also counts as empty.
            if (!m_alert.matches("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation");
                builder.setMessage(getString(R.string.str_update_alert_conf_msg));
                // Tapping outside or pressing Back does not close it, so the dialog closes only
                // through YES or NO.
                builder.setCancelable(false);

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The request is sent only when a connection is reported; otherwise
                        // CommunicationManager's no-network handling runs.
                        if (m_comMgr.isOnline(EditAlert_View_Activity.this))
                            updateAlert();
                        else
                            m_comMgr.noNetwork();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else {
                (Toast.makeText(getApplicationContext(), "Please enter Alert Comments", Toast.LENGTH_SHORT)).show();
            }

        }
    }



    /**
     * The progress dialog opened here is closed in both onResponse and onFailure. onFailure also
     * shows "Alert not updated".
     */
    private void updateAlert() {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        m_alertId=alertBeanList.get(position).getAlertid();
        // School, branch and year come from SharedValues, read in bindUiElements.
        String branchId= m_branchId;
        String  schoolid=m_schoolId;
        String  yearid=m_yearId;

        PostAlertBean postAlertBean=new PostAlertBean();
        postAlertBean.setSchoolid(schoolid);
        postAlertBean.setBranchid(branchId);
        postAlertBean.setYearid(yearid);
        postAlertBean.setAlertid(m_alertId);
        postAlertBean.setComment(m_alert);
        // Class and division come from the alert being edited, not from m_classid and
        // m_devision_id.
        postAlertBean.setClassid(String.valueOf(alertBeanList.get(position).getClassId()));
        postAlertBean.setDivisionid(String.valueOf(alertBeanList.get(position).getDivId()));
        postAlertBean.setStaffid(m_staffId);
        // Sends the radio choice as it stands when the user confirms: 0 for plain or 1 for
        // Unicode.
        postAlertBean.setSmstypeuni(plainOrUnicode);
        postAlertBean.setCategoryname(alertBeanList.get(position).getCategoryname());
        postAlertBean.setBranchname(branchName);

        Log.e("", "request: "+new Gson().toJson(postAlertBean));
        // This URL is only logged; the request itself goes through the WebApi built on finalUrl.
        String url = CommunicationManager.finalUrl + "Mobile_GetUpdateAlertbyStaffidForAndroid";
        Log.e("", "getAllBranchName: " + url);

        // The request is asynchronous, so its result is handled in onResponse or onFailure and not
        // after this call returns.
        webApi.mobileGetUpdateAlertbyStaffid(postAlertBean).enqueue(new retrofit2.Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                int statusCode = response.code();
                // The dialog is dismissed before the status is checked, so every outcome below
                // closes it.
                customProgressBar.dismissDialog();
                if (statusCode == 200) {
                    List<ResponseBean> responseBeanList = response.body();
                    // Only the first ResponseBean is read, and the update counts only when its
                    // message is exactly "success".
                    if (responseBeanList.size() > 0) {
                         String msg = responseBeanList.get(0).getMessage();
                        Log.e("", "onResponse: "+msg );
                        if(msg.equals("success")){
                            Toast.makeText(EditAlert_View_Activity.this, "Alert updated", Toast.LENGTH_SHORT).show();
                            updated = true;
                            // Leaves through onBackPressed so the accepted text and SMS type reach
                            // the list screen.
                            onBackPressed();
                        }else{
                            Toast.makeText(EditAlert_View_Activity.this, "Alert not updated", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(EditAlert_View_Activity.this, "Alert not updated", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(EditAlert_View_Activity.this, "Server error", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

                customProgressBar.dismissDialog();
                Toast.makeText(EditAlert_View_Activity.this, "Alert not updated", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void bindUiElements() {
        m_config= ConfigurationParameter.getInstance();
        m_comMgr=new CommunicationManager(this);
        m_dataSync=new DataSynchronizer(this);
        sharedValues=SharedValues.getInstance(this);
        customProgressBar=CustomProgressBar.getInstance(this);
        et_ViewRecentDiaryTitle=(TextView)findViewById(R.id.et_ViewRecentDiaryTitle);
        et_ViewRecentAlert=(EditText)findViewById(R.id.et_ViewRecentDiary);
        btn_edit_dairy=(Button)findViewById(R.id.btn_add_comment);
        smsTypeRadioGroup=(RadioGroup)findViewById(R.id.smsTypeRadioGroup) ;
        plainRadioButton=(RadioButton)findViewById(R.id.plainRadioButton) ;
        unicodeRadioButton=(RadioButton)findViewById(R.id.unicodeRadioButton) ;
        smsTypePlainTextView=(TextView)findViewById(R.id.smsTypePlainTextView);
        smsTypeUnicodeTextView=(TextView)findViewById(R.id.smsTypeUnicodeTextView);


        et_ViewRecentDiaryTitle.setText("Alert Comments:");

        String plain="Note : 1) SMS Type Plain: <font color='red'>"+getResources().getString(R.string.sms_type_plain_note)+"</font>";
        smsTypePlainTextView.setText(Html.fromHtml(plain));
        String unicode="2) SMS Type Unicode: <font color='red'>"+getResources().getString(R.string.sms_type_unicode_note)+"</font>";
        smsTypeUnicodeTextView.setText(Html.fromHtml(unicode));

        Intent edit_alert_view=getIntent();


        // The list arrives as a Serializable ArrayList under "m_alertsId" and the index under
        // "Pos"; the same list is sent back to the list screen later.
        position=edit_alert_view.getIntExtra("Pos",0);
        alertBeanList=(ArrayList<AlertBean>) edit_alert_view.getSerializableExtra("m_alertsId");
        via =edit_alert_view.getStringExtra("via");

        m_schoolId=sharedValues.getData(SharedValues.schoolId);
        m_branchId=sharedValues.getData(SharedValues.branchId);
        m_staffId=sharedValues.getData(SharedValues.staffId);
        m_yearId=sharedValues.getData(SharedValues.yearId);
        branchName=sharedValues.getData(SharedValues.branchName);
        m_classid=m_config.m_classId;
        m_devision_id=m_config.m_divisionId;
        // Also writes the year id into the shared ConfigurationParameter instance, for other code
        // that reads it there.
        m_config.m_yearId=m_yearId;
        m_catId="0";

        et_ViewRecentAlert.setText(alertBeanList.get(position).getComment());
        alertString=alertBeanList.get(position).getComment();
        plainOrUnicode=alertBeanList.get(position).getSmstypeuni();
        // Any stored type other than 0 checks the Unicode button.
        if(plainOrUnicode==0)
            plainRadioButton.setChecked(true);
        else
            unicodeRadioButton.setChecked(true);

        // Shows the starting length: a 42-character comment gives "Alert Comments: 42/1500".
        try {
            String str= String.valueOf(et_ViewRecentAlert.getText().toString().length());
            et_ViewRecentDiaryTitle.setText(Html.fromHtml("Alert Comments: "+str+"/1500"));
        }catch (Exception e){
            e.printStackTrace();
        }

        et_ViewRecentAlert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty field drops the count and shows the bare caption.
                    if(editable.length()>0){
                        String str= String.valueOf(et_ViewRecentAlert.getText().toString().length());
                        et_ViewRecentDiaryTitle.setText(Html.fromHtml("Alert Comments: "+str+"/1500"));
                    }else {
                        et_ViewRecentDiaryTitle.setText(Html.fromHtml("Alert Comments:"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Attached after the initial check above, so it does not fire for that check; each later
        // change updates plainOrUnicode.
        smsTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(plainRadioButton.isChecked())
                    plainOrUnicode=0;
                else if(unicodeRadioButton.isChecked())
                    plainOrUnicode=1;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen, but the statements below still run. Unless the
        // server accepted the change, the original comment stays; otherwise the trimmed text and the
        // SMS type replace it in the list.
        super.onBackPressed();
        if(!updated || et_ViewRecentAlert.getText().toString().trim().matches(""))
            alertBeanList.get(position).setComment(alertString);
        else
            alertBeanList.get(position).setComment(et_ViewRecentAlert.getText().toString().trim());
        if (updated)
            alertBeanList.get(position).setSmstypeuni(plainOrUnicode);
        // Starts the list screen with the list as it now stands and the original via value, and
        // sets Config.isBackPressed for code that reads it.
        Intent te= new Intent(EditAlert_View_Activity.this,ViewAlert_AlertList_Activity.class);
        te.putExtra("via", via);
        te.putExtra("m_alertsId",(ArrayList<AlertBean>) alertBeanList);
        startActivity(te);
        Config.isBackPressed=true;
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();

    }
}
