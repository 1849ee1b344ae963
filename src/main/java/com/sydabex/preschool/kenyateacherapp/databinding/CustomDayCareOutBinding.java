package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.StudentInBean;

/**
 * Binding for custom_day_care_out, one checked-in student waiting to be checked out: the photo
 * (loaded by the adapter into imageView), the name from the StudentInBean and the OUT button.
 */
public abstract class CustomDayCareOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button pickupButton;

  /**
   * Written through setStudentBean and may be null.
   */
  @Bindable
  protected StudentInBean mStudentBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomDayCareOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button pickupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pickupButton = pickupButton;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setStudentBean(@Nullable StudentInBean studentBean);

  @Nullable
  public StudentInBean getStudentBean() {
    return mStudentBean;
  }

  @NonNull
  public static CustomDayCareOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDayCareOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomDayCareOutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_out, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDayCareOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDayCareOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomDayCareOutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_out, null, false, component);
  }

  public static CustomDayCareOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDayCareOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_day_care_out, since the result is cast to this type.
    return (CustomDayCareOutBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_out);
  }
}
