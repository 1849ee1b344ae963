/*
 * Lists alert entries as rows showing the comment text, its added-on date and a stripe colour that
 * alternates by position, and lets callers delete an entry by index.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;

import java.util.List;

public class NewCustomAdapterEvents extends ArrayAdapter<AlertBean> {
    Context context;
    LayoutInflater inflater;
    Holder holder;
    /**
     * Same list handed to super, so a removal made by removeItem also shows in the adapter's
     * count.
     */
    List<AlertBean>  alertBeanList;

    public NewCustomAdapterEvents(Context context, int resource, List<AlertBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.alertBeanList = objects;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    class Holder {
        TextView       textView;
        TextView       tvColor;
        TextView       tv_preasentV;
        ImageView      ivLineVer;
              }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and fills a fresh holder.
        View v = inflater.inflate(R.layout.row_custom_events, null);
        holder=new Holder();
        v.setTag(holder);
        holder = (Holder) v.getTag();
         holder.textView = (TextView)v.findViewById(R.id.tv);
        holder.tvColor = (TextView)v.findViewById(R.id.tvColor);
        holder.tv_preasentV=(TextView)v.findViewById(R.id.tv_preasentV);
        holder.ivLineVer=(ImageView)v.findViewById(R.id.ivLineVer);

         holder.textView.setText(alertBeanList.get(position).getComment());
        try{
            holder.tv_preasentV.setText(alertBeanList.get(position).getAddedOn1());

        } catch(Exception  e){
            holder.tv_preasentV.setText(alertBeanList.get(position).getAddedOn1());
        }
            // Even positions get KidBlue and odd ones Orange. After a removal, every later row
            // shifts up one position and can change colour.
            if (position % 2 == 0) {
                holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
            } else {
                holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            }

        return v;
    }


    public void removeItem(int position) {
        // Removes from the shared list, so the following notifyDataSetChanged redraws with one row
        // fewer. An index outside the list throws IndexOutOfBoundsException.
        alertBeanList.remove(position);
        notifyDataSetChanged();
    }
}
