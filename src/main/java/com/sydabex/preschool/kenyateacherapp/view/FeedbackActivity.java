/*
 * Lists student feedback records for a school and year over a date range. The staff user can open
 * one record to read its comment and picture and post one reply, and the screen clears the staff
 * member's feedback notification count. onCreate reads the school, year and server date from
 * SharedValues and loads that day's records through getFeedbackList. A row click in
 * FeedbackAdapter fetches that record's details by its sendfile id, then fills the single
 * full-screen dialogConversation, which is reused for every row; the date-range dialog from
 * onViewClicked reloads the list. Wherever the SharedValues firstTime flag is true, or a local
 * broadcast marks the account inactive, the screen shows the inactive message and closes.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.DialogFeedbackBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.FeedbackCustomBinding;
import com.sydabex.preschool.kenyateacherapp.model.FeedbackBean;
import com.sydabex.preschool.kenyateacherapp.model.PostReplyBean;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.ShowFeedbackBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * bindUiElements, from ICommonUtilities, is called in onCreate right after setContentView, because
 * it looks up views in that layout.
 */
public class FeedbackActivity extends AppCompatActivity implements ICommonUtilities {

    RecyclerView recyclerView;

    FloatingActionButton floatingActionButton;

    TextView alertTextView;

    /**
     * Both come from getInstance; customProgressBar is shown before each list, detail and reply
     * request and dismissed in that request's callbacks.
     */
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;

    /**
     * schoolId and yearId are read once in onCreate and used for the list request, while the other
     * requests read SharedValues again each time.
     */
    String schoolId;
    String yearId;
    CommunicationManager communicationManager;
    PickDateClass pickDateClass;
    /**
     * Server date in yyyy-MM-dd form; it is both ends of the first list request and the starting
     * text of both date-range fields.
     */
    String convertDate;

    /**
     * Created anew each time onViewClicked opens the date dialog, so it stays null until then; the
     * broadcast receiver checks for that.
     */
    AlertDialog dateInnerDialog;
    /**
     * One dialog and its binding, built in onCreate and refilled for whichever feedback row is
     * opened.
     */
    Dialog dialogConversation;
    DialogFeedbackBinding dialogFeedbackBinding;
    /**
     * Image viewer built once in bindUiElements, where the three views below are also looked up
     * from it.
     */
    private Dialog innerDialog;
    ImageView innerDialogCloseImageView;
    ImageView innerDialogImageView;
    TextView innerDialogTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        sharedValues = SharedValues.getInstance(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        communicationManager = new CommunicationManager(this);
        pickDateClass = new PickDateClass(this);
        bindUiElements();

        // The conversation dialog is built once here with no title, a transparent full-screen
        // window and no cancel on back or outside touch, so it closes only through its close image
        // or the inactive paths.
        dialogConversation = new Dialog(this);
        dialogConversation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, because the dialog becomes the parent through setContentView
        // below.
        dialogFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_feedback, null, false);
        if (dialogConversation.getWindow() != null) {
            dialogConversation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogConversation.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogConversation.setContentView(dialogFeedbackBinding.getRoot());
        dialogConversation.setCancelable(false);
        if (dialogConversation.getWindow() != null)
            dialogConversation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);

        String serverDate = sharedValues.getData(SharedValues.serverDate);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        yearId = sharedValues.getData(SharedValues.yearId);

        // The stored server date arrives as month/day/year and is turned into year-month-day, the
        // form the list request and the date fields use.
        convertDate = pickDateClass.convertDate(serverDate, "MM/dd/yyyy", "yyyy-MM-dd");
        Log.e("", "convertDate " + convertDate);
        // Offline, the first list request is skipped entirely, so the list stays empty until a
        // date range is submitted while online.
        if (communicationManager.isOnline(FeedbackActivity.this)) {
            getFeedbackList(convertDate, convertDate);
        } else {
            communicationManager.noNetwork();
        }
        // RecyclerViewAdapter.FEEDBACK is a shared static string; "0" means there is no unread
        // feedback count to clear, and clearNotificationCount sets it to "0" once the server
        // confirms.
        if (RecyclerViewAdapter.FEEDBACK.equals("0")) {
            Log.e("", "onResponse: no need to clear notification count");
        } else {
            clearNotificationCount();
        }

