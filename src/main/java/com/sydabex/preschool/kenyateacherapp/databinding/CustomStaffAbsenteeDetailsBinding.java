/*
 * Abstract binding for custom_staff_absentee_details; a subclass holds the bean through
 * setAbsenteeBean and renders it. Every inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id
 * to ViewDataBinding to build the concrete binding. No view is exposed as a field, so callers
 * reach the rows' texts only through the bound bean.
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

import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;

/**
 * Binding for custom_staff_absentee_details, one absence in full: the staff name, the date and
 * the reason from the ViewTeacherAbenteeBean.
 */
public abstract class CustomStaffAbsenteeDetailsBinding extends ViewDataBinding {
  /**
   * Written through setAbsenteeBean and may be null.
   */
  @Bindable
  protected ViewTeacherAbenteeBean mAbsenteeBean;

  /**
   * Takes no view arguments, unlike the sibling row bindings, because the layout exposes no view
   * by id; only the base arguments pass through.
   */
  protected CustomStaffAbsenteeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setAbsenteeBean(@Nullable ViewTeacherAbenteeBean absenteeBean);

  @Nullable
  public ViewTeacherAbenteeBean getAbsenteeBean() {
    // Null until setAbsenteeBean is first called, and null again whenever null is set.
    return mAbsenteeBean;
  }

  @NonNull
  public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<CustomStaffAbsenteeDetailsBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_details, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStaffAbsenteeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back detached, without layout params from a parent.
    return ViewDataBinding.<CustomStaffAbsenteeDetailsBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_details, null, false, component);
  }

  public static CustomStaffAbsenteeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStaffAbsenteeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_staff_absentee_details, since the result is cast to this type.
    return (CustomStaffAbsenteeDetailsBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_details);
  }
}
