/*
 * Shows the messages of one subject group and lets the teacher post a new one. onCreate reads the
 * stored school, branch, year and staff ids and the group's id and names from the Intent, binds
 * the labels through GroupBinding, builds the reusable student dialog, then calls getMessages(1)
 * to load the list. sendClick needs a message and a chosen SMS type before postMessage sends a
 * multipart form, and a success reloads the list silently with getMessages(2). Tapping a message
 * row opens a popup whose items fetch the seen or unseen students; tapping the group name fetches
 * all students. All three results go through studentCallback into the one dialog.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityGroupDetailsBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.GroupBinding;
import com.sydabex.preschool.kenyateacherapp.model.GroupMessageBean;
import com.sydabex.preschool.kenyateacherapp.model.GroupStudentBean;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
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
 * Messages of one subject group. The teacher can post a message (plain or unicode SMS, with an
 * optional image), see which students have or have not seen each message, and list the group's
 * students by tapping the group name.
 */
public class GroupDetailsActivity extends AppCompatActivity {

    /**
     * Request code for the image picker; onActivityResult ignores results with any other code.
     */
    private static final int PICK_IMAGE = 1;

    ActivityGroupDetailsBinding activityGroupDetailsBinding;
    GroupBinding groupBinding;
    SharedValues sharedValues;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    GroupMessageAdapter groupMessageAdapter;
    /**
     * Shared with groupMessageAdapter. getMessages refills it in place, so the adapter sees new
     * rows after notifyDataSetChanged.
     */
    List<GroupMessageBean> groupMessageBeanList = new ArrayList<>();
    String schoolId, branchId, yearId, staffId, groupName, subjectName;
    /**
     * Sent as a String to the message, post and group-student calls, and as an int to the seen and
     * unseen calls.
     */
    int groupId;
    /**
     * smstypeuni code: 0 plain, 1 unicode, 2 while nothing is chosen.
     */
    int plainOrUnicode = 2;
    /**
     * Cache copy of the picked image, or null when none is attached. A successful post clears it,
     * and a pick whose copy fails also leaves it null.
     */
    File imageFile;

