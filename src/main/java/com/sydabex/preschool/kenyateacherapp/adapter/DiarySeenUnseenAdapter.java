/*
 * Shows diary entries marked seen or unseen in a RecyclerView. Each row is inflated through
 * CustomDiarySeenUnseenBinding and gets its bean through setSeenUnseen. An icon is chosen from the
 * entry's activity name. The hosting context must implement RecyclerViewClickListener. A tap on
 * the seen icon reports the entry's tickdiff and activity name with type 1, and a tap anywhere on
 * the row reports the same values with type 2.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDiarySeenUnseenBinding;
import com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean;

import java.util.List;

public class DiarySeenUnseenAdapter extends RecyclerView.Adapter<DiarySeenUnseenAdapter.ItemViewHolder> {

    private Context context;
    private List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList;
    private RecyclerViewClickListener recyclerViewClickListener;


    public DiarySeenUnseenAdapter(Context context, List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList) {
        this.context = context;
        this.seenUnseenDiaryBeanList = seenUnseenDiaryBeanList;

        // Verify context object implements the click callback
        try {
            // The cast is the only check. A context that does not implement
            // RecyclerViewClickListener makes the constructor throw ClassCastException with its
            // own message, so the adapter cannot be built without a click handler.
            recyclerViewClickListener = (RecyclerViewClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent but does not attach. The RecyclerView adds the row itself.
        CustomDiarySeenUnseenBinding binding = CustomDiarySeenUnseenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        SeenUnseenDiaryBean seenUnseenDiaryBean = seenUnseenDiaryBeanList.get(position);
        // The bean is bound first, and then the icon is set directly on the same binding.
        holder.bind(seenUnseenDiaryBean);


        // Names are compared without regard to case, so "FOOD" picks food_connect. A name that
        // matches none of the seven leaves the icon as it was. A null name throws here.
        if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Activities")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.activity_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Medications")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.medications_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Food")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.food_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Naps")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.naps_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Note")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.note_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Moods")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.mood_connect);
        }else if (seenUnseenDiaryBean.getActivityName().equalsIgnoreCase("Attachment")){
            holder.itemBinding.activityIV.setImageResource(R.drawable.attachment_connect);
        }

        //onClick
        holder.itemBinding.seenIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the entry, so the callback gets that
                // row's tickdiff and activity name, with 1 marking a tap on the seen icon.
                recyclerViewClickListener.onItemClick(v, seenUnseenDiaryBeanList.get(position).getTickdiff(),seenUnseenDiaryBeanList.get(position).getActivityName(),1);
            }
        });

        holder.itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same values as the icon tap, but with 2, so the handler can tell a row tap
                // from an icon tap.
                recyclerViewClickListener.onItemClick(v, seenUnseenDiaryBeanList.get(position).getTickdiff(), seenUnseenDiaryBeanList.get(position).getActivityName(), 2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return seenUnseenDiaryBeanList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only passes the flag on to RecyclerView.Adapter.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change if entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only reused for the same position.
        // For example, row 3's holder never comes back bound to row 4, which limits carry-over
        // from an unmatched icon.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomDiarySeenUnseenBinding itemBinding;

        public ItemViewHolder(CustomDiarySeenUnseenBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(SeenUnseenDiaryBean seenUnseenDiaryBean) {
            itemBinding.setSeenUnseen(seenUnseenDiaryBean);
            // Applies the bound values at once instead of on the next frame, so the row shows this
            // entry's data before it is measured and drawn.
            itemBinding.executePendingBindings();
        }
    }

    public interface RecyclerViewClickListener {
        /**
         * diaryId receives the entry's tickdiff, and typeOfClick is 1 for the seen icon or 2 for
         * the whole row.
         */
        void onItemClick(View view, String diaryId, String activityName, int typeOfClick);
    }
}
