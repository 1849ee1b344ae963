/*
 * Lists staff absence records for an admin view: each row shows a photo loaded by Glide or a
 * default picture, a seen or unseen icon from the status, and data-bound fields. The host context
 * must implement OnItemClickListener; a tap on a row passes it the adapter's list and the row's
 * position. Calling setRead afterwards sets that record's status to "Read" and redraws every row,
 * which shows the seen icon for it.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomStaffAbsenteeForAdminBinding;
import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class TeacherAbsenteeForAdminAdapter extends RecyclerView.Adapter<TeacherAbsenteeForAdminAdapter.ItemViewHolder> {
    private Context context;
    private List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;
    private OnItemClickListener onItemClickListener;

    public TeacherAbsenteeForAdminAdapter(Context context, List<ViewTeacherAbenteeBean> teacherAbenteeBeanList) {
        this.context = context;
        this.teacherAbenteeBeanList = teacherAbenteeBeanList;
        try {
            // Casting here makes a context without the listener interface fail at construction,
            // not on the first tap.
            this.onItemClickListener = (OnItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomStaffAbsenteeForAdminBinding binding = CustomStaffAbsenteeForAdminBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.bind(teacherAbenteeBeanList.get(position));
        // The position is captured when the row is bound, so a tap reports the slot from that
        // bind.
        holder.itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(teacherAbenteeBeanList, position);
            }
        });

    }

    /**
     * The record is changed in place in the list shared with the host; an index outside the list
     * throws IndexOutOfBoundsException from get.
     */
    public void setRead(int position) {
        teacherAbenteeBeanList.get(position).setStatus("Read");
        // A full refresh rebinds every row, which reruns the status check in bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return teacherAbenteeBeanList.size();
    }

    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type keeps each row view tied to one position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The item ID is simply the position.
        return position;
    }

    /**
     * Gets the same list object the adapter shows, so the host can read the tapped record by
     * position.
     */
    public interface OnItemClickListener {
        public void onItemClick(List<ViewTeacherAbenteeBean> list, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomStaffAbsenteeForAdminBinding itemBinding;

        public ItemViewHolder(@NonNull CustomStaffAbsenteeForAdminBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;

        }

        public void bind(ViewTeacherAbenteeBean absenteeBean) {
            try {
                // An empty photo name shows the default picture; any other name is loaded by Glide
                // at 120 by 120 pixels with the default picture as placeholder and animation
                // turned off.
                if (absenteeBean.getPhotoname().equals("")) {
                    itemBinding.ivUserPic.setImageResource(R.drawable.student_no_photo);
                } else {
                    Glide.with(context)
                            .load(absenteeBean.getPhotoname())
                            .placeholder(R.drawable.student_no_photo)
                            .dontAnimate()
                            .override(120, 120)
                            .into(itemBinding.ivUserPic);
                }
            } catch (Exception e) {
                // Any exception in the block, such as a null photo name failing on equals, leaves
                // the default picture in place.
                itemBinding.ivUserPic.setImageResource(R.drawable.student_no_photo);
            }
            // "UnRead" in any letter case shows the unseen icon; every other status shows seen.
            if (absenteeBean.getStatus().equalsIgnoreCase("UnRead")) {
                itemBinding.seenUnseenIV.setImageResource(R.drawable.unseen);
            } else {
                itemBinding.seenUnseenIV.setImageResource(R.drawable.seen);
            }
            // The bean is bound last and executed at once so the row is complete before drawing.
            itemBinding.setAbsenteeBean(absenteeBean);
            itemBinding.executePendingBindings();
        }


    }
}
