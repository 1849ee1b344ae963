/*
 * Fills one dashboard tile from a PasswordBean.LstBean. setPasswordBean and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings then takes the bits, reads the bean once
 * and writes its image id and module name to the icon and the name TextView. mDirtyFlags is the
 * state these methods share, and each later read and write of it happens inside
 * synchronized(this).
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root tile, 1 the icon and 2 the module name. An image id of 0 leaves the icon as it
 * is.
 */
public class CustomDashboardXmlBindingImpl extends CustomDashboardXmlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because each bound view carries a binding tag, so none has to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and returns the 3 slot views in one array.
     */
    public CustomDashboardXmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomDashboardXmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // found.
        this.mainLinearLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moduleImageView.setTag(null);
        setRootTag(root);
        // Forces a first bind even if the bean is never set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not declare that
        // variable.
        if (com.sydabex.preschool.kenyateacherapp.BR.passwordBean == variableId) {
            setPasswordBean((com.sydabex.preschool.kenyateacherapp.model.PasswordBean.LstBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.PasswordBean.LstBean passwordBean) {
        // Stored before the flag is raised, so the bind that the flag triggers reads the new bean.
        this.mPasswordBean = passwordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.passwordBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a setter running during the bind raises a flag
        // again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passwordBeanImageId = 0;
        java.lang.String passwordBeanModulename = null;
        com.sydabex.preschool.kenyateacherapp.model.PasswordBean.LstBean passwordBean = mPasswordBean;

        // After setPasswordBean alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the branch runs;
        // after invalidateAll it is 0x2 and it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the id 0 and the name null, so the text is cleared and the
                // icon is kept.
                if (passwordBean != null) {
                    // read passwordBean.imageId
                    passwordBeanImageId = passwordBean.getImageId();
                    // read passwordBean.modulename
                    passwordBeanModulename = passwordBean.getModulename();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 means no drawable, so the view keeps its current image.
            if (passwordBeanImageId != 0) {
                this.moduleImageView.setImageResource(passwordBeanImageId);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passwordBeanModulename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
