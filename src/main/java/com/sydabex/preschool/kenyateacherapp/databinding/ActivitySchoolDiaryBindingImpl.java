/*
 * Builds the concrete school diary binding from an inflated activity_school_diary tree. It walks
 * the tree once, collects the root and the views listed in sViewsWithIds into a slot array, and
 * hands the slots to the parent constructor. No expression reads data, so the only state is one
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every access to the flag is synchronized on
 * the binding, so a set and a clear from different threads cannot interleave.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Slot 0 is the root; 1-19 are the views with ids in layout order. There is no variable and no
 * expression, so a rebind only clears the flags.
 */
public class ActivitySchoolDiaryBindingImpl extends ActivitySchoolDiaryBinding  {

    /**
     * Null because this layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; mapBindings stores the view found with that id at that index
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.studentLinearLayout, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.allStudentCheckBox, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.categoryGridView, 6);
        sViewsWithIds.put(R.id.postLinearLayout, 7);
        sViewsWithIds.put(R.id.categoryTextView, 8);
        sViewsWithIds.put(R.id.templateListView, 9);
        sViewsWithIds.put(R.id.otherEditText, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
        sViewsWithIds.put(R.id.foodLinearLayout, 12);
        sViewsWithIds.put(R.id.foodTextView, 13);
        sViewsWithIds.put(R.id.foodSeekBar, 14);
        sViewsWithIds.put(R.id.napLinearLayout, 15);
        sViewsWithIds.put(R.id.sleepTimeTextView, 16);
        sViewsWithIds.put(R.id.wakeupTimeTextView, 17);
        sViewsWithIds.put(R.id.attachmentLinearLayout, 18);
        sViewsWithIds.put(R.id.attachmentTextView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 20 covers the root in slot 0 plus slots 1 through 19; a new id needs a new slot
     * and a count raised to match.
     */
    public ActivitySchoolDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot given in sViewsWithIds, e.g. put(R.id.allStudentCheckBox, 4) makes
     * bindings[4] the CheckBox. A view whose type differs from its cast fails here with
     * ClassCastException.
     */
    private ActivitySchoolDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.GridView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the root's tag drops the marker that mapping matched on, leaving the tag free
        // for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Sets the flag so the first pass runs; until it does, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so this object's own flag alone decides.
        synchronized(this) {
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

    /**
     * Local field count is 0, so no observable object is watched and no change can ask for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass right after construction turns the flags from 0x1 into 0 and changes nothing on
     * screen.
     */
    @Override
    protected void executeBindings() {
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
