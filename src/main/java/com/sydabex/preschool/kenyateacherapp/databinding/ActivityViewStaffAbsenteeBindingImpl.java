/*
 * Binds the staff-absentee layout: a LinearLayout root with an included header and a RecyclerView,
 * mapped into three slots. The header binding goes to the public includeLayout field and is linked
 * as a contained binding. Its change reports are watched as local field 0. A single lock-guarded
 * dirty-flag word records whether a rebind is due, and every invalidate, pending check, lifecycle
 * update and execution is passed on to the header so both stay in step.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityViewStaffAbsenteeBindingImpl extends ActivityViewStaffAbsenteeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the header and 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The "header" tag inside slot 0 marks the include that fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewStaffAbsenteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewStaffAbsenteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the header, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the header's rebind requests and pending state flow into this binding.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); the header's own state is reset by the call below.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding pending too.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, whatever the id, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Change reports from local field 0 come from the header binding.
                return onChangeIncludeLayout((com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case com.sydabex.preschool.kenyateacherapp.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, under the lock, so concurrent changes set the flags again
            // for another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; nothing else here needs binding.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
