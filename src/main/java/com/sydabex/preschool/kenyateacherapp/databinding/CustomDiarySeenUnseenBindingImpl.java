/*
 * Shows one diary entry's activity name, date and time from a SeenUnseenDiaryBean in three text
 * views. setSeenUnseen and invalidateAll set a bit in mDirtyFlags under the object lock and
 * schedule a rebind. executeBindings later takes and clears those bits and writes the texts, so
 * mDirtyFlags is the only state the setters share with the rebind. The two image views and the
 * clickable layout go to the superclass and are never written here.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, 1-3 the activity name, date and time, 4 the clickable part of the row, 5
 * the category icon and 6 the seen icon.
 */
public class CustomDiarySeenUnseenBindingImpl extends CustomDiarySeenUnseenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id are listed here. Slots 0-3 belong to the views that carry bound
        // text, so these entries start at 4 and must stay below the count of 7 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.mainLinearLayout, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.activityIV, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.seenIV, 6);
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

    public CustomDiarySeenUnseenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomDiarySeenUnseenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots go 5, 4, 6. Each
        // cast must match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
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
        // Marks everything dirty, so the first pass runs even if setSeenUnseen is never called;
        // the texts then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone forces every text to be rewritten, since 0x2 & 0x3
                // is nonzero.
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
        // An unknown id returns false and changes nothing. A value of the wrong type for this id
        // throws ClassCastException.
        if (com.sydabex.preschool.kenyateacherapp.BR.seenUnseen == variableId) {
            setSeenUnseen((com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeenUnseen(@Nullable com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean seenUnseen) {
        this.mSeenUnseen = seenUnseen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.seenUnseen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing inside the bean is watched. Edits to a bean
        // already set show only after setSeenUnseen or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a setter running during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seenUnseenActivityName = null;
        java.lang.String seenUnseenAddedDate = null;
        java.lang.String seenUnseenTime = null;
        com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean seenUnseen = mSeenUnseen;

        // Example: after setSeenUnseen the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        // On the very first pass every bit is set, giving 3. A null bean leaves all three strings
        // null, which empties the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (seenUnseen != null) {
                    // read seenUnseen.activityName
                    seenUnseenActivityName = seenUnseen.getActivityName();
                    // read seenUnseen.addedDate
                    seenUnseenAddedDate = seenUnseen.getAddedDate();
                    // read seenUnseen.time
                    seenUnseenTime = seenUnseen.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, seenUnseenActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, seenUnseenAddedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, seenUnseenTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seenUnseen
        flag 1 (0x2L): null
    flag mapping end*/
}
