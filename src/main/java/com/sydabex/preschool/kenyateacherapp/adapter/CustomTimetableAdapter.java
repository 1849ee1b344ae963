/*
 * Fills timetable rows with the slot's time, class, division and subject. The layout depends on
 * the staffTypeID saved in SharedValues. Staff type "7" hides the class and division and shows the
 * staff member's name and photo. Any other type hides the staff details. A subject equal to
 * "Break", in any case, gets red text, a light-grey background and the break icon. A null subject
 * shows "----". Rows are recycled, so each branch resets the colours, icons and visibility it
 * relies on.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.NewTimeTableBean;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

import java.util.List;

public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {

    List<NewTimeTableBean> timeTableInformationList;
    Context context;
    SharedValues sharedValues;

    private LayoutInflater inflater = null;

    public CustomTimetableAdapter(Context context, int textViewResourceId,
                                  List<NewTimeTableBean> timeTableInformationList) {
        super(context, textViewResourceId, timeTableInformationList);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.timeTableInformationList = timeTableInformationList;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        View v = vi;
        // Only a null vi inflates list_row_timetable. Otherwise the recycled row is overwritten
        // below.
        if (vi == null) {
            v = inflater.inflate(R.layout.list_row_timetable, null);
        }

        // The slot for this position supplies every value shown in the row.
        final NewTimeTableBean timeTableInformation = timeTableInformationList.get(position);


        TextView attendance_date = (TextView) v.findViewById(R.id.attendance_date);
        TextView attendance_status = (TextView) v
                .findViewById(R.id.attendance_status);
        TextView staffName = (TextView) v.findViewById(R.id.tv_teacherName);
        TextView Class_Name = (TextView) v
                .findViewById(R.id.Class_Name);
        TextView div_Name = (TextView) v
                .findViewById(R.id.div_Name);
        ImageView imageView = (ImageView) v.findViewById(R.id.imageView1);
        ImageView staffPic = (ImageView) v.findViewById(R.id.staffpic);
        //layout for timeTable
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.timeLinear);
        //layout for staff info
        LinearLayout staffInfoLayout = (LinearLayout) v.findViewById(R.id.staffLayout);
        //class div layout
        LinearLayout classDivLayout = (LinearLayout) v.findViewById(R.id.classDivLayout);

        // setting textview with data
        attendance_date.setText(timeTableInformation.getTime());
        Class_Name.setText(timeTableInformation.getClas());
        div_Name.setText(timeTableInformation.getDiv());

        sharedValues = SharedValues.getInstance(context);

        // The staff type is read again on every bind. If it comes back null, the equals call below
        // throws NullPointerException.
        String staffType=sharedValues.getData(SharedValues.staffTypeID);
        // The match is an exact string match: "7" takes the branch with staff details, and "07" or
        // " 7" take the other one.
        if (staffType.equals("7")){
            //set values for staff type "7"
            if (timeTableInformation.getSubject() !=null){
                // In this view the staff details take the place of the class and division, so the
                // class/division layout is hidden whenever a subject exists.
                classDivLayout.setVisibility(View.GONE);
                attendance_status.setText(timeTableInformation.getSubject());
                // Uses equalsIgnoreCase, so "Break", "BREAK" and "break" all count as a break.
                // "Lunch Break" does not.
                if (timeTableInformation.getSubject().equalsIgnoreCase("Break")){
                    attendance_status.setTextColor(Color.RED);
                    linearLayout.setBackgroundColor(Color.LTGRAY);

                    imageView.setImageResource(R.drawable.break_time);
                    // The name is cleared as well as hidden, so a recycled row cannot show a
                    // teacher under a break.
                    staffName.setText("");

                    //hiding staff info viiew
                    staffInfoLayout.setVisibility(View.GONE);
                    staffPic.setVisibility(View.GONE);
                }else {
                    // Every view that a break row changes is set back here, so a row recycled from
                    // a break shows white again, with the count icon and visible staff details.
                    linearLayout.setBackgroundColor(Color.WHITE);
                    // The colour is parsed from "#0085c5" on every bind, giving the blue used for
                    // ordinary subjects.
                    attendance_status.setTextColor(Color.parseColor("#0085c5"));
                    imageView.setImageResource(R.drawable.count);
                    staffName.setText(timeTableInformation.getStaff());
                    staffInfoLayout.setVisibility(View.VISIBLE);
                    staffPic.setVisibility(View.VISIBLE);
                    staffName.setVisibility(View.VISIBLE);
                }
            }else{
                // A null subject shows "----" in black, with no staff name or photo, and the class,
                // background and icon of a row that is not a break, whatever the recycled row showed.
                attendance_status.setText("----");
                attendance_status.setTextColor(Color.BLACK);
                staffName.setVisibility(View.GONE);
                staffPic.setVisibility(View.GONE);
                classDivLayout.setVisibility(View.VISIBLE);
                linearLayout.setBackgroundColor(Color.WHITE);
                imageView.setImageResource(R.drawable.count);
            }
        }else {

            //set values for any other staff type
            if (timeTableInformation.getSubject() != null) {
                attendance_status.setText(timeTableInformation.getSubject());
                //layout for staffinformation
                staffInfoLayout.setVisibility(View.GONE);
                // For staff types other than "7", the staff layout, name and photo stay hidden for
                // every slot that has a subject.
                staffName.setVisibility(View.GONE);
                staffPic.setVisibility(View.GONE);

                // Same case-insensitive "Break" check as above. A break row gets red text on light
                // grey with the break icon.
                if (timeTableInformation.getSubject().equalsIgnoreCase("Break")) {
                    attendance_status.setTextColor(Color.RED);
                    linearLayout.setBackgroundColor(Color.LTGRAY);

                    imageView.setImageResource(R.drawable.break_time);
                } else {
                    attendance_status.setTextColor(Color.parseColor("#0085c5"));
                    staffName.setText(timeTableInformation.getStaff());
                    // Resets the background and icon so a row recycled from a break looks like an
                    // ordinary slot again.
                    linearLayout.setBackgroundColor(Color.WHITE);

                    imageView.setImageResource(R.drawable.count);
                }
            } else {
                // A null subject shows "----" in black, with the background and icon of a row that
                // is not a break, whatever the recycled row showed.
                attendance_status.setText("----");
                attendance_status.setTextColor(Color.BLACK);
                linearLayout.setBackgroundColor(Color.WHITE);
                imageView.setImageResource(R.drawable.count);

            }
        }

        return v;
    }
}
