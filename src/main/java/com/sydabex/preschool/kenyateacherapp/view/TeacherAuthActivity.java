/*
 * Shows a staff login form for the school and branch handed in through the launching intent, or
 * forwards straight to the bus-driver or main screen when stored preferences show an earlier
 * login. A login tap trims and checks the two fields and the network, then sends the credentials
 * through Retrofit. On success it writes the staff identity into SharedValues, the
 * ConfigurationParameter singleton and the static fields. It then registers the Firebase token
 * with a second call and navigates by staff type whatever that call returns. bindUiElements runs
 * at the end of onCreate and must come first, since login and checkUserCredentials use the objects
 * it creates.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityTeacherAuthBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.TeacherLoginBinding;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.GcmBean;
import com.sydabex.preschool.kenyateacherapp.model.LoginBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherAuthActivity extends AppCompatActivity  implements ICommonUtilities {

    Typeface mTypeFace;
    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    DatabaseManager m_dbMgr;
    CustomProgressBar customProgressBar;
    DataSynchronizer m_dataSync;
    /**
     * Holds an empty string here; no code in this activity reads it.
     */
    String regId = "";
    /**
     * Filled by login from the trimmed text fields, then read by checkUserCredentials for the
     * request and the stored password.
     */
    String str_user_name, str_user_password;
    SharedValues sharedValues;
    /**
     * Static, so other classes can read them without an instance; they are assigned only when a
     * login answer reports success.
     */
    public static String BranchID, SchoolID, TeacherID, name;
    /**
     * Copied from the intent extras in onCreate; they stay null when the launching intent did not
     * supply them.
     */
    String str_school_id, str_branch_id ,str_schooName,str_branchName;
    ActivityTeacherAuthBinding activityTeacherAuthBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and sets it as the content view; login reads the typed
        // values from its etUserName and etUserPassword fields.
        activityTeacherAuthBinding = DataBindingUtil.setContentView(this,R.layout.activity_teacher_auth);
        // Holds the values shown by the layout; callPhone and sendMail later read the phone number
        // and email back through getTeacherLogin, so both need this object bound first.
        TeacherLoginBinding teacherLogin = new TeacherLoginBinding();

        Intent intent = getIntent();


        sharedValues = SharedValues.getInstance(this);
        // The school and branch ids go into the login request; the ids and names are saved to
        // preferences only after a successful login.
        str_school_id = intent.getStringExtra("SchoolId");
        str_branch_id = intent.getStringExtra("BranchId");
        str_schooName = intent.getStringExtra("SchooName");
        str_branchName = intent.getStringExtra("BranchName");

        teacherLogin.setEmailId("support@mail.example");
        teacherLogin.setPhoneNo("+254 700 000 000");
        teacherLogin.setLogin("Login");
        teacherLogin.setUserName("Username");
        teacherLogin.setPassword("Password");

        // firstTime is set to false by a successful login, so the form is shown only until one
        // login succeeds. After that the stored staff type picks the screen: "10" or "11" opens
        // BusDriverActivity, and any other value, for example "3", opens MainActivity.
        boolean isFirstTime =  sharedValues.getBooleanData(SharedValues.firstTime);
        String staff_typeId = sharedValues.getData(SharedValues.staffTypeID);
        if (isFirstTime){

            teacherLogin.setSchoolName(str_schooName);
        }else if (staff_typeId.equals("10")||staff_typeId.equals("11")){
            startActivity(new Intent(TeacherAuthActivity.this, BusDriverActivity.class));
            // finish does not return from onCreate, so the token save, binding and bindUiElements
            // below still run on the redirect paths.
            finish();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }else {
            startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        // getToken may return null when no token exists yet; the null check keeps the earlier
        // stored token in that case, and both try blocks keep a Firebase error from stopping
        // onCreate.
        try {
            String refreshToken = FirebaseInstanceId.getInstance().getToken();
            if(refreshToken!=null) {
                try {
                    sharedValues.saveData(SharedValues.tokenId, refreshToken);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Binding after the branch puts the support contacts and the school name, set only on the
        // first-time path, into the layout.
        activityTeacherAuthBinding.setTeacherLogin(teacherLogin);


        // Creates m_comMgr, m_config and customProgressBar; login and checkUserCredentials would
        // hit null fields if this had not run.
        bindUiElements();
    }

    /**
     * The three checks run in a fixed order, so only one toast appears per tap. Because of the
     * trim, a username of "   " counts as empty and shows "Enter username.". The request goes out
     * only when both fields are filled and m_comMgr reports the device online.
     */
    public void login(View view) {

        str_user_name = activityTeacherAuthBinding.etUserName.getText().toString().trim();
        str_user_password = activityTeacherAuthBinding.etUserPassword.getText().toString().trim();

        if (str_user_name.equals(""))
            Toast.makeText(TeacherAuthActivity.this, "Enter username.", Toast.LENGTH_SHORT).show();

        else if (str_user_password.equals(""))
            Toast.makeText(TeacherAuthActivity.this, "Enter password.", Toast.LENGTH_SHORT).show();

        else if (m_comMgr.isOnline(this))
        {
            checkUserCredentials();
        }
        else
        {
            Toast.makeText(TeacherAuthActivity.this,getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE runtime permission; when it is not
     * granted the method returns quietly without asking for it.
     */
    public void callPhone(View view){

        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // With the bound number the URI becomes "tel:+254 700 000 000".
            intent.setData(Uri.parse("tel:"+activityTeacherAuthBinding.getTeacherLogin().getPhoneNo()));

            if (ActivityCompat.checkSelfPermission(TeacherAuthActivity.this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // without the CALL_PHONE permission nothing is done
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a plain-text send chooser with the bound support address as the single recipient.
     * startActivity throws when no app handles ACTION_SEND, and the catch turns that into a toast.
     */
    public void sendMail(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activityTeacherAuthBinding.getTeacherLogin().getEmailId()});
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Email client not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress dialog, then sends the school id from the intent plus the trimmed
     * username and password. The answer comes back asynchronously through the callbacks below,
     * which dismiss the dialog on every path.
     */
    private void checkUserCredentials() {

        customProgressBar.showDialog();
        Call<List<LoginBean>> getLoginDetails = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).getLoginDetails(str_school_id,str_user_name,str_user_password);
        // Built only for the log line, with the password masked; the request itself goes through
        // the WebApi interface.
        String url = CommunicationManager.finalUrl + "BusTrakingAuthentication" + "?schoolid=" + str_school_id + "" + "&username=" + str_user_name + "&password=****";
        Log.e("", "getAllBranchName: " + url);

        getLoginDetails.enqueue(new Callback<List<LoginBean>>() {
            @Override
            public void onResponse(Call<List<LoginBean>> call, Response<List<LoginBean>> response) {

                // Any status other than 200, for example 500, counts as a failed login and shows
                // the retry toast without reading the body.
                if (response.code() == 200){
                    List<LoginBean> loginBeanList = response.body();

                    // Only the first element of the list is read; an empty list shows the retry
                    // toast.
                    if (loginBeanList.size() > 0){

                        String Result = loginBeanList.get(0).getResult();
                        String Message = loginBeanList.get(0).getMessage();
                        // The result match ignores case, so "SUCCESS" and "success" both count as
                        // a successful login.
                        if (Result.equalsIgnoreCase("Success")){
                            m_config.m_yearId = String.valueOf(loginBeanList.get(0).getYearID());
                            SchoolID = str_school_id;
                            TeacherID = String.valueOf(loginBeanList.get(0).getStaffid());
                            // This stores the staff type, but later in this branch m_staffId is
                            // set again to the staff id, which is the value that remains.
                            m_config.m_staffId = String.valueOf(loginBeanList.get(0).getStaff_TypeID());
                            BranchID = str_branch_id;

                            // These preferences drive the next launch: firstTime false skips the
                            // form in onCreate, and the saved staffTypeID chooses the screen it
                            // forwards to.
                            sharedValues.saveBooleanData(sharedValues.firstTime,false);
                            sharedValues.saveBooleanData(sharedValues.isNonTeachingStaff,false);
                            sharedValues.saveData(sharedValues.schoolId,str_school_id);
                            sharedValues.saveData(sharedValues.schoolName,str_schooName);
                            sharedValues.saveData(sharedValues.branchId,str_branch_id);
                            sharedValues.saveData(sharedValues.branchName,str_branchName);
                            sharedValues.saveData(sharedValues.staffId,String.valueOf(loginBeanList.get(0).getStaffid()));
                            sharedValues.saveData(sharedValues.yearId,String.valueOf(loginBeanList.get(0).getYearID()));
                            sharedValues.saveData(sharedValues.username,String.valueOf(loginBeanList.get(0).getStaff_Name()));
                            sharedValues.saveData(sharedValues.staffTypeID,String.valueOf(loginBeanList.get(0).getStaff_TypeID()));
                            sharedValues.saveData(sharedValues.password,str_user_password);
                            // The flag was already set to false above; it becomes true only for
                            // staff type "2", for example a reply with Staff_TypeID 2, and stays
                            // false for any other type.
                            if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("2")){
                                sharedValues.saveBooleanData(sharedValues.isNonTeachingStaff,true);
                            }else {
                                sharedValues.saveBooleanData(sharedValues.isNonTeachingStaff,false);
                            }

                            m_config.m_schoolId = str_school_id;
                            m_config.m_branchId = str_branch_id;
                            m_config.m_staffId = String.valueOf(loginBeanList.get(0).getStaffid());
                            String staffId = String.valueOf(loginBeanList.get(0).getStaffid());
                            m_config.m_yearId = String.valueOf(loginBeanList.get(0).getYearID());


                            // Starts as an empty string. If getToken returns null, that null
                            // replaces it and is the token the registration bean carries; only a
                            // non-null token is saved to preferences.
                            String refreshedToken = "";
                            GcmBean gcmBean = new GcmBean();
                            try {
                                refreshedToken = FirebaseInstanceId.getInstance().getToken();
                                Log.d("", "Refreshed token : " + refreshedToken);

                                if(refreshedToken!=null) {
                                    sharedValues.saveData(sharedValues.tokenId, refreshedToken);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                            // The call gets the same bean instance that the setters below fill in,
                            // and they run before enqueue.
                            Call<List<GcmBean>> registerPost = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileRegisterDeviceForNotification(gcmBean);

                            gcmBean.setSchoolid(str_school_id);
                            gcmBean.setStaffid(staffId);
                            gcmBean.setDeviceTokan(refreshedToken);
                            gcmBean.setDevicetype("Android");
                            // The device id is read from a static field on SplashScreenActivity.
                            gcmBean.setDeviceUniqueId(SplashScreenActivity.SecureID);
                            Gson gson = new Gson();
                            // Serialized only for the log line; the Retrofit call does not use
                            // this string.
                            String request  = gson.toJson(gcmBean);
                            Log.e("", "request: " + request);

                            String registerUrl = CommunicationManager.finalUrl + "mobile_RegisterStaffDeviceForNotification";
                            Log.e("", "getAllBranchName: " + registerUrl);

                            // Each outcome of this callback dismisses the dialog and navigates, so
                            // a failed registration never keeps a user who has logged in on this
                            // screen. loginBeanList is captured from the enclosing callback to
                            // choose the destination.
                            registerPost.enqueue(new Callback<List<GcmBean>>() {
                                @Override
                                public void onResponse(Call<List<GcmBean>> call, Response<List<GcmBean>> response) {
                                    if (response.code() == 200){

                                        List<GcmBean> gcmBeanList = response.body();
                                        if (gcmBeanList.size()>0){
                                            // The match here is exact-case "success", unlike the
                                            // case-insensitive login check, so "Success" falls
                                            // into the else branch, which navigates the same way
                                            // without saving isFcmRegister.
                                            if (gcmBeanList.get(0).getResult().equals("success")){
                                                Log.e("", "onResponse: successfully register" );
                                                sharedValues.saveBooleanData(sharedValues.isFcmRegister,false);
                                                customProgressBar.dismissDialog();
                                                // Staff types "10" and "11" go to BusDriverActivity;
                                                // any other type goes to MainActivity. The same rule
                                                // repeats in each branch below.
                                                if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("10")||String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("11")){
                                                    Intent intent = new Intent(TeacherAuthActivity.this, BusDriverActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                                }else {
                                                    startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
                                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                                    finish();
                                                }

                                            }else {
                                                Log.e("", "onResponse: unsuccessfully register" );
                                                customProgressBar.dismissDialog();
                                                if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("10")||String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("11")){
                                                    Intent intent = new Intent(TeacherAuthActivity.this, BusDriverActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                                }else {
                                                    startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
                                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                                    finish();
                                                }
                                            }
                                        }else {
                                            Log.e("", "onResponse: unsuccessfully register" );
                                            customProgressBar.dismissDialog();
                                            if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("10")||String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("11")){
                                                Intent intent = new Intent(TeacherAuthActivity.this, BusDriverActivity.class);
                                                startActivity(intent);
                                                finish();
                                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                            }else {
                                                startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
                                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                                finish();
                                            }
                                        }
                                    }else {
                                        Log.e("", "onResponse: unsuccessfully register" );
                                        customProgressBar.dismissDialog();
                                        if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("10")||String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("11")){
                                            Intent intent = new Intent(TeacherAuthActivity.this, BusDriverActivity.class);
                                            startActivity(intent);
                                            finish();
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                        }else {
                                            startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        }
                                    }

                                }

                                // A network or conversion failure of the registration call also
                                // dismisses the dialog and navigates by staff type.
                                @Override
                                public void onFailure(Call<List<GcmBean>> call, Throwable t) {
                                    Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                    customProgressBar.dismissDialog();
                                    if (String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("10")||String.valueOf(loginBeanList.get(0).getStaff_TypeID()).equals("11")){
                                        Intent intent = new Intent(TeacherAuthActivity.this, BusDriverActivity.class);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                    }else {
                                        startActivity(new Intent(TeacherAuthActivity.this, MainActivity.class));
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                        finish();
                                    }
                                }
                            });



                        }else if (Result.equalsIgnoreCase("Invalid Username and Password")){
                            Toast.makeText(TeacherAuthActivity.this, "Please enter correct username or password", Toast.LENGTH_SHORT).show();
                            customProgressBar.dismissDialog();
                            activityTeacherAuthBinding.etUserName.setText("");
                            activityTeacherAuthBinding.etUserPassword.setText("");
                        }else if (Result.equalsIgnoreCase("Invalid User")){
                            Toast.makeText(TeacherAuthActivity.this, Message, Toast.LENGTH_SHORT).show();
                            customProgressBar.dismissDialog();
                            activityTeacherAuthBinding.etUserName.setText("");
                            activityTeacherAuthBinding.etUserPassword.setText("");
                        }else {
                            Toast.makeText(TeacherAuthActivity.this, "Please enter correct username or password", Toast.LENGTH_SHORT).show();
                            customProgressBar.dismissDialog();
                            activityTeacherAuthBinding.etUserName.setText("");
                            activityTeacherAuthBinding.etUserPassword.setText("");
                        }

                    }else {
                        Toast.makeText(TeacherAuthActivity.this, "Login failed try again", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(TeacherAuthActivity.this, "Login failed try again", Toast.LENGTH_SHORT).show();
                }
                // Runs at the end of every onResponse path. On the success path it runs just after
                // the registration call is enqueued, so the dialog closes before that call
                // answers.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<LoginBean>> call, Throwable t) {
                // A transport failure of the login call leaves the typed fields in place so the
                // user can retry.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(TeacherAuthActivity.this, "Login failed try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * super finishes this activity; the user is then sent back to SchoolAuth_Activity to choose a
     * school again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(TeacherAuthActivity.this, SchoolAuth_Activity.class));
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Implements the ICommonUtilities hook and creates the objects shared by the other methods.
     * m_config and m_dbMgr come from getInstance calls, so values written to m_config after login
     * are visible to other code that uses the same instance.
     */
    @Override
    public void bindUiElements() {
        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        // createFromAsset throws if fonts/calibri.ttf is missing from the assets, and onCreate
        // does not catch that.
        mTypeFace = Typeface.createFromAsset(getAssets(),"fonts/calibri.ttf");
        m_dbMgr = DatabaseManager.getInstance(TeacherAuthActivity.this);
        customProgressBar = CustomProgressBar.getInstance(this);
    }
}
