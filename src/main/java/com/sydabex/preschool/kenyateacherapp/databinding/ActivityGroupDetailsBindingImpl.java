/*
 * Concrete group details binding that copies strings from a GroupBinding into the screen.
 * mapBindings fills fourteen slots: the root (0), eight views driven by expressions (1 to 8), the
 * header binding (9) and four views with ids (10 to 13). setGroupBinding registers the object as
 * observed field 0 and marks it dirty, and onChangeGroupBinding turns property notifications into
 * flag bits. executeBindings then snapshots those bits, rewrites only the views whose masks match,
 * and finally runs the header's bindings.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

public class ActivityGroupDetailsBindingImpl extends ActivityGroupDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13, with the header included at slot 9 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {9},
            new int[] {com.sydabex.preschool.kenyateacherapp.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are found by id; slots 1 to 8 are located through
        // their binding tags instead.
        sViewsWithIds.put(R.id.mainLinearLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.pickImageView, 12);
        sViewsWithIds.put(R.id.smsTypeRadioGroup, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeaderBinding headerBinding;
    /**
     * The button in slot 5 has bound text but no id, so it has no public field and is kept here.
     */
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityGroupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for groupBinding. Arguments follow the base
        // constructor's order, so slots appear out of sequence; for example, commentEditText from
        // slot 4 comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate the expression-driven slots and
        // the root.
        this.commentEditText.setTag(null);
        this.commentTextView.setTag(null);
        this.groupNameTextView.setTag(null);
        this.headerBinding = (com.sydabex.preschool.kenyateacherapp.databinding.HeaderBinding) bindings[9];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.plainRadioButton.setTag(null);
        this.smsTypeTextView.setTag(null);
        this.subjectNameTextView.setTag(null);
        this.unicodeRadioButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that every bound view gets written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is included in every mask in executeBindings, so a full invalidate
                // rereads all eight getters and rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: groupBinding variable id
        if (BR.groupBinding == variableId) {
            // The cast is unchecked here, so a value of another type throws ClassCastException.
            setGroupBinding((GroupBinding) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupBinding(@Nullable GroupBinding GroupBinding) {
        // Moves the observer from any previous GroupBinding to this one, or drops it for null, so
        // only changes on the current object reach onFieldChange.
        updateRegistration(0, GroupBinding);
        this.mGroupBinding = GroupBinding;
        synchronized(this) {
            // Flag 0x1 marks the whole object as replaced, and every read mask below includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its groupBinding property changed, then
        // schedules a pass.
        notifyPropertyChanged(BR.groupBinding);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the GroupBinding, is handled; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupBinding((GroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupBinding(GroupBinding GroupBinding, int fieldId) {
        // Only four property ids have a flag of their own. A notification for plain, smsType,
        // editHint, buttonText or unicode falls through, returns false and triggers no rebind, so
        // those texts refresh only when the whole object is set, _all is notified or invalidateAll
        // runs.
        switch (fieldId) {
            // 0: change of all properties
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 16: groupName
            case BR.groupName: {
                synchronized(this) {
                        // Each property ORs in its own bit, so several changes before the next
                        // pass are all kept; for example, groupName followed by subjectName leaves
                        // 0x6.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 24: subjectName
            case BR.subjectName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 10: commentTextView
            case BR.commentTextView: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets mDirtyFlags again and is picked up by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupBindingPlain = null;
        java.lang.String groupBindingEditHint = null;
        java.lang.String groupBindingButtonText = null;
        java.lang.String groupBindingSmsType = null;
        java.lang.String groupBindingGroupName = null;
        java.lang.String groupBindingUnicode = null;
        java.lang.String groupBindingSubjectName = null;
        java.lang.String groupBindingCommentTextView = null;
        // Reads the field once into a local, so the whole pass uses one object even if
        // setGroupBinding runs meanwhile.
        com.sydabex.preschool.kenyateacherapp.databinding.GroupBinding groupBinding = mGroupBinding;

        // 0x1f covers all five flags; when none is set, no getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 means the object was replaced (0x1) or a full invalidate happened (0x10); these
            // five texts have no flag of their own.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null groupBinding the locals stay null, so the views below receive null
                // text and the hint is cleared.
                if (groupBinding != null) {
                    // read groupBinding.plain
                    groupBindingPlain = groupBinding.getPlain();
                    // read groupBinding.smsType
                    groupBindingSmsType = groupBinding.getSmsType();
                    // read groupBinding.editHint
                    groupBindingEditHint = groupBinding.getEditHint();
                    // read groupBinding.buttonText
                    groupBindingButtonText = groupBinding.getButtonText();
                    // read groupBinding.unicode
                    groupBindingUnicode = groupBinding.getUnicode();
                }
            }
            // 0x13 adds the groupName bit. A groupName-only change gives dirty 0x2: 0x2 & 0x13 is
            // nonzero, so the name is reread, while 0x2 & 0x11 is zero, so the other texts are
            // skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (groupBinding != null) {
                    // read groupBinding.groupName
                    groupBindingGroupName = groupBinding.getGroupName();
                }
            }
            // 0x19 covers the object bit, the invalidate bit or the commentTextView bit 0x8.
            if ((dirtyFlags & 0x19L) != 0) {
                if (groupBinding != null) {
                    // read groupBinding.commentTextView
                    groupBindingCommentTextView = groupBinding.getCommentTextView();
                }
            }
            // 0x15 covers the object bit, the invalidate bit or the subjectName bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {
                if (groupBinding != null) {
                    // read groupBinding.subjectName
                    groupBindingSubjectName = groupBinding.getSubjectName();
                }
            }
        }
        // Views are written under the same masks used for reading, so no view is set from a local
        // that this pass did not read.
        if ((dirtyFlags & 0x11L) != 0) {

            // The hint goes through setHint directly, while the other texts use
            // TextViewBindingAdapter.setText; mboundView5 is the Button in slot 5.
            this.commentEditText.setHint(groupBindingEditHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupBindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plainRadioButton, groupBindingPlain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsTypeTextView, groupBindingSmsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unicodeRadioButton, groupBindingUnicode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, groupBindingCommentTextView);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTextView, groupBindingGroupName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectNameTextView, groupBindingSubjectName);
        }
        // This runs on every pass, and the header itself decides whether it has work to do.
        executeBindingsOn(headerBinding);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupBinding
        flag 1 (0x2L): groupBinding.groupName
        flag 2 (0x4L): groupBinding.subjectName
        flag 3 (0x8L): groupBinding.commentTextView
        flag 4 (0x10L): null
    flag mapping end*/
}