    /**
     * Views of the one student dialog. createStudentDialog fills them in onCreate, and
     * showStudentDialog and the search watcher use them afterwards.
     */
    Dialog studentDialog;
    TextView titleTextView;
    EditText searchNameEditText;
    ListView studentListView;
    /**
     * Null until the first list is shown, and briefly null while showStudentDialog swaps lists.
     */
    ArrayAdapter<String> studentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGroupDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_details);

        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);

        // groupId is an int extra (GroupDetailBean.getGroupid); the names are Strings.
        groupId = getIntent().getIntExtra("groupId", 0);
        groupName = getIntent().getStringExtra("groupName");
        subjectName = getIntent().getStringExtra("subjectName");

        // Every label of the layout comes from this binding, including the message counter that
        // the text watcher below updates.
        groupBinding = new GroupBinding();
        groupBinding.setGroupName(groupName);
        groupBinding.setSubjectName(subjectName);
        groupBinding.setCommentTextView("Message");
        groupBinding.setSmsType("SMS Type");
        groupBinding.setPlain("Plain");
        groupBinding.setUnicode("Unicode");
        groupBinding.setEditHint("Enter message");
        groupBinding.setButtonText("Send");
        activityGroupDetailsBinding.setGroupBinding(groupBinding);

        activityGroupDetailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupMessageAdapter = new GroupMessageAdapter(this, groupMessageBeanList);
        activityGroupDetailsBinding.recyclerView.setAdapter(groupMessageAdapter);

        // Reads which button is checked instead of using the id argument. If neither is checked,
        // plainOrUnicode keeps its last value, which starts as 2.
        activityGroupDetailsBinding.smsTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (activityGroupDetailsBinding.plainRadioButton.isChecked()) {
                    plainOrUnicode = 0;
                } else if (activityGroupDetailsBinding.unicodeRadioButton.isChecked()) {
                    plainOrUnicode = 1;
                }
            }
        });

        activityGroupDetailsBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 42 characters show "Message 42/1500".
                if (editable.length() > 0) {
                    // The 1500 is only shown in the label; this watcher sets no limit on the text.
                    groupBinding.setCommentTextView("Message " + editable.length() + "/1500");
                } else {
                    groupBinding.setCommentTextView("Message");
                }
            }
        });

        activityGroupDetailsBinding.pickImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        // The group's full student list is fetched on demand, each time the name is tapped, and is
        // not cached.
        activityGroupDetailsBinding.groupNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (communicationManager.isOnline(GroupDetailsActivity.this)) {
                    getGroupStudents();
                } else {
                    Toast.makeText(GroupDetailsActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Built before any server call, so the views showStudentDialog fills already exist when a
        // student list arrives.
        createStudentDialog();

        if (communicationManager.isOnline(this)) {
            getMessages(1);
        } else {
            // Offline, the screen closes right after noNetwork(), because it has nothing to show.
            communicationManager.noNetwork();
            onBackPressed();
        }
    }

    /**
     * One full-screen dialog with a name search, reused for the seen, unseen and group student
     * lists, as in DiarySeenUnseenActivity.
     */
    private void createStudentDialog() {
        studentDialog = new Dialog(this);
        // The title feature must be requested before setContentView. The transparent background
        // lets the layout's own shape show.
        studentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (studentDialog.getWindow() != null) {
            studentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        studentDialog.setContentView(R.layout.dialog_seenunsen);
        // Not cancelable, so Back and touches outside do not close it; only the close image does.
        studentDialog.setCancelable(false);
        studentListView = studentDialog.findViewById(R.id.seenunseenListView);
        searchNameEditText = studentDialog.findViewById(R.id.searchNameEditText);
        titleTextView = studentDialog.findViewById(R.id.titleTextView);
        ImageView closeImageView = studentDialog.findViewById(R.id.closeImageView);
        ImageView imgClear = studentDialog.findViewById(R.id.imgClear);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentDialog.dismiss();
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchNameEditText.setText("");
            }
        });
        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (studentAdapter != null) {
                    // ArrayAdapter's own filter narrows the shown names to those matching the
                    // typed text. The null check covers text changes made while no list is set.
                    studentAdapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    private void showStudentDialog(String title, List<GroupStudentBean> studentBeanList) {
        // Only the names are kept, in the order the server sent them.
        List<String> names = new ArrayList<>();
        for (GroupStudentBean studentBean : studentBeanList) {
            names.add(studentBean.getStudentname());
        }
        // Cleared before the new adapter is set, so the old adapter's filter is not left applied.
        studentAdapter = null;
        searchNameEditText.setText("");
        titleTextView.setText(title);
        studentAdapter = new ArrayAdapter<>(this, R.layout.row_seenunseen, R.id.studentNameTextView, names);
        studentListView.setAdapter(studentAdapter);
        studentDialog.show();
        // The full-screen size is set on the window after show().
        if (studentDialog.getWindow() != null) {
            studentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * flag 1 shows the progress dialog; flag 2 reloads silently after a post.
     */
    private void getMessages(final int flag) {
        if (flag == 1) {
            customProgressBar.showDialog();
        }
        // Both flags use this same call; they differ only in the progress dialog and in whether an
        // empty or failed answer is reported.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAllMessageByGroupId(schoolId, yearId, String.valueOf(groupId), branchId)
                .enqueue(new Callback<List<GroupMessageBean>>() {
                    @Override
                    public void onResponse(Call<List<GroupMessageBean>> call, Response<List<GroupMessageBean>> response) {
                        if (flag == 1) {
                            customProgressBar.dismissDialog();
                        }
                        // Only a non-empty answer replaces the rows. An empty or failed answer
                        // leaves the current messages in place, and a silent reload says nothing.
                        if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                            groupMessageBeanList.clear();
                            groupMessageBeanList.addAll(response.body());
                            groupMessageAdapter.notifyDataSetChanged();
                        } else if (flag == 1) {
                            Toast.makeText(GroupDetailsActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GroupMessageBean>> call, Throwable t) {
                        if (flag == 1) {
                            customProgressBar.dismissDialog();
                            Toast.makeText(GroupDetailsActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                    }
                });
    }

    private void getGroupStudents() {
        customProgressBar.showDialog();
        // Same dialog and callback as the seen and unseen lists, titled "Group Students".
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .getAllStudentByGroupId(schoolId, yearId, String.valueOf(groupId), branchId)
                .enqueue(studentCallback("Group Students"));
    }

    /**
     * whichList 1 asks for the students who have seen the message, anything else for those who
     * have not.
     */
    private void getSeenUnseen(int whichList, int msgId) {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        if (whichList == 1) {
            webApi.mobileGetSeenAllStudentByGroupMsgId(schoolId, yearId, groupId, msgId, branchId)
                    .enqueue(studentCallback("Seen Students"));
        } else {
            webApi.mobileGetUnSeenAllStudentByGroupMsgId(schoolId, yearId, groupId, msgId, branchId)
                    .enqueue(studentCallback("Unseen Students"));
        }
    }

    /**
     * Builds the callback shared by the three student calls. title names the list in the dialog,
     * for example "Seen Students" after the seen call. An empty or failed answer shows "Record not
     * found", and the dialog is not opened.
     */
    private Callback<List<GroupStudentBean>> studentCallback(final String title) {
        return new Callback<List<GroupStudentBean>>() {
            @Override
            public void onResponse(Call<List<GroupStudentBean>> call, Response<List<GroupStudentBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    showStudentDialog(title, response.body());
                } else {
                    Toast.makeText(GroupDetailsActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GroupStudentBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(GroupDetailsActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The default name, "image_" plus the current milliseconds plus ".jpg", is used only
            // when the picker gives no display name.
            imageFile = PickedFile.copyToCache(this, data.getData(), "image_" + System.currentTimeMillis() + ".jpg");
            if (imageFile != null) {
                // The toast with the copied name is the only sign on this screen that an image is
                // attached.
                Toast.makeText(this, imageFile.getName(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The send button of activity_group_details (the button bound to GroupBinding.buttonText).
     */
    public void sendClick(View view) {
        String comment = activityGroupDetailsBinding.commentEditText.getText().toString().trim();
        // Checks run in order: a true firstTime blocks posting first. An empty trimmed message, or
        // an SMS type still at 2 because no radio button was chosen, gives the mandatory-field
        // toast. Only then is the network checked.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else if (comment.equals("") || plainOrUnicode == 2) {
            Toast.makeText(this, getString(R.string.str_mandatory), Toast.LENGTH_SHORT).show();
        } else if (communicationManager.isOnline(this)) {
            postMessage(comment);
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without an image the file name and extension go as empty texts and no file part is sent.
     * The extension is sent with its dot, e.g. ".jpg".
     */
    private void postMessage(String comment) {
        // With an image named "a.jpg", the form carries "a.jpg" as the file name and ".jpg" as the
        // extension. The SMS type goes as "0" or "1", because sendClick has already refused 2.
        String fileName = imageFile == null ? "" : imageFile.getName();
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .postGroupComment(FormParts.text(schoolId), FormParts.text(String.valueOf(groupId)), FormParts.text(comment), FormParts.text(fileName),
                        FormParts.text(staffId), FormParts.text(groupName), FormParts.text(subjectName), FormParts.text(branchId), FormParts.text(yearId),
                        FormParts.text(FormParts.extension(imageFile)), FormParts.text(String.valueOf(plainOrUnicode)), FormParts.file(imageFile))
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        customProgressBar.dismissDialog();
                        // Success needs a 200 whose first element's message is "success", in any
                        // letter case. Anything else keeps the text and image so the user can post
                        // again.
                        if (response.code() == 200 && response.body() != null && response.body().size() > 0
                                && "success".equalsIgnoreCase(response.body().get(0).getMessage())) {
                            Toast.makeText(GroupDetailsActivity.this, "Message posted successfully", Toast.LENGTH_SHORT).show();
                            activityGroupDetailsBinding.commentEditText.setText("");
                            // The chosen SMS type is kept, so the next message goes with the same
                            // type unless the user changes it.
                            imageFile = null;
                            // Reloads without the progress dialog, so the posted message appears
                            // without another "Please wait...".
                            getMessages(2);
                        } else {
                            Toast.makeText(GroupDetailsActivity.this, "Message not posted please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(GroupDetailsActivity.this, "Message not posted please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void showPopupMenu(View view, final int msgId) {
        // msgId is final, so the menu listener asks about the message of the row that was tapped.
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_album, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The connection is checked at the moment an item is chosen. While offline, the
                // tap counts as handled and nothing is fetched.
                if (!communicationManager.isOnline(GroupDetailsActivity.this)) {
                    Toast.makeText(GroupDetailsActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    return true;
                }
                switch (menuItem.getItemId()) {
                    case R.id.action_seen:
                        getSeenUnseen(1, msgId);
                        return true;
                    case R.id.action_unseen:
                        getSeenUnseen(2, msgId);
                        return true;
                    // Any other item is not handled here, and false is returned for it.
                    default:
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onBackPressed() {
        // Closes with the same slide animation used when the screen closes itself from onCreate.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * One row per message: sender and text, the attached file name if any, and the date. A tap
     * offers the seen and unseen student lists of that message.
     */
    public class GroupMessageAdapter extends RecyclerView.Adapter<GroupMessageAdapter.MessageViewHolder> {

        private Context context;
        private List<GroupMessageBean> messageBeanList;

        public GroupMessageAdapter(Context context, List<GroupMessageBean> messageBeanList) {
            this.context = context;
            this.messageBeanList = messageBeanList;
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the row_custom_events layout: a text view, a colour strip and a date view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_custom_events, parent, false);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            final GroupMessageBean bean = messageBeanList.get(position);
            // Sender name and message on separate lines, with a third line for the attached file
            // name when there is one.
            String text = bean.getFullname() + "\n" + bean.getGroupmsg();
            if (bean.getFilenames() != null && !bean.getFilenames().equals("")) {
                text = text + "\n" + bean.getFilenames();
            }
            holder.textView.setText(text);
            holder.dateTextView.setText(bean.getAddedon());
            // Rows alternate colours by position: rows 0, 2, 4 get KidBlue and rows 1, 3, 5 get
            // Orange.
            if (position % 2 == 0) {
                holder.colorTextView.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
            } else {
                holder.colorTextView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the seen/unseen menu anchored on this row, for this row's message id.
                    showPopupMenu(view, bean.getMsgid());
                }
            });
        }

        @Override
        public int getItemCount() {
            return messageBeanList.size();
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            TextView textView, colorTextView, dateTextView;

            public MessageViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv);
                colorTextView = itemView.findViewById(R.id.tvColor);
                dateTextView = itemView.findViewById(R.id.tv_preasentV);
            }
        }
    }
}
