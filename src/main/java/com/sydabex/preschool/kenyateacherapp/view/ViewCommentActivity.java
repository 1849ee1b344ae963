/*
 * Lists the comment threads for the school, branch, year and staff ids stored in SharedValues,
 * fetched through Retrofit and shown by the inner CustomAdaptorViewComments, with a search box
 * that drives the adapter's NameFilter. onCreate loads those ids through initialization before any
 * request, because every call reads them from the static m_ fields. Tapping a row records the
 * thread in m_commentId and opens DisplayChatActivity; a long press offers to delete the thread.
 * Two local broadcast receivers, registered in onStart, reload the list, report an inactive
 * account or drop one row. The activity's list, the adapter's list and the ArrayAdapter's backing
 * list are one object, so removals and filter passes change all three.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.StaffCommentBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomAlertDialog;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCommentActivity extends Activity {

    /**
     * Static and public, so the values are shared by every instance and outlive this one;
     * initialization overwrites them from SharedValues on each onCreate, and every request in this
     * class sends them as parameters.
     */
    public static String m_schoolId = "", m_branchId = "", m_yearId = "", m_staffId = "";
    static String password = "";
    TextView tv_displayteachermenu_heading, no_recordsTextView;
    Button btnAdd;
    ListView lvViewComments;
    SharedValues sharedValues;
    CommunicationManager communicationManager;
    /**
     * Replaced on each successful load; the same list object becomes the adapter's data, so the
     * filter's clear and add calls and the removals in the receiver and in deleteComment all
     * change it in place.
     */
    List<StaffCommentBean> staffCommentBeanList;
    CustomProgressBar customProgressBar;
    /**
     * Null until a load returns 200 with at least one comment; each such load replaces it with a
     * new instance.
     */
    CustomAdaptorViewComments adaptorViewComments;
    PickDateClass pickDateClass;
    EditText edtSearch;
    ImageView imageViewClear;
    /**
     * Reply count of the last tapped thread; it decides whether that thread's unread count is
     * cleared.
     */
    int replyCount;
    /**
     * Id of the last tapped thread; clearChatCount and getComments send it, so the row click sets
     * it before either runs.
     */
    String m_commentId = "";
    /**
     * Becomes true once a row is tapped, and this class does not set it back; it switches the
     * message receiver to a quiet reload plus count clearing.
     */
    boolean isChat = false;
    /**
     * Limits commentReceiver to one removal per chat visit; the row click sets it back to false
     * before opening the chat.
     */
    boolean isDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_comment);

        communicationManager = new CommunicationManager(this);
        initialization();

        // Offline, nothing is fetched and the adapter stays null, so searching does nothing until
        // a broadcast triggers a load.
        if (communicationManager.isOnline(this)) {
            getAllCommentByStaffId(1);
        } else {
            communicationManager.noNetwork();
        }

        // clearNotificationCount sets COMMENT to "0" after a successful reset, so the server call
        // is skipped until something sets it to another value.
        if (RecyclerViewAdapter.COMMENT.equals("0")) {
            Log.e("", "onResponse: no need to clear notification count");
        } else {
            clearNotificationCount();
        }
    }

    /**
     * Returning to this screen does not reload the list by itself; new data arrives only through
     * the two receivers.
     */
    public void addCommentClick(View view) {
        startActivity(new Intent(this, StudentSelectionActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * flag 1 shows and later hides the blocking progress dialog, while flag 2 reloads quietly, as
     * the receivers do. Every 200 response builds a new adapter over the new list, so text already
     * in the search box is applied again only on its next change.
     */
    private void getAllCommentByStaffId(final int flag) {
        if (flag == 1) {
            customProgressBar.showDialog();
        }

        // The locally formatted date is not used; the stored server date replaces it on the next
        // step.
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String date = simpleDateFormat.format(new Date());

        date = sharedValues.getData(SharedValues.serverDate);

        // The server date is stored as MM/dd/yyyy and reordered into yyyy-MM-dd for EDate; the
        // start date is a fixed constant, so the range runs from it up to the server's current
        // date.
        String endDate = pickDateClass.convertDate(date, "MM/dd/yyyy", "yyyy-MM-dd");
        Log.e("", "getAllCommentByStaffId: " + endDate);

        // This string is only logged; the Retrofit call below builds its own request from the same
        // values.
        String url = CommunicationManager.finalUrl + "Mobile_GetAllCommentByStaffid?schoolid=" + m_schoolId
                + "&branchid=" + m_branchId + "&yearid=" + m_yearId + "&SDate=2014-08-08&EDate=" + endDate
                + "&staffid=" + m_staffId;
        Log.e("", "getAllCommentByStaffId: " + url);

        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAllCommentByStaffid(m_schoolId, m_branchId, m_yearId, "2014-08-08", endDate, m_staffId).enqueue(new Callback<List<StaffCommentBean>>() {
            @Override
            public void onResponse(Call<List<StaffCommentBean>> call, Response<List<StaffCommentBean>> response) {
                int code = response.code();
                if (code == 200) {
                    // Replaces the field, so the previous adapter and its originalList are dropped
                    // with it.
                    staffCommentBeanList = response.body();
                    if (staffCommentBeanList.size() > 0) {
                        no_recordsTextView.setVisibility(View.GONE);
                        lvViewComments.setVisibility(View.VISIBLE);
                        adaptorViewComments = new CustomAdaptorViewComments(
                                ViewCommentActivity.this,
                                android.R.layout.simple_list_item_2,
                                staffCommentBeanList);
                        lvViewComments.setAdapter(adaptorViewComments);
                    } else {
                        no_recordsTextView.setVisibility(View.VISIBLE);
                        lvViewComments.setVisibility(View.GONE);
                    }
                } else {
                    no_recordsTextView.setVisibility(View.VISIBLE);
                    lvViewComments.setVisibility(View.GONE);
                }

                // Only flag 1 opened the dialog, so only flag 1 closes it, on success and on
                // failure alike.
                if (flag == 1) {
                    customProgressBar.dismissDialog();
                }
            }

            // On failure the list and adapter are left as they were.
            @Override
            public void onFailure(Call<List<StaffCommentBean>> call, Throwable t) {
                if (flag == 1) {
                    customProgressBar.dismissDialog();
                }
            }
        });
    }

    /**
     * Asks the server to reset the staff member's "Comment" notification count. A 200 with at
     * least one entry sets RecyclerViewAdapter.COMMENT to "0", which makes later onCreate calls
     * skip this request. Failures are ignored, so COMMENT keeps its value and the next onCreate
     * tries again.
     */
    private void clearNotificationCount() {
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileClearNotificationCountForStaff(m_schoolId, m_staffId,
                m_branchId, m_yearId, "Comment").enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                int code = response.code();
                if (code == 200) {
                    List<ResponseBean> beanList = response.body();
                    if (beanList.size() > 0) {
                        Log.e("", "onResponse: " + beanList.get(0).getMessage());
                        RecyclerViewAdapter.COMMENT = "0";
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Must run before any request: it creates the helpers and fills the static ids that every call
     * in this class sends.
     */
    public void initialization() {
        sharedValues = SharedValues.getInstance(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        pickDateClass = new PickDateClass(this);
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_staffId = sharedValues.getData(SharedValues.staffId);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_yearId = sharedValues.getData(SharedValues.yearId);
        password = sharedValues.getData(SharedValues.password);

        tv_displayteachermenu_heading = (TextView) findViewById(R.id.tv_displayteachermenu_heading);
        no_recordsTextView = (TextView) findViewById(R.id.no_records);
        lvViewComments = (ListView) findViewById(R.id.lvViewComments);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        imageViewClear = (ImageView) findViewById(R.id.imgClear);

        btnAdd.setVisibility(View.VISIBLE);
        tv_displayteachermenu_heading.setText("Recent Comments");

        // Filtering runs after each edit, including the empty text set by the clear icon, which
        // brings back the full list.
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Before the first successful load there is no adapter, so typing does
                    // nothing.
                    if (adaptorViewComments != null) {
                        adaptorViewComments.getFilter().filter(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        imageViewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearch.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Does nothing unless isClear is true. Otherwise it sends two independent requests: one resets
     * the count of the thread in m_commentId, the other resets the staff-wide "Comment" count and
     * on success sets RecyclerViewAdapter.COMMENT to "0". Their callbacks can arrive in either
     * order.
     */
    private void getComments(boolean isClear, int notificationCount) {
        if (isClear) {
            WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
            api.commentClearNotificationCount(m_schoolId, m_branchId, m_yearId,
                    m_staffId, m_commentId)
                    .enqueue(new Callback<List<ResponseBean>>() {
                        @Override
                        public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                            int code = response.code();
                            if (code == 200) {
                                List<ResponseBean> beanList = response.body();
                                if (beanList.size() > 0) {
                                    String message = beanList.get(0).getMessage();
                                    Log.e("", "onResponse: " + message);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                            Log.e("", "onFailure: " + t.getMessage());
                        }
                    });


            api.mobileClearNotificationCountForStaff(m_schoolId, m_staffId,
                    m_branchId, m_yearId, "Comment").enqueue(new Callback<List<ResponseBean>>() {
                @Override
                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                    int code = response.code();
                    if (code == 200) {
                        List<ResponseBean> beanList = response.body();
                        if (beanList.size() > 0) {
                            Log.e("", "onResponse: " + beanList.get(0).getMessage());
                            RecyclerViewAdapter.COMMENT = "0";
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                    Log.e("", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commentReceiver);
        super.onDestroy();
    }

    /**
     * Listens for the DISPLAY_MESSAGE action. An "inactive" extra shows the inactive-status
     * dialog, and any other value reloads the list. Once a row has been tapped, the reload is
     * quiet and both the thread's and the staff's comment counts are cleared as well; before that,
     * the reload shows the progress dialog.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("inactive");

            // The comparison ignores case, so "Inactive" also opens the dialog.
            if (newMessage.equalsIgnoreCase("inactive")) {
                new CustomAlertDialog(ViewCommentActivity.this, 2).showDialog(getResources().getString(R.string.str_status_inactive));
            } else {
                if (isChat) {
                    getAllCommentByStaffId(2);
                    getComments(true, 0);
                    Log.e("", "onReceive: chat true..");
                } else {
                    getAllCommentByStaffId(1);
                    Log.e("", "onReceive: chat false..");
                }

            }
        }
    };

    /**
     * Listens for "comment_Receiver". A "yesAction" extra removes one row at the position sent in
     * the broadcast, and any other value triggers a quiet reload.
     */
    private BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("newComment");

            if (newMessage.equalsIgnoreCase("yesAction")) {
                try {
                    // Defaults to 0 when absent. It indexes the list as displayed, the same index
                    // the row click puts in the Intent.
                    int position = intent.getIntExtra("position", 0);
                    // A second "yesAction" in the same visit would remove whichever row has
                    // shifted into that index, so only the first one acts. Exceptions, such as a
                    // null adapter or an index past the end, are caught and the rows stay.
                    if (!isDone) {
                        // the filter's full list drops it too, or the next search brings it back
                        adaptorViewComments.originalList.remove(staffCommentBeanList.remove(position));
                        adaptorViewComments.notifyDataSetChanged();
                        isDone = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Quiet reload, without the progress dialog.
                getAllCommentByStaffId(2);
            }


        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Receivers are registered in onStart, so broadcasts are handled from the point the
        // activity becomes visible until onDestroy, also while the chat or new-comment screen
        // that sends them is open on top. onStart runs again on each return to this screen:
        // the earlier registration is removed first (a no-op the first time), or every
        // broadcast would be handled once per return.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commentReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(commentReceiver,
                new IntentFilter("comment_Receiver"));
    }


    /**
     * custom Adapter for the comment threads
     */
    public class CustomAdaptorViewComments extends ArrayAdapter<StaffCommentBean> {

        /**
         * One holder field, reassigned on every getView call; the click listeners read the list,
         * not this field.
         */
        Holder holder;
        Context context;
        NameFilter nameFilter;
        LayoutInflater inflater;
        /**
         * Same object as the list passed to the constructor and held by ArrayAdapter, so
         * publishResults rewrites it and getView always indexes what is on screen.
         */
        List<StaffCommentBean> staffCommentBeanList;
        /**
         * Receives each filter result in publishResults; after an empty search it refers to
         * originalList itself.
         */
        private ArrayList<StaffCommentBean> contactPojoArrayList1;
        private ArrayList<StaffCommentBean> originalList;

        /**
         * objects is stored as given, not copied; only the two snapshot lists below are copies.
         */
        public CustomAdaptorViewComments(Context context, int resourceid,
                                         List<StaffCommentBean> objects) {
            super(context, resourceid, objects);
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            staffCommentBeanList = objects;

            // originalList and contactPojoArrayList1 are snapshots taken at construction; a
            // deleted or removed thread leaves originalList too. The filter always searches
            // originalList, because the list behind the adapter is emptied and refilled by each
            // filter pass.
            originalList = new ArrayList<StaffCommentBean>();
            contactPojoArrayList1 = new ArrayList<StaffCommentBean>();
            contactPojoArrayList1.addAll(objects);
            originalList.addAll(objects);

        }

        /**
         * A new row view is inflated, and its views and badge bound into a Holder kept as the tag,
         * only when convertView is null; otherwise the tag is reused and only the data is bound
         * again. Listeners are set on every call, so each captures the current position.
         */
        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            holder = new Holder();
            View ChildView = convertView;

            if (ChildView == null) {
                ChildView = inflater.inflate(R.layout.row_custom_absentee, parent, false);

                holder.textView = (TextView) ChildView.findViewById(R.id.tv);
                holder.tvColor = (TextView) ChildView.findViewById(R.id.tvColor);
                holder.tv_preasentV = (TextView) ChildView.findViewById(R.id.tv_preasentV);
                holder.ivUserPic = (ImageView) ChildView.findViewById(R.id.ivUserPic);
                holder.progressBar1 = (ProgressBar) ChildView.findViewById(R.id.progressBar1);
                holder.llParent = (LinearLayout) ChildView.findViewById(R.id.llParent);

                // One BadgeView per inflated row, attached to llParent.
                holder.badge = new BadgeView(context, holder.llParent);
                holder.badge.setBadgeBackgroundColor(Color.DKGRAY);
                ChildView.setTag(holder);
            } else {
                holder = (Holder) ChildView.getTag();
            }

            // A recycled view keeps its old badge text, so the count is set or hidden on every
            // bind.
            setCount(holder.badge, position);
            holder.textView.setText(staffCommentBeanList.get(position).getStudentName() + "\n" +
                    staffCommentBeanList.get(position).getClassname() + "    " +
                    staffCommentBeanList.get(position).getDivisionname());

            holder.tv_preasentV.setText(staffCommentBeanList.get(position).getAddedon());


            // An empty photo name shows the default image directly; otherwise Picasso loads it
            // with the same image as placeholder and on error.
            if (staffCommentBeanList.get(position).getPhotoname().equals("")) {
                holder.ivUserPic.setImageResource(R.drawable.student_no_photo);
            } else {
                Picasso.with(context)
                        .load(staffCommentBeanList.get(position).getPhotoname())
                        .placeholder(R.drawable.student_no_photo)
                        .error(R.drawable.student_no_photo)
                        .into(holder.ivUserPic);
            }
            // The stripe colour follows the displayed index: rows 0, 2, 4 get KidBlue and rows 1,
            // 3, 5 Orange, so an item can change colour after a filter pass.
            if (position % 2 == 0) {
                holder.tvColor.setBackgroundColor(context.getResources().getColor(
                        R.color.KidBlue));
            } else {
                holder.tvColor.setBackgroundColor(context.getResources().getColor(
                        R.color.Orange));
            }

            ChildView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // m_commentId must be set before clearChatCount, which reads the field instead
                    // of taking an argument.
                    isChat = true;
                    m_commentId = String.valueOf(staffCommentBeanList.get(position).getCommentid());
                    String studentName = String.valueOf(staffCommentBeanList.get(position).getStudentName());

                    replyCount = staffCommentBeanList.get(position).getParentreplycount();

                    // Only a thread with unread replies sends a clear request. The local count is
                    // zeroed and the list refreshed, so the badge disappears without waiting for
                    // the server.
                    if (replyCount == 0) {
                        Log.e("", " notification count "+replyCount);
                    } else {
                        clearChatCount();
                        staffCommentBeanList.get(position).setParentreplycount(0);
                        notifyDataSetChanged();

                    }

                    // isClear is false here, so getComments sends nothing.
                    getComments(false, 1);

                    // position travels with the Intent; commentReceiver reads an int extra of the
                    // same name to remove a row.
                    startActivity(new Intent(ViewCommentActivity.this, DisplayChatActivity.class)
                            .putExtra("studName", studentName)
                            .putExtra("commentId", m_commentId)
                            .putExtra("position", position));

                    // Re-arms commentReceiver so that this visit may remove one row.
                    isDone = false;

                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                }
            });

            /**
             * long click asks whether to delete the whole thread
             */
            ChildView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The id and position are captured now and handed to deleteComment when Delete
                    // is pressed.
                    int commentId = staffCommentBeanList.get(position).getCommentid();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete");
                    builder.setMessage("This thread will be deleted");
                    builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteComment(position, commentId);
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();

                    // Returning true consumes the long press, so the click listener does not also
                    // open the chat.
                    return true;
                }
            });

            return ChildView;
        }

        @Override
        public Filter getFilter() {
            // Created on first use and kept, so every search reuses one NameFilter.
            if (nameFilter == null) {
                nameFilter = new NameFilter();
            }
            return nameFilter;
        }

        /**
         * delete comment of particular conversation.
         *
         * @param position  delete particular position
         * @param commentId particular comment conversation
         */
        private void deleteComment(final int position, int commentId) {
            // Both callbacks dismiss the dialog before doing anything else.
            customProgressBar.showDialog();

            RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileDeleteComentConversationbyComentId(
                    m_schoolId, m_branchId, m_yearId, String.valueOf(commentId)).enqueue(new Callback<List<ResponseBean>>() {
                @Override
                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                    int code = response.code();
                    customProgressBar.dismissDialog();
                    if (code == 200) {
                        List<ResponseBean> responseBeen = response.body();
                        if (responseBeen.size() > 0) {
                            String message = responseBeen.get(0).getMessage();
                            Log.e("", "onResponse: " + message);
                            // An exact, case-sensitive match on "success" is required; any other
                            // message, an empty body or a non-200 code leaves the row in place and
                            // shows a toast.
                            if (message.equals("success")) {
                                try {
                                    Toast.makeText(context, "Comment deleted successfully", Toast.LENGTH_SHORT).show();
                                    // position is the index captured when this row was bound, in
                                    // the list as displayed. The filter's full list drops the row
                                    // too, or the next search brings it back.
                                    originalList.remove(staffCommentBeanList.remove(position));
                                    notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(context, "Comment not deleted", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Comment not deleted", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Toast.makeText(context, "Comment not deleted", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * clear notification count
         */
        private void clearChatCount() {
            // Sends m_commentId, which the row click set just before this call. The reply is only
            // logged and failures are ignored, while the local count has already been zeroed.
            WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
            api.commentClearNotificationCount(m_schoolId, m_branchId, m_yearId,
                    m_staffId, m_commentId).enqueue(new Callback<List<ResponseBean>>() {
                @Override
                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                    int code = response.code();
                    if (code == 200) {
                        List<ResponseBean> beanList = response.body();
                        if (beanList.size() > 0) {
                            String message = beanList.get(0).getMessage();
                            Log.e("", "onResponse: " + message);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

                }
            });
        }

        /**
         * Filter the custom adapter
         */

        private class NameFilter extends Filter {
            /**
             * Runs on the Filter's worker thread. The query is lower-cased and matched as a
             * substring against the lower-cased student name, class, division and added-on text;
             * for example "ab" keeps a row whose student name is "Abby". An empty query returns
             * originalList itself, not a copy.
             */
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String searchString = charSequence.toString().toLowerCase();

                FilterResults results = new FilterResults();
                if (searchString != null && searchString.toString().length() > 0) {
                    ArrayList<StaffCommentBean> filterList = new ArrayList<StaffCommentBean>();
                    for (int i1 = 0, l = originalList.size(); i1 < l; i1++) {
                        StaffCommentBean contactPojo = originalList.get(i1);
                        if (contactPojo.getStudentName().toLowerCase().contains(searchString.toString()) || contactPojo.getClassname().toLowerCase().contains(searchString.toString())
                                || contactPojo.getDivisionname().toLowerCase().contains(searchString.toString()) || contactPojo.getAddedon().toLowerCase().contains(searchString.toString())) {
                            filterList.add(contactPojo);
                        }
                    }

                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    synchronized (this) {
                        results.values = originalList;
                        results.count = originalList.size();
                    }
                }
                return results;
            }


            /**
             * Runs on the UI thread. ArrayAdapter.clear and add empty and refill
             * staffCommentBeanList in place, so positions afterwards match the filtered rows. For
             * example, with 5 threads and a query matching 2, the list then holds those 2 at
             * positions 0 and 1.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                contactPojoArrayList1 = (ArrayList<StaffCommentBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++)
                    add(contactPojoArrayList1.get(i));
                notifyDataSetInvalidated();
            }
        }

        /**
         * A zero reply count hides the badge; any other count is shown as text, so 3 becomes "3".
         */
        public void setCount(BadgeView holder, int position) {
            int replyCount1 = staffCommentBeanList.get(position).getParentreplycount();
            if (replyCount1 == 0) {
                holder.hide();
            } else {
                holder.setText("" + replyCount1);
                holder.show();
            }
        }

        /**
         * The views of one row, looked up once per inflated view and kept in its tag.
         */
        class Holder {
            LinearLayout llParent;
            TextView textView, tvColor, tv_preasentV;
            ImageView ivUserPic;
            ProgressBar progressBar1;
            BadgeView badge;
        }

    }

}
