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

import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for custom_staff_absentee_for_admin, one absence of a staff member as the admin sees it:
 * the photo (ivUserPic), the staff name, date and reason from the ViewTeacherAbenteeBean, and the
 * read/unread icon (seenUnseenIV). mainLinearLayout is the row and its click target.
 */
public abstract class CustomStaffAbsenteeForAdminBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ImageView seenUnseenIV;

  /**
   * Written through setAbsenteeBean and may be null.
   */
  @Bindable
  protected ViewTeacherAbenteeBean mAbsenteeBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomStaffAbsenteeForAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserPic, LinearLayout mainLinearLayout, ImageView seenUnseenIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.mainLinearLayout = mainLinearLayout;
    this.seenUnseenIV = seenUnseenIV;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setAbsenteeBean(@Nullable ViewTeacherAbenteeBean absenteeBean);

  @Nullable
  public ViewTeacherAbenteeBean getAbsenteeBean() {
    return mAbsenteeBean;
  }

  @NonNull
  public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomStaffAbsenteeForAdminBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_for_admin, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStaffAbsenteeForAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomStaffAbsenteeForAdminBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_for_admin, null, false, component);
  }

  public static CustomStaffAbsenteeForAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStaffAbsenteeForAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_staff_absentee_for_admin, since the result is cast to this type.
    return (CustomStaffAbsenteeForAdminBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_for_admin);
  }
}
