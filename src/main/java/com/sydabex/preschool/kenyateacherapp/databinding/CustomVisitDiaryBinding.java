package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.VisitorBean;

/**
 * Binding for custom_visit_diary, one admission enquiry: child, father, mobile number, follow-up
 * date, category and comments from the VisitorBean.
 */
public abstract class CustomVisitDiaryBinding extends ViewDataBinding {
  /**
   * Written through setVisitorBean and may be null.
   */
  @Bindable
  protected VisitorBean mVisitorBean;

  protected CustomVisitDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setVisitorBean(@Nullable VisitorBean visitorBean);

  @Nullable
  public VisitorBean getVisitorBean() {
    return mVisitorBean;
  }

  @NonNull
  public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomVisitDiaryBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_visit_diary, root, attachToRoot, component);
  }

  @NonNull
  public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomVisitDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomVisitDiaryBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_visit_diary, null, false, component);
  }

  public static CustomVisitDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomVisitDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_visit_diary, since the result is cast to this type.
    return (CustomVisitDiaryBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_visit_diary);
  }
}
