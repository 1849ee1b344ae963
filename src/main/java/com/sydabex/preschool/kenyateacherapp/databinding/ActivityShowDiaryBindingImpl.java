/*
 * Builds the concrete diary entry binding from an inflated activity_show_diary tree. mapBindings
 * fills a 14-slot array using sViewsWithIds, and the constructor passes the slots to the parent by
 * position. No expression reads data, so the binding's state is one dirty flag. invalidateAll sets
 * that flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each under a lock on the binding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Slot 0 is the root LinearLayout; slots 1-13 are the views with ids, in document order.
 * No variables, so executeBindings only clears the flags.
 */
public class ActivityShowDiaryBindingImpl extends ActivityShowDiaryBinding {

    /**
     * Null because this layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table, e.g. R.id.webview goes to slot 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 1);
        sViewsWithIds.put(R.id.activityNameTV, 2);
        sViewsWithIds.put(R.id.dateTimeTV, 3);
        sViewsWithIds.put(R.id.otherActivityLayout, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.foodPrecentageTV, 6);
        sViewsWithIds.put(R.id.activityTextTV, 7);
        sViewsWithIds.put(R.id.attachmentLayout, 8);
        sViewsWithIds.put(R.id.attachmentTextTV, 9);
        sViewsWithIds.put(R.id.viewAttachmentIV, 10);
        sViewsWithIds.put(R.id.downloadImageView, 11);
        sViewsWithIds.put(R.id.refreshImageView, 12);
        sViewsWithIds.put(R.id.webview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers root slot 0 plus slots 1 through 13; it must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShowDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. bindings[13] becomes the WebView and bindings[1] the
        // icon ImageView. A type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.webkit.WebView) bindings[13]
            );
        // Clearing the root's tag removes the mapping marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from that view returns it.
        setRootTag(root);
        // Raises the flag for a first pass; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings, so the own flag decides alone.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or written to the views; the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
