/*
 * Shows the full record of one staff absence: the staff name, date added and reason from a
 * ViewTeacherAbenteeBean in three text views under a LinearLayout root. No views are passed to the
 * superclass, so all four stay private here. setAbsenteeBean marks bit 0x1 of mDirtyFlags under
 * the lock and schedules a rebind. executeBindings then reads the three getters and writes the
 * texts.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, 1-3 the staff name, the date and the reason.
 */
public class CustomStaffAbsenteeDetailsBindingImpl extends CustomStaffAbsenteeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CustomStaffAbsenteeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root and three text views. sViewsWithIds is null since no view
        // is needed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomStaffAbsenteeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs even with no bean set, writing null to the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so this is true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sydabex.preschool.kenyateacherapp.BR.absenteeBean == variableId) {
            // The cast throws ClassCastException if the value is not a ViewTeacherAbenteeBean.
            // Null passes the cast and is stored.
            setAbsenteeBean((com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbsenteeBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean absenteeBean) {
        this.mAbsenteeBean = absenteeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new bean before the rebind is scheduled.
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.absenteeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absenteeBeanStaffname = null;
        java.lang.String absenteeBeanAddedon = null;
        java.lang.String absenteeBeanReason = null;
        com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean absenteeBean = mAbsenteeBean;

        // Both bits pass the 0x3 mask: 0x1 comes from setAbsenteeBean and 0x2 from invalidateAll.
        // Example: invalidateAll gives 0x2 & 0x3 = 2, so the getters run even if the bean is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                if (absenteeBean != null) {
                    // read absenteeBean.staffname
                    absenteeBeanStaffname = absenteeBean.getStaffname();
                    // read absenteeBean.addedon
                    absenteeBeanAddedon = absenteeBean.getAddedon();
                    // read absenteeBean.reason
                    absenteeBeanReason = absenteeBean.getReason();
                }
        }
        // The views are written only when the values were read above. With a null bean the three
        // views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, absenteeBeanStaffname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, absenteeBeanAddedon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, absenteeBeanReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): absenteeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
