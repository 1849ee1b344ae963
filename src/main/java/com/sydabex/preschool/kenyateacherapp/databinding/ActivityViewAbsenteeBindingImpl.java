/*
 * Binds the absentee-list layout: a LinearLayout root holding an included header layout and a
 * RecyclerView. The constructor maps the inflated tree into a three-slot array, gives the header
 * binding and the list to the parent class, and marks the layout dirty so the first rebind runs.
 * Its own state is a single dirty-flag word guarded by this object's lock. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each passed on to the included header,
 * which keeps the header in step with this binding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityViewAbsenteeBindingImpl extends ActivityViewAbsenteeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slots mapBindings fills: 0 is the root, 1 the included header and
        // 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header include sits inside slot 0, is found under the "header" tag and fills slot 1
        // from the header layout.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewAbsenteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewAbsenteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room to observe the included header as local field 0,
        // which onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the header to this binding so that its rebind requests and pending work are
        // counted here as well.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. Assigning it rather than OR-ing drops the
                // 0x1 header flag, which the header's own invalidateAll below covers.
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
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, whatever the id, and always reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the header so both bindings follow one lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, so its change reports go to
                // onChangeIncludeLayout.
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
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so the only work is running the header's pending bindings.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
