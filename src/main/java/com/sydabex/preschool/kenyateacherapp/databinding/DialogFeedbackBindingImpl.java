/*
 * Holds the eleven views of the feedback dialog so other code can fill and handle them, and binds
 * no data itself. The constructor finds the views through mapBindings, passes them to the base
 * class and schedules a pass. That pass only clears the single dirty bit, and setVariable accepts
 * no id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root; slots 1-11 are the views with ids, in layout order. There is no variable.
 */
public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.titleTextView, 1);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.closeImageView, 2);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.classTextView, 3);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.divisionTextView, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.commentTextView, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.showTeacherImageView, 6);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.showReplyLayout, 7);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.showReplyTextView, 8);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.replyLinearLayout, 9);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.replyEditText, 10);
        // Every view but the root is found by id and gets the slot its view comes in, from the
        // title at 1 to the button at 11.
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, btnSubmit comes first but is read from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by a binding tag, so its tag is the one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports a pending pass after construction or invalidateAll even though the pass
            // binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound by expression, so a rebind only clears the flags.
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
