/*
 * Pushes the title, in/out and history strings of a DayCareBinding into three TextViews that the
 * layout reaches by expression rather than by id. setDayCare stores the object, sets flag 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then reads the three getters once and writes all three views. Values are read
 * only when a rebind runs, so later changes inside the same DayCareBinding appear only after
 * setDayCare or invalidateAll is called again.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Slots 1-3 are the title and the two tiles. Dirty flag 0x1 marks a new dayCare and 0x2 a
 * full rebind.
 */
public class ActivityNewDayCareDashboardBindingImpl extends ActivityNewDayCareDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has only an id. All four slots come from the binding tags of the root and
        // of the three expression-bound TextViews.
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

    public ActivityNewDayCareDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewDayCareDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound TextView has its tag cleared once captured, so the view keeps no mapping
        // marker after setup.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the mask 0x3, so either flag
                // triggers the full text update.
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
        // Only BR.dayCare is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.dayCare == variableId) {
            setDayCare((DayCareBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayCare(@Nullable DayCareBinding DayCare) {
        // The field is stored before the flag is set and the rebind is requested, so the scheduled
        // pass reads the new object.
        this.mDayCare = DayCare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that dayCare changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.dayCare);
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
            // Copy then clear under the lock. A setDayCare that arrives while the views are being
            // written sets a fresh flag and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayCareTitle = null;
        java.lang.String dayCareInOut = null;
        java.lang.String dayCareDayCareHistory = null;
        // Read once into a local, so all three texts come from the same object even if setDayCare
        // runs meanwhile.
        DayCareBinding dayCare = mDayCare;

        // The mask 0x3 covers both flags. After setDayCare the flags are 0x1, after invalidateAll
        // 0x2, after both 0x3; each is non-zero when ANDed with 0x3, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null dayCare leaves all three strings null, and those nulls are still written
                // to the views below.
                if (dayCare != null) {
                    // read dayCare.title
                    dayCareTitle = dayCare.getTitle();
                    // read dayCare.inOut
                    dayCareInOut = dayCare.getInOut();
                    // read dayCare.dayCareHistory
                    dayCareDayCareHistory = dayCare.getDayCareHistory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so an unchanged title causes no view update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayCareTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dayCareInOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dayCareDayCareHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayCare
        flag 1 (0x2L): null
    flag mapping end*/
}
