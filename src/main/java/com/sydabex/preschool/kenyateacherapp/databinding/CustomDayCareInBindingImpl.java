/*
 * Fills one check-in row from a StudentInBean: setStudentBean stores the bean, raises bit 0x1 in
 * mDirtyFlags and requests a rebind, and executeBindings later copies the student name into the
 * name TextView. The photo and the IN button get no bound values here; they are only exposed as
 * fields. invalidateAll raises bit 0x2 so the first bind runs with no bean.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, 1 the student name, 2 the photo and 3 the IN button.
 */
public class CustomDayCareInBindingImpl extends CustomDayCareInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView and pickupButton have ids but no binding tag, so mapBindings places them by id
        // into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.imageView, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.pickupButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CustomDayCareInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: two views found by tag and two by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomDayCareInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views are cleared; the id-mapped photo and button are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, such as a bean set but not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sydabex.preschool.kenyateacherapp.BR.studentBean == variableId) {
            setStudentBean((com.sydabex.preschool.kenyateacherapp.model.StudentInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.StudentInBean studentBean) {
        this.mStudentBean = studentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.studentBean);
        // Schedules executeBindings rather than running it, so several sets before the next frame
        // are merged into one bind.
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
            // Read and cleared under the lock, so a set during the bind raises the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentBeanStudentname = null;
        com.sydabex.preschool.kenyateacherapp.model.StudentInBean studentBean = mStudentBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, which clears the TextView.
                if (studentBean != null) {
                    // read studentBean.studentname
                    studentBeanStudentname = studentBean.getStudentname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentBeanStudentname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
