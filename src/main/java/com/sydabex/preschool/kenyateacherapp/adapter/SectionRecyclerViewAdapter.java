/*
 * Shows students grouped into sections. Each row holds the section label with its student count, a
 * select-all checkbox and a nested three-column grid of the section's students, bound through
 * ItemRecyclerViewAdapter. Selected students are gathered in finalStudentList, a set the caller
 * passes in. The checkbox listener, selectAll and clearCheckAll add to it, remove from it or clear
 * it, and they set the selected flags on sections and students to match. The hosting context must
 * implement PerformClick; it is told 2 after a section is checked and 1 after one is unchecked.
 * The search filter swaps the displayed list for copied sections that hold only the students whose
 * names match the query.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.databinding.SectionCustomRowLayoutBinding;
import com.sydabex.preschool.kenyateacherapp.model.SectionModel;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> implements Filterable {
    private Context context;
    /**
     * Replaced on every bind, so it holds the inner adapter of the most recently bound row, not
     * that of any chosen section.
     */
    public ItemRecyclerViewAdapter itemRecyclerViewAdapter;
    /**
     * The list currently displayed and read by getItemCount and onBindViewHolder; it starts as the
     * constructor's list and is replaced by each filter result.
     */
    private List<SectionModel> sectionModelArrayList;
    /**
     * Keeps the full list given to the constructor; every search runs against it, so typing a new
     * query does not narrow an earlier result further.
     */
    public List<SectionModel> sectionModelFilterList;
    /**
     * The item list of the last bound section, overwritten on each bind.
     */
    private List<StudentBean> studentBeanList;
    /**
     * Shared with the caller and with every inner adapter; the loops add the same student objects,
     * so adding a student who is already selected keeps a single entry.
     */
    private Set<StudentBean> finalStudentList;
    SectionViewHolder sectionViewHolder;
    private PerformClick performClick;

    /**
     * Implemented by the host context; the int is 2 after a section is checked and 1 after it is
     * unchecked.
     */
    public interface PerformClick {
        public void changeName(int i);
    }

    public SectionRecyclerViewAdapter(Context context, List<SectionModel> sectionModelArrayList, Set<StudentBean> finalStudentList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
        this.finalStudentList = finalStudentList;
        this.sectionModelFilterList = sectionModelArrayList;
        try {
            // The cast runs here so a context without PerformClick fails at construction, not on
            // the first checkbox change.
            performClick = (PerformClick) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SectionCustomRowLayoutBinding binding = SectionCustomRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // After a search this row may be a copied section, so its section flag is separate from
        // the original, but its students are the same objects as in the full list.
        SectionModel sectionModel = sectionModelArrayList.get(position);
        studentBeanList = sectionModel.getItemArrayList();
        sectionViewHolder = holder;
        // Removing the listener before setChecked keeps a recycled row from firing the previous
        // section's listener while its new state is restored.
        holder.itemBinding.selectAllCheckBox.setOnCheckedChangeListener(null);
        // A section labelled "A" with 12 students shows as "A(12)".
        String name = sectionModel.getSectionLabel() + "(" + sectionModel.getItemArrayList().size() + ")";
        holder.itemBinding.classNameAndDivisionNameTextView.setText(name);
        holder.itemBinding.selectAllCheckBox.setChecked(sectionModel.isSelected());
        holder.itemBinding.selectAllCheckBox.setTag(position);
        // A fresh inner adapter is built on every bind and given the same set, so ticks in the
        // grid and section-level ticks change one shared selection.
        itemRecyclerViewAdapter = new ItemRecyclerViewAdapter(context, studentBeanList, finalStudentList);
        holder.itemBinding.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        itemRecyclerViewAdapter.notifyDataSetChanged();
        holder.itemBinding.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sectionModel.setSelected(isChecked);
                holder.itemBinding.selectAllCheckBox.setChecked(isChecked);
                List<StudentBean> list = sectionModel.getItemArrayList();
                for (StudentBean studentBean : list) {
                    studentBean.setSelected(isChecked);
                }
                // Checking adds every student of the section to the set; unchecking removes them
                // all, including any that were ticked one by one earlier.
                if (isChecked) {
                    finalStudentList.addAll(list);
                    try {
                        performClick.changeName(2);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                } else {
                    finalStudentList.removeAll(list);
                    try {
                        performClick.changeName(1);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }

                }
                // A full refresh rebinds every row, which rebuilds the nested grids so they show
                // the new student flags.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks only the displayed list, so after a search only the matching students are flagged and
     * added to the set.
     */
    public void selectAll() {
        for (SectionModel sectionModel : sectionModelArrayList) {
            sectionModel.setSelected(true);
            for (StudentBean studentBean : sectionModel.getItemArrayList()) {
                studentBean.setSelected(true);
                finalStudentList.add(studentBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The whole set is emptied, including students outside the current filter, so flags are reset
     * on every section and student, and on the filtered copies currently listed.
     */
    public void clearCheckAll() {
        finalStudentList.clear();

        for (SectionModel sectionModel : sectionModelArrayList) {
            sectionModel.setSelected(false);
        }
        for (SectionModel sectionModel : sectionModelFilterList) {
            sectionModel.setSelected(false);
            for (StudentBean studentBean : sectionModel.getItemArrayList()) {
                studentBean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Number of distinct selected students in the shared set.
     */
    public int getSize() {
        return finalStudentList.size();
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Each position gets its own view type, so a holder is only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The ID is the position, so it follows the slot rather than the section when a filter changes
     * the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This runs on a worker thread: it builds the result in its own list and leaves
                // sectionModelArrayList, which the main thread reads, to publishResults.
                ArrayList<SectionModel> filteredStudentPOJOS = new ArrayList<>();
                List<SectionModel> filtered;
                String charString = charSequence.toString();
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    filtered = sectionModelFilterList;
                } else {

                    // Matching is a case-insensitive substring test: the query "an" matches "Dan"
                    // and "ANN".
                    for (SectionModel studentPOJO : sectionModelFilterList) {
                        List<StudentBean> items = studentPOJO.getItemArrayList();
                        List<StudentBean> searchList = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            StudentBean student = items.get(i);
                            String fullname = student.getStudentName();
                            fullname = fullname.toLowerCase();
                            if (fullname.contains(charString.toLowerCase())) {
                                searchList.add(student);
                            }
                        }
                        // Sections with no match are dropped; a matching one becomes a new
                        // SectionModel with the same label, selected flag and class-division id
                        // but only the matched students, so "A(12)" may show as "A(2)".
                        if (!searchList.isEmpty()) {
                            String name = studentPOJO.getSectionLabel();
                            SectionModel newSection = new SectionModel(name, searchList, studentPOJO.isSelected(), studentPOJO.getClassDivId());
                            filteredStudentPOJOS.add(newSection);
                        }
                    }
                    filtered = filteredStudentPOJOS;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Replacing the displayed list here, on the main thread, is what changes the count
                // and rows the RecyclerView reads on its next pass.
                sectionModelArrayList = (ArrayList<SectionModel>) filterResults.values;
                notifyDataSetChanged();

            }
        };

    }

    /**
     * Sets up the nested grid once per holder: three columns, fixed size, and nested scrolling
     * turned off so the grid does not scroll inside the outer list.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        SectionCustomRowLayoutBinding itemBinding;

        public SectionViewHolder(@NonNull SectionCustomRowLayoutBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            itemBinding.itemRecyclerView.setHasFixedSize(true);
            itemBinding.itemRecyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            itemBinding.itemRecyclerView.setLayoutManager(layoutManager);
        }

        /**
         * Sets the section as the layout's data-binding variable and applies it at once instead of
         * on the next frame.
         */
        public void bind(SectionModel sectionModel) {
            itemBinding.setSectionModel(sectionModel);
            itemBinding.executePendingBindings();
        }

    }
}
