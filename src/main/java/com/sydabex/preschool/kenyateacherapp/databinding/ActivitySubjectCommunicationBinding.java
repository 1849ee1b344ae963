/*
 * Exposes the search field, clear image and list of the activity_subject_communication layout as
 * typed final fields; the layout declares no variables, so there is no setter or getter. An
 * instance comes from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to its sibling.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;

public abstract class ActivitySubjectCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchGroupEditText;

  /**
   * Receives views the subclass has already looked up; the included header is held only by the
   * subclass and has no public field here.
   */
  protected ActivitySubjectCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClear, RecyclerView recyclerView,
      EditText searchGroupEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
    this.searchGroupEditText = searchGroupEditText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivitySubjectCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectCommunicationBinding>inflateInternal(inflater, R.layout.activity_subject_communication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectCommunicationBinding>inflateInternal(inflater, R.layout.activity_subject_communication, null, false, component);
  }

  /**
   * Wraps a view already inflated from the activity_subject_communication layout instead of
   * inflating a new one.
   */
  public static ActivitySubjectCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubjectCommunicationBinding)bind(component, view, R.layout.activity_subject_communication);
  }
}
