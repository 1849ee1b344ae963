/*
 * Shows the staff name of a StaffAbsenteeBean in one list row and holds the photo and badge views
 * for other code to fill. Setting the bean marks bit 0x1 and invalidateAll marks 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock and writes the name
 * when either bit is set. Changes made inside the bean are not observed.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the row, 1 the staff name, 2 the photo and 3 the badge anchor.
 */
public class CustomTeacherAbsenteeListBindingImpl extends CustomTeacherAbsenteeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.ivUserPic, 2);
        // The photo and badge views carry ids but no expression, so they take slots 2 and 3 after
        // the name text.
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.countImageView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CustomTeacherAbsenteeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, and the private constructor casts each one by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomTeacherAbsenteeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // This clears the tag that mapBindings used to find the row.
        this.mainLinearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It also overwrites the all-ones start value the
                // field begins with.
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
        // Any other id returns false, leaving the bean unchanged. A value of the wrong type for
        // this id fails the cast.
        boolean variableSet = true;
        if (com.sydabex.preschool.kenyateacherapp.BR.absenteeBean == variableId) {
            setAbsenteeBean((com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbsenteeBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean absenteeBean) {
        this.mAbsenteeBean = absenteeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.absenteeBean hear of the change before the views are
        // rewritten.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absenteeBeanStaffname = null;
        com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean absenteeBean = mAbsenteeBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the name stays null and the text view is given null.
                if (absenteeBean != null) {
                    // read absenteeBean.staffname
                    absenteeBeanStaffname = absenteeBean.getStaffname();
                }
        }
        // Example: right after construction the flags are 0x2. Setting a bean raises them to 0x3,
        // and 0x3 & 0x3 is 3, so the name is written once and the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, absenteeBeanStaffname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): absenteeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
