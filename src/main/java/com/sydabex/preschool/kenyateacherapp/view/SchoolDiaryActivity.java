/*
 * Walks a teacher through three panels on one screen, switched by showStep and stepped back by
 * onBackPressed. onCreate builds class-and-division sections from the local student table and
 * starts the template fetch. The fetch reply fills postSchoolDiaryList, and buildCategories turns
 * it into the parallel category arrays that nextClick shows. categoryClick takes the chosen
 * category, resets every per-category field and shows only the inputs that category name uses.
 * submitClick checks those inputs against the same names, and postDiary sends one multipart
 * request for the whole selection and closes the screen on a success reply.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.EvaluationCategoryAdapter;
import com.sydabex.preschool.kenyateacherapp.adapter.EvaluationTemplatesAdapter;
import com.sydabex.preschool.kenyateacherapp.adapter.SectionRecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySchoolDiaryBinding;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.PostSchoolDiary;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.SectionModel;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.FormParts;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.PickedFile;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a diary entry for the chosen students in three steps: students grouped by class and
 * division, then a category, then the category's templates or a free text with the fields that
 * category needs (rating for Activities, percentage for Food, sleep and wake-up time for Naps, a
 * file for Attachment). "Timeline", offered for a single student only, opens that student's
 * timeline instead.
 */
public class SchoolDiaryActivity extends AppCompatActivity implements SectionRecyclerViewAdapter.PerformClick {

    /**
     * Request code that ties the file picker started in attachmentClick to its result in
     * onActivityResult.
     */
    private static final int PICK_FILE = 1;

    ActivitySchoolDiaryBinding activitySchoolDiaryBinding;
    SharedValues sharedValues;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    DatabaseManager databaseManager;
    String schoolId, branchId, yearId, staffId;

    ArrayList<SectionModel> sectionModelList = new ArrayList<>();
    /**
     * The same set object is passed to the section adapter; nextClick counts it and postDiary
     * joins its ids, so both depend on what the adapter puts in it.
     */
    Set<StudentBean> finalStudentList = new HashSet<>();
    SectionRecyclerViewAdapter sectionRecyclerViewAdapter;
    /**
     * Kept in a field so changeName can detach it and reattach it around an untick made in code.
     */
    CompoundButton.OnCheckedChangeListener allStudentListener;

    /**
     * Server categories in reply order; index i here matches index i of arrCategoryID and
     * arrCategoryName, and categoryClick relies on that to find a category's templates.
     */
    List<PostSchoolDiary> postSchoolDiaryList = new ArrayList<>();
    /**
     * The server categories followed by "Timeline", which EvaluationCategoryAdapter shows only
     * for a single student because it is last.
     */
    String[] arrCategoryID = new String[0], arrCategoryName = new String[0];
    /**
     * The chosen category's name; the strings Activities, Food, Naps and Attachment decide which
     * extra inputs categoryClick shows and what submitClick requires and postDiary sends.
     */
    String categoryId = "", categoryName = "";
    List<PostSchoolDiary.TemplateListBean> templateList = new ArrayList<>();
    /**
     * One flag per entry of templateList, in the same length and order; categoryClick recreates it
     * and hands it to the templates adapter, and postDiary sends the ids whose flag is true.
     */
    ArrayList<Boolean> arrIsChecked = new ArrayList<>();

    /**
     * Each stays empty until its time picker sets it; submitClick treats empty as not chosen for
     * Naps, and categoryClick clears them for each new category.
     */
    String sleepHour = "", sleepMinute = "", wakeupTime = "";
    /**
     * Cache copy of the picked file, or null when none has been picked for the current category.
     */
    File attachmentFile;

