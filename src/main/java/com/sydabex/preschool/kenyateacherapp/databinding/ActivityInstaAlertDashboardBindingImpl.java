/*
 * Maps the alert dashboard's root and its eight id views into slots and hands the eight TextViews
 * to the base constructor. Because the id table numbers views in layout order and the base
 * constructor takes them alphabetically, the constructor reorders slots while passing them up.
 * There is no variable or expression, so the dirty-flag methods only track whether the single flag
 * 0x1 is pending.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Slot 0 is the root LinearLayout; slots 1-8 are the views with ids, in document order.
 * No variables, so executeBindings only clears the flags.
 */
public class ActivityInstaAlertDashboardBindingImpl extends ActivityInstaAlertDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: add 1-2, view 3-4, edit 5-6 and delete 7-8, with the icon
        // before the label in each pair.
        sViewsWithIds.put(R.id.addAlertIV, 1);
        sViewsWithIds.put(R.id.addAlertTV, 2);
        sViewsWithIds.put(R.id.viewAlertIV, 3);
        sViewsWithIds.put(R.id.viewAlertTV, 4);
        sViewsWithIds.put(R.id.editAlertIV, 5);
        sViewsWithIds.put(R.id.editAlertTV, 6);
        sViewsWithIds.put(R.id.deleteAlertIV, 7);
        sViewsWithIds.put(R.id.deleteAlertTV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstaAlertDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInstaAlertDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (add, delete, edit, view), so the indices
        // jump: delete takes slots 7-8 and view takes 3-4. All eight are TextViews, so a swapped
        // index would pass every cast and quietly hand a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x1 and a scheduled rebind make the first frame run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (count 0), so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind: no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
