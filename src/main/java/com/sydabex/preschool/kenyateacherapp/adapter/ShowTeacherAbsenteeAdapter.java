/*
 * Shows a read-only list of ViewTeacherAbenteeBean records, one data-bound row each, with no click
 * handling. What each row displays is decided by the layout's binding expressions.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.databinding.CustomStaffAbsenteeDetailsBinding;
import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;

import java.util.List;

public class ShowTeacherAbsenteeAdapter extends RecyclerView.Adapter<ShowTeacherAbsenteeAdapter.ItemViewHolder> {
    private Context context;
    /**
     * The caller's list is held by reference, so changes to it appear only after the adapter is
     * notified.
     */
    private List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;

    public ShowTeacherAbsenteeAdapter(Context context, List<ViewTeacherAbenteeBean> teacherAbenteeBeanList) {
        this.context = context;
        this.teacherAbenteeBeanList = teacherAbenteeBeanList;


    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomStaffAbsenteeDetailsBinding binding = CustomStaffAbsenteeDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each bind replaces the binding variable, so a recycled row never keeps the previous
        // record's values.
        holder.bind(teacherAbenteeBeanList.get(position));
    }


    @Override
    public int getItemCount() {
        return teacherAbenteeBeanList.size();
    }

    /**
     * Passes straight through to the base class; with stable IDs on, the IDs are the positions
     * returned below.
     */
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which stops a row view from being recycled for any
        // other position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomStaffAbsenteeDetailsBinding itemBinding;

        public ItemViewHolder(@NonNull CustomStaffAbsenteeDetailsBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;

        }

        /**
         * executePendingBindings applies the new record at once, so the row is correct before it
         * is drawn.
         */
        public void bind(ViewTeacherAbenteeBean absenteeBean) {
            itemBinding.setAbsenteeBean(absenteeBean);
            itemBinding.executePendingBindings();
        }
    }
}
