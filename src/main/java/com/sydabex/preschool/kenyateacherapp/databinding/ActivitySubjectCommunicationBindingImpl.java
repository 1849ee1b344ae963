/*
 * Binds a layout without variables whose only binding work lies in an included header. The
 * constructor finds the root, the header include and three id-only views through mapBindings, then
 * registers the header as a contained binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their call on to headerBinding, so the header is
 * refreshed in the same pass as this binding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

public class ActivitySubjectCommunicationBindingImpl extends ActivitySubjectCommunicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 0 holds an include tagged header whose binding goes to
        // slot 1, using the header layout; with the id-only views in slots 2 to 4 that gives five
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchGroupEditText, 2);
        sViewsWithIds.put(R.id.imgClear, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding headerBinding;

    public ActivitySubjectCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[1];
        // Makes this binding the header's container, so rebinds the header requests are routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and no view here reads it; it just marks the binding as
                // pending.
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, since this binding's pass is what runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id, matching or not, reports success and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header uses the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now instead of leaving them to a separate pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
