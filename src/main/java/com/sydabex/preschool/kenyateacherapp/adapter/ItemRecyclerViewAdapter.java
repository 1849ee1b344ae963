/*
 * Shows students as data-bound rows with a checkbox and mirrors each checkbox into two places: the
 * bean's selected flag and a caller-owned set of selected students. onBindViewHolder binds the
 * bean to the generated layout binding, restores the checkbox from isSelected, then attaches a
 * listener that adds the bean to finalStudentList or removes it. getItemViewType returns the
 * position, so each row has its own view type and a holder is only reused for the same position.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.databinding.ItemCustomRowLayoutBinding;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;

import java.util.List;
import java.util.Set;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    private List<StudentBean> studentBeanList;
    private Context context;
    /**
     * Shared with the caller and changed in place; as a Set it ignores a second add of the same
     * bean, with membership decided by StudentBean's equals and hashCode.
     */
    private Set<StudentBean> finalStudentList;

    public ItemRecyclerViewAdapter(Context context, List<StudentBean> studentBeanList,Set<StudentBean> finalStudentList) {
        this.context = context;
        this.studentBeanList = studentBeanList;
        this.finalStudentList = finalStudentList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomRowLayoutBinding itemBinding = ItemCustomRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Final so the listener below can keep the bean of this row.
        final StudentBean bean = studentBeanList.get(position);

        holder.bind(bean);

        // Detach the listener before restoring the state so it does not fire for the old binding
        holder.itemBinding.studentNameCheckBox.setOnCheckedChangeListener(null);
        // Because the listener is detached, restoring the checkbox here leaves finalStudentList
        // untouched.
        holder.itemBinding.studentNameCheckBox.setChecked(bean.isSelected());
        holder.itemBinding.studentNameCheckBox.setTag(position);
        holder.itemBinding.studentNameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean's flag changes first, so the next bind of this row restores the new
                // state.
                bean.setSelected(isChecked);

                if(isChecked){

                    finalStudentList.add(bean);
                }else{

                    // Removing a bean that is not in the set does nothing.
                    finalStudentList.remove(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentBeanList.size();
    }


    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only forwards to RecyclerView.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow list order rather than the students
        // themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. 20 students give 20 view types, which keeps holders from being shared between rows.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemCustomRowLayoutBinding itemBinding;

        public ItemViewHolder(ItemCustomRowLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bind(StudentBean studentBean){
            itemBinding.setStudentBean(studentBean);
            // Applies the new bean right away instead of on the next frame, so the row shows this
            // student before it is drawn.
            itemBinding.executePendingBindings();
        }
    }

}
