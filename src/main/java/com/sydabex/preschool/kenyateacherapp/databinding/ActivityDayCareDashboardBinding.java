/*
 * Abstract view holder for activity_day_care_dashboard that exposes the class and division
 * spinners as public fields for callers to set up. It has no bindable variable. The inflate and
 * bind factories give the layout id to ViewDataBinding, which builds the subclass and passes both
 * spinners to the constructor.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_day_care_dashboard: the class and division spinners.
 */
public abstract class ActivityDayCareDashboardBinding extends ViewDataBinding {
  /**
   * Taken from the slot mapped to the classIdSP id. The binding sets no entries or selection
   * listener on it.
   */
  @NonNull
  public final Spinner classIdSP;

  /**
   * Taken from the slot mapped to the divisionSP id. It is likewise left for the caller to fill.
   */
  @NonNull
  public final Spinner divisionSP;

  /**
   * The spinners are stored in the order the subclass passes them: the class spinner first, then
   * the division spinner.
   */
  protected ActivityDayCareDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner classIdSP, Spinner divisionSP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classIdSP = classIdSP;
    this.divisionSP = divisionSP;
  }

  @NonNull
  public static ActivityDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the same rules as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDayCareDashboardBinding>inflateInternal(inflater, R.layout.activity_day_care_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityDayCareDashboardBinding>inflateInternal(inflater, R.layout.activity_day_care_dashboard, null, false, component);
  }

  public static ActivityDayCareDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayCareDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_day_care_dashboard tree.
    return (ActivityDayCareDashboardBinding)bind(component, view, R.layout.activity_day_care_dashboard);
  }
}
