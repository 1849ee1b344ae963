/*
 * Lets a teacher pick a class and division from a spinner and lists that group's students; tapping
 * a row opens the day-care history of that student. onCreate sets up the list, loads the
 * class-division pairs into the spinner through getClassDivisionAllocation, then listens for
 * selections. Spinner position 0 is a prompt, and any other position p reads
 * classDivisionAllocationList entry p-1 and queries DatabaseManager for its students. Each
 * selection builds a fresh MyAdapter over the result, whose holders bind rows through data binding
 * and load photos with Glide.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.SpinnerAdapter;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareStudentSelectionBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDayCareStudSelectionBinding;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DayCareStudentSelection extends AppCompatActivity {

    ActivityDayCareStudentSelectionBinding activityDayCareStudentSelectionBinding;
    DatabaseManager m_dbMgr;
    MyAdapter myAdapter;
    /**
     * Class-division pairs from the database, in spinner order minus the prompt: spinner item p (p
     * of 1 or more) is entry p-1.
     */
    List<StudentBean> classDivisionAllocationList;
    ArrayList<String> arr_cdaClassDivisionName=new ArrayList<String>();
    ArrayList<String> arr_cdaClassDivisionID=new ArrayList<String>();
    /**
     * Prefixes for the spinner labels; they carry HTML bold tags and non-breaking spaces, so each
     * label is markup around the class and division names.
     */
    String strClass="<b>Class:</b> ";
    String strDivision="  <b>&nbsp &nbsp Division:</b> ";
    /**
     * Students shown for the current selection; the list is replaced, not changed in place, on
     * each spinner change.
     */
    List<StudentBean> mStudentBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDayCareStudentSelectionBinding= DataBindingUtil.setContentView(this, R.layout.activity_day_care_student_selection);

        m_dbMgr=DatabaseManager.getInstance(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activityDayCareStudentSelectionBinding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.vertical_divider));
        activityDayCareStudentSelectionBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // Must run before the listener below can fire, because the non-prompt branch indexes
        // classDivisionAllocationList, which this call fills.
        getClassDivisionAllocation();

        activityDayCareStudentSelectionBinding.spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select" prompt inserted at index 0 by
                // getClassDivisionAllocation, so it shows an empty list instead of querying.
                if(activityDayCareStudentSelectionBinding.spSearch.getSelectedItemPosition()==0){
                    mStudentBeanList = new ArrayList<>();
                    myAdapter = new MyAdapter(DayCareStudentSelection.this, mStudentBeanList);
                    myAdapter.notifyDataSetChanged();
                    activityDayCareStudentSelectionBinding.recyclerView.setAdapter(myAdapter);
                }else {
                    // Shifts by one to skip the prompt: choosing spinner item 3 reads allocation
                    // entry 2.
                    String ClassId = classDivisionAllocationList.get(activityDayCareStudentSelectionBinding.spSearch.getSelectedItemPosition()-1).getClassid();
                    String DivisionId = classDivisionAllocationList.get(activityDayCareStudentSelectionBinding.spSearch.getSelectedItemPosition()-1).getDivisionid();
                    mStudentBeanList = m_dbMgr.getStudentClassWise(ClassId, DivisionId);
                    if (mStudentBeanList.size() > 0) {
                        myAdapter = new MyAdapter(DayCareStudentSelection.this, mStudentBeanList);
                        activityDayCareStudentSelectionBinding.recyclerView.setAdapter(myAdapter);
                    } else {
                        myAdapter = new MyAdapter(DayCareStudentSelection.this, mStudentBeanList);
                        myAdapter.notifyDataSetChanged();
                        activityDayCareStudentSelectionBinding.recyclerView.setAdapter(myAdapter);
                        Toast.makeText(DayCareStudentSelection.this, "Students not found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Adapter over a fixed student list; the activity builds a new one for each spinner selection
     * rather than changing this one's data.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<StudentBean> studentBeanList;
        private Activity context;

        private MyAdapter(Activity context, List<StudentBean> studentBeanList) {
            this.studentBeanList = studentBeanList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_day_care_stud_selection, parent, false);
            // The item binding inflates its own row view, and that root becomes the holder's
            // itemView.
            CustomDayCareStudSelectionBinding itemBinding = CustomDayCareStudSelectionBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.bind(studentBeanList.get(position));

            // Alternates the stripe colour: positions 0, 2, 4 get KidBlue and positions 1, 3, 5
            // get Orange.
            if (position%2 == 0)
                holder.itemBinding.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
            else
                holder.itemBinding.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
        }

        @Override
        public int getItemCount() {
            return studentBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);

        }

        @Override
        public long getItemId(int position) {
            // The id must be here the position
            return position;
        }

        /**
         * Each position is reported as its own view type, so a holder created for row 5 is only
         * reused for row 5.
         */
        @Override
        public int getItemViewType(int position) {
            return position;

        }

        public class MyViewHolder extends RecyclerView.ViewHolder  {
            CustomDayCareStudSelectionBinding itemBinding;

            private MyViewHolder(CustomDayCareStudSelectionBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Fills one row in three steps: photo, click target, then the data-bound fields.
             */
            public void bind(final StudentBean item) {

                // An empty photo name shows the default picture directly; otherwise Glide loads
                // the name as the image source and uses the same default while loading and on
                // error.
                if(item.getPhotoname().equals(""))
                    itemBinding.ivUserPic.setImageResource(R.drawable.student_no_photo);
                else
                    Glide.with(context).load(item.getPhotoname()).placeholder(R.drawable.student_no_photo).
                            error(R.drawable.student_no_photo).into( itemBinding.ivUserPic);

                // Tapping the row opens DayCareHistoryActivity with the student's id and name as
                // the "studentId" and "studentName" extras.
                itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String studentId=item.getStudentid();
                        String studentName=item.getStudentName();
                        startActivity(new Intent(DayCareStudentSelection.this, DayCareHistoryActivity.class)
                                .putExtra("studentId", studentId)
                                .putExtra("studentName", studentName));
                    }
                });

                itemBinding.setStudentBean(item);
                // Applies the new StudentBean to the row views now instead of on the next frame,
                // so a reused holder does not first draw the previous student.
                itemBinding.executePendingBindings();
            }
        }
    }

    /**
     * Builds one label per allocation in query order, then inserts the "Select" prompt at index 0,
     * which shifts each label up one place and gives the p-1 mapping used in onItemSelected.
     */
    private void getClassDivisionAllocation(){
        classDivisionAllocationList = m_dbMgr.newGetClassDivisionAllocation();
        for (int i = 0; i < classDivisionAllocationList.size(); i++) {
            arr_cdaClassDivisionName.add(strClass+classDivisionAllocationList.get(i).getClassName() + strDivision +
                    classDivisionAllocationList.get(i).getDivisionName());
        }
        arr_cdaClassDivisionName.add(0,"Select  ");
        arr_cdaClassDivisionID.add(0,"0 0");
        SpinnerAdapter sp_adapter=new SpinnerAdapter(this, arr_cdaClassDivisionName);
        activityDayCareStudentSelectionBinding.spSearch.setAdapter(sp_adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
