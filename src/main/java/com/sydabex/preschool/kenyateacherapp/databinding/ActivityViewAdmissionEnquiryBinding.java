/*
 * Declares typed handles for the admission-enquiry layout, namely an alert TextView, a floating
 * action button and a RecyclerView, and the static entry points that inflate or bind it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, each with the activity_view_admission_enquiry layout id. When the caller gives no
 * component, DataBindingUtil's default is used. The concrete subclass supplies the three views
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityViewAdmissionEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityViewAdmissionEnquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTextView, FloatingActionButton fab,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextView = alertTextView;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root leaves the tree unattached whatever attachToRoot says.
    return ViewDataBinding.<ActivityViewAdmissionEnquiryBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_admission_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityViewAdmissionEnquiryBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_admission_enquiry, null, false, component);
  }

  public static ActivityViewAdmissionEnquiryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAdmissionEnquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityViewAdmissionEnquiryBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_admission_enquiry);
  }
}
