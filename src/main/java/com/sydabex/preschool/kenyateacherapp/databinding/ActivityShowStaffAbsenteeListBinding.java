/*
 * Wraps activity_show_staff_absentee_list and exposes its one id-carrying view, a RecyclerView, as
 * a final field. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and bind casts the base bind result for the same id. The runtime chooses the concrete
 * subclass that supplies the RecyclerView.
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

/**
 * Binding for activity_show_staff_absentee_list: the list of absent staff.
 */
public abstract class ActivityShowStaffAbsenteeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The one view arrives as the only argument after _localFieldCount.
   */
  protected ActivityShowStaffAbsenteeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component, null unless set. A non-null root with attachToRoot false only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityShowStaffAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowStaffAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowStaffAbsenteeListBinding>inflateInternal(inflater, R.layout.activity_show_staff_absentee_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ActivityShowStaffAbsenteeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowStaffAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowStaffAbsenteeListBinding>inflateInternal(inflater, R.layout.activity_show_staff_absentee_list, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast below succeeds only for a tree built from this
   * layout.
   */
  public static ActivityShowStaffAbsenteeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowStaffAbsenteeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowStaffAbsenteeListBinding)bind(component, view, R.layout.activity_show_staff_absentee_list);
  }
}
