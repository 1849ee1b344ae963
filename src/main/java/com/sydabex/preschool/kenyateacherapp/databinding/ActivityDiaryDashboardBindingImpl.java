/*
 * Concrete diary dashboard binding. Static tables map the root LinearLayout to slot 0, the
 * included header layout to slot 1 and the seven views with ids to slots 2 to 8. mapBindings fills
 * a nine-entry array from the inflated tree, and the private constructor hands those slots to the
 * base class. The layout has no variables, so a binding pass only clears the single dirty flag and
 * runs the header's own pending bindings.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

public class ActivityDiaryDashboardBindingImpl extends ActivityDiaryDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8: the root, the header and seven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where its view is stored, and these numbers must match the
        // casts in the constructor. For example, absenteeFormLayout is put in slot 6 and read back
        // as (LinearLayout) bindings[6].
        sViewsWithIds.put(R.id.addDiaryIV, 2);
        sViewsWithIds.put(R.id.addDiaryTV, 3);
        sViewsWithIds.put(R.id.diarySeenUnseenIV, 4);
        sViewsWithIds.put(R.id.diarySeenUnseenTV, 5);
        sViewsWithIds.put(R.id.absenteeFormLayout, 6);
        sViewsWithIds.put(R.id.subjectCommunicationIV, 7);
        sViewsWithIds.put(R.id.subjectCommunicationTV, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeaderBinding headerBinding;

    public ActivityDiaryDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.headerBinding = (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1];
        // Links the header as a child binding, so its rebind requests and pending work are handled
        // together with this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during lookup, then stores this binding on the root so a
        // later bind call on the same root can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for a full rebind, and it replaces any earlier flags rather than
                // adding to them.
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers see the whole screen as
        // dirty.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    /**
     * Starts with every bit set, so the state is dirty before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
