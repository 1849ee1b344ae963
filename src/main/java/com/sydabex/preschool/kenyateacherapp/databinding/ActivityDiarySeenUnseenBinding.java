/*
 * Typed view holder for the diary seen/unseen screen. It exposes a floating action button, a
 * RecyclerView and the binding of the included header layout. Static factories inflate
 * R.layout.activity_diary_seen_unseen or bind an existing view from it, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDiarySeenUnseenBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;

    /**
     * This is a nested binding rather than a View, so callers reach the header's views through
     * includeLayout's own fields.
     */
    @NonNull
    public final HeaderBinding includeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass must pass the views in this parameter order, and each is stored once in a final
     * field.
     */
    protected ActivityDiarySeenUnseenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton fab, HeaderBinding includeLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.includeLayout = includeLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiarySeenUnseenBinding>inflateInternal(inflater, R.layout.activity_diary_seen_unseen, root, attachToRoot, component);
    }

    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller must place getRoot() itself.
        return ViewDataBinding.<ActivityDiarySeenUnseenBinding>inflateInternal(inflater, R.layout.activity_diary_seen_unseen, null, false, component);
    }

    public static ActivityDiarySeenUnseenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiarySeenUnseenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes the view was inflated from
        // activity_diary_seen_unseen.
        return (ActivityDiarySeenUnseenBinding)bind(component, view, R.layout.activity_diary_seen_unseen);
    }
}
