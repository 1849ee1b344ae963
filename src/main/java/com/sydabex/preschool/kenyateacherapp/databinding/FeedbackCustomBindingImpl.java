/*
 * Shows one FeedbackBean as the four texts of a feedback row, driven by a two-bit dirty mask.
 * setFeedbackBean and invalidateAll raise a bit and request a rebind. executeBindings later copies
 * and clears the mask under the object lock, reads the four bean fields once and writes them to
 * the text views. Bit 0x1 marks a new bean and 0x2 a full refresh, and either one leads to the
 * same writes. The table view is only located, never written.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, 1-4 the student name, class, division and date, 5 the table.
 */
public class FeedbackCustomBindingImpl extends FeedbackCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the table gets an id entry, and its slot 5 must match the bindings[5] cast in the
        // private constructor; the text views in slots 1-4 are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.feedbackTableLayout, 5);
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public FeedbackCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest slot 5; a smaller count would put
        // bindings[5] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view after every slot's tag has been cleared.
        setRootTag(root);
        // Schedules the first bind, so while the bean is still null all four text views are set to
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone already makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.feedbackBean is accepted, and a value of another type fails at the cast; any
        // other id returns false so the caller knows it was not handled.
        if (com.sydabex.preschool.kenyateacherapp.BR.feedbackBean == variableId) {
            setFeedbackBean((com.sydabex.preschool.kenyateacherapp.model.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackBean(@Nullable com.sydabex.preschool.kenyateacherapp.model.FeedbackBean feedbackBean) {
        // There is no equality check, so setting the same bean again still causes a full rewrite.
        this.mFeedbackBean = feedbackBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.feedbackBean);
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
            // Copy-and-clear under the lock: a setter that runs during this bind raises its bit
            // again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackBeanStudentName = null;
        java.lang.String feedbackBeanClassname = null;
        java.lang.String feedbackBeanDivisionname = null;
        java.lang.String feedbackBeanAddedon = null;
        com.sydabex.preschool.kenyateacherapp.model.FeedbackBean feedbackBean = mFeedbackBean;

        // 0x3 covers both bits: mask 0x1 after setFeedbackBean or 0x2 after invalidateAll both
        // pass, and a null bean leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackBean != null) {
                    // read feedbackBean.studentName
                    feedbackBeanStudentName = feedbackBean.getStudentName();
                    // read feedbackBean.classname
                    feedbackBeanClassname = feedbackBean.getClassname();
                    // read feedbackBean.divisionname
                    feedbackBeanDivisionname = feedbackBean.getDivisionname();
                    // read feedbackBean.addedon
                    feedbackBeanAddedon = feedbackBean.getAddedon();
                }
        }
        // Writes happen only when a bit was set, which avoids redundant setText calls on a rebind
        // with nothing dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackBeanStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackBeanClassname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedbackBeanDivisionname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedbackBeanAddedon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackBean
        flag 1 (0x2L): null
    flag mapping end*/
}
