/*
 * Typed view holder for the group details screen. It holds eleven final view references, among
 * them a comment editor, an SMS type radio group with plain and unicode buttons, a RecyclerView
 * and an image view, plus a @Bindable GroupBinding variable that supplies the displayed texts. The
 * subclass implements setGroupBinding and fills the views from that object, while the getter only
 * returns the stored field. Static factories inflate R.layout.activity_group_details or bind an
 * existing view from it, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;

public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentEditText;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final TextView groupNameTextView;

    @NonNull
    public final LinearLayout mainLinearLayout;

    @NonNull
    public final ImageView pickImageView;

    @NonNull
    public final RadioButton plainRadioButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup smsTypeRadioGroup;

    @NonNull
    public final TextView smsTypeTextView;

    @NonNull
    public final TextView subjectNameTextView;

    @NonNull
    public final RadioButton unicodeRadioButton;

    /**
     * Protected so the subclass can read it during a binding pass, and null until a value is set.
     */
    @Bindable
    protected GroupBinding mGroupBinding;

    /**
     * Views arrive in this fixed order, which is alphabetical by field name, and the subclass must
     * pass them the same way.
     */
    protected ActivityGroupDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText commentEditText, TextView commentTextView,
            TextView groupNameTextView, LinearLayout mainLinearLayout, ImageView pickImageView,
            RadioButton plainRadioButton, RecyclerView recyclerView, RadioGroup smsTypeRadioGroup,
            TextView smsTypeTextView, TextView subjectNameTextView, RadioButton unicodeRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEditText = commentEditText;
        this.commentTextView = commentTextView;
        this.groupNameTextView = groupNameTextView;
        this.mainLinearLayout = mainLinearLayout;
        this.pickImageView = pickImageView;
        this.plainRadioButton = plainRadioButton;
        this.recyclerView = recyclerView;
        this.smsTypeRadioGroup = smsTypeRadioGroup;
        this.smsTypeTextView = smsTypeTextView;
        this.subjectNameTextView = subjectNameTextView;
        this.unicodeRadioButton = unicodeRadioButton;
    }

    /**
     * Implementations must store the value in mGroupBinding, since getGroupBinding reads only that
     * field.
     */
    public abstract void setGroupBinding(@Nullable GroupBinding groupBinding);

    @Nullable
    public GroupBinding getGroupBinding() {
        return mGroupBinding;
    }

    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, root, attachToRoot, component);
    }

    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller adds getRoot() itself.
        return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, null, false, component);
    }

    public static ActivityGroupDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes the view came from
        // activity_group_details.
        return (ActivityGroupDetailsBinding)bind(component, view, R.layout.activity_group_details);
    }
}
