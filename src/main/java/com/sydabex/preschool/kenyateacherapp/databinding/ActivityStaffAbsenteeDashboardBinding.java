/*
 * Binding for activity_staff_absentee_dashboard. It exposes the layout's text views, two
 * LinearLayouts and, as headerLayout, the binding of the included header layout. headerLayout is
 * itself a ViewDataBinding, so code reaches the header's views through its fields rather than
 * through this class. The inflate overloads create the layout, bind wraps an existing root, and
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(). A subclass
 * passes every view, already cast, into the protected constructor.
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

public abstract class ActivityStaffAbsenteeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout absenteeFormLayout;

  @NonNull
  public final TextView absenteeFormTV;

  @NonNull
  public final TextView addAbsenteeTV;

  @NonNull
  public final TextView attendanceRegisterTV;

  /**
   * Nested binding of the included header; its root view sits inside this layout.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  /**
   * The subclass fills this field from slot 0, so it is the root view of the layout.
   */
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView viewAbsenteeTV;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 1, which is for headerLayout.
   */
  protected ActivityStaffAbsenteeDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout absenteeFormLayout, TextView absenteeFormTV,
      TextView addAbsenteeTV, TextView attendanceRegisterTV, HeaderBinding headerLayout,
      LinearLayout outerLayout, TextView viewAbsenteeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenteeFormLayout = absenteeFormLayout;
    this.absenteeFormTV = absenteeFormTV;
    this.addAbsenteeTV = addAbsenteeTV;
    this.attendanceRegisterTV = attendanceRegisterTV;
    this.headerLayout = headerLayout;
    this.outerLayout = outerLayout;
    this.viewAbsenteeTV = viewAbsenteeTV;
  }

  @NonNull
  public static ActivityStaffAbsenteeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAbsenteeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ActivityStaffAbsenteeDashboardBinding>inflateInternal(inflater, R.layout.activity_staff_absentee_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffAbsenteeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAbsenteeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityStaffAbsenteeDashboardBinding>inflateInternal(inflater, R.layout.activity_staff_absentee_dashboard, null, false, component);
  }

  public static ActivityStaffAbsenteeDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffAbsenteeDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_staff_absentee_dashboard.
    return (ActivityStaffAbsenteeDashboardBinding)bind(component, view, R.layout.activity_staff_absentee_dashboard);
  }
}
