/*
 * Reads the school, branch and year ids from SharedValues and the student's name and id from the
 * launching intent, then shows the name at once. When the device is online it asks the server for
 * the profile, and the first record of a 200 reply fills the text fields and starts a Picasso
 * photo load. An empty or failed reply keeps the name from the intent and shows a toast. When
 * offline, the screen closes straight away.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.StudentProfileBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the profile of the student picked in StudentListActivity, fetched from the server by the
 * student id passed as an extra.
 */
public class StudentProfileActivity extends AppCompatActivity {

    SharedValues sharedValues;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    /**
     * branchId and yearId scope the profile request along with schoolId; studentName is only the
     * header text used until a profile name replaces it.
     */
    String schoolId, branchId, yearId, studentId, studentName;

    TextView studentNameTextView, classTextView, divisionTextView, birthDateTextView, genderTextView,
            mobileTextView, phoneTextView, emailTextView, motherTextView, guardianTextView,
            addressTextView, admissionDateTextView, disabilityTextView;
    ImageView studentImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        // The extra names keep the sender's spelling.
        studentName = getIntent().getStringExtra("Selected_Sutdent_Name");
        // studentId is the key the request sends to identify the student; if the extra is missing,
        // getStringExtra returns null.
        studentId = getIntent().getStringExtra("Selected_Sutdent_Id");

        studentNameTextView = findViewById(R.id.studentNameTextView);
        studentImageView = findViewById(R.id.studentImageView);
        classTextView = findViewById(R.id.classTextView);
        divisionTextView = findViewById(R.id.divisionTextView);
        birthDateTextView = findViewById(R.id.birthDateTextView);
        genderTextView = findViewById(R.id.genderTextView);
        mobileTextView = findViewById(R.id.mobileTextView);
        phoneTextView = findViewById(R.id.phoneTextView);
        emailTextView = findViewById(R.id.emailTextView);
        motherTextView = findViewById(R.id.motherTextView);
        guardianTextView = findViewById(R.id.guardianTextView);
        addressTextView = findViewById(R.id.addressTextView);
        admissionDateTextView = findViewById(R.id.admissionDateTextView);
        disabilityTextView = findViewById(R.id.disabilityTextView);

        // Shown before the request so the header has a name even when the profile fetch fails.
        studentNameTextView.setText(studentName);

        // When offline, onBackPressed finishes the activity with the slide animation instead of
        // showing an empty profile.
        if (communicationManager.isOnline(this)) {
            getStudentProfile();
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    private void getStudentProfile() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentProfileInfo(schoolId, branchId, yearId, studentId).enqueue(new Callback<List<StudentProfileBean>>() {
            @Override
            public void onResponse(Call<List<StudentProfileBean>> call, Response<List<StudentProfileBean>> response) {
                customProgressBar.dismissDialog();
                // Only the first record of the reply is used.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    showProfile(response.body().get(0));
                } else {
                    Toast.makeText(StudentProfileActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StudentProfileBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(StudentProfileActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProfile(StudentProfileBean bean) {
        // The name from the list stays when the profile carries none.
        if (bean.getStudentName() != null && !bean.getStudentName().equals("")) {
            studentNameTextView.setText(bean.getStudentName());
        }
        classTextView.setText(valueOf(bean.getClassname()));
        divisionTextView.setText(valueOf(bean.getDivisionname()));
        birthDateTextView.setText(valueOf(bean.getBirthdate()));
        genderTextView.setText(valueOf(bean.getSex()));
        mobileTextView.setText(valueOf(bean.getPrimarymobile()));
        phoneTextView.setText(valueOf(bean.getPhoneno()));
        emailTextView.setText(valueOf(bean.getEmailid()));
        motherTextView.setText(valueOf(bean.getMothername()));
        guardianTextView.setText(valueOf(bean.getGuardianname()));
        addressTextView.setText(valueOf(bean.getCurrentaddress()));
        admissionDateTextView.setText(valueOf(bean.getAdmissiondate()));
        disabilityTextView.setText(valueOf(bean.getDisability()));

        // An empty photo name keeps the placeholder without a network load.
        if (bean.getPhotoname() != null && !bean.getPhotoname().equals("")) {
            // Picasso loads the value as given, showing student_no_photo while loading and again
            // if the load fails.
            Picasso.with(this)
                    .load(bean.getPhotoname())
                    .placeholder(R.drawable.student_no_photo)
                    .error(R.drawable.student_no_photo)
                    .into(studentImageView);
        }
    }

    /**
     * A missing value is shown as an empty field rather than "null".
     */
    private String valueOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onBackPressed() {
        // The slide animation follows the normal back handling, which finishes this activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
