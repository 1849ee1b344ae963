/*
 * Renders a comment thread as chat rows, placing each comment on the right or left half of one
 * shared row layout according to its comment status. Each side shows the text, sender, date and
 * photo, and can show an attached image that opens FullScreenViewActivity with the whole list and
 * the tapped position. Download taps are passed to the hosting context, which must implement
 * OnItemClickListener, and the constructor checks this once by casting. getItemViewType returns
 * the position, so a holder is only rebound for the row it was created for.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.CommentsBean;
import com.sydabex.preschool.kenyateacherapp.view.FullScreenViewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewCommentRecyclerViewAdapter extends RecyclerView.Adapter<NewCommentRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Passed whole to the full-screen screen and to the download callback, so it must stay in the
     * same order as the rows.
     */
    private List<CommentsBean> responseBeanList;
    /**
     * Set from the context in the constructor; this one object receives every download tap.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;

    public NewCommentRecyclerViewAdapter(Context context, List<CommentsBean> responseBeanList) {

        this.context = context;
        this.responseBeanList = responseBeanList;

        try {
            // The cast fails when the context does not implement the interface, e.g. an
            // application context, and the exception is rethrown with a message.
            this.onItemClickListener = (OnItemClickListener) context;
        } catch (ClassCastException e) {

            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public interface OnItemClickListener {

        /**
         * side is 1 for a download from a right-side image and 2 for a left-side one. pos is
         * the row index in responseBeanList.
         */
        void onItemClick(int side, List<CommentsBean> responseBeanList, int pos);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both halves live in custom_reply_row; binding shows one and hides the other instead of
        // using separate layouts.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_reply_row, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        final CommentsBean bean = responseBeanList.get(position);

        // Status "0" is shown on the right-hand side, everything else on the left
        if(responseBeanList.get(position).getComentStatus().equalsIgnoreCase("0")){

            // Both halves are set on every bind, so the row never shows left and right together.
            holder.llLeft.setVisibility(View.GONE);
            holder.llRight.setVisibility(View.VISIBLE);
            holder.tvReplyRight.setText(responseBeanList.get(position).getPCcomment());
            holder.tvNameRight.setText(responseBeanList.get(position).getSendername());
            holder.tvDateRight.setText(responseBeanList.get(position).getAddedDate());

            // "Unread" in any letter case shows the unread marker; every other value shows the
            // read one.
            if(responseBeanList.get(position).getParentCheck().equalsIgnoreCase("Unread")){
                holder.senenUnSeenImageView1.setImageResource(R.drawable.unread);
            }else{
                holder.senenUnSeenImageView1.setImageResource(R.drawable.read);
            }

            // Any isemoji other than "0" allows an emoji, but it is only loaded and shown when its
            // address is non-empty.
            if(!responseBeanList.get(position).getIsemoji().equals("0")){

                if(!responseBeanList.get(position).getEmoji().equals("")){

                    // The emoji is scaled to 100 by 100 pixels.
                    Picasso.with(context)
                            .load(responseBeanList.get(position).getEmoji())
                            .placeholder(R.drawable.no_icon)
                            .error(R.drawable.no_icon)
                            .resize(100, 100)
                            .into(holder.downloadTeacherImoje);

                    holder.downloadTeacherImoje.setVisibility(View.VISIBLE);
                }

            }else{

                holder.downloadTeacherImoje.setVisibility(View.GONE);

            }

            // Image status: "1" remote image, "2" local image, "0" no image
            if (responseBeanList.get(position).getImagestatus().equals("1")) {

                // Scaled to 150 by 150 as a thumbnail; the full image is shown by
                // FullScreenViewActivity.
                Picasso.with(context)
                        .load(responseBeanList.get(position).getImagename())
                        .placeholder(R.drawable.no_icon)
                        .error(R.drawable.no_icon)
                        .resize(150, 150)
                        .into(holder.showTeacherImageView);
                // Only a remote image (status "1") gets a download button; a local image hides it.
                holder.downloadTeacherImageView.setVisibility(View.VISIBLE);
                holder.showTeacherImageView.setVisibility(View.VISIBLE);

                holder.showTeacherImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(context, FullScreenViewActivity.class);
                        // FullScreenImageAdapter makes one page per bean in the list, so this row
                        // position is also the page index of the tapped comment.
                        i.putExtra("position", position);

                        // The cast lets the list go through the Serializable overload of putExtra
                        // and works only when the constructor was given an ArrayList.
                        i.putExtra("galleryList", (ArrayList<CommentsBean>) responseBeanList);
                        view.getContext().startActivity(i);
                    }
                });

                holder.downloadTeacherImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener gets the same list and this position, so it can read the
                        // tapped bean itself.
                        onItemClickListener.onItemClick(1, responseBeanList, position);
                    }
                });

            }else if (responseBeanList.get(position).getImagestatus().equals("2")) {

                // A local image is loaded from the local name and gets no click listener, so it
                // does not open full screen.
                Picasso.with(context)
                        .load(responseBeanList.get(position).getLocalImageName())
                        .placeholder(R.drawable.no_icon)
                        .error(R.drawable.no_icon)
                        .resize(150, 150)
                        .into(holder.showTeacherImageView);
                holder.downloadTeacherImageView.setVisibility(View.GONE);
                holder.showTeacherImageView.setVisibility(View.VISIBLE);

            }  else if (responseBeanList.get(position).getImagestatus().equals("0")) {

                // Status "0" hides both image views; any other status not matched above leaves
                // them as they were.
                holder.downloadTeacherImageView.setVisibility(View.GONE);
                holder.showTeacherImageView.setVisibility(View.GONE);
            }
            // An empty photo name shows the default picture without a request; otherwise the same
            // picture serves as placeholder and error image.
            if(responseBeanList.get(position).getStaffphotoName().equals("")) {

                holder.ivPicRight.setImageResource(R.drawable.student_no_photo);

            }else{

                Picasso.with(context)
                        .load(responseBeanList.get(position).getStaffphotoName())
                        .placeholder(R.drawable.student_no_photo)
                        .error(R.drawable.student_no_photo)
                        .into(holder.ivPicRight);
            }

        }else{

            // The left side has no read marker and no emoji, so only the right side sets those
            // views.
            holder.llRight.setVisibility(View.GONE);
            holder.llLeft.setVisibility(View.VISIBLE);
            holder.tvReplyLeft.setText(responseBeanList.get(position).getPCcomment());
            holder.tvNameLeft.setText(responseBeanList.get(position).getSendername());
            holder.tvDateLeft.setText(responseBeanList.get(position).getAddedDate());

            if(responseBeanList.get(position).getStaffphotoName().equals("")) {

                holder.ivPicLeft.setImageResource(R.drawable.student_no_photo);

            }else{

                Picasso.with(context)
                        .load(responseBeanList.get(position).getStaffphotoName())
                        .placeholder(R.drawable.student_no_photo)
                        .error(R.drawable.student_no_photo)
                        .into(holder.ivPicLeft);
            }

            // Only status "1" is handled here; for other statuses the parent image views keep the
            // visibility set by the layout or an earlier bind.
            if (responseBeanList.get(position).getImagestatus().equals("1")) {

                Picasso.with(context)
                        .load(responseBeanList.get(position).getImagename())
                        .placeholder(R.drawable.no_icon)
                        .error(R.drawable.no_icon)
                        .resize(150, 150)
                        .into(holder.showParentImageView);

                holder.downloadParentImageView.setVisibility(View.VISIBLE);
                holder.showParentImageView.setVisibility(View.VISIBLE);

                holder.showParentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(context, FullScreenViewActivity.class);
                        i.putExtra("position", position);

                        i.putExtra("galleryList", (ArrayList<CommentsBean>) responseBeanList);
                        view.getContext().startActivity(i);
                    }
                });

                holder.downloadParentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The side value 2 tells the listener the tap came from the left half.
                        onItemClickListener.onItemClick(2, responseBeanList, position);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        return responseBeanList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Position is the ID, matching the per-position view types below.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, e.g. 30 comments give 30 types, so holders are never shared
        // between rows.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPicLeft,ivPicRight,downloadTeacherImoje;
        TextView tvReplyLeft,tvReplyRight,tvNameLeft,tvNameRight,tvDateLeft,tvDateRight;
        LinearLayout llLeft, llRight;
        ImageView showTeacherImageView,downloadTeacherImageView,showParentImageView,downloadParentImageView,senenUnSeenImageView1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            senenUnSeenImageView1 = itemView.findViewById(R.id.senenUnSeenImageView1);
            tvReplyLeft = itemView.findViewById(R.id.tvReplyLeft);
            tvReplyRight = itemView.findViewById(R.id.tvReplyRight);
            ivPicLeft = itemView.findViewById(R.id.ivPicLeft);
            ivPicRight = itemView.findViewById(R.id.ivPicRight);

            showTeacherImageView= itemView.findViewById(R.id.showTeacherImageView);
            showParentImageView= itemView.findViewById(R.id.showParentImageView);
            downloadTeacherImageView= itemView.findViewById(R.id.downloadTeacherImageView);
            downloadParentImageView= itemView.findViewById(R.id.downloadParentImageView);
            llLeft = itemView.findViewById(R.id.llLeft);
            llRight = itemView.findViewById(R.id.llRight);
            tvNameLeft = itemView.findViewById(R.id.tvNameLeft);
            tvNameRight = itemView.findViewById(R.id.tvNameRight);
            tvDateLeft = itemView.findViewById(R.id.tvDateLeft);
            tvDateRight = itemView.findViewById(R.id.tvDateRight);
            // The field named downloadTeacherImoje holds the showTeacherImoje view, which displays
            // the emoji.
            downloadTeacherImoje =  itemView.findViewById(R.id.showTeacherImoje);

        }
    }

}
