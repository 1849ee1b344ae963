/*
 * Typed entry point to the activity_admission_enquiry layout and its admission variable. The
 * static inflate and bind methods create the binding, and the public fields expose the form's
 * inputs. setAdmission, which the subclass implements, stores the object whose strings fill the
 * labels. Callers set the variable after inflating; until then mAdmission is null and getAdmission
 * returns null. Overloads without a component pass the default component into the single
 * inflateInternal or bind call, keyed by this layout's id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_admission_enquiry. The AdmissionEnquiryBinding variable supplies the
 * labels, the hints of the text fields and the submit button's text.
 */
public abstract class ActivityAdmissionEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final EditText childNameEditText;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final EditText dobEditText;

  @NonNull
  public final Spinner enquiryTypeSpinner;

  @NonNull
  public final EditText fatherNameEditText;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final EditText nextFollowupEditText;

  @Bindable
  protected AdmissionEnquiryBinding mAdmission;

  /**
   * Filled only by the generated subclass, in this parameter order, which is not the layout's slot
   * order.
   */
  protected ActivityAdmissionEnquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText childNameEditText, Spinner classSpinner,
      EditText commentEditText, TextView commentTextView, EditText dobEditText,
      Spinner enquiryTypeSpinner, EditText fatherNameEditText, EditText mobileNoEditText,
      EditText nextFollowupEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNameEditText = childNameEditText;
    this.classSpinner = classSpinner;
    this.commentEditText = commentEditText;
    this.commentTextView = commentTextView;
    this.dobEditText = dobEditText;
    this.enquiryTypeSpinner = enquiryTypeSpinner;
    this.fatherNameEditText = fatherNameEditText;
    this.mobileNoEditText = mobileNoEditText;
    this.nextFollowupEditText = nextFollowupEditText;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setAdmission(@Nullable AdmissionEnquiryBinding admission);

  @Nullable
  public AdmissionEnquiryBinding getAdmission() {
    // Returns the last value passed in without triggering a rebind; it is null before the first
    // setAdmission.
    return mAdmission;
  }

  @NonNull
  public static ActivityAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to resolve the layout parameters of
    // the inflated root.
    return ViewDataBinding.<ActivityAdmissionEnquiryBinding>inflateInternal(inflater, R.layout.activity_admission_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters are not applied against
    // any container.
    return ViewDataBinding.<ActivityAdmissionEnquiryBinding>inflateInternal(inflater, R.layout.activity_admission_enquiry, null, false, component);
  }

  public static ActivityAdmissionEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmissionEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for view, which is why the cast to
    // this type matches.
    return (ActivityAdmissionEnquiryBinding)bind(component, view, R.layout.activity_admission_enquiry);
  }
}
