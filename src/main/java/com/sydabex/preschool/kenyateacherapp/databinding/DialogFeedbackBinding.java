/*
 * Holds final references to the eleven views of the feedback dialog and provides static factories
 * that either inflate dialog_feedback or attach to a view already inflated from it. Each overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * The twins call ViewDataBinding's internal helpers with the layout id, and the concrete subclass
 * builds the instance and hands the views to the constructor. No field changes after construction,
 * so callers may keep the references for the dialog's whole life.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_feedback, the feedback conversation dialog: student name, class, division and
 * comment, the attached image, the stored reply (showReplyLayout) or the reply input
 * (replyLinearLayout with replyEditText and btnSubmit), and the close icon. Nothing is bound by
 * expression; FeedbackActivity fills the views itself.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView divisionTextView;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final LinearLayout replyLinearLayout;

  @NonNull
  public final LinearLayout showReplyLayout;

  @NonNull
  public final TextView showReplyTextView;

  @NonNull
  public final ImageView showTeacherImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView classTextView, ImageView closeImageView, TextView commentTextView,
      TextView divisionTextView, EditText replyEditText, LinearLayout replyLinearLayout,
      LinearLayout showReplyLayout, TextView showReplyTextView, ImageView showTeacherImageView,
      TextView titleTextView) {
    // Java requires the base constructor first; it takes _localFieldCount, the number of
    // observable fields the subclass tracks, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.classTextView = classTextView;
    this.closeImageView = closeImageView;
    this.commentTextView = commentTextView;
    this.divisionTextView = divisionTextView;
    this.replyEditText = replyEditText;
    this.replyLinearLayout = replyLinearLayout;
    this.showReplyLayout = showReplyLayout;
    this.showReplyTextView = showReplyTextView;
    this.showTeacherImageView = showTeacherImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view, and the
   * caller must add the returned root to a parent itself.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.dialog_feedback, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the root's layout attributes in the XML produce no layout
   * params until the view is placed in a container such as a dialog window.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same helper as the four-argument overload, with null parent and no attaching fixed here.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.dialog_feedback, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating a new one; the view must have come from
   * dialog_feedback.
   */
  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_feedback, since the result is cast to this type.
    return (DialogFeedbackBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.dialog_feedback);
  }
}
