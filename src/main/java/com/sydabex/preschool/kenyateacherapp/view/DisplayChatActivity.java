/*
 * Shows one personal comment thread and lets the teacher reply with text and an optional picked
 * image. onCreate reads the school, branch, year and staff ids from SharedValues and the thread's
 * comment id from the Intent, then getComments fills commentsBeanList, which the adapter draws.
 * postReply sends a multipart form. On success, addSentReply appends the reply locally instead of
 * reloading, and a "comment_Receiver" local broadcast tells ViewCommentActivity to reload or drop
 * its row. imageFile holds the picked image from onActivityResult until a reply carrying it
 * succeeds. Download taps on image rows arrive through onItemClick.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.NewCommentRecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.CommentsBean;
import com.sydabex.preschool.kenyateacherapp.model.PostPersonalComment;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.FormParts;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.PickedFile;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One personal comment thread opened from ViewCommentActivity, with a reply box and an optional
 * image. Teacher rows are drawn on the right, parent rows on the left.
 */
public class DisplayChatActivity extends AppCompatActivity implements NewCommentRecyclerViewAdapter.OnItemClickListener {

    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_IMAGE = 1;

    TextView studentNameTextView, attachmentTextView;
    EditText replyEditText;
    RecyclerView recyclerView;
    SharedValues sharedValues;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    NewCommentRecyclerViewAdapter commentAdapter;
    /**
     * An ArrayList, because the adapter hands the same list to FullScreenViewActivity as a
     * Serializable extra.
     */
    ArrayList<CommentsBean> commentsBeanList = new ArrayList<>();
    String schoolId, branchId, yearId, staffId, studentName, commentId;
    int position;
    /**
     * Cache copy of the picked image made by PickedFile, or null when nothing is attached. A pick
     * whose copy fails sets it back to null.
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_chat);

        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(this);
        // Bound to this Activity, so the progress dialog appears over this screen and not over the
        // one that asked before it.
        customProgressBar = CustomProgressBar.getInstance(this);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);

        studentName = getIntent().getStringExtra("studName");
        commentId = getIntent().getStringExtra("commentId");
        // The row index in ViewCommentActivity's list; it is sent back with "yesAction".
        position = getIntent().getIntExtra("position", 0);

        studentNameTextView = findViewById(R.id.studentNameTextView);
        attachmentTextView = findViewById(R.id.attachmentTextView);
        replyEditText = findViewById(R.id.replyEditText);
        recyclerView = findViewById(R.id.recyclerView);

        studentNameTextView.setText(studentName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new NewCommentRecyclerViewAdapter(this, commentsBeanList);
        recyclerView.setAdapter(commentAdapter);

        // Without a connection there is nothing to show, so the screen closes right after
        // noNetwork().
        if (communicationManager.isOnline(this)) {
            getComments();
        } else {
            communicationManager.noNetwork();
            onBackPressed();
        }
    }

    private void getComments() {
        // Every path of the callback below dismisses this dialog.
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetCommentsfromPersonalCommentforStaff(schoolId, branchId, yearId, staffId, commentId)
                .enqueue(new Callback<List<CommentsBean>>() {
                    @Override
                    public void onResponse(Call<List<CommentsBean>> call, Response<List<CommentsBean>> response) {
                        customProgressBar.dismissDialog();
                        // Only a 200 with a body counts. Any other code shows "Record not found"
                        // but leaves the screen open with the rows it already had.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() > 0) {
                                // The list is changed in place rather than reassigned, because the
                                // adapter holds this same list object.
                                commentsBeanList.clear();
                                commentsBeanList.addAll(response.body());
                                commentAdapter.notifyDataSetChanged();
                                // Scrolls to the last row; with 5 comments that is index 4.
                                recyclerView.scrollToPosition(commentsBeanList.size() - 1);
                            } else {
                                // The thread no longer exists on the server: the list screen drops
                                // its row ("yesAction") and this screen closes.
                                LocalBroadcastManager.getInstance(DisplayChatActivity.this).sendBroadcast(
                                        new Intent("comment_Receiver").putExtra("newComment", "yesAction").putExtra("position", position));
                                Toast.makeText(DisplayChatActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(DisplayChatActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CommentsBean>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(DisplayChatActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void attachClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Only images are offered. The content Uri that comes back is copied to a file by
        // PickedFile in onActivityResult.
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The default name, "image_" plus the current milliseconds plus ".jpg", is used only
            // when the picker gives no display name.
            imageFile = PickedFile.copyToCache(this, data.getData(), "image_" + System.currentTimeMillis() + ".jpg");
            if (imageFile != null) {
                attachmentTextView.setText(imageFile.getName());
                attachmentTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void sendClick(View view) {
        String reply = replyEditText.getText().toString().trim();
        // Checks run in order: a true firstTime, as CustomAlertDialog's logout leaves it, blocks
        // sending before the text is looked at. A reply that trims to empty, such as "   ", is
        // refused next. Only then is the network checked.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else if (reply.equals("")) {
            Toast.makeText(this, "Please enter reply comment", Toast.LENGTH_SHORT).show();
        } else if (communicationManager.isOnline(this)) {
            postReply(reply);
        } else {
            communicationManager.noNetwork();
        }
    }

    /**
     * The thread is identified by its comment id; no student id reaches this screen, so "0" is
     * sent for it. Image status is "1" with an image part and "0" without.
     */
    private void postReply(final String reply) {
        // Captured at send time, so the file that is sent is the same one addSentReply shows, even
        // if the user picks another image while the call runs.
        final File sentFile = imageFile;
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobilePostCommentsReplyforStaff(FormParts.text(schoolId), FormParts.text(branchId), FormParts.text(yearId), FormParts.text(staffId),
                        FormParts.text(commentId), FormParts.text("0"), FormParts.text(reply), FormParts.text(sentFile == null ? "" : sentFile.getName()),
                        FormParts.text(sentFile == null ? "0" : "1"), FormParts.file(sentFile), FormParts.text("0"))
                .enqueue(new Callback<List<PostPersonalComment>>() {
                    @Override
                    public void onResponse(Call<List<PostPersonalComment>> call, Response<List<PostPersonalComment>> response) {
                        customProgressBar.dismissDialog();
                        // Success needs a 200 with at least one element, and the first element
                        // supplies the sender data for the local row. On failure the typed text
                        // and the picked image stay, so the user can send again.
                        if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                            addSentReply(response.body().get(0), reply, sentFile);
                            replyEditText.setText("");
                            imageFile = null;
                            attachmentTextView.setVisibility(View.GONE);
                            // Any value other than "yesAction" makes ViewCommentActivity reload
                            // its list.
                            LocalBroadcastManager.getInstance(DisplayChatActivity.this).sendBroadcast(
                                    new Intent("comment_Receiver").putExtra("newComment", "reply").putExtra("position", position));
                        } else {
                            Toast.makeText(DisplayChatActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PostPersonalComment>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(DisplayChatActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends the sent reply as a teacher row (status "0"). A sent image is shown from the local
     * file (image status "2"); the date, name and photo come from the answer when it has them.
     */
    private void addSentReply(PostPersonalComment sent, String reply, File sentFile) {
        CommentsBean bean = new CommentsBean();
        bean.setComentStatus("0");
        bean.setPCcomment(reply);
        // Falls back to the stored username when the answer carries no staff name.
        bean.setSendername(sent.getStaffname() != null ? sent.getStaffname() : sharedValues.getData(SharedValues.username));
        bean.setAddedDate(sent.getAddedDate() != null ? sent.getAddedDate() : "");
        bean.setStaffphotoName(sent.getStaffphotoName() != null ? sent.getStaffphotoName() : "");
        bean.setParentCheck("Unread");
        bean.setIsemoji("0");
        bean.setEmoji("");
        if (sentFile != null) {
            bean.setImagestatus("2");
            bean.setLocalImageName(sentFile);
        } else {
            bean.setImagestatus("0");
        }
        // Added to the same list the adapter draws, so notifyDataSetChanged shows the new row at
        // the bottom.
        commentsBeanList.add(bean);
        commentAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(commentsBeanList.size() - 1);
    }


    /**
     * Download button of an image row (1 right side, 2 left side): the image is saved to the
     * attachment folder on external storage.
     */
    @Override
    public void onItemClick(int side, List<CommentsBean> responseBeanList, int pos) {
        String url = responseBeanList.get(pos).getImagename();
        // A row without an image name has nothing to download.
        if (url == null || url.equals("")) {
            return;
        }
        String folderName = getResources().getString(R.string.str_attachment_folder_name);
        // The folder sits under the external storage root and is created on the first download.
        File directory = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Takes the text after the last slash or backslash. For example, "uploads\a\b.jpg" gives
        // nameStart 10 and the name "b.jpg". With neither separator, max(-1, -1) + 1 is 0 and the
        // whole string is used.
        int nameStart = Math.max(url.lastIndexOf("\\"), url.lastIndexOf("/")) + 1;
        // The saved name is the folder name followed directly by the server file name, with no
        // separator between them.
        File file = new File(directory, folderName + url.substring(nameStart).trim());

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading. Please wait...");
        progressDialog.setCancelable(false);
        // AQuery shows progressDialog while it downloads. Backslashes in the stored path are
        // turned into forward slashes to form the URL.
        new AQuery(this).progress(progressDialog).download(url.trim().replace("\\", "/"), file, new AjaxCallback<File>() {
            public void callback(String url, File downloaded, AjaxStatus status) {
                super.callback(url, downloaded, status);
                // A null file means the download did not complete.
                if (downloaded != null) {
                    Toast.makeText(DisplayChatActivity.this, "Download Completed. File downloaded to path - storage/" + folderName, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(DisplayChatActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The screen also closes itself through this method from onCreate and getComments, so
        // those exits get the same slide animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
