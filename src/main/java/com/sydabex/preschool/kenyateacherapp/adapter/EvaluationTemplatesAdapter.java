/*
 * Lists diary templates as rows holding a name and a checkbox, and stores each row's checked state
 * in a caller-owned list of Booleans indexed by position. Checking any template clears and locks a
 * shared free-text field, and unchecking the last checked one unlocks it, so templates and free
 * text exclude each other. arrIsChecked needs at least one entry per template, because getView
 * both reads and writes it at the row's position.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.PostSchoolDiary;

import java.util.ArrayList;
import java.util.List;

public class EvaluationTemplatesAdapter extends BaseAdapter {

    Context context;
    List<PostSchoolDiary.TemplateListBean> list;
    LayoutInflater layoutInflater;
    Holder holder;
    /**
     * Owned by the caller and written in place, so the caller's list sees every checkbox change.
     */
    ArrayList<Boolean> arrIsChecked;
    /**
     * Not part of any row; every row's listener changes this one field.
     */
    EditText etOther;

    public EvaluationTemplatesAdapter(Context context, List<PostSchoolDiary.TemplateListBean> list, ArrayList<Boolean> arrIsChecked, EditText etOther){

        this.context= context;
        this.list = list;
        this.arrIsChecked = arrIsChecked;
        this.etOther = etOther;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int pos) {

        return list.get(pos);
    }

    @Override
    public long getItemId(int pos) {

        return pos;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        if(v == null){
            holder = new Holder();
            v = layoutInflater.inflate(R.layout.row_templates, parent, false);
            holder.tv_templateName = v.findViewById(R.id.tv_templateName);
            holder.cb_templateCheckBox =  v.findViewById(R.id.cb_templateCheckBox);
            v.setTag(holder);
        }else{
            holder = (Holder) v.getTag();
        }

        holder.tv_templateName.setText(list.get(position).getTemplateName());

        // A new listener replaces the old one before the box is restored below, so if setChecked
        // changes the state it fires with this row's position and only writes back the stored
        // value.
        holder.cb_templateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                arrIsChecked.set(position, isChecked);

                // The free-text field is only usable while no template is checked
                if (arrIsChecked.contains(true)) {

                    // Text typed before a template was checked is discarded.
                    etOther.setText("");
                    etOther.setEnabled(false);
                    etOther.setFocusable(false);
                } else {

                    etOther.setFocusable(true);
                    // setFocusable(false) also turns off focusable-in-touch-mode, so that flag has
                    // to be restored separately.
                    etOther.setFocusableInTouchMode(true);
                    etOther.setEnabled(true);
                }
            }
        });
        // get throws IndexOutOfBoundsException if arrIsChecked is shorter than the template list.
        holder.cb_templateCheckBox.setChecked(arrIsChecked.get(position));
        return v;
    }

    class Holder{
        TextView tv_templateName;
        CheckBox cb_templateCheckBox;
    }
}
