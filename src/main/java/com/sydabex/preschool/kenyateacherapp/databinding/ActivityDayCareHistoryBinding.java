/*
 * Abstract view holder for activity_day_care_history that exposes the history RecyclerView and two
 * TextViews as public fields. Because no bindable variable exists, callers fill these views
 * directly. The inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and supplies the three views to the constructor.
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

/**
 * Binding for activity_day_care_history: the student's name, the total hours and the in/out list.
 */
public abstract class ActivityDayCareHistoryBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this list, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding never writes this text; callers set it.
   */
  @NonNull
  public final TextView studNameTextView;

  /**
   * Also written only by callers, never by the binding.
   */
  @NonNull
  public final TextView totalHoursTextView;

  /**
   * The argument order must match what the subclass passes: the list, then the name text, then the
   * hours text.
   */
  protected ActivityDayCareHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView studNameTextView,
      TextView totalHoursTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.studNameTextView = studNameTextView;
    this.totalHoursTextView = totalHoursTextView;
  }

  @NonNull
  public static ActivityDayCareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the same rules as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDayCareHistoryBinding>inflateInternal(inflater, R.layout.activity_day_care_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayCareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityDayCareHistoryBinding>inflateInternal(inflater, R.layout.activity_day_care_history, null, false, component);
  }

  public static ActivityDayCareHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayCareHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_day_care_history tree, because the cast
    // relies on that layout id.
    return (ActivityDayCareHistoryBinding)bind(component, view, R.layout.activity_day_care_history);
  }
}
