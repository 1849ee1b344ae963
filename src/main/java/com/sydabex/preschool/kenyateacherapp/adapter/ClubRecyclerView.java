/*
 * Declares a filterable RecyclerView adapter over club records, with a row holder and a
 * PerformClick callback that carries a position. getItemCount returns 0, so the RecyclerView never
 * asks it to create or bind a row. onCreateViewHolder returns null, and getFilter returns null.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.model.ClubBeen;
import com.sydabex.preschool.kenyateacherapp.model.ClubStudentBeen;

import java.util.List;
import java.util.Set;

public class ClubRecyclerView extends RecyclerView.Adapter<ClubRecyclerView.ViewHolder> implements Filterable {

    private List<ClubBeen> clubModelArrayList;
    public List<ClubBeen> clubModelFilterList;
    private Context context;
    private PerformClick performClick;
    ViewHolder sectionViewHolder;
    private List<ClubStudentBeen> clubStudentBeanList;
    private Set<ClubStudentBeen> finalClubStudentList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext());
        return null;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Callback that passes a row position, named positionValue, to whoever handles a name change.
     */
    public interface PerformClick{
        void changeName(int positionValue);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
