/*
 * Declares the day-care dashboard binding, which has no public view fields, only the bindable
 * dayCare variable, plus factories for activity_new_day_care_dashboard. setDayCare is abstract so
 * the subclass can set its dirty flag and schedule a rebind. getDayCare returns whatever was last
 * set, which is null before any call. Factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_new_day_care_dashboard. The DayCareBinding variable supplies the title
 * and the texts of the in/out and history tiles.
 */
public abstract class ActivityNewDayCareDashboardBinding extends ViewDataBinding {
  @Bindable
  protected DayCareBinding mDayCare;

  /**
   * There are no view arguments: every view the layout touches is bound by expression and held
   * privately by the subclass.
   */
  protected ActivityNewDayCareDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; the next rebind then passes null text to all three bound views.
   */
  public abstract void setDayCare(@Nullable DayCareBinding dayCare);

  @Nullable
  public DayCareBinding getDayCare() {
    return mDayCare;
  }

  @NonNull
  public static ActivityNewDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass, and the parent only supplies layout parameters
    // unless attachToRoot is true.
    return ViewDataBinding.<ActivityNewDayCareDashboardBinding>inflateInternal(inflater, R.layout.activity_new_day_care_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element are not applied.
    return ViewDataBinding.<ActivityNewDayCareDashboardBinding>inflateInternal(inflater, R.layout.activity_new_day_care_dashboard, null, false, component);
  }

  public static ActivityNewDayCareDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDayCareDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from
    // activity_new_day_care_dashboard.
    return (ActivityNewDayCareDashboardBinding)bind(component, view, R.layout.activity_new_day_care_dashboard);
  }
}
