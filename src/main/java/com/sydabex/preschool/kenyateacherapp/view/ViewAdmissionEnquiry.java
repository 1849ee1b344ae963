/*
 * Shows visitor diary records fetched from the server for one class that the user picks. On
 * create, the class list is read from the local database into spinner-ready lists that start with
 * a placeholder, and the RecyclerView is wired to an adapter that shares the activity's visitor
 * list. Tapping the floating button opens a non-cancelable dialog whose spinner sets classId. The
 * dialog's search button checks the stored firstTime flag and connectivity, then calls the web
 * service, whose results replace the shared list in place. A local broadcast with an "inactive"
 * status also dismisses the dialog and leaves the screen.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewAdmissionEnquiryBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.ClassSelectionBean;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomClassSelectionBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomVisitDiaryBinding;
import com.sydabex.preschool.kenyateacherapp.model.VisitorBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAdmissionEnquiry extends AppCompatActivity {

    ActivityViewAdmissionEnquiryBinding activityViewAdmissionEnquiryBinding;
    CustomClassSelectionBinding customClassSelectionBinding;
    /**
     * Dialog opened by fabClick and kept so that closeClick, searchClick and the broadcast
     * receiver can dismiss it; it is null until the floating button has opened the dialog, hence
     * the null checks before each dismiss.
     */
    AlertDialog innerDialog;

    CommunicationManager communicationManager;
    SharedValues sharedValues;
    DatabaseManager databaseManager;
    CustomProgressBar customProgressBar;

    /**
     * Built in initializeView with a placeholder at index 0, so entry n+1 of each list matches
     * entry n of classDivisionBeanList.
     */
    ArrayList<String> classNameStringList, classIdList;
    List<ClassDivisionBean> classDivisionBeanList;

    VisitorAdapter visitorAdapter;
    /**
     * The same list instance is handed to VisitorAdapter, and getVisitorDetails changes it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    List<VisitorBean> visitorBeanList;

    /**
     * Id of the class chosen in the dialog spinner; the empty string means no class is chosen, and
     * searchClick then refuses to search.
     */
    String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initializeView, which reads the RecyclerView and the
        // floating button through it.
        activityViewAdmissionEnquiryBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_admission_enquiry);
        initializeView();
    }

    private void initializeView() {
        communicationManager = new CommunicationManager(this);
        sharedValues = SharedValues.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        customProgressBar = CustomProgressBar.getInstance(this);

        classNameStringList = new ArrayList<>();
        classIdList = new ArrayList<>();

        visitorBeanList = new ArrayList<>();
        visitorAdapter = new VisitorAdapter(this, visitorBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityViewAdmissionEnquiryBinding.recyclerView.setLayoutManager(mLayoutManager);
        activityViewAdmissionEnquiryBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activityViewAdmissionEnquiryBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        activityViewAdmissionEnquiryBinding.recyclerView.setAdapter(visitorAdapter);

        // Rows come from the local database, so the spinner offers only classes already stored on
        // the device.
        classDivisionBeanList = databaseManager.getClassList();
        for (ClassDivisionBean classDivisionBean : classDivisionBeanList) {
            classNameStringList.add(classDivisionBean.getClassname());
            classIdList.add(classDivisionBean.getClassid());
        }

        // Inserting at index 0 after the loop shifts every real entry up by one. For example, two
        // stored classes A and B give names ["Select Class", A, B] and ids ["-1", idA, idB].
        classNameStringList.add(0, "Select Class");
        classIdList.add(0, "-1");

        int cClassDivisionBeanList = classDivisionBeanList.size();
        int cClassNameStringList = classNameStringList.size();
        int cClassIdList = classIdList.size();

        // With the two-class example these three log lines print 2, 3 and 3, since the name and id
        // lists include the placeholder.
        Log.e("", "initializeView: " + cClassDivisionBeanList);
        Log.e("", "initializeView: " + cClassNameStringList);
        Log.e("", "initializeView: " + cClassIdList);


        activityViewAdmissionEnquiryBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the content moved up, and the button is hidden. Negative dy
                // shows it again, and dy of zero, as in a layout pass, leaves it unchanged.
                if (dy > 0) {
                    if (activityViewAdmissionEnquiryBinding.fab.isShown())
                        activityViewAdmissionEnquiryBinding.fab.hide();
                } else if (dy < 0) {
                    if (!activityViewAdmissionEnquiryBinding.fab.isShown())
                        activityViewAdmissionEnquiryBinding.fab.show();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void fabClick(View view) {
        // When the stored firstTime flag is set, no dialog is built. The user sees the
        // inactive-status message and the screen closes through onBackPressed.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            ClassSelectionBean classSelectionBean = new ClassSelectionBean();
            classSelectionBean.setClassTextView("Class*");
            classSelectionBean.setSelectClass("Select Class");
            classSelectionBean.setSearch("Search");
            customClassSelectionBinding = CustomClassSelectionBinding.inflate(LayoutInflater.from(this), null, false);
            customClassSelectionBinding.setClassSelection(classSelectionBean);
            alertDialog.setView(customClassSelectionBinding.getRoot());
            // The dialog can't be dismissed by back or an outside tap; it closes only through
            // closeClick, a successful searchClick or the inactive broadcast.
            alertDialog.setCancelable(false);
            innerDialog = alertDialog.create();
            innerDialog.show();

            // The adapter is bound to classNameStringList, so spinner position i shows the same
            // entry as index i of that list, with the placeholder at position 0.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classNameStringList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            customClassSelectionBinding.classSpinner.setAdapter(spinnerArrayAdapter);
            customClassSelectionBinding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the placeholder and clears classId. Any other position is
                    // reduced by one to index classDivisionBeanList; picking position 2 reads the
                    // bean at index 1.
                    if (customClassSelectionBinding.classSpinner.getSelectedItemPosition() > 0) {
                        classId = classDivisionBeanList.get(i - 1).getClassid();
                    } else {
                        classId = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    classId = "";
                }
            });
        }
    }

    public void closeClick(View view) {
        if (innerDialog != null) {
            innerDialog.dismiss();
        }
    }

    /**
     * Checks run in a fixed order: first the firstTime flag, which closes the screen, then
     * connectivity, then whether a class is chosen. Only when all three pass is the dialog
     * dismissed and the request sent.
     */
    public void searchClick(View view) {
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            if (innerDialog != null) {
                innerDialog.dismiss();
            }
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else if (communicationManager.isOnline(this)) {
            Log.e("", "onClick: " + classId);
            if (classId.equals("")) {
                Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
            } else {
                if (innerDialog != null) {
                    innerDialog.dismiss();
                }
                getVisitorDetails(classId);
            }
        } else {
            communicationManager.noNetwork();
        }
    }

    private void getVisitorDetails(String classid) {
        customProgressBar.showDialog();
        // School, branch and year ids come from the stored shared values, and only the class id
        // comes from the dialog. The call is queued asynchronously, so this method returns before
        // any rows change.
        WebApi mWebApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<VisitorBean>> repos = mWebApi.mobileGetVisitorDiaryList(sharedValues.getData(SharedValues.schoolId),
                sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.yearId), classid);
        repos.enqueue(new Callback<List<VisitorBean>>() {
            @Override
            public void onResponse(Call<List<VisitorBean>> call, Response<List<VisitorBean>> response) {
                // Only status 200 counts as a result. Any other code leaves the current rows in
                // place and shows the same "Record not found" toast as an empty list.
                if (response.code() == 200) {
                    List<VisitorBean> _visitorBeanList = response.body();
                    // An empty result clears the rows of the previous search and shows a toast.
                    // The alert text state stays.
                    if (_visitorBeanList.size() > 0) {
                        // The alert text is hidden only when rows arrive, so it stays hidden after
                        // any later search.
                        activityViewAdmissionEnquiryBinding.alertTextView.setVisibility(View.GONE);
                        visitorBeanList.clear();
                        visitorBeanList.addAll(_visitorBeanList);
                        visitorAdapter.notifyDataSetChanged();
                    } else {
                        visitorBeanList.clear();
                        visitorAdapter.notifyDataSetChanged();
                        Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // The progress dialog shown at the start of getVisitorDetails is dismissed here
                // for every HTTP response, and in onFailure when the request fails.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<VisitorBean>> call, Throwable t) {
                // Network errors and failures to parse the response land here. The rows from any
                // earlier search remain on screen.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.MyViewHolder> {
        /**
         * This field refers to the activity's visitorBeanList, which the adapter never copies.
         * getItemCount and onBindViewHolder therefore reflect each clear and addAll once
         * notifyDataSetChanged is called.
         */
        private List<VisitorBean> visitorBeanList;
        private Activity context;

        private VisitorAdapter(Activity context, List<VisitorBean> visitorBeanList) {
            this.visitorBeanList = visitorBeanList;
            this.context = context;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CustomVisitDiaryBinding itemBinding;

            private MyViewHolder(@NonNull CustomVisitDiaryBinding _itemBinding) {
                super(_itemBinding.getRoot());
                this.itemBinding = _itemBinding;
            }

            public void bind(@NonNull VisitorBean visitorBean) {
                itemBinding.setVisitorBean(visitorBean);
                itemBinding.executePendingBindings();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CustomVisitDiaryBinding itemBinding = CustomVisitDiaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The bound VisitorBean is passed to the item layout, and executePendingBindings in
            // bind applies it at once, so a reused row never briefly shows the previous bean.
            holder.bind(visitorBeanList.get(position));
        }

        @Override
        public int getItemCount() {
            return visitorBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row position, so it changes whenever the list is replaced or
            // reordered.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView only reuses
            // a holder for a row at the same position.
            return position;
        }
    }


    /**
     * Listens for the DISPLAY_MESSAGE action registered in onStart. An "inactive" extra, matched
     * without regard to case, closes the dialog and the screen, just as the firstTime flag does.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("inactive");
            if (status.equalsIgnoreCase("inactive")) {
                if (innerDialog != null) {
                    innerDialog.dismiss();
                }
                onBackPressed();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no broadcast can reach the
        // activity after it is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onDestroy. onStart runs again on each
        // return to this screen: taken off first, so it is registered once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every programmatic close in this class goes through this method, so the slide transition
        // applies to those exits as well as to the back button.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
