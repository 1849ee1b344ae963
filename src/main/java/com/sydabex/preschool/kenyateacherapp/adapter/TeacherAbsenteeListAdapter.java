/*
 * Lists StaffAbsenteeBean entries, each with a photo loaded by Glide or a default picture,
 * data-bound fields, and a badge on countImageView showing the entry's notification count. The
 * host context must implement OnItemClickListener and is given the list and the position when a
 * row is tapped. setRead stores a new count for one entry and redraws every row, so setRead(3, 0)
 * hides the badge on the fourth row.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomTeacherAbsenteeListBinding;
import com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean;
import com.bumptech.glide.Glide;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.List;

public class TeacherAbsenteeListAdapter extends RecyclerView.Adapter<TeacherAbsenteeListAdapter.ItemViewHolder> {
    private Context context;
    private List<StaffAbsenteeBean> staffAbsenteeBeanList;
    private TeacherAbsenteeListAdapter.OnItemClickListener onItemClickListener;

    public TeacherAbsenteeListAdapter(Context context, List<StaffAbsenteeBean> staffAbsenteeBeanList) {
        this.context = context;
        this.staffAbsenteeBeanList = staffAbsenteeBeanList;
        try {
            // Casting in the constructor makes a context without the listener interface fail at
            // once, not on the first tap.
            this.onItemClickListener = (OnItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomTeacherAbsenteeListBinding binding = CustomTeacherAbsenteeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.bind(staffAbsenteeBeanList.get(position));
        // The position is captured at bind time, so a tap reports the slot the row had when last
        // bound.
        holder.itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(staffAbsenteeBeanList, position);
            }
        });

    }

    /**
     * The count is set on the entry in the shared list; the position must be inside the list or
     * get throws IndexOutOfBoundsException.
     */
    public void setRead(int position, int notificationCount) {
        staffAbsenteeBeanList.get(position).setNotificationCount(notificationCount);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return staffAbsenteeBeanList.size();
    }

    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row view is only recycled for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID.
        return position;
    }

    /**
     * Gets the adapter's own list and the tapped position, so the host reads the entry directly
     * from it.
     */
    public interface OnItemClickListener {
        public void onItemClick(List<StaffAbsenteeBean> list, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomTeacherAbsenteeListBinding itemBinding;
        /**
         * One badge per holder, attached to countImageView; bind shows or hides it for whichever
         * entry the holder shows.
         */
        BadgeView badge;
        public ItemViewHolder(@NonNull CustomTeacherAbsenteeListBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            badge = new BadgeView(context, itemBinding.countImageView);
        }

        public void bind(StaffAbsenteeBean absenteeBean) {

            // A count of zero hides the badge; any other count, for example 4, shows it with the
            // text "4".
            if (absenteeBean.getNotificationCount() == 0) {
                badge.hide();
            } else {
                badge.show();
                badge.setText(absenteeBean.getNotificationCount() + "");
            }


            try {
                // An empty photo name shows the default picture; otherwise Glide loads the photo
                // at 120 by 120 pixels with the default picture as placeholder and no animation.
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
                // Any exception above, such as a null photo name failing on equals, falls back to
                // the default picture.
                itemBinding.ivUserPic.setImageResource(R.drawable.student_no_photo);
            }
            // The entry's data-bound fields are applied last and executed at once, so the row is
            // complete before it is drawn.
            itemBinding.setAbsenteeBean(absenteeBean);
            itemBinding.executePendingBindings();
        }


    }
}
