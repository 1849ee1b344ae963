/*
 * Gives typed access to the views of the activity_show_teacher_absentee layout through the
 * androidx data binding library: a date, a reason and a teacher-name TextView, a circular user
 * picture and a RecyclerView. The static inflate methods create the view tree from that layout
 * resource, and bind wraps a view that is already inflated. Each overload without a component
 * argument forwards to one that passes DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the concrete views through the protected constructor, which stores each one in a final field.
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

import com.sydabex.preschool.kenyateacherapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityShowTeacherAbsenteeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTV;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teacherNameTV;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
   * subclass tracks. The view arguments must already be cast from the array that mapBindings
   * fills.
   */
  protected ActivityShowTeacherAbsenteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTV, CircleImageView ivUserPic, TextView reasonTV,
      RecyclerView recyclerView, TextView teacherNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTV = dateTV;
    this.ivUserPic = ivUserPic;
    this.reasonTV = reasonTV;
    this.recyclerView = recyclerView;
    this.teacherNameTV = teacherNameTV;
  }

  @NonNull
  public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityShowTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.activity_show_teacher_absentee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowTeacherAbsenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityShowTeacherAbsenteeBinding>inflateInternal(inflater, R.layout.activity_show_teacher_absentee, null, false, component);
  }

  public static ActivityShowTeacherAbsenteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowTeacherAbsenteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_show_teacher_absentee inflation.
    return (ActivityShowTeacherAbsenteeBinding)bind(component, view, R.layout.activity_show_teacher_absentee);
  }
}
