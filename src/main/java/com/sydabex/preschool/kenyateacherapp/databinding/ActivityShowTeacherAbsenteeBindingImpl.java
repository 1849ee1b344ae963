/*
 * Concrete binding for activity_show_teacher_absentee. The public constructor runs mapBindings
 * over the inflated tree to fill a seven-slot array, and the private constructor casts those slots
 * into the parent's view fields. Slot 0 is the root LinearLayout, slot 1 is the binding of the
 * included header layout, and slots 2 to 6 are views found by id. The class binds no variables of
 * its own. Its rebind cycle clears its dirty flag, and it forwards invalidation, pending checks,
 * the lifecycle owner and execution to the nested header binding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShowTeacherAbsenteeBindingImpl extends ActivityShowTeacherAbsenteeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the total slot count. setIncludes(0, ...) records that the view in slot 0
        // contains one include tagged "header", whose binding goes to slot 1 and whose layout is
        // R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        // Maps each view id to the slot where mapBindings stores that view. These indices must
        // match the casts in the private constructor: for example, R.id.dateTV maps to 5, and
        // bindings[5] is passed as dateTV.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.recyclerView, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.ivUserPic, 3);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.teacherNameTV, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.dateTV, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.reasonTV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final HeaderBinding headerBinding;

    public ActivityShowTeacherAbsenteeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the slot count used for sIncludes, or the casts below index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowTeacherAbsenteeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.headerBinding = (HeaderBinding) bindings[1];
        // Registers the header as a child binding so that it is tracked together with this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to root, so a later bind(view) returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so its views are rebound in the same pass.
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
        // Pending work in the header counts as pending here, because executeBindings forwards to
        // it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the header binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work runs, so an invalidation that arrives during
            // the pass sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
