/*
 * Fills the school sign-in layout from a SearchSchoolBinding: its edHint becomes the school
 * field's hint and its btnName the GO button's text. setSearchSchool stores the object, sets flag
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, reads both getters from one snapshot of the variable and writes both
 * views. The refresh layout and spinner are only mapped and passed to the base class.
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
 * Slot 1 is the school field (hint bound), 2 the GO button, 3-4 the views with ids only.
 * Dirty flag 0x1 marks a new searchSchool and 0x2 a full rebind.
 */
public class ActivitySchoolAuthBindingImpl extends ActivitySchoolAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no expression are listed, at slots 3 and 4. Slots 1 and 2 are reached
        // through their binding tags, which is why the table starts at 3.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.spBranchName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public ActivitySchoolAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the school field, the button, the refresh layout and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        // atvSchoolName is both an id view and an expression target, so the super call assigns it
        // and its tag is cleared here.
        this.atvSchoolName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything for rebinding; because the mask in executeBindings is 0x3,
                // this also covers the variable's flag.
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
        // Only BR.searchSchool is accepted; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.searchSchool == variableId) {
            setSearchSchool((SearchSchoolBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchSchool(@Nullable SearchSchoolBinding SearchSchool) {
        // The field is stored before the flag is set, so the rebind it schedules reads the new
        // object.
        this.mSearchSchool = SearchSchool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that searchSchool changed.
        notifyPropertyChanged(BR.searchSchool);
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
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so a setSearchSchool during the view updates gets
            // its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchSchoolEdHint = null;
        java.lang.String searchSchoolBtnName = null;
        // Read once into a local, so the hint and the button text come from the same object.
        SearchSchoolBinding searchSchool = mSearchSchool;

        // After setSearchSchool the flags are 0x1, after invalidateAll 0x2, after both 0x3. Each
        // is non-zero when ANDed with 0x3, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null searchSchool leaves both strings null, and those nulls are still written
                // below.
                if (searchSchool != null) {
                    // read searchSchool.edHint
                    searchSchoolEdHint = searchSchool.getEdHint();
                    // read searchSchool.btnName
                    searchSchoolBtnName = searchSchool.getBtnName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setHint is called on the view directly, with no adapter, so a null edHint removes
            // any hint the field had.
            this.atvSchoolName.setHint(searchSchoolEdHint);
            // The text adapter skips the write when the button text is already the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchSchoolBtnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSchool
        flag 1 (0x2L): null
    flag mapping end*/
}
