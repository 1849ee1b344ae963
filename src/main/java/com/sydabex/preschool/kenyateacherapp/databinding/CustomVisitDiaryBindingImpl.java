/*
 * Copies six fields of a VisitorBean into the six text views of a table row, and holds no other
 * view. setVisitorBean, or setVariable with BR.visitorBean, stores the bean, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the
 * bits under the object lock, reads all six getters only for a non-null bean, and then writes
 * every text whenever either bit is set. The bean is not observed, so later edits to its fields
 * appear only after it is set again or the binding is invalidated.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root table, 1-6 the child, father, mobile, follow-up date, category and comments.
 */
public class CustomVisitDiaryBindingImpl extends CustomVisitDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an expression and is found through its binding tag, so no id table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CustomVisitDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the table at 0 and the six texts at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomVisitDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no view fields in the base class and no observed local fields, so only the
        // component and root are passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // The root table is held as a bound view, so its tag is cleared like those of the texts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends here too, so the first pass always runs with the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any set or invalidate until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the visitorBean id is accepted, and any other returns false. A non-VisitorBean
        // value for this id fails the cast.
        if (com.sydabex.preschool.kenyateacherapp.BR.visitorBean == variableId) {
            setVisitorBean((com.sydabex.preschool.kenyateacherapp.model.VisitorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.VisitorBean visitorBean) {
        // The field is written before the locked bit update, so a pass that sees 0x1 reads this
        // bean.
        this.mVisitorBean = visitorBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the views change only when the rebind
        // runs.
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.visitorBean);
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
            // The bits are taken and zeroed together, so a set made during this pass marks a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitorBeanChildsname = null;
        java.lang.String visitorBeanFathersname = null;
        java.lang.String visitorBeanF_Mobilenumber = null;
        java.lang.String visitorBeanFollowupdate = null;
        java.lang.String visitorBeanCategoryname = null;
        java.lang.String visitorBeanYourcomments = null;
        // The bean is read once, so all six texts in one pass come from the same object.
        com.sydabex.preschool.kenyateacherapp.model.VisitorBean visitorBean = mVisitorBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all six strings stay null and every view gets null text.
                if (visitorBean != null) {
                    // read visitorBean.childsname
                    visitorBeanChildsname = visitorBean.getChildsname();
                    // read visitorBean.fathersname
                    visitorBeanFathersname = visitorBean.getFathersname();
                    // read visitorBean.f_Mobilenumber
                    visitorBeanF_Mobilenumber = visitorBean.getF_Mobilenumber();
                    // read visitorBean.followupdate
                    visitorBeanFollowupdate = visitorBean.getFollowupdate();
                    // read visitorBean.categoryname
                    visitorBeanCategoryname = visitorBean.getCategoryname();
                    // read visitorBean.yourcomments
                    visitorBeanYourcomments = visitorBean.getYourcomments();
                }
        }
        // Example: only setVisitorBean since the last pass leaves 0x1, and 0x1 & 0x3 is 1, so all
        // six views are written again even if only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, visitorBeanChildsname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, visitorBeanFathersname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, visitorBeanF_Mobilenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, visitorBeanFollowupdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, visitorBeanCategoryname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, visitorBeanYourcomments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorBean
        flag 1 (0x2L): null
    flag mapping end*/
}
