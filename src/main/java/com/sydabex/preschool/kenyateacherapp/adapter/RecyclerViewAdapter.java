/*
 * Builds the teacher dashboard as a grid of module tiles, one for each entry in lstBeanList. Each
 * entry's moduleid picks the tile's icon, title and badge, and the screen a tap opens. The tile is
 * filled through a data-bound PasswordBean that bind creates anew for every row. Badge counts come
 * from static string fields that other classes can set before the list is bound. The staff type
 * given to the constructor limits tiles to types "1" and "7" and changes some badges and tap
 * targets. Most taps also set the static pwdWebService flag to true.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDashboardXmlBinding;
import com.sydabex.preschool.kenyateacherapp.model.PasswordBean;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.AbsenteeFormActivity;
import com.sydabex.preschool.kenyateacherapp.view.AdmissionEnquiryDashboard;
import com.sydabex.preschool.kenyateacherapp.view.AttendanceDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.DiaryDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.FeedbackActivity;
import com.sydabex.preschool.kenyateacherapp.view.InstaAlertDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.NewDayCareDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.ShowStaffAbsenteeListActivity;
import com.sydabex.preschool.kenyateacherapp.view.StaffAbsenteeDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.StudentProfileDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.TimeTableActivity;
import com.sydabex.preschool.kenyateacherapp.view.TimeTableView;
import com.sydabex.preschool.kenyateacherapp.view.ViewCommentActivity;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolders> {

    private List<PasswordBean.LstBean> lstBeanList;
    /**
     * Must be an Activity, because every tap casts it to Activity to apply the slide_in and
     * slide_out transitions after starting the next screen.
     */
    private Context context;
    /**
     * Staff type as a string; bind fills a tile only for "1" or "7".
     */
    private String staffTypeId;

    /**
     * Badge counts are kept as strings in static fields shared by every instance. A value of "" or
     * "0" hides the badge, and any other value is shown as the badge text.
     */
    public static String FEEDBACK = "0";
    public static String STAFFABSENTEE = "0";
    public static String ABSENTEE = "0";
    public static String ALERT = "0";
    public static String EVENT = "0";
    public static String COMMENT = "0";
    public static String EVALUATION = "0";
    public static String DIARY = "0";

    /**
     * Set to true by taps on most tiles; the Admission Enquiry and Staff Absentee taps leave it
     * unchanged.
     */
    public static boolean pwdWebService;

    SharedValues sharedValues;

    /**
     * The list and staff type are kept as given; bind reads both each time a tile is bound.
     */
    public RecyclerViewAdapter(Context context, List<PasswordBean.LstBean> lstBeanList, String staffTypeId) {
        this.context = context;
        this.lstBeanList = lstBeanList;
        this.staffTypeId = staffTypeId;
    }




    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToParent false, since RecyclerView adds the row itself.
        CustomDashboardXmlBinding customDashboardXmlBinding = CustomDashboardXmlBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolders(customDashboardXmlBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Binding is handed to the holder, which reads only the entry's moduleid.
        holder.bind(lstBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return lstBeanList.size();
    }

    /**
     * Only passes the flag on; the ids themselves come from getItemId.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {super.setHasStableIds(hasStableIds);
    }
    @Override
    public long getItemId(int position) {return position;}
    @Override
    public int getItemViewType(int position) {return position;}

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        CustomDashboardXmlBinding customDashboardXmlBinding;
        BadgeView badge;

        private RecyclerViewHolders(CustomDashboardXmlBinding customDashboardXmlBinding) {
            super(customDashboardXmlBinding.getRoot());
            this.customDashboardXmlBinding = customDashboardXmlBinding;
             // One badge per holder, attached to the tile's module image; the badge modules show
             // or hide it on each bind.
             badge = new BadgeView(context, (customDashboardXmlBinding.moduleImageView));

        }

        public void bind(PasswordBean.LstBean lstBean) {

            // Fetched on every bind; the Time Table tap reads the stored staff type from it.
            sharedValues = SharedValues.getInstance(context);

            // Any other staff type binds nothing, so the tile keeps what the layout shows by
            // default.
            if (staffTypeId.equals("1") || staffTypeId.equals("7")) {

                // A fresh bean holds what the tile displays, and the list entry supplies only its
                // moduleid. A moduleid not matched below leaves this bean empty and sets no click
                // listener.
                PasswordBean.LstBean passwordBean = new PasswordBean.LstBean();

                // Student Profile has no count, so its badge is hidden.
                if (lstBean.getModuleid() == 2) {
                    badge.hide();
                    passwordBean.setImageId(R.drawable.student_profile_new);
                    passwordBean.setModulename("Student Profile");
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, StudentProfileDashboardActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                } else if (lstBean.getModuleid() == 5) {
                    passwordBean.setImageId(R.drawable.attendance_new);
                    passwordBean.setModulename("Attendance");
                    // Only staff type "7" sees the absentee count. For type "1", the shared count
                    // is reset to "0", so that user's tap opens the attendance dashboard unless
                    // the count is set again before the tap.
                    if (staffTypeId.equals("7")) {
                        badge.setText(""+ABSENTEE);
                        if(!ABSENTEE.equals("")&&!ABSENTEE.equals("0")){
                            badge.show();
                        }else{badge.hide();}
                    } else {
                        ABSENTEE = "0";
                    }

                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            // The target is chosen at tap time from the current count. With
                            // ABSENTEE "3", the tap opens AbsenteeFormActivity with CALL_TYPE
                            // "REPORT"; with "0" or "", it opens AttendanceDashboardActivity.
                            if(!ABSENTEE.equals("")&&!ABSENTEE.equals("0")) {
                                Intent intent = new Intent(context, AbsenteeFormActivity.class);
                                intent.putExtra("CALL_TYPE", "REPORT");
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);
                            }else{
                                Intent intent = new Intent(context, AttendanceDashboardActivity.class);
                               context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);
                            }
                        }
                    });

                } else if (lstBean.getModuleid() == 4) {
                    passwordBean.setImageId(R.drawable.timetable);
                    passwordBean.setModulename("Time Table");
                    badge.hide();
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;

                            // The target is decided from the staff type stored in SharedValues at
                            // tap time, not from the constructor's staffTypeId. Type "7" gets
                            // TimeTableActivity and every other type gets TimeTableView.
                            if(sharedValues.getData(SharedValues.staffTypeID).equals("7")){
                                Intent intent = new Intent(context, TimeTableActivity.class);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);
                            }else{
                                Intent intent = new Intent(context, TimeTableView.class);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);
                            }
                        }
                    });

                } else if (lstBean.getModuleid() == 11) {
                    passwordBean.setImageId(R.drawable.alert_new);
                    passwordBean.setModulename("Alert");
                    badge.hide();
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, InstaAlertDashboardActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                } else if (lstBean.getModuleid() == 12) {
                    passwordBean.setImageId(R.drawable.comment_new);
                    passwordBean.setModulename("Comments");
                    // The comment count is shown on the badge: COMMENT "2" shows 2, while "0"
                    // hides the badge.
                    badge.setText(""+COMMENT);
                    if(!COMMENT.equals("")&&!COMMENT.equals("0")){
                        badge.show();
                    }else{
                        badge.hide();
                    }
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, ViewCommentActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                }
                else if (lstBean.getModuleid() == 34) {
                    passwordBean.setImageId(R.drawable.evaluation_new);
                    // Module 34 is titled School Diary, uses the evaluation icon and opens
                    // DiaryDashboardActivity.
                    passwordBean.setModulename("School Diary");
                    badge.hide();
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, DiaryDashboardActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });

                }else if (lstBean.getModuleid() == 39) {
                    passwordBean.setImageId(R.drawable.feedback);
                    passwordBean.setModulename("Feedback");
                    // Same badge rule as Comments, applied to FEEDBACK.
                    badge.setText(""+FEEDBACK);
                    if(!FEEDBACK.equals("")&&!FEEDBACK.equals("0")){
                        badge.show();
                    }else{
                        badge.hide();
                    }

                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, FeedbackActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                }else if(lstBean.getModuleid()==48){
                    passwordBean.setImageId(R.drawable.daycare);
                    passwordBean.setModulename("Day Care");
                    badge.hide();
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            pwdWebService = true;
                            Intent intent = new Intent(context, NewDayCareDashboardActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                }
                else if(lstBean.getModuleid()==21){
                    passwordBean.setImageId(R.drawable.admission_enq);
                    passwordBean.setModulename("Admission Enquiry");
                    badge.hide();
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            // This tap does not set pwdWebService.
                            Intent intent = new Intent(context, AdmissionEnquiryDashboard.class);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                    R.anim.slide_out);
                        }
                    });
                }
                else if (lstBean.getModuleid() == 1) {
                    passwordBean.setImageId(R.drawable.staff_absentee);
                    passwordBean.setModulename("Staff Absentee");
                    // Type "1" sees no badge, and a tap opens the staff absentee dashboard. Type
                    // "7" sees the STAFFABSENTEE count, and a tap opens the absentee list.
                    if (staffTypeId.equals("1")) {
                        badge.hide();
                    } else {
                            badge.setText(""+STAFFABSENTEE);
                            if(!STAFFABSENTEE.equals("")&&!STAFFABSENTEE.equals("0")){
                                badge.show();
                            }else{
                                badge.hide();
                            }
                        }
                    customDashboardXmlBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            // Checked against the constructor's staffTypeId at tap time; neither
                            // branch sets pwdWebService.
                            if (staffTypeId.equals("1")) {
                                Intent intent = new Intent(context, StaffAbsenteeDashboardActivity.class);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);
                            } else {
                                Intent intent = new Intent(context, ShowStaffAbsenteeListActivity.class);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                                        R.anim.slide_out);

                            }

                        }
                    });
                }

                // executePendingBindings applies the new icon and title during this bind rather
                // than on a later frame, so the tile shows them as soon as it is bound.
                customDashboardXmlBinding.setPasswordBean(passwordBean);
                customDashboardXmlBinding.executePendingBindings();
            }
        }
    }
}
