package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.FeedbackBean;

/**
 * Binding for feedback_custom, one feedback row: student name, class, division and date from the
 * FeedbackBean. feedbackTableLayout is the clickable table inside the root; the badge is attached
 * to it, which needs a parent view.
 */
public abstract class FeedbackCustomBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout feedbackTableLayout;

  /**
   * Written through setFeedbackBean and may be null.
   */
  @Bindable
  protected FeedbackBean mFeedbackBean;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected FeedbackCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout feedbackTableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackTableLayout = feedbackTableLayout;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setFeedbackBean(@Nullable FeedbackBean feedbackBean);

  @Nullable
  public FeedbackBean getFeedbackBean() {
    return mFeedbackBean;
  }

  @NonNull
  public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<FeedbackCustomBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.feedback_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<FeedbackCustomBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.feedback_custom, null, false, component);
  }

  public static FeedbackCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of feedback_custom, since the result is cast to this type.
    return (FeedbackCustomBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.feedback_custom);
  }
}
