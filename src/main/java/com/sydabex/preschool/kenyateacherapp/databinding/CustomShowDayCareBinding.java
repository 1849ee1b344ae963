package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.DayCareBean;

/**
 * Binding for custom_show_day_care, one day care visit: in date, in time, out time and hours from
 * the DayCareBean.LstBean. tableLayout is the row itself, striped by the adapter.
 */
public abstract class CustomShowDayCareBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Written through setDayCareBean and may be null.
   */
  @Bindable
  protected DayCareBean.LstBean mDayCareBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomShowDayCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setDayCareBean(@Nullable DayCareBean.LstBean dayCareBean);

  @Nullable
  public DayCareBean.LstBean getDayCareBean() {
    return mDayCareBean;
  }

  @NonNull
  public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomShowDayCareBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_show_day_care, root, attachToRoot, component);
  }

  @NonNull
  public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomShowDayCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomShowDayCareBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_show_day_care, null, false, component);
  }

  public static CustomShowDayCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomShowDayCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_show_day_care, since the result is cast to this type.
    return (CustomShowDayCareBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_show_day_care);
  }
}
