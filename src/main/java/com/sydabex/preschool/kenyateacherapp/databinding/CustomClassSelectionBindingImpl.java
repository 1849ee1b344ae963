/*
 * Connects a ClassSelectionBean to three text views of the class selection layout.
 * setClassSelection stores the bean, raises flag 0x1 and requests a rebind, while invalidateAll
 * raises flag 0x2. executeBindings takes and clears the flags under a lock. When either bit is
 * set, it reads selectClass, classTextView and search from the bean and writes them into
 * titleTextView, tvClassSelection and searchBtn. The spinner, close icon and table row are only
 * handed to the parent as references.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, 1-3 are the title, the class label and the search button, which take their
 * text from the ClassSelectionBean, and 4-6 are the close icon, the table row and the spinner.
 * The close icon and the button call the inflating activity's closeClick/searchClick through
 * android:onClick in the layout.
 */
public class CustomClassSelectionBindingImpl extends CustomClassSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent from this map because mapBindings finds views that carry
        // expressions by their binding tags, not by id.
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.closeImageView, 4);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.tr1, 5);
        sViewsWithIds.put(com.sydabex.preschool.kenyateacherapp.R.id.classSpinner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomClassSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers root slot 0 plus slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomClassSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, e.g. bindings[3] becomes the Button
        // searchBtn and bindings[1] titleTextView; a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the three views that receive text.
        this.searchBtn.setTag(null);
        this.titleTextView.setTag(null);
        this.tvClassSelection.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the texts even when no bean has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, which loses nothing because the 0x3 mask
                // in executeBindings treats both bits alike.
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
        // Only BR.classSelection is accepted; any other id returns false and changes nothing. A
        // value of another type under that id throws ClassCastException.
        if (com.sydabex.preschool.kenyateacherapp.BR.classSelection == variableId) {
            setClassSelection((com.sydabex.preschool.kenyateacherapp.databinding.ClassSelectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass then writes null into all three views, which then show empty
     * text.
     */
    @Override
    public void setClassSelection(@Nullable com.sydabex.preschool.kenyateacherapp.databinding.ClassSelectionBean classSelection) {
        this.mClassSelection = classSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding learn that classSelection changed.
        notifyPropertyChanged(com.sydabex.preschool.kenyateacherapp.BR.classSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setClassSelection arriving
        // during the pass raises a new flag and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classSelectionSelectClass = null;
        java.lang.String classSelectionClassTextView = null;
        java.lang.String classSelectionSearch = null;
        // Read once into a local, so all three getters below work on the same bean.
        com.sydabex.preschool.kenyateacherapp.databinding.ClassSelectionBean classSelection = mClassSelection;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this runs;
        // with no bean, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (classSelection != null) {
                    // read classSelection.selectClass
                    classSelectionSelectClass = classSelection.getSelectClass();
                    // read classSelection.classTextView
                    classSelectionClassTextView = classSelection.getClassTextView();
                    // read classSelection.search
                    classSelectionSearch = classSelection.getSearch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text has not changed, so
            // a repeat pass with the same bean does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, classSelectionSelectClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassSelection, classSelectionClassTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBtn, classSelectionSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
