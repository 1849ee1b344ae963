/*
 * Shows students as list rows, each with a name and a stripe whose colour alternates by position,
 * and lets a search text narrow the list by name. The constructor keeps an unfiltered copy in
 * originalList. NameFilter searches that copy on the filter's worker thread. publishResults then
 * empties the adapter and adds back the matches. Because ArrayAdapter keeps the list it was given,
 * this changes the same list that getView reads through studentBeanList. Clearing the search text
 * brings back every student from originalList.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class NewCustomAdapter extends ArrayAdapter<StudentBean> {
    Context context;
    LayoutInflater inflater;
    Holder holder;
    /**
     * Same list object handed to super, so it follows the clear() and add() calls made while
     * filtering; getView indexes it by row position.
     */
    List<StudentBean> studentBeanList;

    public NewCustomAdapter(Context context, int resource, List<StudentBean> objects) {
        super(context, resource, objects);
        this.studentBeanList = objects;
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These are copies, not references, so emptying the adapter's list during filtering leaves
        // originalList whole.
        this.originalList = new ArrayList<StudentBean>();
        this.contactPojoArrayList1 = new ArrayList<StudentBean>();
        this.originalList.addAll(objects);
        this.contactPojoArrayList1.addAll(objects);
    }

    class Holder {
        TextView textView;
        TextView tvColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so the holder fields are always filled for this row.
        View v = inflater.inflate(R.layout.row_custom, null);
        holder = new Holder();
        v.setTag(holder);
        holder = (Holder) v.getTag();
        holder.textView = (TextView) v.findViewById(R.id.tv);
        holder.tvColor = (TextView) v.findViewById(R.id.tvColor);
        holder.textView.setText(studentBeanList.get(position).getStudentName());

        // Stripe colour follows the row's position in the current, possibly filtered, list:
        // positions 0 and 2 get KidBlue, and positions 1 and 3 get Orange.
        if (position % 2 == 0) {
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
        } else {
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
        }

        return v;
    }

    /**
     * Snapshot of every student taken at construction. Filtering always searches it, so narrowing
     * and then widening the search brings removed students back.
     */
    private ArrayList<StudentBean> originalList;
    /**
     * Holds the last filter result, which publishResults copies back into the adapter.
     */
    private ArrayList<StudentBean> contactPojoArrayList1;
    NameFilter nameFilter;

    @Override
    public Filter getFilter() {
        // Created on the first request and reused after that.
        if (nameFilter == null) {
            nameFilter = new NameFilter();
        }
        return nameFilter;
    }

    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String charText = constraint.toString();
            Filter.FilterResults results = new Filter.FilterResults();
            // Empty text skips the search and returns the whole snapshot.
            if (charText != null && charText.toString().length() > 0) {
                ArrayList<StudentBean> filterList = new ArrayList<StudentBean>();
                for (int i = 0, l = originalList.size(); i < l; i++) {
                    StudentBean contactPojo = originalList.get(i);
                    // Name and input are both lowercased, so "Ann" and "ann" both match "Anna".
                    if (contactPojo.getStudentName().toLowerCase().contains(charText.toLowerCase()))
                        filterList.add(contactPojo);
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                synchronized (this) {
                    // The snapshot list itself is passed on, not a copy of it.
                    results.values = originalList;
                    results.count = originalList.size();
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering store an ArrayList of
            // StudentBean.
            contactPojoArrayList1 = (ArrayList<StudentBean>) results.values;
            notifyDataSetChanged();
            // The adapter's items are replaced one by one from the result. A search for "ann" over
            // Anna, Ben and Joanne leaves Anna and Joanne as rows 0 and 1.
            clear();
            for (int i = 0, l = contactPojoArrayList1.size(); i < l; i++)
                add(contactPojoArrayList1.get(i));
            notifyDataSetInvalidated();
        }
    }
}
