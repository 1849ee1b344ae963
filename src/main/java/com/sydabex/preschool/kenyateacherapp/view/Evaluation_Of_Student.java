/*
 * Shows a paged timeline of one student's daily reports, fetched from the web API and flattened
 * into one list in which each report date becomes a header row followed by that report's activity
 * rows. onCreate reads the school, year, staff and branch ids from SharedValues and the student id
 * from the intent, then requests page 1. It also sets a scroll listener that asks for the next
 * page when the end of the list is visible, guarded by the loading flag and the server's total
 * page count. Each successful response appends rows to MainEvalList, which the inner
 * ActivityAdapter shares, refreshes the student name and photo from the first row, and advances
 * the page counter. The adapter draws header rows and activity rows differently according to a
 * "true"/"false" string flag, and tapping an activity row opens ActivityCenterDetailActivity with
 * that row's fields.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.ActivityCenterInfo;
import com.sydabex.preschool.kenyateacherapp.model.TimeLineParent;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Evaluation_Of_Student extends AppCompatActivity {

    /**
     * Flat list of rows shown by the list view: a date header row for each report, followed by
     * that report's activity rows; the adapter holds this same ArrayList, so rows appended here
     * appear after notifyDataSetChanged.
     */
    private ArrayList<ActivityCenterInfo> MainEvalList;
    ActivityAdapter activityAdapter;
    private ListView mActivity_list;
    private String classDivision;
    TextView txt_StudentName, txt_SchoolName;
    ImageView studentPicImageView;
    View footerView;
    /**
     * Filled in onCreate from SharedValues; m_schoolId and m_yearId are sent with every page
     * request, together with parentId.
     */
    String m_branchId = "", m_staffId = "", m_schoolId = "", m_yearId = "";
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    /**
     * Holds the "studentId" intent extra and is sent as the parentId argument of the timeline
     * request.
     */
    String parentId = "";
    /**
     * Row count after the previous page was appended, which is also the index of the first row of
     * the next page; used to keep the reader's place when a later page arrives.
     */
    private int PrevListSize = 0;
    /**
     * currentCount is the next page number to request, starting at 1 and advanced after each page
     * that adds rows; serverCount is the total page count reported by the server and stays 0 until
     * the first response, so the scroll listener requests nothing before then.
     */
    int currentCount = 1, serverCount = 0;
    /**
     * Set when the scroll listener reaches the end of the list and cleared only after a page is
     * appended, so reaching the end starts at most one request until that page arrives.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_of_student);

        // Must run first: it creates the list, adapter and progress bar that getData and the
        // listeners use, and it reads classDivision, which is shown a few lines below.
        initialize();
        parentId = getIntent().getStringExtra("studentId");
        sharedValues = SharedValues.getInstance(this);
        txt_SchoolName.setText(classDivision);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_yearId = sharedValues.getData(SharedValues.yearId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        // Page 1 is requested here directly; later pages come only from the scroll listener.
        getData(currentCount);
        mActivity_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.e("in scroll", "kk");
                // Load the next page once the end of the list is reached
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (!loading) {
                        loading = true;
                        // Example: with serverCount 3, pages 1, 2 and 3 are fetched; after page 3
                        // currentCount is 4, so nothing more is requested. When no request is
                        // made, loading stays true. This also happens if the listener runs before
                        // the first response, while serverCount is still 0, and that response then
                        // sets loading back to false.
                        if (currentCount <= serverCount) {
                            getData(currentCount);
                        }
                    }
                }
            }
        });
        mActivity_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows (flag "true") ignore taps; only activity rows open the detail
                // screen. Positions map directly onto MainEvalList because no header or footer
                // views are added to the list view.
                if (!MainEvalList.get(position).getIsOnlyDate().equals("false")) {

                } else {
                    // The row's fields are passed one by one as extras, under the keys the detail
                    // screen reads them back by.
                    Intent intent = new Intent(Evaluation_Of_Student.this, ActivityCenterDetailActivity.class);
                    intent.putExtra("ActivityName", MainEvalList.get(position).getActivityName());
                    intent.putExtra("Date", MainEvalList.get(position).getDate());
                    intent.putExtra("Desc", MainEvalList.get(position).getActivityText());
                    intent.putExtra("Rating", MainEvalList.get(position).getRating_Count());
                    intent.putExtra("Islike", MainEvalList.get(position).getIsLike());
                    intent.putExtra("Attachment", MainEvalList.get(position).getAttachment());
                    intent.putExtra("File", MainEvalList.get(position).getFile_text_type());
                    intent.putExtra("time", MainEvalList.get(position).getTime());
                    intent.putExtra("wakeuptime", MainEvalList.get(position).getWakeupTime());
                    intent.putExtra("Food_Percentage", MainEvalList.get(position).getFood_Percentage());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        });
    }

    /**
     * Requests one timeline page for the student and appends its rows to MainEvalList; the
     * progress dialog shown here is dismissed on every callback path. Retrofit's enqueue runs the
     * call in the background and delivers the callback on the main thread, so views are updated
     * directly inside it.
     */
    private void getData(int pageCount) {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).
                mobileGetTimelinedatebyParentId(m_schoolId, m_yearId, parentId, pageCount)
                .enqueue(new Callback<List<TimeLineParent>>() {
                    @Override
                    public void onResponse(Call<List<TimeLineParent>> call, Response<List<TimeLineParent>> response) {
                        try {
                            int statusCode = response.code();
                            // Retrofit returns a null body for unsuccessful responses, so size()
                            // is reached only after the 200 check; a 200 with no body would still
                            // throw from size() into the catch below.
                            List<TimeLineParent> timeLineParents = response.body();
                            Log.e("", "onResponse code: " + statusCode);
                            Log.e("", "onResponse: " + timeLineParents);
                            customProgressBar.dismissDialog();
                            if (statusCode == 200) {
                                if (timeLineParents.size() > 0) {
                                    for (TimeLineParent timeLineData : timeLineParents) {
                                        List<TimeLineParent.LstBean> timeLineList = timeLineData.getList();
                                        String reportDate = timeLineData.getReportdate();
                                        String studentName = timeLineData.getStudentname();
                                        String studentPic = timeLineData.getStudentpic();
                                        // Every TimeLineParent carries the total page count, but
                                        // only the value copied onto the first row of the whole
                                        // list is read back below.
                                        int totalPageCount = timeLineData.getTotal_pagecount();

                                        // Header row holding only the report date
                                        ActivityCenterInfo dateInfo = new ActivityCenterInfo();
                                        dateInfo.setDate(reportDate);
                                        dateInfo.setStudentName(studentName);
                                        dateInfo.setStudentPic(studentPic);
                                        dateInfo.setTotalPageCount(String.valueOf(totalPageCount));
                                        // The string "true" marks a header row; getView and
                                        // onItemClick both branch on this flag by string
                                        // comparison.
                                        dateInfo.setIsOnlyDate("true");

                                        MainEvalList.add(dateInfo);
                                        for (TimeLineParent.LstBean infoBean : timeLineList) {
                                            ActivityCenterInfo info = new ActivityCenterInfo();
                                            info.setActivityName(infoBean.getActivityname());
                                            info.setIsLike(infoBean.getIslike());
                                            info.setIcon(infoBean.getIcon());
                                            info.setActivityText(infoBean.getActivitytext());
                                            info.setActivityId(infoBean.getActivityid());
                                            info.setTemplateId(infoBean.getTemplateId());
                                            info.setRating_Count(infoBean.getRating_count());
                                            info.setAttachment(infoBean.getAttachment());
                                            info.setTime(infoBean.getTime());
                                            info.setWakeupTime(infoBean.getWakeupTime());
                                            // Each activity row copies its report's date so that
                                            // the detail screen can show it.
                                            info.setDate(reportDate);
                                            info.setIsOnlyDate("false");
                                            info.setFile_text_type(infoBean.getFile_text_type());
                                            info.setFood_Percentage(infoBean.getFood_Percentage());
                                            MainEvalList.add(info);
                                        }
                                    }
                                    if (MainEvalList.size() > 0) {
                                        // Row 0 is the header of the first page fetched, so the
                                        // photo and name come from that page. An empty picture
                                        // value shows the bundled no-photo image, and Glide uses
                                        // the same image while loading or on error.
                                        if (MainEvalList.get(0).getStudentPic().equals("")) {

                                            studentPicImageView.setImageResource(R.drawable.student_no_photo);
                                        } else {
                                            Glide
                                                    .with(Evaluation_Of_Student.this)
                                                    .load(MainEvalList.get(0).getStudentPic())
                                                    .placeholder(R.drawable.student_no_photo)
                                                    .error(R.drawable.student_no_photo)
                                                    .into(studentPicImageView);
                                        }
                                        txt_StudentName.setText(MainEvalList.get(0).getStudentName());

                                        // Cleared only here, after the new rows were appended.
                                        loading = false;
                                        // The first row of the new page, where the reader was.
                                        if (currentCount > 1)
                                            mActivity_list.setSelection(PrevListSize);
                                        // Example: page 1 adds 12 rows, so PrevListSize becomes
                                        // 12; when page 2 arrives, the selection moves to row 12,
                                        // the first row of page 2, and PrevListSize then becomes
                                        // the new total.
                                        PrevListSize = MainEvalList.size();
                                        activityAdapter.notifyDataSetChanged();
                                        // Integer.parseInt throws on a non-numeric count; the
                                        // catch below turns that into the same "Record not found"
                                        // toast.
                                        serverCount = Integer.parseInt(MainEvalList.get(0).getTotalPageCount());
                                        // Advanced only on success, so currentCount is always the
                                        // number of the next page not yet appended.
                                        currentCount++;
                                    } else {
                                        Toast.makeText(Evaluation_Of_Student.this, "Record not found", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(Evaluation_Of_Student.this, "Record not found", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(Evaluation_Of_Student.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Any exception while reading the response, such as a missing body or
                            // a bad page count, ends here; the dialog is dismissed and the user
                            // sees the same toast as for an empty result.
                            customProgressBar.dismissDialog();
                            e.printStackTrace();
                            Toast.makeText(Evaluation_Of_Student.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TimeLineParent>> call, Throwable t) {
                        // Network or conversion failure: the list, page counter and loading flag
                        // are left unchanged.
                        customProgressBar.dismissDialog();
                        Toast.makeText(Evaluation_Of_Student.this, "Record not found", Toast.LENGTH_SHORT).show();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                    }
                });
    }

    /**
     * Creates the data list before the adapter so both share one ArrayList; classDivision is read
     * from the intent here and displayed by onCreate.
     */
    void initialize() {
        MainEvalList = new ArrayList<ActivityCenterInfo>();
        mActivity_list = (ListView) findViewById(R.id.lv_activity);
        classDivision = getIntent().getStringExtra("classDivision");
        txt_StudentName = (TextView) findViewById(R.id.txt_studentName);
        txt_SchoolName = (TextView) findViewById(R.id.txt_schoolName);
        studentPicImageView = (ImageView) findViewById(R.id.pic);
        activityAdapter = new ActivityAdapter(Evaluation_Of_Student.this,
                android.R.layout.simple_list_item_1,
                MainEvalList);
        mActivity_list.setAdapter(activityAdapter);
        activityAdapter.notifyDataSetChanged();
        customProgressBar = CustomProgressBar.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Turns MainEvalList rows into report_row views. The simple_list_item_1 id passed to the super
     * constructor is not used for inflation, because getView inflates report_row itself.
     */
    private class ActivityAdapter extends ArrayAdapter<ActivityCenterInfo> {
        /**
         * Same ArrayList object as the activity's MainEvalList, so rows appended there are read
         * here.
         */
        ArrayList<ActivityCenterInfo> MainEvalList;
        Context context;

        public ActivityAdapter(Context context, int textViewResourceId,
                               ArrayList<ActivityCenterInfo> MainEvalList) {
            super(context, textViewResourceId, MainEvalList);
            this.context = context;
            this.MainEvalList = MainEvalList;
        }

        /**
         * Row views are recycled, with a ViewHolder kept as the view's tag. Each branch below must
         * therefore set the visibility and content of every view it depends on; anything left
         * unset keeps the state from the row the view showed before.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.report_row, null);
                viewHolder = new ViewHolder();

                viewHolder.txt_headingDate = (TextView) convertView.findViewById(R.id.txt_date);
                viewHolder.txt_activity_title = (TextView) convertView.findViewById(R.id.activity_title);
                viewHolder.activity_foodPercentage = (TextView) convertView.findViewById(R.id.activity_foodPercentage);
                viewHolder.txt_description = (TextView) convertView.findViewById(R.id.activity_descrption);
                viewHolder.img_activity = (ImageView) convertView.findViewById(R.id.activity_img);
                viewHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
                viewHolder.img_Like = (ImageView) convertView.findViewById(R.id.like_img);
                viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
                viewHolder.txt_time = (TextView) convertView.findViewById(R.id.activity_time);
                viewHolder.ll_date = (LinearLayout) convertView.findViewById(R.id.ll_daterow);
                viewHolder.ll_act = (LinearLayout) convertView.findViewById(R.id.ll_activityrow);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();

            // Even positions get a white background and odd positions grey; header rows count
            // toward the parity, since positions index the flat list.
            if (position % 2 == 0)
                viewHolder.ll_act.setBackgroundColor(Color.WHITE);
            else
                viewHolder.ll_act.setBackgroundColor(Color.parseColor("#D9D6D6"));

            if (position % 2 == 0) {
                viewHolder.ll_act.setBackgroundColor(Color.WHITE);
            } else {
                viewHolder.ll_act.setBackgroundColor(Color.parseColor("#D9D6D6"));
            }

            // Header row: show the date strip and hide every activity view that a recycled
            // activity row may have left visible.
            if (MainEvalList.get(position).getIsOnlyDate().equals("true")) {
                viewHolder.ll_date.setVisibility(View.VISIBLE);
                viewHolder.ll_act.setVisibility(View.GONE);
                viewHolder.txt_headingDate.setVisibility(View.VISIBLE);
                viewHolder.img_head.setVisibility(View.VISIBLE);

                // The stored date is expected as a three-letter month, two-digit day, comma and
                // four-digit year; it is shown again as the full month name followed by the day
                // and year in blue, using Html.fromHtml.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                String srtDate = MainEvalList.get(position).getDate();

                Date dateAFter = null;
                try {
                    dateAFter = simpleDateFormat.parse(srtDate);
                    SimpleDateFormat month_name = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                    String month = month_name.format(dateAFter);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
                    String dd = dateFormat.format(dateAFter);
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                    String yyyy = yearFormat.format(dateAFter);

                    viewHolder.txt_headingDate.setText(Html.fromHtml(month + " <font color='blue'>" + dd + ", " + yyyy + "</font>"));
                    Log.e("Month", month);
                } catch (ParseException e) {
                    // A date that does not match is only logged, and the heading text is not set
                    // for this row.
                    e.printStackTrace();
                }
                viewHolder.txt_activity_title.setVisibility(View.GONE);
                viewHolder.txt_description.setVisibility(View.GONE);
                viewHolder.img_activity.setVisibility(View.GONE);
                viewHolder.img_Like.setVisibility(View.GONE);
                viewHolder.ratingBar.setVisibility(View.GONE);
                viewHolder.txt_time.setVisibility(View.GONE);
                viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                // The first row of the list gets the top calendar image; later headers get the
                // middle one.
                if (position == 0) {
                    viewHolder.img_head.setImageResource(R.drawable.topcal);
                } else {
                    viewHolder.img_head.setImageResource(R.drawable.midcal);
                }

            } else {
                // Activity row: hide the date strip and show the shared activity views before the
                // per-type settings below.
                viewHolder.ll_date.setVisibility(View.GONE);
                viewHolder.ll_act.setVisibility(View.VISIBLE);
                viewHolder.txt_headingDate.setVisibility(View.GONE);
                viewHolder.img_activity.setVisibility(View.VISIBLE);
                viewHolder.img_head.setVisibility(View.GONE);

                viewHolder.txt_activity_title.setVisibility(View.VISIBLE);
                viewHolder.txt_activity_title.setText(MainEvalList.get(position).getActivityName());

                viewHolder.txt_time.setVisibility(View.VISIBLE);
                viewHolder.txt_time.setText(MainEvalList.get(position).getTime());

                // An empty activity text hides the description; Attachment rows set it again below
                // with the file name.
                if (!MainEvalList.get(position).getActivityText().equals("")) {
                    viewHolder.txt_description.setVisibility(View.VISIBLE);
                    viewHolder.txt_description.setText(MainEvalList.get(position).getActivityText());
                } else
                    viewHolder.txt_description.setVisibility(View.GONE);
                viewHolder.img_Like.setVisibility(View.VISIBLE);
                // Only the exact string "True" counts as liked; any other value shows the unlike
                // image.
                if (MainEvalList.get(position).getIsLike().equals("True")) {
                    viewHolder.img_Like.setImageResource(R.drawable.like_img);
                } else {
                    viewHolder.img_Like.setImageResource(R.drawable.unlike_img);
                }
                // The activity name chooses the icon and which extra views appear; names not
                // matched below get the generic activity icon, with no rating and no food line.
                if (MainEvalList.get(position).getActivityName().equals("Activities")) {
                    String ratingString = MainEvalList.get(position).getRating_Count();
                    // A rating string of "0" hides the bar; any other value is parsed as a float,
                    // so "3" sets three stars.
                    if (!ratingString.equals("0")) {
                        viewHolder.ratingBar.setVisibility(View.VISIBLE);
                        viewHolder.ratingBar.setRating(Float.parseFloat(ratingString));
                    } else
                        viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.activity_connect);
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                } else if (MainEvalList.get(position).getActivityName().equals("Attachment")) {
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.attachment_connect);
                    viewHolder.txt_description.setVisibility(View.VISIBLE);
                    // Show only the file name from the attachment path
                    String name = MainEvalList.get(position).getAttachment();
                    // Example: folder\report.pdf becomes report.pdf; with no backslash,
                    // lastIndexOf returns -1, the start index is 0, and the whole string is shown.
                    viewHolder.txt_description.setText(name.substring(name.lastIndexOf("\\") + 1, name.length()));
                } else if (MainEvalList.get(position).getActivityName().equals("Naps")) {
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.naps_connect);
                } else if (MainEvalList.get(position).getActivityName().equals("Note")) {
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.note_connect);
                } else if (MainEvalList.get(position).getActivityName().equals("Food")) {
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.food_connect);
                    viewHolder.activity_foodPercentage.setVisibility(View.VISIBLE);
                    // Example: a stored value of 75 is shown as "Food Percentage: 75%".
                    viewHolder.activity_foodPercentage.setText("Food Percentage: "+MainEvalList.get(position).getFood_Percentage()+"%");

                } else if (MainEvalList.get(position).getActivityName().equals("Moods")) {
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.mood_connect);
                } else if (MainEvalList.get(position).getActivityName().equals("Medications")) {
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.medications_connect);
                } else {
                    viewHolder.activity_foodPercentage.setVisibility(View.GONE);
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    viewHolder.img_activity.setImageResource(R.drawable.activity_connect);
                }
            }
            return convertView;
        }

        /**
         * Holds the row's child views, looked up once when the row view is inflated, so recycled
         * rows skip findViewById.
         */
        private class ViewHolder {
            public TextView txt_headingDate;
            public TextView txt_description, txt_activity_title, activity_foodPercentage;
            public ImageView img_activity, img_head, img_Like;
            public LinearLayout ll_act, ll_date;
            RatingBar ratingBar;
            public TextView txt_time;
        }

    }
}
