/*
 * Offers three chained spinners (class, then division, then student) and posts the typed text as a
 * new comment for the chosen student. onCreate fills the class spinner, and each selection
 * listener rebuilds the spinner below it. The classId and divisionId fields hold the current
 * choice, and sendClick and postComment read them. sendClick checks the form in a fixed order and
 * calls postComment only when every check passes. postComment shows a progress dialog, sends a
 * multipart request and, on success, broadcasts to the comment list and closes the screen.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.PostPersonalComment;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.FormParts;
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
 * Starts a new comment thread: the teacher picks a class, a division and a student from the local
 * database and writes the first comment. On success ViewCommentActivity is told to reload its
 * list and this screen closes.
 */
public class StudentSelectionActivity extends AppCompatActivity implements ICommonUtilities {

    /**
     * The spinners form a chain: a class pick refills the division spinner, and a division pick
     * refills the student spinner.
     */
    Spinner sp_class_selection, sp_division_selection, sp_student_selection;
    EditText commentEditText;
    /**
     * Each name list has a placeholder at index 0, so it is one longer than the bean list it
     * mirrors. For example, classNameList index 1 is classBeanList index 0.
     */
    ArrayList<String> classNameList = new ArrayList<>();
    ArrayList<String> divisionNameList = new ArrayList<>();
    ArrayList<String> studentNameList = new ArrayList<>();
    List<ClassDivisionBean> classBeanList;
    List<ClassDivisionBean> divisionBeanList = new ArrayList<>();
    List<StudentBean> studentBeanList = new ArrayList<>();
    /**
     * An empty classId or divisionId means nothing is chosen yet, and sendClick refuses to post.
     * schoolId, branchId and staffId are read once in bindUiElements and reused for every post.
     */
    String schoolId, branchId, staffId, classId = "", divisionId = "";
    SharedValues sharedValues;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    ClassDivisionSelection classDivisionSelection;
    DatabaseManager databaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_selection);

        // Must run before the class list is read, because it creates classDivisionSelection and
        // attaches the spinner listeners.
        bindUiElements();

        // Position 0 of each spinner is a placeholder, so spinner position n maps to list index
        // n-1.
        classBeanList = classDivisionSelection.newClassNames();
        classNameList.add("Select Class");
        for (ClassDivisionBean classBean : classBeanList) {
            classNameList.add(classBean.getClassname());
        }
        // The listeners are already attached, so the spinner's first report of its placeholder
        // selection reaches the class listener, which leaves the division spinner holding only
        // "Select Division".
        setSpinnerItems(sp_class_selection, classNameList);
    }

    @Override
    public void bindUiElements() {
        // These helpers must exist before the listeners below use them.
        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        classDivisionSelection = new ClassDivisionSelection();

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        staffId = sharedValues.getData(SharedValues.staffId);

        sp_class_selection = findViewById(R.id.sp_class_selection);
        sp_division_selection = findViewById(R.id.sp_division_selection);
        sp_student_selection = findViewById(R.id.sp_student_selection);
        commentEditText = findViewById(R.id.commentEditText);

        sp_class_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A class change resets the division and the student choice.
                classId = "";
                divisionId = "";
                divisionBeanList = new ArrayList<>();
                divisionNameList.clear();
                divisionNameList.add("Select Division");
                // Position 0 is the placeholder, so classId stays "" and sendClick shows "Class or
                // Division is not selected".
                if (position > 0) {
                    // Example: picking the second class (spinner position 2) reads
                    // classBeanList.get(1).
                    classId = classBeanList.get(position - 1).getClassid();
                    divisionBeanList = classDivisionSelection.newDivisionNamesForSelectedClass(classId);
                    for (ClassDivisionBean divisionBean : divisionBeanList) {
                        divisionNameList.add(divisionBean.getDivisionname());
                    }
                }
                // divisionId was already cleared above, so a division from the previous class can
                // never be posted, even before the division spinner reports its new selection.
                setSpinnerItems(sp_division_selection, divisionNameList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_division_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                divisionId = "";
                studentBeanList = new ArrayList<>();
                studentNameList.clear();
                studentNameList.add("Select Student");
                if (position > 0) {
                    // Reads divisionBeanList, which holds only the divisions of the currently
                    // selected class.
                    divisionId = divisionBeanList.get(position - 1).getDivisionid();
                    // Students are looked up for the class and division pair, so both ids must be
                    // set at this point.
                    studentBeanList = databaseManager.getStudentClassWise(classId, divisionId);
                    for (StudentBean studentBean : studentBeanList) {
                        studentNameList.add(studentBean.getStudentName());
                    }
                }
                setSpinnerItems(sp_student_selection, studentNameList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a new adapter over the given list each time. The closed spinner uses the app's
     * spinnerlayout, and the open drop-down uses the platform's simple_spinner_dropdown_item.
     */
    private void setSpinnerItems(Spinner spinner, List<String> items) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinnerlayout, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * The checks run in order and only the first failing one shows its toast. The network check
     * comes last, so the offline message appears only for a complete form.
     */
    public void sendClick(View view) {
        // While the firstTime flag is true, nothing is sent and the inactive-status string is
        // shown instead.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else if (classId.equals("") || divisionId.equals("")) {
            Toast.makeText(this, "Class or Division is not selected", Toast.LENGTH_SHORT).show();
        } else if (sp_student_selection.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select student", Toast.LENGTH_SHORT).show();
        } else if (commentEditText.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Please enter comment", Toast.LENGTH_SHORT).show();
        } else if (communicationManager.isOnline(this)) {
            // Spinner position n maps to studentBeanList index n-1. For example, position 1 is the
            // first student of the selected division.
            StudentBean studentBean = studentBeanList.get(sp_student_selection.getSelectedItemPosition() - 1);
            postComment(studentBean.getStudentid(), commentEditText.getText().toString().trim());
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a text-only comment: no image part, image status "0" and no emoji.
     */
    private void postComment(String studentId, String comment) {
        // The progress dialog opens before the request is queued, and both callbacks close it.
        customProgressBar.showDialog();
        // finalUrl is read on every call, so a change to it takes effect on the next post. The
        // form parts follow the order of WebApi.postPersonalComment's parameters.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .postPersonalComment(FormParts.text(schoolId), FormParts.text(branchId), FormParts.text(classId), FormParts.text(divisionId),
                        FormParts.text(comment), FormParts.text(staffId), FormParts.text(studentId), FormParts.text(""), FormParts.text("0"),
                        null, FormParts.text("0")).enqueue(new Callback<List<PostPersonalComment>>() {
            @Override
            public void onResponse(Call<List<PostPersonalComment>> call, Response<List<PostPersonalComment>> response) {
                // Closed first, whatever the outcome, so a failed answer does not leave the dialog
                // up.
                customProgressBar.dismissDialog();
                // The answer carries the posted comment; a non-empty 200 counts as posted.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    Toast.makeText(StudentSelectionActivity.this, "Comment posted successfully", Toast.LENGTH_SHORT).show();
                    // ViewCommentActivity has no onResume reload; any "newComment" value other than
                    // "yesAction" makes it reload its thread list.
                    LocalBroadcastManager.getInstance(StudentSelectionActivity.this).sendBroadcast(
                            new Intent("comment_Receiver").putExtra("newComment", "newThread"));
                    onBackPressed();
                } else {
                    // This covers a non-200 code, a null body and an empty list alike.
                    Toast.makeText(StudentSelectionActivity.this, "Comment not posted please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostPersonalComment>> call, Throwable t) {
                // Retrofit calls this on a network or conversion failure. The throwable is logged,
                // and the user gets the same toast as for a rejected post.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(StudentSelectionActivity.this, "Comment not posted please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Used both for the back key and after a successful post, so both exits play the slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
