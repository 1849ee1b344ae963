/*
 * Exposes the views of the activity_student_list_pickup layout as typed final fields and holds the
 * StudentPickDropBinding variable whose strings fill three of them. An instance comes from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default component
 * to its sibling. ActivityStudentListPickupBindingImpl supplies the setter and copies the
 * variable's strings into the views when a rebind runs.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydabex.preschool.kenyateacherapp.R;

public abstract class ActivityStudentListPickupBinding extends ViewDataBinding {
  @NonNull
  public final Button allButton;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDisplayteachermenuHeading;

  /**
   * Current studentPickDrop variable, null until setStudentPickDrop runs; the subclass reads it on
   * every rebind, so it must change through the setter for the views to update.
   */
  @Bindable
  protected StudentPickDropBinding mStudentPickDrop;

  /**
   * Only stores views the subclass has already looked up; _localFieldCount is how many observable
   * fields the binding watches, and the subclass passes zero.
   */
  protected ActivityStudentListPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allButton, TextView noDataTextView, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, RelativeLayout rl, TextView tvDisplayteachermenuHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rl = rl;
    this.tvDisplayteachermenuHeading = tvDisplayteachermenuHeading;
  }

  public abstract void setStudentPickDrop(@Nullable StudentPickDropBinding studentPickDrop);

  @Nullable
  public StudentPickDropBinding getStudentPickDrop() {
    return mStudentPickDrop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentListPickupBinding>inflateInternal(inflater, R.layout.activity_student_list_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentListPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentListPickupBinding>inflateInternal(inflater, R.layout.activity_student_list_pickup, null, false, component);
  }

  /**
   * Wraps a view already inflated from the activity_student_list_pickup layout instead of
   * inflating a new one.
   */
  public static ActivityStudentListPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentListPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentListPickupBinding)bind(component, view, R.layout.activity_student_list_pickup);
  }
}
