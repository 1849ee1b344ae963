/*
 * Loads the signed-in staff member's diary timeline from the web API and shows it in a
 * RecyclerView, first with no date range and later with a range picked in a dialog opened from the
 * floating button. A row click either opens a popup menu or starts ShowDiaryActivity. The popup
 * menu fetches the seen and unseen student lists for the chosen entry and shows one of them in a
 * full-screen dialog with a name search box. The fields diffId, whichAdapter and the two student
 * lists are shared between the row click, the menu listener, the network callbacks and the search
 * watcher. getView must run first, because it reads the session ids and builds the reused dialog
 * before any request is sent.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.DiarySeenUnseenAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDiarySeenUnseenBinding;
import com.sydabex.preschool.kenyateacherapp.model.DiarySeenUnseenBean;
import com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.PickDateClass;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the click listener that DiarySeenUnseenAdapter calls back through onItemClick for each
 * timeline row.
 */
public class DiarySeenUnseenActivity extends AppCompatActivity implements DiarySeenUnseenAdapter.RecyclerViewClickListener {

    ActivityDiarySeenUnseenBinding activityDiarySeenUnseenBinding;

    SharedValues sharedValues;
    CommunicationManager communicationManager;
    /**
     * The first four ids are read once from SharedValues in getView and sent with every request.
     * diffId is set by onItemClick and later read by the popup menu listener, which has no direct
     * access to the clicked row.
     */
    String schoolId, branchId, yearId, staffId, diffId;
    CustomProgressBar customProgressBar;

    Dialog dialogConversation;
    TextView titleTextView;
    ImageView closeImageView;
    EditText searchNameEditText;
    ListView seenUnseenListView;
    /**
     * Which student list the dialog is showing: 1 for seen, 2 for unseen, 0 after the dialog is
     * closed. The search watcher filters seenAdapter only when this is 1 and filters unseenAdapter
     * for any other value.
     */
    int whichAdapter = 0;
    ImageView imgClear;

    PickDateClass pickDateClass;
    /**
     * The server date from SharedValues, rewritten from MM/dd/yyyy to yyyy-MM-dd. It pre-fills
     * both fields of the date-range dialog.
     */
    String convertDate;
    /**
     * Both lists start empty and are replaced, not appended to, by each seen/unseen response.
     */
    List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeanList;
    List<DiarySeenUnseenBean.LstseenBean> lstseenList;

    /**
     * Both adapters stay null until the first successful seen or unseen response builds them, and
     * a new one is built on every later response.
     */
    UnseenAdapter unseenAdapter;
    SeenAdapter seenAdapter;

    /**
     * Binds the layout through data binding so fields such as recyclerView and fab are reachable
     * from the binding, then hands all setup to getView.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDiarySeenUnseenBinding = DataBindingUtil.setContentView(this, R.layout.activity_diary_seen_unseen);
        getView();
    }

    /**
     * Sets up the screen rather than returning a view: helpers, session values, the reusable
     * student-list dialog and its listeners, the scroll behaviour of the floating button, and the
     * first timeline request.
     */
    private void getView() {
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(this);
        lstunssenBeanList = new ArrayList<>();
        lstseenList = new ArrayList<>();
        pickDateClass = new PickDateClass(this);

        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);

        String startingDate = sharedValues.getData(SharedValues.serverDate);

