package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for custom_teacher_absentee_list, one staff member in the admin's absentee list: the
 * photo (ivUserPic), the name from the StaffAbsenteeBean and countImageView, which carries the
 * unread-count badge. mainLinearLayout is the row and its click target.
 */
public abstract class CustomTeacherAbsenteeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countImageView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * Written through setAbsenteeBean and may be null.
   */
  @Bindable
  protected StaffAbsenteeBean mAbsenteeBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomTeacherAbsenteeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countImageView, CircleImageView ivUserPic, LinearLayout mainLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countImageView = countImageView;
    this.ivUserPic = ivUserPic;
    this.mainLinearLayout = mainLinearLayout;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setAbsenteeBean(@Nullable StaffAbsenteeBean absenteeBean);

  @Nullable
  public StaffAbsenteeBean getAbsenteeBean() {
    return mAbsenteeBean;
  }

  @NonNull
  public static CustomTeacherAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTeacherAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomTeacherAbsenteeListBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTeacherAbsenteeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTeacherAbsenteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomTeacherAbsenteeListBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee_list, null, false, component);
  }

  public static CustomTeacherAbsenteeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTeacherAbsenteeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_teacher_absentee_list, since the result is cast to this type.
    return (CustomTeacherAbsenteeListBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee_list);
  }
}
