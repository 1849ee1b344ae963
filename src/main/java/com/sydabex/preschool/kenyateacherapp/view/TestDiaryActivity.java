/*
 * Loads every student from the DatabaseManager singleton and groups them into sections, one per
 * class-and-division pair. Each section is titled with the first student's class-division name and
 * carries that student's class id; the sections are then sorted by that id. getStudentList resets
 * the shared fields and fills studentBeanList, and populateRecyclerView then reads it and appends
 * to newStudentBeans, so they must run in that order. A nested adapter binds a list of User
 * entries into rows showing name, email and mobile number.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.SectionRecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.SectionModel;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestDiaryActivity extends AppCompatActivity implements SectionRecyclerViewAdapter.PerformClick {

    /**
     * Sections built by populateRecyclerView, in ascending class id order once sorted.
     */
    ArrayList<SectionModel> newStudentBeans;
    List<StudentBean> studentBeanList;
    Set<StudentBean> finalStudentList;
    DatabaseManager databaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_diary);

        ArrayList<User> userArrayList = new ArrayList<>();
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 1", "5550100000", "contact1@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 2", "5550100000", "contact2@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 3", "5550100000", "contact3@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 4", "5550100000", "contact4@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 5", "5550100000", "contact5@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 6", "5550100000", "contact6@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 7", "5550100000", "contact7@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 8", "5550100000", "contact8@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 9", "5550100000", "contact9@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 10", "5550100000", "contact10@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 11", "5550100000", "contact11@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 12", "5550100000", "contact12@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 13", "5550100000", "contact13@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 14", "5550100000", "contact14@mail.example"));
        userArrayList.add(new User(R.drawable.ic_launcher, "Contact 15", "5550100000", "contact15@mail.example"));

        getStudentList();

    }

    private void getStudentList() {

        databaseManager = DatabaseManager.getInstance(this);
        newStudentBeans = new ArrayList<>();
        finalStudentList = new HashSet<>();
        studentBeanList = new ArrayList<>();

        newStudentBeans.clear();
        finalStudentList.clear();
        studentBeanList.clear();

        // Replaces the list made above, so the grouping works on whatever list the database
        // manager returns.
        studentBeanList = databaseManager.newGetAllStudentsNameList();

        // Must come after the load, since populateRecyclerView reads studentBeanList and appends
        // to newStudentBeans.
        populateRecyclerView();
    }

    private void populateRecyclerView() {

        // group students by "classId_divisionId"
        Map<String, List<StudentBean>> studentMap = new HashMap<>();
        List<String> divisionIdList = new ArrayList<>();

        // Key is class id, underscore, division id; for example class 3 division 7 gives "3_7". A
        // key is added once per student, so it can repeat.
        for (StudentBean studentBean : studentBeanList) {
            divisionIdList.add(studentBean.getClassid() + "_" + studentBean.getDivisionid());
        }

        // A repeated key just puts a fresh empty list again, which does no harm because no student
        // has been added yet.
        for (String id : divisionIdList) {
            studentMap.put(id, new ArrayList<>());
        }
        // Every key was created in the loop above, so get never returns null here.
        for (StudentBean studentBean : studentBeanList) {
            studentMap.get(studentBean.getClassid() + "_" + studentBean.getDivisionid()).add(studentBean);
        }

        // HashMap iteration order is unspecified, which is why the sections are sorted afterwards.
        for (Map.Entry<String, List<StudentBean>> entry : studentMap.entrySet()) {
            String key = entry.getKey();
            List<StudentBean> value = entry.getValue();
            // Keys come only from students, so each list holds at least one; the check still
            // guards get(0). Integer.valueOf throws NumberFormatException if the class id is not
            // numeric.
            if (!value.isEmpty())
                newStudentBeans.add(new SectionModel(value.get(0).getClassDivisionName(), value, false, Integer.valueOf(value.get(0).getClassid())));
        }

        Comparator<SectionModel> classIdComparator = new Comparator<SectionModel>() {
            @Override
            public int compare(SectionModel o1, SectionModel o2) {
                // Ascending by class id: 2 against 5 gives -3, so 2 comes first. Divisions of one
                // class compare equal, and Collections.sort is stable, so they keep the map's
                // order.
                return o1.getClassDivId() - o2.getClassDivId();
            }
        };

        Collections.sort(newStudentBeans, classIdComparator);
    }

    /**
     * Callback from SectionRecyclerViewAdapter.PerformClick; it has no effect in this activity.
     */
    @Override
    public void changeName(int position) {

    }

    /**
     * Adapter over a list of User, one row per entry, inflated from layout_item.
     */
    public class FastScrollAdapter extends RecyclerView.Adapter<FastScrollAdapter.UserViewHolder> {

        private Context mContext;
        ArrayList<User> userList;

        public FastScrollAdapter(Context mContext, ArrayList<User> userList) {
            this.mContext = mContext;
            this.userList = userList;
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item, null);
            return new FastScrollAdapter.UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {

            User user = userList.get(position);
            holder.tvName.setText(user.getName()); //binding data
            holder.tvEmail.setText(user.getEmailId());
            holder.tvMobile.setText(user.getMobileNo());

        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list passed to the constructor.
            return userList.size();
        }

        class UserViewHolder extends RecyclerView.ViewHolder {
            ImageView ivProfile;
            TextView tvName, tvMobile, tvEmail;

            public UserViewHolder(View itemView) {
                super(itemView);
                // ivProfile is looked up but onBindViewHolder never sets it, so it shows whatever
                // the layout defines.
                ivProfile = itemView.findViewById(R.id.ivProfile);
                tvName = itemView.findViewById(R.id.tvName);
                tvMobile = itemView.findViewById(R.id.tvMobile);
                tvEmail = itemView.findViewById(R.id.tvEmail);
            }

        }
    }
}
