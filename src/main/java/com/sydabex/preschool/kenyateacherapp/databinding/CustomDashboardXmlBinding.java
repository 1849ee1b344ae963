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

import com.sydabex.preschool.kenyateacherapp.model.PasswordBean;

/**
 * Binding for custom_dashboard_xml, one dashboard tile. mainLinearLayout is the tile (its root and
 * click target) and moduleImageView the module icon that the badge is attached to. The
 * PasswordBean.LstBean variable supplies the icon (a drawable id) and the module name.
 */
public abstract class CustomDashboardXmlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ImageView moduleImageView;

  /**
   * Written through setPasswordBean and may be null.
   */
  @Bindable
  protected PasswordBean.LstBean mPasswordBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomDashboardXmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLinearLayout, ImageView moduleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLinearLayout = mainLinearLayout;
    this.moduleImageView = moduleImageView;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setPasswordBean(@Nullable PasswordBean.LstBean passwordBean);

  @Nullable
  public PasswordBean.LstBean getPasswordBean() {
    return mPasswordBean;
  }

  @NonNull
  public static CustomDashboardXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDashboardXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomDashboardXmlBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_dashboard_xml, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDashboardXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDashboardXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomDashboardXmlBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_dashboard_xml, null, false, component);
  }

  public static CustomDashboardXmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDashboardXmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_dashboard_xml, since the result is cast to this type.
    return (CustomDashboardXmlBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_dashboard_xml);
  }
}
