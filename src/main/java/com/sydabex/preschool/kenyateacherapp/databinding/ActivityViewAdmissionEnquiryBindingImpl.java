/*
 * Binds the admission-enquiry layout: a RelativeLayout root with an included header, an alert
 * TextView, a RecyclerView and a floating action button. The constructor maps five view slots,
 * passes the three typed views to the parent class, and keeps the root and the header binding in
 * private fields. It observes no fields (its count is 0), so its single dirty flag tracks only
 * full invalidation. Invalidation, pending checks, the lifecycle owner and execution are passed on
 * to the header binding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityViewAdmissionEnquiryBindingImpl extends ActivityViewAdmissionEnquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the header, 2 the alert text, 3 the list and 4 the fab.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header include inside slot 0 fills slot 1 from the header layout.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.alertTextView, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.recyclerView, 3);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.fab, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding mboundView00;

    public ActivityViewAdmissionEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViewAdmissionEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: text from slot
        // 2, fab from slot 4, list from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike in the absentee bindings, the header is held privately here rather than exposed
        // as a public field.
        this.mboundView00 = (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1];
        // Links the header so that its rebind requests and pending work are counted here as well.
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts too, because executeBindings runs it.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, whatever the id, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running lets a change made during execution mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // The only work is the header's pending bindings.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
