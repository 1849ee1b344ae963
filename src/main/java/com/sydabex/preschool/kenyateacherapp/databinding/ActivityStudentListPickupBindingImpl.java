/*
 * Fills three views from a StudentPickDropBinding. The setter records the value and sets a dirty
 * bit, requestRebind schedules a pass, and executeBindings copies three strings into the button
 * and two text views. mDirtyFlags, guarded by synchronizing on this, is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings. The constructor must locate every view
 * through mapBindings before anything is bound, and it ends with invalidateAll so the first pass
 * writes all texts.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

public class ActivityStudentListPickupBindingImpl extends ActivityStudentListPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStudentListPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentListPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the tagged views; the id-only views in slots 4 to 6 have
        // none to clear.
        this.allButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataTextView.setTag(null);
        this.tvDisplayteachermenuHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so
                // the next pass rewrites all three texts even when studentPickDrop has not
                // changed.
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
        // Only the studentPickDrop id is accepted; any other id returns false and stores nothing,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 23 is the generated id of the studentPickDrop variable
        if (BR.studentPickDrop == variableId) {
            setStudentPickDrop((com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentPickDrop(@Nullable com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding StudentPickDrop) {
        this.mStudentPickDrop = StudentPickDrop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that the @Bindable studentPickDrop value changed.
        notifyPropertyChanged(BR.studentPickDrop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentPickDropPickupAllStudent = null;
        java.lang.String studentPickDropNotFound = null;
        java.lang.String studentPickDropPickup = null;
        com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding studentPickDrop = mStudentPickDrop;

        // Either bit 0x1 (new variable) or 0x2 (full refresh) passes this test; with
        // studentPickDrop null the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (studentPickDrop != null) {
                    // read studentPickDrop.pickupAllStudent
                    studentPickDropPickupAllStudent = studentPickDrop.getPickupAllStudent();
                    // read studentPickDrop.notFound
                    studentPickDropNotFound = studentPickDrop.getNotFound();
                    // read studentPickDrop.pickup
                    studentPickDropPickup = studentPickDrop.getPickup();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string leaves the view with empty text, so setting studentPickDrop to null
            // blanks the button and both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allButton, studentPickDropPickupAllStudent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noDataTextView, studentPickDropNotFound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayteachermenuHeading, studentPickDropPickup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentPickDrop
        flag 1 (0x2L): null
    flag mapping end*/
}
