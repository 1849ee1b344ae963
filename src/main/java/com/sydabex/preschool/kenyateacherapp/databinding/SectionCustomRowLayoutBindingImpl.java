/*
 * Keeps the three views of a class section row and stores a SectionModel without writing any view
 * from it. setSectionModel raises bit 0x1 and requests a rebind, but executeBindings only clears
 * the mask. The heading, check box and list therefore keep whatever other code puts in them.
 * hasPendingBindings stays true from construction until that first rebind runs.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no includes. There are four slots: 0 root, 1 heading, 2 check box, 3 item list.
 * Like club_row, nothing is bound from the model.
 */
public class SectionCustomRowLayoutBindingImpl extends SectionCustomRowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these ids; the constructor passes bindings[3] before bindings[2]
        // because the base constructor takes the list before the check box.
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.classNameAndDivisionNameTextView, 1);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.selectAllCheckBox, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.item_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionCustomRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3; it must stay above the highest id slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionCustomRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is held locally; the three id views are kept as fields of the base class.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which leads to a rebind that writes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sectionModel is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (com.sydabex.preschool.kenyateacherapp.BR.sectionModel == variableId) {
            setSectionModel((com.sydabex.preschool.kenyateacherapp.model.SectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionModel(@Nullable com.sydabex.preschool.kenyateacherapp.model.SectionModel sectionModel) {
        this.mSectionModel = sectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification still fires, so observers of sectionModel see the change even though no
        // view here reads it.
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.sectionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound by expression, so a rebind only clears the flags.
        synchronized(this) {
            // Bit 0x1 from setSectionModel is dropped here along with 0x2, with no view write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
