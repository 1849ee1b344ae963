/*
 * Binding for activity_student_list_drop. It exposes a button, a no-data text, a heading text, a
 * RecyclerView and a SwipeRefreshLayout named refresh. One bindable variable, studentPickDrop of
 * type StudentPickDropBinding, supplies the texts that the subclass writes into the button and the
 * two text views. The inflate overloads create the layout and bind wraps an existing root;
 * overloads without a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityStudentListDropBinding extends ViewDataBinding {
  /**
   * In the subclass, this button's text comes from studentPickDrop.getDropAllStudent().
   */
  @NonNull
  public final Button allButton;

  /**
   * In the subclass, shows studentPickDrop.getNotFound().
   */
  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl;

  /**
   * In the subclass, shows studentPickDrop.getDrop().
   */
  @NonNull
  public final TextView tvDisplayteachermenuHeading;

  @Bindable
  protected StudentPickDropBinding mStudentPickDrop;

  /**
   * _localFieldCount passes to ViewDataBinding; the subclass passes 0, since the variable is not
   * observed as a field.
   */
  protected ActivityStudentListDropBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. A null value later writes
   * null to all three texts.
   */
  public abstract void setStudentPickDrop(@Nullable StudentPickDropBinding studentPickDrop);

  @Nullable
  public StudentPickDropBinding getStudentPickDrop() {
    return mStudentPickDrop;
  }

  @NonNull
  public static ActivityStudentListDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentListDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStudentListDropBinding>inflateInternal(inflater, R.layout.activity_student_list_drop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentListDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentListDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityStudentListDropBinding>inflateInternal(inflater, R.layout.activity_student_list_drop, null, false, component);
  }

  public static ActivityStudentListDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentListDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_student_list_drop.
    return (ActivityStudentListDropBinding)bind(component, view, R.layout.activity_student_list_drop);
  }
}
