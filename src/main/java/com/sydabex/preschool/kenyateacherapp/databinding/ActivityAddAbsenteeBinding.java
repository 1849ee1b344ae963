/*
 * Typed entry point to the activity_add_absentee layout. The static inflate and bind methods
 * create or attach a binding, and its two public fields give callers the views without a
 * findViewById lookup. Each overload that takes no component passes the default component on.
 * Every shortcut therefore ends in the same inflateInternal or bind call, keyed by this layout's
 * id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_add_absentee: the reason box and its label, which the activity turns
 * into a character counter.
 */
public abstract class ActivityAddAbsenteeBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TextView reasonTextView;

  /**
   * Called only by the generated subclass, which passes the views that mapBindings found by id;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityAddAbsenteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonEditText, TextView reasonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEditText = reasonEditText;
    this.reasonTextView = reasonTextView;
  }

  @NonNull
  public static ActivityAddAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the deprecated four-argument form holds the single inflateInternal call;
    // with attachToRoot false, adding the view to root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAbsenteeBinding>inflateInternal(inflater, R.layout.activity_add_absentee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is not attached.
    return ViewDataBinding.<ActivityAddAbsenteeBinding>inflateInternal(inflater, R.layout.activity_add_absentee, null, false, component);
  }

  public static ActivityAddAbsenteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAbsenteeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds for view, so the cast matches
    // that class.
    return (ActivityAddAbsenteeBinding)bind(component, view, R.layout.activity_add_absentee);
  }
}
