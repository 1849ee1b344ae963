/*
 * Shows students as RecyclerView rows and lets staff mark one as OUT. Each row binds a
 * StudentInBean and loads its photo with Picasso. The row's pickup button checks connectivity and
 * asks for confirmation, then checks the firstTime shared flag before it calls studentOut.
 * studentOut posts the student's class, division and student ids and the row's dcTransId, together
 * with the school, staff and branch ids read from DayCareDashboard's static fields. On a "success"
 * reply the student is removed from the list the adapter was given and all rows are redrawn.
 */
package com.sydabex.preschool.kenyateacherapp.bus.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDayCareOutBinding;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentInBean;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.view.DayCareDashboard;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DaycareOutAdapter extends RecyclerView.Adapter<DaycareOutAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is held by reference, so removing a checked-out student also changes the list owned
     * by the screen that built this adapter.
     */
    private List<StudentInBean> studentInBeanList;
    /**
     * The manager is needed only for the online check done before the confirmation dialog.
     */
    private CommunicationManager manager;
    /**
     * These shared values are read each time OUT is confirmed, and a true firstTime value stops
     * the request.
     */
    private SharedValues sharedValues;

    public DaycareOutAdapter(Context context, List<StudentInBean> studentInBeanList) {
        this.context = context;
        this.studentInBeanList = studentInBeanList;
        manager = new CommunicationManager(context);
        sharedValues = SharedValues.getInstance(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it, because RecyclerView attaches rows itself.
        CustomDayCareOutBinding customDayCareOutBinding = CustomDayCareOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(customDayCareOutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The student is looked up on every bind, and the new listener captures it, so a reused
        // holder never acts on an earlier student.
        final StudentInBean studentInBean = studentInBeanList.get(position);
        holder.bind(studentInBean);

        // The listener keeps this row's student, not its position: a removal shifts the positions
        // while a dialog is open or a request is on its way.
        holder.customDayCareOutBinding.pickupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The online check happens only at tap time. A connection lost while the dialog is
                // showing surfaces later through the request callback.
                if (manager.isOnline(context)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Are you sure student is OUT?");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // A true firstTime flag shows the inactive-status text and sends
                            // nothing. The AlertDialog button closes the dialog in both branches.
                            if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                                Toast.makeText(context, context.getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                            } else {
                                studentOut(studentInBean);
                            }


                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();

                } else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the live list, so it shrinks as soon as the response callback removes
        // a student.
        return studentInBeanList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // This only delegates to RecyclerView. Any stable ids would be the positions returned by
        // getItemId.
        super.setHasStableIds(hasStableIds);
    }

    /**
     * The holder is non-static so bind can reach the adapter's context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomDayCareOutBinding customDayCareOutBinding;

        public MyViewHolder(@NonNull CustomDayCareOutBinding customDayCareOutBinding) {
            super(customDayCareOutBinding.getRoot());
            this.customDayCareOutBinding = customDayCareOutBinding;
        }

        public void bind(StudentInBean studentBean) {

            // An empty photo name falls back to the activity drawable, and any other string is
            // loaded by Picasso with the same drawable as placeholder and error image. A null
            // photo name would throw at this equals call.
            if (studentBean.getPhotoname().equals("")) {
                Picasso.with(context)
                        .load(R.drawable.activity)
                        .placeholder(R.drawable.activity)
                        .error(R.drawable.activity)
                        .into(customDayCareOutBinding.imageView);
            } else {
                Picasso.with(context)
                        .load(studentBean.getPhotoname())
                        .placeholder(R.drawable.activity)
                        .error(R.drawable.activity)
                        .into(customDayCareOutBinding.imageView);
            }

            customDayCareOutBinding.setStudentBean(studentBean);
            // This pushes the bean into the views immediately, so the row shows the right student
            // before it is measured.
            customDayCareOutBinding.executePendingBindings();
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when earlier rows are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is unique per position, so pooled holders are only reused at the position
        // they were made for.
        return position;
    }

    /**
     * Sends the OUT transaction for this student. It carries the row's dcTransId together with the
     * static school, staff and branch ids from DayCareDashboard.
     */
    private void studentOut(final StudentInBean studentInBean) {

        // A WebApi is built on every call against the base URL in CommunicationManager.finalUrl.
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        String schoolid = DayCareDashboard.schoolId;
        String classid = studentInBean.getClassid();
        String divisionid = studentInBean.getDivisionid();
        String studentid = studentInBean.getStudentid();
        // dcTransId comes from the row's bean and is sent alongside the student ids, unlike the
        // other ids, which come from DayCareDashboard.
        String dcTransId = studentInBean.getDcTransId();
        String staffid = DayCareDashboard.staffId;
        String branchid = DayCareDashboard.branchId;

        Log.e("", "studentIn: " + schoolid);
        Log.e("", "studentIn: " + classid);
        Log.e("", "studentIn: " + divisionid);
        Log.e("", "studentIn: " + studentid);
        Log.e("", "studentIn: " + staffid);
        Log.e("", "studentIn: " + branchid);
        Log.e("", "dcTransId: " + dcTransId);

        // The arguments go in the order school, class, division, student, dcTransId, branch,
        // staff.
        webApi.mobileOutTransactionOUTAdd(schoolid, classid, divisionid, studentid, dcTransId, branchid, staffid)
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        // Any status other than 200 gets the generic retry message without its
                        // body being read.
                        if (response.code() == 200) {
                            List<ResponseBean> responseBeanList = response.body();
                            // An empty reply list is reported as "Student not Out".
                            if (responseBeanList.size() > 0) {
                                String message = responseBeanList.get(0).getMessage();

                                Log.e("", "onResponse: " + message);

                                // Only an exact, case-sensitive "success" in the first element
                                // removes the student. remove drops the first element equal to
                                // this bean, and notifyDataSetChanged rebinds every row.
                                if (message.equals("success")) {
                                    studentInBeanList.remove(studentInBean);
                                    notifyDataSetChanged();
                                    Toast.makeText(context, "Student Successfully Out", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "Student not Out", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(context, "Student not Out", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(context, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        // This is reached when no usable response arrives, and the list is left
                        // untouched.
                        Log.e("", "onFailure: " + t.getMessage());
                        Toast.makeText(context, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