    /**
     * 1 students, 2 categories, 3 post form; back steps one down.
     */
    int step = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySchoolDiaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_diary);

        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);

        // Fills sectionModelList synchronously from the database, so the emptiness check below
        // already sees the result.
        getStudentList();
        activitySchoolDiaryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sectionRecyclerViewAdapter = new SectionRecyclerViewAdapter(this, sectionModelList, finalStudentList);
        activitySchoolDiaryBinding.recyclerView.setAdapter(sectionRecyclerViewAdapter);
        if (sectionModelList.isEmpty()) {
            Toast.makeText(this, "Students not found", Toast.LENGTH_SHORT).show();
        }

        activitySchoolDiaryBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the section adapter's filter with the full current text.
                sectionRecyclerViewAdapter.getFilter().filter(s.toString());
            }
        });

        allStudentListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    sectionRecyclerViewAdapter.selectAll();
                } else {
                    sectionRecyclerViewAdapter.clearCheckAll();
                }
            }
        };
        activitySchoolDiaryBinding.allStudentCheckBox.setOnCheckedChangeListener(allStudentListener);

        activitySchoolDiaryBinding.categoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryClick(position);
            }
        });

        activitySchoolDiaryBinding.foodSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the bar; postDiary reads the progress directly at send
                // time.
                activitySchoolDiaryBinding.foodTextView.setText("Food Percentage: " + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Built before the fetch so the arrays already hold the Timeline entry when the request
        // fails or the device is offline; a successful reply rebuilds them.
        buildCategories();
        if (communicationManager.isOnline(this)) {
            getTemplates();
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // With step still 1, this finishes the activity.
            onBackPressed();
        }
    }

    /**
     * One section per class and division, sorted by class id, built from the local student
     * table as in TestDiaryActivity.
     */
    private void getStudentList() {
        List<StudentBean> studentBeanList = databaseManager.newGetAllStudentsNameList();
        Map<String, List<StudentBean>> studentMap = new HashMap<>();
        for (StudentBean studentBean : studentBeanList) {
            // Students with the same class and division share a key and so a section; for example,
            // class 3 with division 7 gives 3_7.
            String key = studentBean.getClassid() + "_" + studentBean.getDivisionid();
            if (!studentMap.containsKey(key)) {
                studentMap.put(key, new ArrayList<StudentBean>());
            }
            studentMap.get(key).add(studentBean);
        }
        for (List<StudentBean> value : studentMap.values()) {
            // The section title and sort key come from the group's first student, since every
            // member shares the class id; each section starts unticked.
            sectionModelList.add(new SectionModel(value.get(0).getClassDivisionName(), value, false, Integer.valueOf(value.get(0).getClassid())));
        }
        // Sorts by class id only, so divisions of one class keep the HashMap's iteration order,
        // which the stable sort preserves.
        Collections.sort(sectionModelList, new Comparator<SectionModel>() {
            @Override
            public int compare(SectionModel o1, SectionModel o2) {
                return o1.getClassDivId() - o2.getClassDivId();
            }
        });
    }

    /**
     * Section ticks report 2 and unticks 1; an untick clears the "Select All" box without
     * clearing the other sections.
     */
    @Override
    public void changeName(int i) {
        // The listener is removed while unticking so allStudentListener does not run clearCheckAll
        // and wipe the remaining selection; it is restored right after.
        if (i == 1) {
            activitySchoolDiaryBinding.allStudentCheckBox.setOnCheckedChangeListener(null);
            activitySchoolDiaryBinding.allStudentCheckBox.setChecked(false);
            activitySchoolDiaryBinding.allStudentCheckBox.setOnCheckedChangeListener(allStudentListener);
        }
    }

    private void getTemplates() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .getTemplatesByCategory(schoolId, yearId).enqueue(new Callback<List<PostSchoolDiary>>() {
            @Override
            public void onResponse(Call<List<PostSchoolDiary>> call, Response<List<PostSchoolDiary>> response) {
                customProgressBar.dismissDialog();
                // An empty list counts as not found and leaves the categories as onCreate built
                // them, which is Timeline alone.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    postSchoolDiaryList = response.body();
                    // Rebuilt here because the arrays shown in step 2 are copied out of
                    // postSchoolDiaryList, not read from it.
                    buildCategories();
                } else {
                    Toast.makeText(SchoolDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostSchoolDiary>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(SchoolDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void buildCategories() {
        int size = postSchoolDiaryList.size();
        // One slot more than the server list for the trailing Timeline entry; for example, 3
        // categories fill indices 0 to 2 and Timeline sits at 3 with id 0.
        arrCategoryID = new String[size + 1];
        arrCategoryName = new String[size + 1];
        for (int i = 0; i < size; i++) {
            arrCategoryID[i] = postSchoolDiaryList.get(i).getCategoryId();
            arrCategoryName[i] = postSchoolDiaryList.get(i).getCategoryName();
        }
        arrCategoryID[size] = "0";
        arrCategoryName[size] = "Timeline";
    }

    public void nextClick(View view) {
        if (finalStudentList.size() == 0) {
            Toast.makeText(this, "Please select student", Toast.LENGTH_SHORT).show();
        } else {
            // A new adapter each time picks up arrays rebuilt by a late template reply and the
            // current selection count, which decides whether Timeline appears.
            activitySchoolDiaryBinding.categoryGridView.setAdapter(
                    new EvaluationCategoryAdapter(this, arrCategoryID, arrCategoryName, finalStudentList.size()));
            showStep(2);
        }
    }

    private void categoryClick(int position) {
        // Detected by name before any list lookup, since its index equals
        // postSchoolDiaryList.size() and would be out of range there.
        if (arrCategoryName[position].equals("Timeline")) {
            // Reachable only with exactly one student selected.
            StudentBean studentBean = finalStudentList.iterator().next();
            startActivity(new Intent(this, Evaluation_Of_Student.class)
                    .putExtra("studentId", studentBean.getStudentid())
                    .putExtra("classDivision", studentBean.getClassDivisionName()));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            return;
        }
        // Server categories keep the same index in both arrays and in postSchoolDiaryList, so
        // position maps straight to the reply item.
        categoryId = arrCategoryID[position];
        categoryName = arrCategoryName[position];
        templateList = postSchoolDiaryList.get(position).getTemplateList();
        // A category sent without templates gets an empty list, so the loop and adapter below need
        // no null check.
        if (templateList == null) {
            templateList = new ArrayList<>();
        }
        arrIsChecked = new ArrayList<>();
        for (int i = 0; i < templateList.size(); i++) {
            arrIsChecked.add(false);
        }
        // A previous category may have left the free text disabled by a checked template.
        activitySchoolDiaryBinding.otherEditText.setText("");
        activitySchoolDiaryBinding.otherEditText.setEnabled(true);
        activitySchoolDiaryBinding.otherEditText.setFocusable(true);
        activitySchoolDiaryBinding.otherEditText.setFocusableInTouchMode(true);
        activitySchoolDiaryBinding.templateListView.setAdapter(
                new EvaluationTemplatesAdapter(this, templateList, arrIsChecked, activitySchoolDiaryBinding.otherEditText));

        activitySchoolDiaryBinding.categoryTextView.setText(categoryName);
        // Every category input is reset and only the one tied to this category name is made
        // visible, so nothing entered for an earlier category carries over.
        activitySchoolDiaryBinding.ratingBar.setRating(0);
        activitySchoolDiaryBinding.ratingBar.setVisibility(categoryName.equals("Activities") ? View.VISIBLE : View.GONE);
        activitySchoolDiaryBinding.foodSeekBar.setProgress(0);
        activitySchoolDiaryBinding.foodTextView.setText("Food Percentage: 0%");
        activitySchoolDiaryBinding.foodLinearLayout.setVisibility(categoryName.equals("Food") ? View.VISIBLE : View.GONE);
        sleepHour = "";
        sleepMinute = "";
        wakeupTime = "";
        activitySchoolDiaryBinding.sleepTimeTextView.setText("Sleep time");
        activitySchoolDiaryBinding.wakeupTimeTextView.setText("Wake up time");
        activitySchoolDiaryBinding.napLinearLayout.setVisibility(categoryName.equals("Naps") ? View.VISIBLE : View.GONE);
        attachmentFile = null;
        activitySchoolDiaryBinding.attachmentTextView.setText("Select attachment");
        activitySchoolDiaryBinding.attachmentLinearLayout.setVisibility(categoryName.equals("Attachment") ? View.VISIBLE : View.GONE);
        showStep(3);
    }

    private void showStep(int newStep) {
        step = newStep;
        // Exactly one of the three panels is visible for each of steps 1 to 3.
        activitySchoolDiaryBinding.studentLinearLayout.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        activitySchoolDiaryBinding.categoryGridView.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        activitySchoolDiaryBinding.postLinearLayout.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    public void sleepTimeClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Opens a 12-hour picker at the current time; the chosen values are stored only when the
        // user confirms.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                // The hour and minute are stored in 24-hour form for the request while the label
                // shows 12-hour time; for example, picking 21:05 gives 21, 05 and Sleep: 09:05 PM.
                // Locale.ENGLISH keeps the digits ASCII and AM/PM in English.
                sleepHour = new SimpleDateFormat("HH", Locale.ENGLISH).format(time.getTime());
                sleepMinute = new SimpleDateFormat("mm", Locale.ENGLISH).format(time.getTime());
                activitySchoolDiaryBinding.sleepTimeTextView.setText("Sleep: " + new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time.getTime()));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    public void wakeupTimeClick(View view) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                // Unlike the sleep time, the wake-up time is kept and sent in 12-hour form, for
                // example 06:30 AM.
                wakeupTime = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time.getTime());
                activitySchoolDiaryBinding.wakeupTimeTextView.setText("Wake up: " + wakeupTime);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    public void attachmentClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted; the result arrives in onActivityResult under PICK_FILE.
        intent.setType("*/*");
        startActivityForResult(intent, PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content URI is copied into a cache file whose name carries the current time; a
            // null return leaves no attachment, so submitClick will still ask for one.
            attachmentFile = PickedFile.copyToCache(this, data.getData(), "attachment_" + System.currentTimeMillis());
            if (attachmentFile != null) {
                activitySchoolDiaryBinding.attachmentTextView.setText(attachmentFile.getName());
            }
        }
    }

    public void submitClick(View view) {
        // While the firstTime flag is set, posting is refused with the inactive-status message.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            return;
        }
        String otherText = activitySchoolDiaryBinding.otherEditText.getText().toString().trim();
        // The checks run in order: a template or text (not required for Attachment), then the file
        // for Attachment, then both times for Naps. sleepMinute is set together with sleepHour, so
        // checking the hour is enough.
        if (!arrIsChecked.contains(true) && otherText.equals("") && !categoryName.equals("Attachment")) {
            Toast.makeText(this, "Please select template or enter text", Toast.LENGTH_SHORT).show();
        } else if (categoryName.equals("Attachment") && attachmentFile == null) {
            Toast.makeText(this, "Please select attachment", Toast.LENGTH_SHORT).show();
        } else if (categoryName.equals("Naps") && (sleepHour.equals("") || wakeupTime.equals(""))) {
            Toast.makeText(this, "Please select sleep and wake up time", Toast.LENGTH_SHORT).show();
        } else if (communicationManager.isOnline(this)) {
            postDiary();
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One call for all selected students: "parentid" carries their ids comma-joined, as one diary
     * entry has its own seen and unseen student lists. Checked templates go as comma-joined ids;
     * free text goes in temp_text with template id "0". Naps send the sleep time as hour and
     * minute (24-hour) plus the wake-up time; other categories send the current time. The
     * timezone is the one the app already sends the server (SplashScreenActivity).
     */
    private void postDiary() {
        StringBuilder studentIds = new StringBuilder();
        // Ids are comma-joined in HashSet iteration order, which is unspecified; for example,
        // students 12 and 15 may give 12,15 or 15,12.
        for (StudentBean studentBean : finalStudentList) {
            if (studentIds.length() > 0) {
                studentIds.append(",");
            }
            studentIds.append(studentBean.getStudentid());
        }
        StringBuilder tempIds = new StringBuilder();
        // Checked flags pick template ids in list order; for example, checking templates 0 and 2
        // with ids 4 and 9 gives 4,9, and checking none gives 0.
        for (int i = 0; i < templateList.size(); i++) {
            if (arrIsChecked.get(i)) {
                if (tempIds.length() > 0) {
                    tempIds.append(",");
                }
                tempIds.append(templateList.get(i).getTempID());
            }
        }
        if (tempIds.length() == 0) {
            tempIds.append("0");
        }
        // Empty whenever a template is checked: the templates adapter clears and locks the field.
        String tempText = activitySchoolDiaryBinding.otherEditText.getText().toString().trim();

        String hour = sleepHour, minute = sleepMinute;
        // Entries other than Naps are stamped with the device's current hour and minute in 24-hour
        // form.
        if (!categoryName.equals("Naps")) {
            Date now = new Date();
            hour = new SimpleDateFormat("HH", Locale.ENGLISH).format(now);
            minute = new SimpleDateFormat("mm", Locale.ENGLISH).format(now);
        }
        // The rating is truncated to an int, so 3.5 stars sends 3; categories other than
        // Activities and Food send 0 for these two fields.
        String rating = categoryName.equals("Activities") ? String.valueOf((int) activitySchoolDiaryBinding.ratingBar.getRating()) : "0";
        String foodPercentage = categoryName.equals("Food") ? String.valueOf(activitySchoolDiaryBinding.foodSeekBar.getProgress()) : "0";

        customProgressBar.showDialog();
        // The extension part and the file part are both built from attachmentFile, which
        // categoryClick resets to null for every category; the wake-up part is empty unless the
        // category is Naps.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileAddtoPostActivityAndActivityDetailsNew(FormParts.text(schoolId), FormParts.text(yearId), FormParts.text(studentIds.toString()),
                        FormParts.text(staffId), FormParts.text(categoryId), FormParts.text(rating), FormParts.text(hour), FormParts.text(minute),
                        FormParts.text(ConfigurationParameter.getInstance().m_timeZoneID), FormParts.text(foodPercentage),
                        FormParts.text(tempIds.toString()), FormParts.text(tempText), FormParts.text(FormParts.extension(attachmentFile)),
                        FormParts.file(attachmentFile), FormParts.text(branchId), FormParts.text(categoryName.equals("Naps") ? wakeupTime : ""))
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        customProgressBar.dismissDialog();
                        // Success needs HTTP 200 and a first response item whose message is
                        // success in any letter case; anything else keeps the form filled so the
                        // user can retry.
                        if (response.code() == 200 && response.body() != null && response.body().size() > 0
                                && "success".equalsIgnoreCase(response.body().get(0).getMessage())) {
                            Toast.makeText(SchoolDiaryActivity.this, "Diary posted successfully", Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        } else {
                            Toast.makeText(SchoolDiaryActivity.this, "Diary not posted please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(SchoolDiaryActivity.this, "Diary not posted please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back moves from 3 to 2 to 1 and leaves the screen only from step 1.
        if (step > 1) {
            showStep(step - 1);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }
}
