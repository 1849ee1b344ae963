/*
 * Exposes the school sign-in screen's search field, refresh layout and branch spinner, together
 * with the bindable searchSchool variable and factories for activity_school_auth. setSearchSchool
 * is abstract so the subclass can flag the change and schedule a rebind. getSearchSchool returns
 * the last value set, or null before any call. Factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind by layout
 * id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_school_auth. The SearchSchoolBinding variable supplies the hint of the
 * school search field and the text of the GO button.
 */
public abstract class ActivitySchoolAuthBinding extends ViewDataBinding {
  /**
   * The subclass also writes this field's hint from searchSchool on each rebind, so a hint set by
   * hand is replaced at the next rebind.
   */
  @NonNull
  public final AutoCompleteTextView atvSchoolName;

  /**
   * Slot 3 in the subclass; no expression binds to it, so its state is left entirely to callers.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Slot 4 in the subclass; no expression binds to it.
   */
  @NonNull
  public final Spinner spBranchName;

  /**
   * Written only by setSearchSchool in the subclass, and null until that is called.
   */
  @Bindable
  protected SearchSchoolBinding mSearchSchool;

  /**
   * The three views arrive in alphabetical order of field name, already cast by the subclass.
   */
  protected ActivitySchoolAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvSchoolName, SwipeRefreshLayout refresh, Spinner spBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSchoolName = atvSchoolName;
    this.refresh = refresh;
    this.spBranchName = spBranchName;
  }

  /**
   * Null is allowed; the next rebind then sets a null hint and passes null as the button text.
   */
  public abstract void setSearchSchool(@Nullable SearchSchoolBinding searchSchool);

  @Nullable
  public SearchSchoolBinding getSearchSchool() {
    return mSearchSchool;
  }

  @NonNull
  public static ActivitySchoolAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and the parent only supplies layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivitySchoolAuthBinding>inflateInternal(inflater, R.layout.activity_school_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element are not applied.
    return ViewDataBinding.<ActivitySchoolAuthBinding>inflateInternal(inflater, R.layout.activity_school_auth, null, false, component);
  }

  public static ActivitySchoolAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from
    // activity_school_auth.
    return (ActivitySchoolAuthBinding)bind(component, view, R.layout.activity_school_auth);
  }
}
