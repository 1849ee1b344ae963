/*
 * Holds the eight TextViews of the alert dashboard and provides the inflate and bind factories for
 * activity_insta_alert_dashboard. The views form four action pairs (add, view, edit, delete), each
 * an icon view and a label view. The concrete subclass fills the fields from its slot array
 * through the protected constructor. Factories without a component route through the deprecated
 * overloads with DataBindingUtil's default component. The layout has no variable, so callers set
 * text, typeface and listeners on the fields directly.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_insta_alert_dashboard. The ...IV views are TextViews that show
 * Font-Awesome glyphs once the activity sets the typeface.
 */
public abstract class ActivityInstaAlertDashboardBinding extends ViewDataBinding {
  /**
   * All eight fields are final and assigned once in the constructor. For a binding made from this
   * layout, each one is non-null.
   */
  @NonNull
  public final TextView addAlertIV;

  @NonNull
  public final TextView addAlertTV;

  @NonNull
  public final TextView deleteAlertIV;

  @NonNull
  public final TextView deleteAlertTV;

  @NonNull
  public final TextView editAlertIV;

  @NonNull
  public final TextView editAlertTV;

  @NonNull
  public final TextView viewAlertIV;

  @NonNull
  public final TextView viewAlertTV;

  /**
   * The parameters come in alphabetical order of field name (add, delete, edit, view), not in
   * layout order. A subclass must pass each mapped slot in the matching position.
   */
  protected ActivityInstaAlertDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAlertIV, TextView addAlertTV, TextView deleteAlertIV,
      TextView deleteAlertTV, TextView editAlertIV, TextView editAlertTV, TextView viewAlertIV,
      TextView viewAlertTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlertIV = addAlertIV;
    this.addAlertTV = addAlertTV;
    this.deleteAlertIV = deleteAlertIV;
    this.deleteAlertTV = deleteAlertTV;
    this.editAlertIV = editAlertIV;
    this.editAlertTV = editAlertTV;
    this.viewAlertIV = viewAlertIV;
    this.viewAlertTV = viewAlertTV;
  }

  @NonNull
  public static ActivityInstaAlertDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstaAlertDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and the parent serves only for layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityInstaAlertDashboardBinding>inflateInternal(inflater, R.layout.activity_insta_alert_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstaAlertDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstaAlertDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters on the root element are not applied to the
    // inflated view.
    return ViewDataBinding.<ActivityInstaAlertDashboardBinding>inflateInternal(inflater, R.layout.activity_insta_alert_dashboard, null, false, component);
  }

  public static ActivityInstaAlertDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstaAlertDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from
    // activity_insta_alert_dashboard.
    return (ActivityInstaAlertDashboardBinding)bind(component, view, R.layout.activity_insta_alert_dashboard);
  }
}
