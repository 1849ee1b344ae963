/*
 * Binds the club_row layout, a LinearLayout root with three mapped views, and accepts the
 * ClubModel variable through setVariable or setClubModel. The setter only stores the model: it
 * does not touch the dirty flags or request a rebind. executeBindings only clears the flags, so
 * the views take no values from the model here. Because no fields are observed, onFieldChange
 * handles nothing.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClubRowBindingImpl extends ClubRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null.
        sIncludes = null;
        // Four slots: 0 is the root, 1 the title, 2 the check box and 3 the list, which matches
        // the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.classNameAndDivisionNameTextView, 1);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.selectAllCheckBox, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.item_recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClubRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClubRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: title from slot 1, list from slot 3,
        // check box from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty.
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
        // 1: clubModel variable id
        if (com.sydabex.preschool.kenyateacherapp.BR.ClubModel == variableId) {
            setClubModel((com.sydabex.preschool.kenyateacherapp.model.ClubBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClubModel(@Nullable com.sydabex.preschool.kenyateacherapp.model.ClubBeen ClubModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mClubModel = ClubModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
