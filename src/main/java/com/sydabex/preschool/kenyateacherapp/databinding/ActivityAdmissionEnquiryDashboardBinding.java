/*
 * Typed entry point to the activity_admission_enquiry_dashboard layout. The static inflate and
 * bind methods create the binding, and four public fields give the two glyph-and-label pairs. The
 * layout declares no variables, so after inflating, the binding only holds these views. Overloads
 * without a component pass the default component into the single inflateInternal or bind call,
 * keyed by this layout's id.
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
 * Binding for activity_admission_enquiry_dashboard. The ...IV views are TextViews that show
 * Font-Awesome glyphs once the activity sets the typeface.
 */
public abstract class ActivityAdmissionEnquiryDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAdmissionIV;

  @NonNull
  public final TextView addAdmissionTV;

  @NonNull
  public final TextView viewAdmissionIV;

  @NonNull
  public final TextView viewAdmissionTV;

  /**
   * Called only by the generated subclass with the views that mapBindings found; the parameters
   * follow field-name order.
   */
  protected ActivityAdmissionEnquiryDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAdmissionIV, TextView addAdmissionTV,
      TextView viewAdmissionIV, TextView viewAdmissionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdmissionIV = addAdmissionIV;
    this.addAdmissionTV = addAdmissionTV;
    this.viewAdmissionIV = viewAdmissionIV;
    this.viewAdmissionTV = viewAdmissionTV;
  }

  @NonNull
  public static ActivityAdmissionEnquiryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the deprecated overload holds the only inflateInternal call for this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionEnquiryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; false uses root only for the
    // layout parameters.
    return ViewDataBinding.<ActivityAdmissionEnquiryDashboardBinding>inflateInternal(inflater, R.layout.activity_admission_enquiry_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmissionEnquiryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionEnquiryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached.
    return ViewDataBinding.<ActivityAdmissionEnquiryDashboardBinding>inflateInternal(inflater, R.layout.activity_admission_enquiry_dashboard, null, false, component);
  }

  public static ActivityAdmissionEnquiryDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmissionEnquiryDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds for view, so the cast matches
    // that class.
    return (ActivityAdmissionEnquiryDashboardBinding)bind(component, view, R.layout.activity_admission_enquiry_dashboard);
  }
}
