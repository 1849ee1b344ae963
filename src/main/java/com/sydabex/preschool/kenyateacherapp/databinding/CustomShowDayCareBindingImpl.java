/*
 * Shows one day care visit as a table row: the in date, in time, out time and total hours of a
 * DayCareBean.LstBean in four text views. setDayCareBean stores the bean, sets bit 0x1 of
 * mDirtyFlags under the lock and schedules a rebind. executeBindings then reads the four getters
 * once and writes the texts. The row itself, slot 0, is the root and the one view handed to the
 * superclass.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the row, 1-4 the in date, in time, out time and hours.
 */
public class CustomShowDayCareBindingImpl extends CustomShowDayCareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All five slots given to mapBindings hold the root or a view
        // with bound text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomShowDayCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomShowDayCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tableLayout is slot 0 and the root, so its tag is cleared here as well as those of the
        // four text views.
        this.tableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit. Replacing the flags with it still makes
                // executeBindings rewrite every text, since 0x2 & 0x3 = 2.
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
        // Matching the dayCareBean id stores the value through the setter. Any other id returns
        // false and leaves the binding as it was.
        if (com.sydabex.preschool.kenyateacherapp.BR.dayCareBean == variableId) {
            setDayCareBean((com.sydabex.preschool.kenyateacherapp.model.DayCareBean.LstBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayCareBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.DayCareBean.LstBean dayCareBean) {
        // The bean is stored before the flag is set and the rebind requested, so the pass that
        // follows reads this value. A null bean empties all four texts.
        this.mDayCareBean = dayCareBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.dayCareBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered. Changes made inside a bean already set reach the row
        // only through another setDayCareBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter racing with this pass
            // sets a fresh bit, and that bit is drawn on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayCareBeanInDateTime = null;
        java.lang.String dayCareBeanInTime = null;
        java.lang.String dayCareBeanOutTime = null;
        java.lang.String dayCareBeanTotalHours = null;
        com.sydabex.preschool.kenyateacherapp.model.DayCareBean.LstBean dayCareBean = mDayCareBean;

        // Example: flags of 0x1 after setDayCareBean give 0x1 & 0x3 = 1, and the getters run.
        // Flags of 0 would skip both blocks. With a null bean all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dayCareBean != null) {
                    // read dayCareBean.inDateTime
                    dayCareBeanInDateTime = dayCareBean.getInDateTime();
                    // read dayCareBean.inTime
                    dayCareBeanInTime = dayCareBean.getInTime();
                    // read dayCareBean.outTime
                    dayCareBeanOutTime = dayCareBean.getOutTime();
                    // read dayCareBean.totalHours
                    dayCareBeanTotalHours = dayCareBean.getTotalHours();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayCareBeanInDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dayCareBeanInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dayCareBeanOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dayCareBeanTotalHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayCareBean
        flag 1 (0x2L): null
    flag mapping end*/
}
