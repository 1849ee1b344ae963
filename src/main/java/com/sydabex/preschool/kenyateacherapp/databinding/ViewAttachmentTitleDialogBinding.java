package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_attachment_title_dialog, the dialog that shows an attachment's text: the title,
 * the close icon and the text. The screens inflate it with LayoutInflater and look the views up
 * themselves.
 */
public abstract class ViewAttachmentTitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentTextTV;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected ViewAttachmentTitleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentTextTV, ImageView closeImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentTextTV = attachmentTextTV;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewAttachmentTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAttachmentTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<ViewAttachmentTitleDialogBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.view_attachment_title_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAttachmentTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<ViewAttachmentTitleDialogBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.view_attachment_title_dialog, null, false, component);
  }

  public static ViewAttachmentTitleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachmentTitleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_attachment_title_dialog, since the result is cast to this type.
    return (ViewAttachmentTitleDialogBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.view_attachment_title_dialog);
  }
}
