/*
 * Concrete seen/unseen binding. mapBindings fills a four-slot array with the root RelativeLayout
 * (0), the header binding (1), the RecyclerView (2) and the FAB (3), and the private constructor
 * passes these to the base class. An all-properties change on local field 0 sets dirty flag 0x1,
 * while invalidateAll uses 0x2. executeBindings has no expressions of its own: it only clears the
 * flags and runs the header's pending bindings.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

public class ActivityDiarySeenUnseenBindingImpl extends ActivityDiarySeenUnseenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The header is inflated from R.layout.header into slot 1, under the include
        // in root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDiarySeenUnseenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDiarySeenUnseenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the id that onFieldChange reads as 0.
        // Arguments follow the base constructor's order: the FAB from slot 3, the header from slot
        // 1, then the list from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.includeLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag, after which setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        // Marks the header dirty too, then schedules a rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(HeaderBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case BR._all: {
                // OR keeps any flags already set, and returning true tells the library that a
                // rebind is needed.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before the header's pass runs, so a change that arrives during that
            // pass sets a fresh flag for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
