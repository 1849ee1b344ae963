/*
 * Shows a list of plain strings, one row_custom row per string, next to a colour strip. The strip
 * alternates by position: blue on even rows and orange on odd ones. The row count and items come
 * straight from the title list given to the constructor.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
	// Declare Variables
	Context context;
	LayoutInflater inflater;
	ArrayList<String> arrTitle;
	Holder holder;

	public CustomAdapter(Context context, ArrayList<String> title) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arrTitle = title;
	}

	@Override
	public int getCount() {
		return arrTitle.size();
	}

	@Override
	public Object getItem(int position) {
		return arrTitle.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not content.
		return position;
	}

	class Holder {
		TextView textView, tvColor;
	}

	@Override
	public View getView(final int position, View vi, ViewGroup parent) {
		// A new row is inflated on every call and the recycled view vi is ignored. The holder is
		// therefore rebuilt each time and never read back from a reused view.
		View v = inflater.inflate(R.layout.row_custom, null);
		v.setTag(holder = new Holder());
		holder = (Holder) v.getTag();
		holder.textView = (TextView) v.findViewById(R.id.tv);
		holder.tvColor = (TextView) v.findViewById(R.id.tvColor);

		holder.textView.setText(arrTitle.get(position));
		
		// For example, positions 0 and 2 get KidBlue and positions 1 and 3 get Orange.
		if(position%2==0) {
			holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
		}else {
			holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
		}

		return v;
	}
}