        // Hides the floating button while the list scrolls toward later rows and shows it again
        // when scrolling back; a dy of zero leaves it as it is.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (floatingActionButton.isShown()) {
                        floatingActionButton.hide();
                    }
                } else if (dy < 0) {
                    if (!floatingActionButton.isShown()) {
                        floatingActionButton.show();
                    }
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Loads the feedback list between fromDate and toDate, both yyyy-MM-dd strings, and puts a new
     * adapter on the list when the result is not empty.
     */
    public void getFeedbackList(String fromDate, String toDate) {
        customProgressBar.showDialog();
        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<FeedbackBean>> call = webApi.mobileGetStudentFeedBackList(schoolId, yearId, fromDate, toDate);
        // Retrofit on Android runs these callbacks on the main thread, which lets them touch views
        // and show toasts directly.
        call.enqueue(new Callback<List<FeedbackBean>>() {
            @Override
            public void onResponse(Call<List<FeedbackBean>> call, Response<List<FeedbackBean>> response) {
                if (response.code() == 200) {
                    List<FeedbackBean> feedbackBeans = response.body();
                    // A non-empty list gets a fresh FeedbackAdapter; an empty list, a non-200 code
                    // and a failure all show the same toast and leave the current adapter and
                    // alertTextView as they were.
                    if (feedbackBeans.size() > 0) {
                        alertTextView.setVisibility(View.GONE);
                        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(FeedbackActivity.this, feedbackBeans);
                        recyclerView.setAdapter(feedbackAdapter);
                    } else {
                        Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // The progress dialog is dismissed on each path: here after either branch, and in
                // onFailure.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<FeedbackBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                customProgressBar.dismissDialog();
                Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells the server the staff member has seen the feedback box, sending the school, staff,
     * branch and year ids with the "FeedBack_Box" tag.
     */
    private void clearNotificationCount() {
        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<ResponseBean>> call = webApi.mobileClearNotificationCountForStaff
                (
                        sharedValues.getData(SharedValues.schoolId),
                        sharedValues.getData(SharedValues.staffId),
                        sharedValues.getData(SharedValues.branchId),
                        sharedValues.getData(SharedValues.yearId),
                        "FeedBack_Box"
                );

        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                if (response.code() == 200) {
                    List<ResponseBean> responseBeans = response.body();
                    // Only a 200 response with at least one item resets the shared flag to "0".
                    if (responseBeans.size() > 0) {
                        Log.e("", "onResponse: " + responseBeans.get(0).getMessage());
                        RecyclerViewAdapter.FEEDBACK = "0";
                    }
                }
            }

            // A failure does nothing, so FEEDBACK keeps its value and the clear is tried again the
            // next time the screen is created.
            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

            }
        });
    }

    @Override
    public void bindUiElements() {
        // Must run after setContentView, since all three views are looked up in activity_feedback.
        recyclerView = findViewById(R.id.recyclerView);
        floatingActionButton = findViewById(R.id.fab);
        alertTextView = findViewById(R.id.alertTextView);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FeedbackActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The image viewer is shown from the picture tap in the conversation dialog; unlike that
        // dialog, it can be closed by back or an outside touch.
        innerDialog = new Dialog(this);
        innerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        innerDialog.setContentView(R.layout.custom_show_image);
        innerDialog.setCancelable(true);
        innerDialogImageView = innerDialog.findViewById(R.id.showImageView);
        innerDialogTitleTextView = innerDialog.findViewById(R.id.titleTextView);
        innerDialogCloseImageView = innerDialog.findViewById(R.id.closeImageView);
    }

    /**
     * Opens a date-range dialog whose two fields start at convertDate and whose submit reloads the
     * list; when the firstTime flag is true it shows the inactive message and leaves the screen
     * instead.
     */
    public void onViewClicked(View view) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_select_date_xml, null);
            builder.setView(dialogView);
            builder.setCancelable(false);
            // A new dialog and view are built on each call, and the field keeps the latest one,
            // which is the one the receiver dismisses.
            dateInnerDialog = builder.create();
            dateInnerDialog.show();

            final EditText startDateEditText = (EditText) dialogView.findViewById(R.id.startDate_EditText);
            final EditText endDateEditText = (EditText) dialogView.findViewById(R.id.endDate_EditText);
            Button submitButton = (Button) dialogView.findViewById(R.id.btn_Submit);
            ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);

            // The date fields are not focusable, so the keyboard cannot edit them; apart from the
            // prefill, their text is set through pickDateClass.pickDateNew on tap.
            startDateEditText.setFocusable(false);
            endDateEditText.setFocusable(false);
            startDateEditText.setText(convertDate);
            endDateEditText.setText(convertDate);

            startDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickDateClass.pickDateNew(startDateEditText);
                }
            });

            endDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickDateClass.pickDateNew(endDateEditText);
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read again at submit time rather than reusing the value from
                    // when the dialog opened.
                    if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                        dateInnerDialog.dismiss();
                        Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        if (communicationManager.isOnline(FeedbackActivity.this)) {
                            String inputStartDate = startDateEditText.getText().toString();
                            String inputEndDate = endDateEditText.getText().toString();
                            Date fromDate = null, toDate = null;
                            // Both fields are parsed with the same yyyy-MM-dd pattern that
                            // convertDate uses.
                            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            try {
                                fromDate = formatter1.parse(inputStartDate);
                                toDate = formatter1.parse(inputEndDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The two compareTo tests together are true only when the start date
                            // is after the end date, while equal dates pass and request a single
                            // day. For example, a start one day after the end gives compareTo 1,
                            // which is >= 0 and != 0, so the error toast shows and the dialog
                            // stays open.
                            if (fromDate.compareTo(toDate) >= 0 && fromDate.compareTo(toDate) != 0) {
                                Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
                            } else {
                                dateInnerDialog.dismiss();
                                // The request sends the field text in yyyy-MM-dd form, not the
                                // parsed Date objects.
                                getFeedbackList(startDateEditText.getText().toString(), endDateEditText.getText().toString());
                            }
                        } else {
                            communicationManager.noNetwork();
                        }
                    }
                }
            });

            // Closing discards the chosen dates, and the list keeps its current range.
            closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dateInnerDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregister Broadcast Receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    /**
     * Listens for the DISPLAY_MESSAGE local broadcast registered in onStart; an "inactive" extra
     * equal to "inactive", ignoring case, closes every open dialog and leaves the screen.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("inactive").equalsIgnoreCase("inactive")) {
                dialogConversation.dismiss();
                innerDialog.dismiss();
                // dateInnerDialog exists only after onViewClicked has run once, while the other
                // two dialogs are built during onCreate.
                if (dateInnerDialog != null) {
                    dateInnerDialog.dismiss();
                }
                onBackPressed();
            }
        }
    };

    /**
     * Every exit, including the inactive paths that call this method directly, plays the slide
     * animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Binds rows through FeedbackCustomBinding; a row tap loads that record's details and drives
     * the activity's shared conversation dialog, progress bar and image viewer.
     */
    public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {
        public List<FeedbackBean> feedbackBeanList;
        /**
         * Receives the activity, used for each BadgeView and for the Picasso loads.
         */
        private Activity context;
        /**
         * File URL of the most recently opened record, where an empty string means no file; the
         * picture tap listener reads it at tap time, so it follows whichever record was opened
         * last.
         */
        private String fileName = "";

        public class MyViewHolder extends RecyclerView.ViewHolder {
            FeedbackCustomBinding itemBinding;
            /**
             * Created once per holder, anchored on feedbackTableLayout, and shown or hidden on
             * each bind.
             */
            BadgeView badgeView;

            public MyViewHolder(@NonNull FeedbackCustomBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                badgeView = new BadgeView(context, itemBinding.feedbackTableLayout);
                badgeView.setBadgeBackgroundColor(Color.DKGRAY);
            }

            public void bind(FeedbackBean feedbackBean) {
                // A teacherstatus of "1" shows a badge reading "1", and any other value hides it,
                // so a rebound holder never keeps an earlier badge.
                if (feedbackBean.getTeacherstatus().equals("1")) {
                    badgeView.setText("1");
                    badgeView.show();
                } else {
                    badgeView.hide();
                }
                // executePendingBindings applies the bound values at once instead of on the next
                // frame, so the row is complete before it is drawn.
                itemBinding.setFeedbackBean(feedbackBean);
                itemBinding.executePendingBindings();
            }
        }

        public FeedbackAdapter(Activity context, List<FeedbackBean> feedbackBeanList) {
            this.feedbackBeanList = feedbackBeanList;
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_custom, parent, false);
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            FeedbackCustomBinding itemBinding = FeedbackCustomBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MyViewHolder(itemBinding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
            // position is captured at bind time, and the tap handler below later uses it to reset
            // that row's badge.
            final FeedbackBean feedbackBean = feedbackBeanList.get(position);
            myViewHolder.bind(feedbackBean);

            myViewHolder.itemBinding.feedbackTableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                        Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        // A tap fetches the record's full details by its sendfile id before
                        // anything is shown.
                        customProgressBar.showDialog();
                        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
                        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);
                        WebApi webApi = retrofit.create(WebApi.class);
                        Call<List<ShowFeedbackBean>> call = webApi.mobileGetStudentFeedBackListById(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.yearId), feedbackBean.getSendfileid());
                        call.enqueue(new Callback<List<ShowFeedbackBean>>() {
                            @Override
                            public void onResponse(Call<List<ShowFeedbackBean>> call, Response<List<ShowFeedbackBean>> response) {
                                int code = response.code();
                                // The progress dialog is dismissed first, whatever the response
                                // code; a non-200 code or an empty list then shows nothing more.
                                customProgressBar.dismissDialog();
                                if (code == 200) {
                                    List<ShowFeedbackBean> feedbackBeans = response.body();
                                    if (feedbackBeans.size() > 0) {
                                        fileName = feedbackBeans.get(0).getSendfilename();
                                        String comment = feedbackBeans.get(0).getComment();
                                        String replaycomment = feedbackBeans.get(0).getReplaycomment();

                                        // Opening an unread record, status "1", sets it to "0" in
                                        // the list and refreshes the rows so its badge disappears.
                                        if (feedbackBeanList.get(position).getTeacherstatus().equals("1")) {
                                            feedbackBeanList.get(position).setTeacherstatus("0");
                                            notifyDataSetChanged();
                                        }

                                        // The same dialog instance serves every row, so each field
                                        // and listener below is set again, and the reply box is
                                        // cleared of text left from the previous record.
                                        dialogConversation.show();

                                        dialogFeedbackBinding.replyEditText.setText("");
                                        dialogFeedbackBinding.titleTextView.setText(feedbackBean.getStudentName());
                                        dialogFeedbackBinding.classTextView.setText(feedbackBean.getClassname());
                                        dialogFeedbackBinding.divisionTextView.setText(feedbackBean.getDivisionname());
                                        dialogFeedbackBinding.commentTextView.setText(comment);
                                        if (fileName.equals("")) {
                                            Log.e("", "onResponse: no file available");
                                            // the shared dialog may still show the previous feedback's picture
                                            dialogFeedbackBinding.showTeacherImageView.setVisibility(View.GONE);
                                        } else {
                                            dialogFeedbackBinding.showTeacherImageView.setVisibility(View.VISIBLE);
                                            // The thumbnail is resized to 150 by 150 pixels, and
                                            // no_icon stands in while it loads or if the load
                                            // fails.
                                            Picasso.with(context)
                                                    .load(fileName)
                                                    .placeholder(R.drawable.no_icon)
                                                    .error(R.drawable.no_icon)
                                                    .resize(150, 150)
                                                    .into(dialogFeedbackBinding.showTeacherImageView);
                                        }
                                        // An empty replaycomment means no reply yet, so the input
                                        // is shown and the stored reply hidden; otherwise the
                                        // stored reply is shown and the input hidden, so a record
                                        // with a reply cannot be answered again from here.
                                        if (replaycomment.equals("")) {
                                            dialogFeedbackBinding.showReplyLayout.setVisibility(View.GONE);
                                            dialogFeedbackBinding.replyLinearLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            dialogFeedbackBinding.showReplyLayout.setVisibility(View.VISIBLE);
                                            dialogFeedbackBinding.showReplyTextView.setText(replaycomment);
                                            dialogFeedbackBinding.replyLinearLayout.setVisibility(View.GONE);
                                        }
                                        dialogFeedbackBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogConversation.dismiss();
                                            }
                                        });
                                        // This listener is replaced on each open, so the submit
                                        // handler always refers to the record from the latest row
                                        // tap.
                                        dialogFeedbackBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                                                    dialogConversation.dismiss();
                                                    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                                                    onBackPressed();
                                                } else {
                                                    // A reply that is empty after trimming shows a
                                                    // prompt and sends nothing.
                                                    if (dialogFeedbackBinding.replyEditText.getText().toString().trim().matches("")) {
                                                        Toast.makeText(FeedbackActivity.this, "Please enter reply comment", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        customProgressBar.showDialog();
                                                        // The reply body combines the stored school, staff,
                                                        // branch and year ids with this record's student and
                                                        // sendfile ids and the trimmed text.
                                                        PostReplyBean postReplyBean = new PostReplyBean();
                                                        postReplyBean.setSchoolid(sharedValues.getData(SharedValues.schoolId));
                                                        postReplyBean.setStaffid(sharedValues.getData(SharedValues.staffId));
                                                        postReplyBean.setBranchId(sharedValues.getData(SharedValues.branchId));
                                                        postReplyBean.setYearid(sharedValues.getData(SharedValues.yearId));
                                                        postReplyBean.setStudentid(feedbackBean.getStudentid());
                                                        postReplyBean.setSendfileid(feedbackBean.getSendfileid());
                                                        postReplyBean.setReplaycomment(dialogFeedbackBinding.replyEditText.getText().toString().trim());

                                                        // Reuses the WebApi built for the detail request in
                                                        // the enclosing tap handler.
                                                        Call<List<ResponseBean>> call1 = webApi.mobileReplayFeedbackFromAdmin(postReplyBean);
                                                        call1.enqueue(new Callback<List<ResponseBean>>() {
                                                            @Override
                                                            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                                if (response.code() == 200) {
                                                                    List<ResponseBean> responseBeans = response.body();
                                                                    if (responseBeans.size() > 0) {
                                                                        customProgressBar.dismissDialog();
                                                                        // Only a message of exactly "success" switches the
                                                                        // dialog to show the sent reply; any other outcome
                                                                        // keeps the input for another try, and each branch
                                                                        // dismisses the progress dialog.
                                                                        if (responseBeans.get(0).getMessage().equals("success")) {
                                                                            dialogFeedbackBinding.showReplyLayout.setVisibility(View.VISIBLE);
                                                                            // The shown reply is read from the input field when
                                                                            // the response arrives, not copied from the text
                                                                            // that was posted.
                                                                            dialogFeedbackBinding.showReplyTextView.setText(dialogFeedbackBinding.replyEditText.getText().toString().trim());
                                                                            dialogFeedbackBinding.replyLinearLayout.setVisibility(View.GONE);
                                                                        } else {
                                                                            Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        customProgressBar.dismissDialog();
                                                                        Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    customProgressBar.dismissDialog();
                                                                    Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                                customProgressBar.dismissDialog();
                                                                Log.e("", "onFailure: " + t.getMessage());
                                                                Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        });
                                        // Tapping the thumbnail opens the larger viewer with the
                                        // same file loaded without resizing and titled with the
                                        // student's name; with no file it only logs.
                                        dialogFeedbackBinding.showTeacherImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (fileName.equals("")) {
                                                    Log.e("", "onResponse: no file available");
                                                } else {
                                                    innerDialog.show();
                                                    Log.e("", "onClick: " + fileName);
                                                    Picasso.with(context)
                                                            .load(fileName)
                                                            .placeholder(R.drawable.no_icon)
                                                            .error(R.drawable.no_icon)
                                                            .into(innerDialogImageView);
                                                    innerDialogTitleTextView.setText(feedbackBean.getStudentName());
                                                }
                                            }
                                        });
                                        // The same close listener is set again on each open and
                                        // only dismisses the shared viewer.
                                        innerDialogCloseImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                innerDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }

                            // A failed detail request only logs and dismisses the progress dialog,
                            // with no dialog or message shown.
                            @Override
                            public void onFailure(Call<List<ShowFeedbackBean>> call, Throwable t) {
                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                customProgressBar.dismissDialog();

                            }
                        });
                    }
                }
            });
        }

        /**
         * Counts the list given at construction; only the status of its items changes afterwards.
         */
        @Override
        public int getItemCount() {
            return feedbackBeanList.size();
        }

        /**
         * Adds nothing to RecyclerView.Adapter's own setHasStableIds.
         */
        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // Ids only come into play when stable ids are enabled. The override above just passes
            // the setting through.
            return position;
        }

        /**
         * Each position is its own view type, so RecyclerView reuses a holder only for the
         * position it was created for.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