        // Example: a server date in MM/dd/yyyy form comes out with the year first and dashes,
        // which matches the yyyy-MM-dd pattern the submit handler in fabClick parses.
        convertDate = pickDateClass.convertDate(startingDate, "MM/dd/yyyy", "yyyy-MM-dd");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityDiarySeenUnseenBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // One dialog is built here and reused for both the seen and unseen lists. Each response
        // only changes its title and the adapter of its ListView.
        dialogConversation = new Dialog(this);
        dialogConversation.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialogConversation.getWindow() != null) {
            dialogConversation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background and full-screen flag are set before the content view. The
            // window is also resized to match parent each time the dialog is shown.
            dialogConversation.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        dialogConversation.setContentView(R.layout.dialog_seenunsen);
        seenUnseenListView = dialogConversation.findViewById(R.id.seenunseenListView);
        searchNameEditText = dialogConversation.findViewById(R.id.searchNameEditText);
        titleTextView = dialogConversation.findViewById(R.id.titleTextView);
        closeImageView = dialogConversation.findViewById(R.id.closeImageView);
        imgClear = dialogConversation.findViewById(R.id.imgClear);
        // Back and outside taps do not dismiss the dialog, so the close icon is the only way out,
        // and that is where whichAdapter goes back to 0.
        dialogConversation.setCancelable(false);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialogConversation.dismiss();
                whichAdapter = 0;
            }
        });

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged with an empty string, and the active
                // filter then returns the whole original list.
                searchNameEditText.setText("");
            }
        });

        // Hides the floating date button while the list scrolls down (dy > 0) and shows it again
        // on any upward scroll. A zero dy leaves it as it is.
        activityDiarySeenUnseenBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (activityDiarySeenUnseenBinding.fab.isShown())
                        activityDiarySeenUnseenBinding.fab.hide();
                } else if (dy < 0) {
                    if (!activityDiarySeenUnseenBinding.fab.isShown())
                        activityDiarySeenUnseenBinding.fab.show();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The first load sends "no" as both dates with flag "1". The date dialog later sends real
        // dates with flag "0".
        getDiaryList("no", "no", "1");

        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // If the adapter picked by whichAdapter has not been built yet, the filter call
            // throws. The exception is caught and printed, so typing before any list has loaded
            // does nothing visible.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (whichAdapter == 1) {
                        seenAdapter.getFilter().filter(s.toString());
                    } else {
                        unseenAdapter.getFilter().filter(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the timeline request only when online, with a progress dialog shown until either
     * callback dismisses it. When offline it shows the network-error toast and leaves the screen
     * through onBackPressed.
     */
    private void getDiaryList(String fromDate, String toDate, String flag) {
        if (communicationManager.isOnline(this)) {
            customProgressBar.showDialog();
            // This URL is only written to the log. The real request is built by WebApi from the
            // same six parameters.
            String url = CommunicationManager.finalUrl + "Mobile_getTimelinedatebyStaffId?schoolid=" + schoolId + "&yearid="
                    + yearId + "&staffid=" + staffId + "&fromdate=" + fromDate + "&todate=" + toDate
                    + "&Flag=" + flag;
            Log.e("", "submitClick: " + url);
            Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
            WebApi webApi = retrofit.create(WebApi.class);
            Call<List<SeenUnseenDiaryBean>> diaryListCall = webApi.mobileGetTimelineDateByStaffId(schoolId, yearId, staffId, fromDate, toDate, flag);
            diaryListCall.enqueue(new Callback<List<SeenUnseenDiaryBean>>() {
                @Override
                public void onResponse(Call<List<SeenUnseenDiaryBean>> call, Response<List<SeenUnseenDiaryBean>> response) {
                    // The progress dialog is dismissed before the code is checked, so it closes on
                    // success, on an empty list and on an error status alike.
                    int responseCode = response.code();
                    customProgressBar.dismissDialog();
                    if (responseCode == 200) {
                        List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList;
                        seenUnseenDiaryBeanList = response.body();
                        // A non-empty list replaces the RecyclerView adapter with a new one. An
                        // empty list or a non-200 code only shows a toast and leaves the rows
                        // already on screen.
                        if (seenUnseenDiaryBeanList.size() > 0) {
                            DiarySeenUnseenAdapter diarySeenUnseenAdapter = new DiarySeenUnseenAdapter(DiarySeenUnseenActivity.this, seenUnseenDiaryBeanList);
                            activityDiarySeenUnseenBinding.recyclerView.setAdapter(diarySeenUnseenAdapter);
                            diarySeenUnseenAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SeenUnseenDiaryBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                    // A network failure gives the same "Record not found" toast as an empty
                    // result. The cause only goes to the log.
                    Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Flag 1 means the row asks for seen/unseen details: the id is kept and the popup menu is
     * anchored to the tapped view. Any other flag opens ShowDiaryActivity with the activity name
     * and diffId as extras, using the same slide animation as going back.
     */
    @Override
    public void onItemClick(View view, String diffId, String activityName, int flag) {
        if (flag == 1) {
            this.diffId = diffId;
            showPopupMenu(view);
        } else {
            startActivity(new Intent(this, ShowDiaryActivity.class).putExtra("activityName", activityName).putExtra("diffId", diffId));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Inflates menu_album into a popup anchored to the clicked row and routes its item clicks to
     * MyMenuItemClickListener.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_album, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Turns the popup choice into a request for the diffId kept by onItemClick: action_seen asks
     * for the seen list and action_unseen for the unseen list. It returns true for those two items
     * and false for any other.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_seen:
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        // whichAdapter is set before the request so that, once the dialog appears,
                        // the search box filters the list being shown. When offline it is left
                        // unchanged and only a toast appears.
                        whichAdapter = 1;
                        getSeenUnSeen(whichAdapter, diffId);
                    } else
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    return true;

                case R.id.action_unseen:
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        whichAdapter = 2;
                        getSeenUnSeen(whichAdapter, diffId);
                    } else
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    return true;

                default:
            }
            return false;
        }
    }

    /**
     * Needs no connectivity check of its own because the menu listener checks first. The
     * whichAdapter parameter hides the field of the same name but always receives the same value
     * from its caller. The progress dialog opened here is closed at the end of onResponse on every
     * branch and in onFailure.
     */
    public void getSeenUnSeen(int whichAdapter, String diffId) {
        customProgressBar.showDialog();

        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<DiarySeenUnseenBean>> seenUnseenCall = webApi.mobileGetSeenUnseenbytickDiff(schoolId, diffId);
        seenUnseenCall.enqueue(new Callback<List<DiarySeenUnseenBean>>() {
            @Override
            public void onResponse(Call<List<DiarySeenUnseenBean>> call, Response<List<DiarySeenUnseenBean>> response) {
                int responseCode = response.code();
                List<DiarySeenUnseenBean> diarySeenUnseenBeanList;
                diarySeenUnseenBeanList = response.body();
                Log.e("", "onResponse code: " + responseCode);
                if (responseCode == 200) {
                    if (diarySeenUnseenBeanList.size() > 0) {
                        // Each element overwrites both lists, so only the last element of the
                        // response is kept. With a single element, both lists come from it.
                        for (DiarySeenUnseenBean diarySeenUnseenBean : diarySeenUnseenBeanList) {
                            lstseenList = diarySeenUnseenBean.getLstseen();
                            lstunssenBeanList = diarySeenUnseenBean.getLstunssen();
                        }
                        // The seen and unseen lists both arrive in one response, and the parameter
                        // only decides which one is shown. A list that comes back empty gives a
                        // toast and no dialog.
                        if (whichAdapter==1){
                            if (lstseenList.size() > 0) {
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                }
                                // Clears any earlier query before the new adapter is set. The
                                // watcher fires at this point and filters the old adapter, or hits
                                // the caught exception if none exists yet.
                                searchNameEditText.setText("");
                                titleTextView.setText("Seen Students");
                                // A fresh SeenAdapter is built each time, so its original list is
                                // a copy of the list from this response.
                                seenAdapter = new SeenAdapter(DiarySeenUnseenActivity.this, android.R.layout.simple_list_item_1, lstseenList);
                                seenUnseenListView.setAdapter(seenAdapter);

                            } else {
                                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        }else if (whichAdapter==2){
                            if (lstunssenBeanList.size() > 0) {
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                }
                                searchNameEditText.setText("");
                                titleTextView.setText("Unseen Students");
                                // Builds a fresh UnseenAdapter for each response, in the same way
                                // as the seen branch above.
                                unseenAdapter = new UnseenAdapter(DiarySeenUnseenActivity.this, android.R.layout.simple_list_item_1, lstunssenBeanList);
                                seenUnseenListView.setAdapter(unseenAdapter);
                            } else {
                                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // Runs after every branch of the response handling, so the progress dialog never
                // stays open after a reply.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<DiarySeenUnseenBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                customProgressBar.dismissDialog();
                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows seen students by name and filters them by a typed substring. The constructor keeps a
     * separate copy of the incoming list in originalList, so filtering always starts from the full
     * set. Each filter result then replaces the adapter's contents.
     */
    public class SeenAdapter extends ArrayAdapter<DiarySeenUnseenBean.LstseenBean> {
        NameFilter nameFilter;
        Holder holder;
        /**
         * Filled once in the constructor and never changed afterwards. It is the source for every
         * search and is returned whole when the query is empty.
         */
        private ArrayList<DiarySeenUnseenBean.LstseenBean> originalList;
        /**
         * Holds the most recent filter result, which publishResults copies back into the adapter.
         */
        private ArrayList<DiarySeenUnseenBean.LstseenBean> contactPojoArrayList1;
        /**
         * The same list reference given to the super constructor. getView reads student names from
         * it by position.
         */
        List<DiarySeenUnseenBean.LstseenBean> lstseenList;


        public SeenAdapter(Context context, int resource, List<DiarySeenUnseenBean.LstseenBean> lstseenBeanList) {
            super(context, resource, lstseenBeanList);
            this.lstseenList = lstseenBeanList;

            this.originalList = new ArrayList<>();
            this.contactPojoArrayList1 = new ArrayList<>();
            this.contactPojoArrayList1.addAll(lstseenBeanList);
            this.originalList.addAll(lstseenBeanList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new Holder is created on every call but is replaced by the tagged one when a
            // recycled row comes in. Only new rows pay for the findViewById lookup.
            this.holder = new Holder();
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.studentNameTextView.setText(lstseenList.get(position).getStudentname());

            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Built on first use and reused, so every keystroke goes through the same NameFilter.
            if (nameFilter == null) {
                nameFilter = new SeenAdapter.NameFilter();
            }
            return nameFilter;
        }

        class Holder {
            TextView studentNameTextView;
        }

        /**
         * Matches by case-insensitive substring on the student name. Example: the query "an" keeps
         * "Ann" and "Brian", because both lower-cased names contain "an". An empty query returns
         * originalList itself with its full size.
         */
        private class NameFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<DiarySeenUnseenBean.LstseenBean> filterList = new ArrayList<>();
                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        DiarySeenUnseenBean.LstseenBean contactPojo = originalList.get(i);
                        if (contactPojo.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filterList.add(contactPojo);
                    }
                    result.count = filterList.size();
                    result.values = filterList;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering. It clears the adapter and adds
                // back each matching entry in originalList order, then tells the ListView its data
                // was invalidated so it redraws.
                contactPojoArrayList1 = (ArrayList<DiarySeenUnseenBean.LstseenBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++) {
                    add(contactPojoArrayList1.get(i));
                }
                notifyDataSetInvalidated();
            }
        }

    }

    /**
     * The unseen-student counterpart of SeenAdapter, with the same snapshot copy, lazy NameFilter
     * and holder reuse, typed for unseen entries.
     */
    public class UnseenAdapter extends ArrayAdapter<DiarySeenUnseenBean.LstunssenBean> {
        NameFilter nameFilter;
        Holder holder;
        /**
         * Copy taken at construction that each unseen-list search runs against. It stays complete
         * when the adapter is cleared.
         */
        private ArrayList<DiarySeenUnseenBean.LstunssenBean> originalList;
        private ArrayList<DiarySeenUnseenBean.LstunssenBean> contactPojoArrayList1;
        List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeanList;

        public UnseenAdapter(Context context, int resource, List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeans) {
            super(context, resource, lstunssenBeans);
            this.lstunssenBeanList = lstunssenBeans;

            this.originalList = new ArrayList<>();
            this.contactPojoArrayList1 = new ArrayList<>();
            this.contactPojoArrayList1.addAll(lstunssenBeans);
            this.originalList.addAll(lstunssenBeans);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated from row_seenunseen rather than the simple_list_item_1 resource
            // passed to the constructor.
            this.holder = new Holder();
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.studentNameTextView.setText(lstunssenBeanList.get(position).getStudentname());

            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (nameFilter == null) {
                nameFilter = new NameFilter();
            }
            return nameFilter;
        }

        class Holder {
            TextView studentNameTextView;
        }

        /**
         * Same rule as the seen filter: lower-case containment on the student name, and an empty
         * query gives back the full originalList.
         */
        private class NameFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<DiarySeenUnseenBean.LstunssenBean> filterList = new ArrayList<>();
                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        DiarySeenUnseenBean.LstunssenBean contactPojo = originalList.get(i);
                        if (contactPojo.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filterList.add(contactPojo);
                    }
                    result.count = filterList.size();
                    result.values = filterList;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears the adapter and re-adds each match, so the rows shown always equal the
                // latest filter result.
                contactPojoArrayList1 = (ArrayList<DiarySeenUnseenBean.LstunssenBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++) {
                    add(contactPojoArrayList1.get(i));
                }
                notifyDataSetInvalidated();
            }
        }

    }

    /**
     * Builds a dialog with start and end date fields, a submit button and a close icon. Both
     * fields start at convertDate, so submitting at once asks for a single-day range.
     */
    public void fabClick(View view) {
        AlertDialog.Builder alertDialogBuilderInner = new AlertDialog.Builder(this);
        View view1 = getLayoutInflater().inflate(R.layout.custom_select_date_xml, null);

        alertDialogBuilderInner.setView(view1);
        alertDialogBuilderInner.setCancelable(false);
        AlertDialog dateInnerDialog = alertDialogBuilderInner.create();
        dateInnerDialog.show();

        EditText startDateEditText, endDateEditText;

        startDateEditText = view1.findViewById(R.id.startDate_EditText);
        endDateEditText = view1.findViewById(R.id.endDate_EditText);
        Button btn_Submit = view1.findViewById(R.id.btn_Submit);
        ImageView closeDialogImageView = view1.findViewById(R.id.closeImageView);

        // The fields cannot take focus, so a tap runs the click listener and opens the date picker
        // instead of the keyboard.
        startDateEditText.setFocusable(false);
        endDateEditText.setFocusable(false);

        startDateEditText.setText(convertDate);
        endDateEditText.setText(convertDate);

        startDateEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickDateClass.pickDateNew(startDateEditText);
            }
        });

        endDateEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickDateClass.pickDateNew(endDateEditText);
            }
        });

        btn_Submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the firstTime flag is set, submitting does not query anything. It closes
                // the dialog, shows the inactive-status message and leaves the screen.
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    dateInnerDialog.dismiss();
                    Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        String fromDateStr = startDateEditText.getText().toString();
                        String toddateStr = endDateEditText.getText().toString();

                        Date date_from = null;
                        Date date_to = null;
                        // Both fields are parsed with the same yyyy-MM-dd pattern as convertDate,
                        // using Locale.ENGLISH so parsing does not depend on the device language.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        try {
                            // Setting dates
                            date_from = sdf.parse(fromDateStr);
                            date_to = sdf.parse(toddateStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Compare dates
                        if (date_from.compareTo(date_to) >= 0) {
                            if (date_from.compareTo(date_to) != 0) {
                                Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
                            } else {
                                dateInnerDialog.dismiss();
                                // The raw field text, not the parsed Date, is sent, so the server
                                // receives both dates as yyyy-MM-dd strings.
                                getDiaryList(startDateEditText.getText().toString(), endDateEditText.getText().toString(), "0");
                            }
                        } else {
                            dateInnerDialog.dismiss();
                            getDiaryList(startDateEditText.getText().toString(), endDateEditText.getText().toString(), "0");
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        closeDialogImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes the date dialog without sending a request, so the timeline on screen
                // stays as it is.
                dateInnerDialog.dismiss();
            }
        });
    }

    /**
     * Also reached from the offline and inactive-status paths, which use it to leave the screen.
     * The slide animation runs after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }
}
