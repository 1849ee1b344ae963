/*
 * Supplies rows for a list of evaluation categories, each showing a category name and an icon
 * chosen by matching that name against fixed strings. The caller passes parallel arrays of IDs and
 * names plus the number of selected students, and that count decides both how many rows getCount
 * reports and whether the "Timeline" row is visible. Rows are recycled through a holder stored as
 * the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;

public class EvaluationCategoryAdapter extends BaseAdapter {

    Context context;
    /**
     * Both arrays are read at the same index, with getItem returning the ID and getView showing
     * the name, so they must have equal length and matching order.
     */
    String[] arrCategoryID, arrCategoryName;
    LayoutInflater layoutInflater;
    /**
     * Reassigned at the start of every getView call, so it only ever refers to the row currently
     * being bound.
     */
    Eval_Holder eval_Holder;
    /**
     * Only the value 1 counts; any other number, zero included, drops the last category.
     */
    int noOfSelectedStudent;

    public EvaluationCategoryAdapter(Context context, String[] arrCategoryID, String[] arrCategoryName, int noOfSelectedStudent){

        this.context= context;
        this.arrCategoryID = arrCategoryID;
        this.arrCategoryName = arrCategoryName;
        this.noOfSelectedStudent = noOfSelectedStudent;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // The last category (Timeline) is only shown when a single student is selected
        if(noOfSelectedStudent == 1){
            return arrCategoryID.length;
        }else{
            // With 8 categories and 3 students this reports 7, so index 7 is never requested; this
            // works only while the hidden category is the last array entry.
            return arrCategoryID.length - 1;
        }
    }

    @Override
    public Object getItem(int pos) {

        // The row's item is its category ID, not the displayed name.
        return arrCategoryID[pos];
    }

    @Override
    public long getItemId(int pos) {

        return pos;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        if(v == null){
            eval_Holder = new Eval_Holder();
            v = layoutInflater.inflate(R.layout.row_evaluation_category, parent, false);
            eval_Holder.iv_categoryLogo = v.findViewById(R.id.iv_categoryLogo);
            eval_Holder.tv_categoryName = v.findViewById(R.id.tv_categoryName);
            v.setTag(eval_Holder);
        }else{
            eval_Holder = (Eval_Holder) v.getTag();
        }
        // The text is set on every bind because a recycled row still shows the previous position's
        // name.
        eval_Holder.tv_categoryName.setText(arrCategoryName[position]);

        // Matching is exact and case-sensitive; a name that matches none of these leaves the icon
        // from the row's previous use.
        if(arrCategoryName[position].equals("Activities")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.activity);
        }else if(arrCategoryName[position].equals("Attachment")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.attachment);

        }else if(arrCategoryName[position].equals("Food")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.food);

        }else if(arrCategoryName[position].equals("Medications")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.medical);

        }else if(arrCategoryName[position].equals("Moods")){
            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.mood);

        }else if(arrCategoryName[position].equals("Naps")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.naps);

        }else if(arrCategoryName[position].equals("Note")){

            eval_Holder.iv_categoryLogo.setImageResource(R.drawable.notepad);

        }else if(arrCategoryName[position].equals("Timeline")){

            if (noOfSelectedStudent == 1) {

                eval_Holder.iv_categoryLogo.setImageResource(R.drawable.timeline);
                // Visibility is set back to VISIBLE because a recycled row may have been hidden by
                // the branch below.
                v.setVisibility(View.VISIBLE);
            }else{
                v.setVisibility(View.GONE);
            }
        }
        return v;
    }

    class Eval_Holder{
        ImageView iv_categoryLogo;
        TextView tv_categoryName;
    }
}
