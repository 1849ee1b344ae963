package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for custom_day_care_stud_selection, one student in the day care picker: a colour strip
 * (tvColor), the photo (ivUserPic) and the name from the StudentBean. mainLinearLayout is the row
 * and its click target.
 */
public abstract class CustomDayCareStudSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView tvColor;

  /**
   * Written through setStudentBean and may be null.
   */
  @Bindable
  protected StudentBean mStudentBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomDayCareStudSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserPic, LinearLayout mainLinearLayout, TextView tvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.mainLinearLayout = mainLinearLayout;
    this.tvColor = tvColor;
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
  public static CustomDayCareStudSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDayCareStudSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomDayCareStudSelectionBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_stud_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDayCareStudSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDayCareStudSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomDayCareStudSelectionBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_stud_selection, null, false, component);
  }

  public static CustomDayCareStudSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDayCareStudSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_day_care_stud_selection, since the result is cast to this type.
    return (CustomDayCareStudSelectionBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_stud_selection);
  }
}
