/*
 * Concrete binding for activity_student_list_drop that copies three strings from a
 * StudentPickDropBinding variable into the heading, the no-data text and the all-students button.
 * Setting the variable through setStudentPickDrop or setVariable sets dirty bit 0x1 and requests a
 * rebind. On the next pass, executeBindings snapshots and clears the flags, reads the strings and
 * writes them with TextViewBindingAdapter.setText. mapBindings fills seven slots: slot 0 is the
 * root, slots 1 to 3 are the views that carry binding expressions, and slots 4 to 6 are views
 * found by id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityStudentListDropBindingImpl extends ActivityStudentListDropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions need an id lookup. The heading, the no-data text
        // and the button get slots 1 to 3 from their binding tags instead.
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.rl, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.refresh, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStudentListDropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index 6 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentListDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view that had a binding tag has it cleared after mapping; the root's binding is
        // then stored with setRootTag.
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
                // invalidateAll sets 0x2 and setStudentPickDrop sets 0x1; executeBindings acts
                // when either bit is present, using mask 0x3.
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
        // Returns true only for BR.studentPickDrop; for any other id it returns false and changes
        // nothing.
        if (com.sydabex.preschool.kenyateacherapp.BR.studentPickDrop == variableId) {
            // The cast throws ClassCastException when variable is neither null nor a
            // StudentPickDropBinding.
            setStudentPickDrop((com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentPickDrop(@Nullable com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding StudentPickDrop) {
        // The field is written before the dirty bit is set, so the pass that the rebind triggers
        // reads the new value.
        this.mStudentPickDrop = StudentPickDrop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callback registered on this binding for BR.studentPickDrop.
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.studentPickDrop);
        // requestRebind schedules a single pass, so repeated sets before it runs collapse into
        // that one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and then clears them under the lock, so a set that arrives mid-pass
        // raises a new flag and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentPickDropNotFound = null;
        java.lang.String studentPickDropDrop = null;
        java.lang.String studentPickDropDropAllStudent = null;
        // Read once into a local, so the null check and the three getters all use the same
        // instance.
        com.sydabex.preschool.kenyateacherapp.databinding.StudentPickDropBinding studentPickDrop = mStudentPickDrop;

        // For example, after construction mDirtyFlags is 0x2, and 0x2 & 0x3 = 2 is nonzero, so the
        // views are written even if no variable was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variable the three locals stay null, so all three views are cleared.
                if (studentPickDrop != null) {
                    // read studentPickDrop.notFound
                    studentPickDropNotFound = studentPickDrop.getNotFound();
                    // read studentPickDrop.drop
                    studentPickDropDrop = studentPickDrop.getDrop();
                    // read studentPickDrop.dropAllStudent
                    studentPickDropDropAllStudent = studentPickDrop.getDropAllStudent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows, which avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allButton, studentPickDropDropAllStudent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noDataTextView, studentPickDropNotFound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayteachermenuHeading, studentPickDropDrop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
