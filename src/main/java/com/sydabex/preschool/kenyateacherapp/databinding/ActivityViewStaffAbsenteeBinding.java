/*
 * Exposes the staff-absentee layout as two typed handles, the included header's binding and a
 * RecyclerView, with static inflate and bind helpers. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the activity_view_staff_absentee layout
 * id. DataBindingUtil's default component is used when the caller gives none.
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

public abstract class ActivityViewStaffAbsenteeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding includeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityViewStaffAbsenteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBinding includeLayout, RecyclerView recyclerView) {
    // The implementation passes 1 here so it can observe the header as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityViewStaffAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewStaffAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached whatever attachToRoot says.
    return ViewDataBinding.<ActivityViewStaffAbsenteeBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_staff_absentee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewStaffAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewStaffAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityViewStaffAbsenteeBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_staff_absentee, null, false, component);
  }

  public static ActivityViewStaffAbsenteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewStaffAbsenteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityViewStaffAbsenteeBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_staff_absentee);
  }
}
