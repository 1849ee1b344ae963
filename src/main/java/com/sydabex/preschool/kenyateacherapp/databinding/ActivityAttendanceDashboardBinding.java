/*
 * Typed entry point to the activity_attendance_dashboard layout. The static inflate and bind
 * methods create the binding, and seven public fields give three glyph-and-label pairs plus
 * absenteeFormLayout, the only LinearLayout among them. No variables are declared, so the binding
 * only holds these views. Overloads without a component pass the default component into the single
 * inflateInternal or bind call, keyed by this layout's id.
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

/**
 * Binding for activity_attendance_dashboard. The ...IV views are Font-Awesome glyph TextViews;
 * absenteeFormLayout is the absentee-form tile that the activity hides for most staff types.
 */
public abstract class ActivityAttendanceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView absenteeFormIV;

  @NonNull
  public final LinearLayout absenteeFormLayout;

  @NonNull
  public final TextView absenteeFormTV;

  @NonNull
  public final TextView attendanceRegisterIV;

  @NonNull
  public final TextView attendanceRegisterTV;

  @NonNull
  public final TextView attendanceReportIV;

  @NonNull
  public final TextView attendanceReportTV;

  /**
   * Called only by the generated subclass; the parameters follow field-name order, which differs
   * from the layout's slot order.
   */
  protected ActivityAttendanceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView absenteeFormIV, LinearLayout absenteeFormLayout,
      TextView absenteeFormTV, TextView attendanceRegisterIV, TextView attendanceRegisterTV,
      TextView attendanceReportIV, TextView attendanceReportTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenteeFormIV = absenteeFormIV;
    this.absenteeFormLayout = absenteeFormLayout;
    this.absenteeFormTV = absenteeFormTV;
    this.attendanceRegisterIV = attendanceRegisterIV;
    this.attendanceRegisterTV = attendanceRegisterTV;
    this.attendanceReportIV = attendanceReportIV;
    this.attendanceReportTV = attendanceReportTV;
  }

  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the deprecated overload holds the single inflateInternal call for this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; false uses root only to
    // resolve the layout parameters.
    return ViewDataBinding.<ActivityAttendanceDashboardBinding>inflateInternal(inflater, R.layout.activity_attendance_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAttendanceDashboardBinding>inflateInternal(inflater, R.layout.activity_attendance_dashboard, null, false, component);
  }

  public static ActivityAttendanceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds for view, so the cast to this
    // type matches.
    return (ActivityAttendanceDashboardBinding)bind(component, view, R.layout.activity_attendance_dashboard);
  }
}
