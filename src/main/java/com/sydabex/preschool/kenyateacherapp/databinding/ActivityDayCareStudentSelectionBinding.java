/*
 * Exposes the student selection screen's spinner and list as final fields and offers static
 * factories that inflate or bind activity_day_care_student_selection. Each factory without a
 * component argument passes DataBindingUtil's default component on to a deprecated overload. That
 * overload hands the layout id to ViewDataBinding, which creates the concrete subclass whose
 * constructor fills the fields. The layout declares no variable, so callers work only through the
 * two view fields.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_day_care_student_selection: the class-division spinner and the student list.
 */
public abstract class ActivityDayCareStudentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views arrive
   * already cast from the subclass's mapped slot array.
   */
  protected ActivityDayCareStudentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Spinner spSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spSearch = spSearch;
  }

  @NonNull
  public static ActivityDayCareStudentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareStudentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it. With true, the inflated root is added to the parent.
    return ViewDataBinding.<ActivityDayCareStudentSelectionBinding>inflateInternal(inflater, R.layout.activity_day_care_student_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayCareStudentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareStudentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root element are not applied. Callers
    // that depend on them should use the overload that takes a parent.
    return ViewDataBinding.<ActivityDayCareStudentSelectionBinding>inflateInternal(inflater, R.layout.activity_day_care_student_selection, null, false, component);
  }

  public static ActivityDayCareStudentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayCareStudentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from
    // activity_day_care_student_selection.
    return (ActivityDayCareStudentSelectionBinding)bind(component, view, R.layout.activity_day_care_student_selection);
  }
}
