/*
 * Exposes the views of the activity_teacher_auth layout (two EditTexts, a button, two layouts and
 * four TextViews) as typed final fields, and holds the TeacherLoginBinding variable whose strings
 * label them. An instance comes from an inflate overload, which inflates the layout, or from bind,
 * which wraps a view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to its sibling. ActivityTeacherAuthBindingImpl supplies the
 * setter and the copying into views.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

public abstract class ActivityTeacherAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPassword;

  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMailId;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Current teacherLogin variable, null until setTeacherLogin runs; the subclass reads it on every
   * rebind, so it should change only through the setter.
   */
  @Bindable
  protected TeacherLoginBinding mTeacherLogin;

  /**
   * Stores views the subclass has looked up; the root RelativeLayout arrives as outerLayout, and
   * the subclass passes zero for _localFieldCount.
   */
  protected ActivityTeacherAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, EditText etUserName, EditText etUserPassword, RelativeLayout outerLayout,
      LinearLayout parentLinearLayout, TextView tvCallNo, TextView tvHeader, TextView tvMailId,
      TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etUserName = etUserName;
    this.etUserPassword = etUserPassword;
    this.outerLayout = outerLayout;
    this.parentLinearLayout = parentLinearLayout;
    this.tvCallNo = tvCallNo;
    this.tvHeader = tvHeader;
    this.tvMailId = tvMailId;
    this.tvSchoolName = tvSchoolName;
  }

  public abstract void setTeacherLogin(@Nullable TeacherLoginBinding teacherLogin);

  @Nullable
  public TeacherLoginBinding getTeacherLogin() {
    return mTeacherLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAuthBinding>inflateInternal(inflater, R.layout.activity_teacher_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAuthBinding>inflateInternal(inflater, R.layout.activity_teacher_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from the activity_teacher_auth layout instead of inflating a new
   * one.
   */
  public static ActivityTeacherAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherAuthBinding)bind(component, view, R.layout.activity_teacher_auth);
  }
}
