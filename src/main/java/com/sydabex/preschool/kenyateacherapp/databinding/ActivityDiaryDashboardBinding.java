/*
 * Typed view holder for the diary dashboard screen. It keeps seven public final view references
 * that a concrete subclass fills in, and offers static factories that either inflate
 * R.layout.activity_diary_dashboard or attach to a view already inflated from it. Every factory
 * that takes no component supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload, which calls into ViewDataBinding.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

public abstract class ActivityDiaryDashboardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout absenteeFormLayout;

    @NonNull
    public final TextView addDiaryIV;

    @NonNull
    public final TextView addDiaryTV;

    @NonNull
    public final TextView diarySeenUnseenIV;

    @NonNull
    public final TextView diarySeenUnseenTV;

    @NonNull
    public final TextView subjectCommunicationIV;

    @NonNull
    public final TextView subjectCommunicationTV;

    /**
     * Receives views the subclass has already located and stores each one once in a final field.
     * The parameter order, not the view's slot position in the layout, decides which view lands in
     * which field, so a subclass must pass them in exactly this order.
     */
    protected ActivityDiaryDashboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout absenteeFormLayout, TextView addDiaryIV,
            TextView addDiaryTV, TextView diarySeenUnseenIV, TextView diarySeenUnseenTV,
            TextView subjectCommunicationIV, TextView subjectCommunicationTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.absenteeFormLayout = absenteeFormLayout;
        this.addDiaryIV = addDiaryIV;
        this.addDiaryTV = addDiaryTV;
        this.diarySeenUnseenIV = diarySeenUnseenIV;
        this.diarySeenUnseenTV = diarySeenUnseenTV;
        this.subjectCommunicationIV = subjectCommunicationIV;
        this.subjectCommunicationTV = subjectCommunicationTV;
    }

    public static ActivityDiaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent and attach flag and returns the binding the
        // library creates for it. Per LayoutInflater, the parent supplies layout parameters even
        // when attachToRoot is false.
        return ViewDataBinding.<ActivityDiaryDashboardBinding>inflateInternal(inflater, R.layout.activity_diary_dashboard, root, attachToRoot, component);
    }

    public static ActivityDiaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is not placed anywhere, so
        // the caller must add getRoot() to a window or container itself.
        return ViewDataBinding.<ActivityDiaryDashboardBinding>inflateInternal(inflater, R.layout.activity_diary_dashboard, null, false, component);
    }

    public static ActivityDiaryDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiaryDashboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout, and the cast
        // assumes the view was inflated from activity_diary_dashboard.
        return (ActivityDiaryDashboardBinding)bind(component, view, R.layout.activity_diary_dashboard);
    }
}
