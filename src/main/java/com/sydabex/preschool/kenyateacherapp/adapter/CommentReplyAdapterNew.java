/*
 * Fills a list with comment rows from PostPersonalComment entries. Each new row inflates
 * row_comment_reply once and keeps its child views in a Holder stored as the view's tag, so a
 * recycled row reuses them without looking them up again. A comentStatus of "false" shows the
 * right-hand side: comment, staff name, date, staff photo through AQuery, and an optional emoji
 * and attached image through Glide. Any other status shows the left-hand side with the student's
 * name and photo. Rows are recycled, so every branch sets the visibility of what it shows and
 * hides.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.PostPersonalComment;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommentReplyAdapterNew extends ArrayAdapter<PostPersonalComment> {
	Context context;
	List<PostPersonalComment> pchatList;
	private LayoutInflater inflater = null;
	/**
	 * Shared across calls and reassigned on every getView, so it only ever holds the holder of the
	 * row bound last.
	 */
	Holder holder;
	AQuery aQuery;

	class Holder {
		TextView tvReplyLeft, tvReplyRight, tvNameLeft, tvNameRight,
				tvDateLeft, tvDateRight;
		ImageView ivPicLeft, ivPicRight, showTeacherImageView,
				downloadTeacherImoje;
		LinearLayout llLeft, llRight;
	}

	// constructor
	public CommentReplyAdapterNew(Context ctx, int textViewResourceId,
			List<PostPersonalComment> pchatList) {
		// ArrayAdapter is given the same list, so the row count and the positions passed to
		// getView come from pchatList.
		super(ctx, textViewResourceId, pchatList);
		this.pchatList = pchatList;
		this.context = ctx;
		// All View inflate here
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		aQuery = new AQuery(ctx);
	}

	@Override
	public View getView(int position, View vi, ViewGroup parent) {

		// A fresh Holder is made on every call, but for a recycled view it is replaced at once by
		// the one stored in the tag.
		holder = new Holder();
		if (vi == null) {
			vi = inflater.inflate(R.layout.row_comment_reply, parent, false);

			holder.tvReplyLeft = (TextView) vi.findViewById(R.id.tvReplyLeft);
			holder.tvReplyRight = (TextView) vi.findViewById(R.id.tvReplyRight);
			holder.ivPicLeft = (ImageView) vi.findViewById(R.id.ivPicLeft);
			holder.ivPicRight = (ImageView) vi.findViewById(R.id.ivPicRight);
			holder.llLeft = (LinearLayout) vi.findViewById(R.id.llLeft);
			holder.llRight = (LinearLayout) vi.findViewById(R.id.llRight);
			holder.tvNameLeft = (TextView) vi.findViewById(R.id.tvNameLeft);
			holder.tvNameRight = (TextView) vi.findViewById(R.id.tvNameRight);
			holder.tvDateLeft = (TextView) vi.findViewById(R.id.tvDateLeft);
			holder.tvDateRight = (TextView) vi.findViewById(R.id.tvDateRight);
			holder.showTeacherImageView = (ImageView)vi.findViewById(R.id.showTeacherImageView);
			// The view with id showTeacherImoje goes into the downloadTeacherImoje field, which
			// later shows the emoji.
			holder.downloadTeacherImoje = (ImageView)vi.findViewById(R.id.showTeacherImoje);

			vi.setTag(holder);
		} else {
			holder = (Holder) vi.getTag();
		}

		// The status is compared with "false" as a string. A null status throws
		// NullPointerException here, and any other text, such as "true", takes the left branch.
		if (pchatList.get(position).getComentStatus().equals("false")) {// right
																		// to
																		// show
																		// own
																		// message
			holder.llLeft.setVisibility(View.GONE);
			holder.llRight.setVisibility(View.VISIBLE);
			holder.tvReplyRight.setText(pchatList.get(position).getComment());
			holder.tvNameRight.setText(pchatList.get(position).getStaffname());
			holder.tvDateRight
					.setText(pchatList.get(position).getAddedDate());

			// An empty photo name shows the placeholder through AQuery, which drops a recycled row's
			// pending photo. The same drawable is also passed to AQuery as its fallback image.
			if (pchatList.get(position).getStaffphotoName().equals("")) {
				aQuery.id(holder.ivPicRight).image(R.drawable.student_no_photo);
			} else {
				aQuery.id(holder.ivPicRight).image(
						pchatList.get(position).getStaffphotoName(), false, false,
						0, R.drawable.student_no_photo);
			}

			//show Emoj
			if(!"0".equals(pchatList.get(position).getIsemoji())){
				Glide.with(context)
						.load(pchatList.get(position).getEmoji())
						.placeholder(R.drawable.no_icon)
						.error(R.drawable.no_icon)
						.override(100, 100)
						.dontAnimate()
						.into(holder.downloadTeacherImoje);
				holder.downloadTeacherImoje.setVisibility(View.VISIBLE);
			}else {
				holder.downloadTeacherImoje.setVisibility(View.GONE);
			}

			//show Image
			if (pchatList.get(position).getImageStatus().equals("1")){//image is available
				// Shown only when imageStatus is "1", else hidden so a recycled row shows no earlier
				// comment's image. The attached image loads at 150x150.
				holder.showTeacherImageView.setVisibility(View.VISIBLE);
				Glide.with(context)
						.load(pchatList.get(position).getLocalImageName())
						.placeholder(R.drawable.no_icon)
						.error(R.drawable.no_icon)
						.override(150, 150)
						.dontAnimate()
						.into(holder.showTeacherImageView);
			} else {
				holder.showTeacherImageView.setVisibility(View.GONE);
			}
		} else {// left to show other message
			holder.llRight.setVisibility(View.GONE);
			holder.llLeft.setVisibility(View.VISIBLE);

			holder.tvReplyLeft.setText(pchatList.get(position).getComment());
			// The left side names the student, not the staff member, and reads its photo from
			// getStudentPhotoName.
			holder.tvNameLeft.setText(pchatList.get(position).getStudentName());
			holder.tvDateLeft.setText(pchatList.get(position).getAddedDate());

			// An empty name shows the placeholder. Any other name loads from the network through
			// AQuery, with the same placeholder as its fallback.
			if (pchatList.get(position).getStudentPhotoName().equals("")) {
				aQuery.id(holder.ivPicLeft).image(R.drawable.student_no_photo);
			} else {
				aQuery.id(holder.ivPicLeft).image(
						pchatList.get(position).getStudentPhotoName(), false, false,
						0, R.drawable.student_no_photo);
			}
		}

		return vi;
	}

}
