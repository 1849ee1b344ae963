/*
 * Concrete binding for activity_staff_absentee_dashboard. mapBindings fills seven slots: slot 0 is
 * the root LinearLayout, slot 1 is the header binding, and slots 2 to 6 are views found by id. The
 * private constructor casts them into the parent's fields in the parent's argument order, not in
 * slot order. The header binding is also the one observed local field, so a report that all of its
 * properties changed marks this binding dirty. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to the header, and no variables are bound here.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityStaffAbsenteeDashboardBindingImpl extends ActivityStaffAbsenteeDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the root in slot 0 holds an include tagged "header",
        // bound into slot 1 with layout R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        // These indices must match the casts below: for example, absenteeFormLayout maps to 4, and
        // bindings[4] becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.addAbsenteeTV, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.attendanceRegisterTV, 3);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.absenteeFormLayout, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.viewAbsenteeTV, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.absenteeFormTV, 6);
    }

    public ActivityStaffAbsenteeDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStaffAbsenteeDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local id 0, which onFieldChange uses for
        // headerLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the header a child binding, so it is tracked together with this one.
        setContainedBinding(this.headerLayout);
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2 and onChangeHeaderLayout sets 0x1, so mDirtyFlags keeps
                // the two causes apart.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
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
        if (headerLayout.hasPendingBindings()) {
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
        // The header receives the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is headerLayout, the only tracked field.
            case 0 :
                return onChangeHeaderLayout((com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding header, int fieldId) {
        // Only a BR._all report sets bit 0x1 and returns true, and returning true makes
        // ViewDataBinding schedule a rebind. Reports for single properties return false and leave
        // the flags alone.
        if (fieldId == com.sydabex.preschool.kenyateacherapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so a change that arrives during the pass sets a flag again
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
