/*
 * Lists absentee notes; each row shows the student's name, photo, date added and a Read or Unread
 * mark, with a stripe colour that alternates by position. getView inflates a row only when no row
 * is offered for reuse, and it keeps the row's views in a Holder set as the row's tag. A recycled
 * row gets its holder back from that tag. Photos load through Picasso. setRead marks an entry as
 * read in the shared list and redraws.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.StudentAbsenteeBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Absentee notes with photo, date and read state. Unlike NewCustomAdapter and
 * NewCustomAdapterEvents, this one reuses convertView.
 */
public class NewCustomAdapterAbsentee extends ArrayAdapter<StudentAbsenteeBean> {

    Context context;
    LayoutInflater inflater;
    Holder holder;
    List<StudentAbsenteeBean> studentAbsenteeBeanList;
    String encodedUrl;

    public NewCustomAdapterAbsentee(Context context, int resource, List<StudentAbsenteeBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.studentAbsenteeBeanList = objects;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class Holder {
        TextView textView;
        TextView tvColor;
        TextView tv_preasentV;
        ImageView ivUserPic;
        ProgressBar progressBar1;
        TextView tv_seen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given. Otherwise a row is inflated with parent supplying
        // layout parameters but not attached, since the ListView attaches it.
        View v = convertView;
        // This new holder is kept only for fresh rows; a recycled row replaces it with the one
        // stored in its tag.
        holder = new Holder();

        if (convertView == null) {
            v = this.inflater.inflate(R.layout.row_custom_absentee, parent, false);
            holder.textView = (TextView) v.findViewById(R.id.tv);
            holder.tvColor = (TextView) v.findViewById(R.id.tvColor);
            holder.tv_preasentV = (TextView) v.findViewById(R.id.tv_preasentV);
            holder.ivUserPic = (ImageView) v.findViewById(R.id.ivUserPic);
            holder.progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);
            holder.tv_seen = (TextView) v.findViewById(R.id.tv_seen);
            v.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.textView.setText(studentAbsenteeBeanList.get(position).getStudentName());
        String photoname = studentAbsenteeBeanList.get(position).getPhotoname();
        // An empty photo name shows the bundled no-photo image and makes no network load; a
        // recycled row's pending load is cancelled so it cannot bring another student's photo.
        if (photoname.equals("")) {
            Picasso.with(context).cancelRequest(holder.ivUserPic);
            holder.ivUserPic.setImageResource(R.drawable.student_no_photo);
        } else {
            holder.progressBar1.setVisibility(View.VISIBLE);
            // Picasso shows the no-photo image while loading and again if the load fails. A new
            // into() call on a reused ImageView replaces the request that view had before.
            Picasso.with(context).load(photoname).placeholder(R.drawable.student_no_photo).error(R.drawable.student_no_photo).into(holder.ivUserPic);
            holder.progressBar1.setVisibility(View.GONE);
        }
        holder.tv_preasentV.setText(studentAbsenteeBeanList.get(position).getAddedon());
        // Only a status of "false", in any letter case, counts as unread and shows in red; any
        // other value, such as "true", shows a green Read.
        if (studentAbsenteeBeanList.get(position).getStatus().equalsIgnoreCase("false")) {
            holder.tv_seen.setText("Unread");
            holder.tv_seen.setTextColor(Color.RED);
        } else {
            holder.tv_seen.setText("Read");
            holder.tv_seen.setTextColor(Color.GREEN);
        }
        // Even positions get a KidBlue stripe and odd ones Orange, so rows 0, 1 and 2 read blue,
        // orange, blue.
        if (position % 2 == 0) {
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
        } else {
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
        }
        return v;
    }

    /**
     * Sets the entry at that index to "true", which getView then shows as Read. The index must be
     * inside the list, or get throws.
     */
    public void setRead(int postion) {
        studentAbsenteeBeanList.get(postion).setStatus("true");
        notifyDataSetChanged();
    }
}
