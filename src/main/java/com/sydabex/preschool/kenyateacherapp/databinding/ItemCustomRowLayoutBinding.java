package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.StudentBean;

/**
 * Binding for item_custom_row_layout, one student in a class section: a check box labelled with the
 * StudentBean's name. The adapter sets the checked state itself.
 */
public abstract class ItemCustomRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox studentNameCheckBox;

  /**
   * Written through setStudentBean and may be null.
   */
  @Bindable
  protected StudentBean mStudentBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected ItemCustomRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox studentNameCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentNameCheckBox = studentNameCheckBox;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setStudentBean(@Nullable StudentBean studentBean);

  @Nullable
  public StudentBean getStudentBean() {
    return mStudentBean;
  }

  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<ItemCustomRowLayoutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.item_custom_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<ItemCustomRowLayoutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.item_custom_row_layout, null, false, component);
  }

  public static ItemCustomRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_custom_row_layout, since the result is cast to this type.
    return (ItemCustomRowLayoutBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.item_custom_row_layout);
  }
}
