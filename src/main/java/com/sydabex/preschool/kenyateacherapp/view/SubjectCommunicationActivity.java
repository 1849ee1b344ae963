/*
 * Fetches the school's groups from the web API and lists them in a RecyclerView, with a search box
 * that narrows the list by group name. The activity's groupDetailBeanList is the same object the
 * adapter holds. The fetch clears and refills it in place, then notifies the adapter and reapplies
 * the current search. The adapter draws rows from mFilteredList, which starts as that same list
 * and is replaced by each filter result. Tapping a row opens GroupDetailsActivity with the group's
 * id, name, subject id, subject name and status as extras.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySubjectCommunicationBinding;
import com.sydabex.preschool.kenyateacherapp.model.GroupDetailBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectCommunicationActivity extends AppCompatActivity {


    ActivitySubjectCommunicationBinding activitySubjectCommunicationBinding;
    SubjectCommunicationAdapter subjectCommunicationAdapter;
    List<GroupDetailBean> groupDetailBeanList;
    CommunicationManager communicationManager;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySubjectCommunicationBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_subject_communication);

        sharedValues = SharedValues.getInstance(this);
        communicationManager = new CommunicationManager(SubjectCommunicationActivity.this);
        customProgressBar = CustomProgressBar.getInstance(this);
        // Created before the adapter and never reassigned, because the adapter keeps this
        // reference and only sees updates made to this object.
        groupDetailBeanList = new ArrayList<>();

        activitySubjectCommunicationBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subjectCommunicationAdapter = new SubjectCommunicationAdapter(this, groupDetailBeanList);
        activitySubjectCommunicationBinding.recyclerView.setAdapter(subjectCommunicationAdapter);


        // Without a connection the screen shows the no-network notice and closes through
        // onBackPressed instead of loading.
        if (communicationManager.isOnline(SubjectCommunicationActivity.this)) {
            getGroupDetails();
        } else {
            communicationManager.noNetwork();
            onBackPressed();
        }

        activitySubjectCommunicationBinding.searchGroupEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Every edit builds a new Filter through getFilter, so each search works on a
                    // snapshot of the groups as they are at that moment.
                    subjectCommunicationAdapter.getFilter().filter(editable.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler; setting empty text fires afterTextChanged,
     * whose empty search restores the full list.
     */
    public void clearSearch(View v) {
        activitySubjectCommunicationBinding.searchGroupEditText.setText("");
    }


    private void getGroupDetails() {
        customProgressBar.showDialog();
        // The school id is read from SharedValues and sent to the endpoint at
        // CommunicationManager.finalUrl; enqueue returns at once and the result arrives in one of
        // the two callbacks below.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAllGroupDetails(sharedValues.getData(SharedValues.schoolId)).enqueue(new Callback<List<GroupDetailBean>>() {
            @Override
            public void onResponse(Call<List<GroupDetailBean>> call, Response<List<GroupDetailBean>> response) {
                // Only HTTP 200 counts as success; any other code, such as 404 or 500, shows
                // "Record not found".
                if (response.code() == 200) {
                    List<GroupDetailBean> tempGroupDetailBeanList = response.body();
                    // An empty result leaves the rows already shown unchanged and only shows the
                    // message.
                    if (tempGroupDetailBeanList.size() > 0) {
                        groupDetailBeanList.clear();
                        groupDetailBeanList.addAll(tempGroupDetailBeanList);
                        subjectCommunicationAdapter.notifyDataSetChanged();
                        // a search typed while the groups loaded is applied to them as well
                        subjectCommunicationAdapter.getFilter().filter(activitySubjectCommunicationBinding.searchGroupEditText.getText().toString());
                    } else {
                        Toast.makeText(SubjectCommunicationActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SubjectCommunicationActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so the progress dialog shown before the call is
                // dismissed for every HTTP response.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<GroupDetailBean>> call, Throwable t) {
                // Network or parsing failures also dismiss the dialog, so it does not stay on
                // screen.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(SubjectCommunicationActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    public class SubjectCommunicationAdapter extends RecyclerView.Adapter<SubjectCommunicationAdapter.RecyclerViewHolders> implements Filterable {

        private Context context;
        /**
         * The same list object as the activity's groupDetailBeanList, so the refills made by the
         * fetch show up here.
         */
        private List<GroupDetailBean> groupDetailBeanList;
        /**
         * Holds the rows actually displayed; positions in onBindViewHolder and the count refer to
         * this list, not to the full one.
         */
        private List<GroupDetailBean> mFilteredList;

        public SubjectCommunicationAdapter(Context context, List<GroupDetailBean> groupDetailBeanList) {
            this.context = context;
            this.groupDetailBeanList = groupDetailBeanList;
            this.mFilteredList = groupDetailBeanList;
        }

        @Override
        public Filter getFilter() {
            // performFiltering runs off the main thread: it reads this copy, taken here on the main
            // thread, not the list the fetch clears and refills, and it leaves mFilteredList, which
            // the main thread reads, to publishResults.
            final List<GroupDetailBean> allGroups = new ArrayList<>(groupDetailBeanList);
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String searchtext = charSequence.toString();
                    List<GroupDetailBean> filteredList;
                    // An empty search returns the full list itself rather than a filtered copy.
                    if (searchtext.isEmpty()) {
                        filteredList = groupDetailBeanList;
                    } else {
                        List<GroupDetailBean> filterList = new ArrayList<>();
                        // Case-insensitive substring match: the search "mat" keeps "Mathematics A"
                        // and "Home Maths" but drops "Science".
                        for (GroupDetailBean data : allGroups) {
                            if (data.getGroupname().toLowerCase().contains(searchtext.toLowerCase())) {
                                filterList.add(data);
                            }
                        }
                        filteredList = filterList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The cast holds because both branches produce an ArrayList: the activity's
                    // list is created as one and filterList is a new one.
                    mFilteredList = (ArrayList<GroupDetailBean>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public SubjectCommunicationAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_sub_communication, viewGroup, false);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(SubjectCommunicationAdapter.RecyclerViewHolders holder, int position) {
            // The item is captured when the row is bound, so a tap opens the group shown at that
            // moment, even after a later filter.
            final GroupDetailBean item = mFilteredList.get(position);
            holder.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(sharedValues.getBooleanData(sharedValues.firstTime)){
                        Toast.makeText(SubjectCommunicationActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                    }else{
                        // The extras carry the group and subject identity, plus the group's
                        // status, to GroupDetailsActivity.
                        SubjectCommunicationActivity.this.startActivity(new Intent(context, GroupDetailsActivity.class).putExtra("groupId", item.getGroupid()).putExtra("groupName", item.getGroupname()).putExtra("subjectId", item.getSubjectid()).putExtra("subjectName",item.getSubjectname()).putExtra("status", item.getStatus()));
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                }
            });
            holder.groupNameTextView.setText(item.getGroupname());
        }

        @Override
        public int getItemCount() {
            // When a search matches nothing this is zero and the list shows no rows.
            return mFilteredList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so an item's id changes when filtering moves it.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is given its own view type, so RecyclerView reuses a holder only for a
            // row at the same position.
            return position;
        }

        /**
         * Caches the row's name label and the clickable container found in
         * custom_sub_communication.
         */
        public class RecyclerViewHolders extends RecyclerView.ViewHolder {
            TextView groupNameTextView;
            LinearLayout mainLinearLayout;

            public RecyclerViewHolders(View itemView) {
                super(itemView);

                groupNameTextView = itemView.findViewById(R.id.groupNameTextView);
                mainLinearLayout = itemView.findViewById(R.id.mainLinearLayout);
            }
        }
    }
}
