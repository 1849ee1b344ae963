/*
 * Supplies a spinner with rows made from a list of strings, inflating row_spinner for each and
 * rendering the entry's text as HTML. The inflated view stores a Holder as its tag, so a recycled
 * view reuses its TextView instead of looking it up again.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<String> arr_cdaClassDivisionNameSORT;
    /**
     * Reassigned in every getView call to the holder of the row being built, so it only means
     * something inside that call.
     */
    Holder holder;

    class Holder {
        TextView textView;
    }

    public SpinnerAdapter(Context context, ArrayList<String> arr_cdaClassDivisionNameSORT) {

        this.context = context;
        this.arr_cdaClassDivisionNameSORT = arr_cdaClassDivisionNameSORT;
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A null view means there is nothing to recycle: inflate a new row and tag it with a new
        // holder; otherwise take the holder from the tag.
        if(view == null){
            holder = new Holder();

            view = layoutInflater.inflate(R.layout.row_spinner, viewGroup, false);
            holder.textView = (TextView) view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder = (Holder)view.getTag();
        }
        // Entries are parsed as HTML, so markup is rendered, e.g. "&amp;" shows as "&".
        holder.textView.setText(Html.fromHtml(arr_cdaClassDivisionNameSORT.get(i)));
        return view;
    }

    @Override
    public int getCount() {
        return arr_cdaClassDivisionNameSORT.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the raw string with any markup, not the rendered text shown in the row.
        return arr_cdaClassDivisionNameSORT.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item ID.
        return i;
    }

}
