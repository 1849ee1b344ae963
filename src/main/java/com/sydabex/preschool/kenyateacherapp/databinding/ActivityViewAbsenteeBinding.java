/*
 * Exposes, as typed final fields, the included header of the activity_view_absentee layout (as a
 * HeaderBinding) and its list; the layout declares no variables, so there is no setter. An
 * instance comes from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated from it, with DataBindingUtil's default component used when none is given.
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

public abstract class ActivityViewAbsenteeBinding extends ViewDataBinding {
  /**
   * Binding of the included header, public so callers can reach the header's views through it.
   */
  @NonNull
  public final HeaderBinding includeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityViewAbsenteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBinding includeLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAbsenteeBinding>inflateInternal(inflater, R.layout.activity_view_absentee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAbsenteeBinding>inflateInternal(inflater, R.layout.activity_view_absentee, null, false, component);
  }

  /**
   * Wraps a view already inflated from the activity_view_absentee layout instead of inflating a
   * new one.
   */
  public static ActivityViewAbsenteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAbsenteeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewAbsenteeBinding)bind(component, view, R.layout.activity_view_absentee);
  }
}
