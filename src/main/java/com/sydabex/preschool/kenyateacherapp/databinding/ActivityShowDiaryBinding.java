/*
 * Exposes the thirteen id-carrying views of the diary entry screen as final fields, with static
 * inflate and bind helpers for activity_show_diary. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. bind casts the result of the base bind for
 * the same id. The runtime picks the concrete subclass that fills the fields.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_show_diary. The activity fills every view itself: the entry's icon, name
 * and date, then either otherActivityLayout (rating, food percentage, text) or attachmentLayout
 * (attachment text, its buttons and the WebView).
 */
public abstract class ActivityShowDiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityNameTV;

  @NonNull
  public final TextView activityTextTV;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TextView attachmentTextTV;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final ImageView downloadImageView;

  /**
   * The field name follows the view id R.id.foodPrecentageTV exactly; renaming the field alone
   * would not rename the id.
   */
  @NonNull
  public final TextView foodPrecentageTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final LinearLayout otherActivityLayout;

  /**
   * Lower-case ratingbar follows this layout's id, unlike ratingBar in the school diary binding.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ImageView viewAttachmentIV;

  @NonNull
  public final WebView webview;

  /**
   * Parameters after _localFieldCount come in alphabetical field order, which a subclass must
   * follow when passing views by position.
   */
  protected ActivityShowDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityNameTV, TextView activityTextTV, LinearLayout attachmentLayout,
      TextView attachmentTextTV, TextView dateTimeTV, ImageView downloadImageView,
      TextView foodPrecentageTV, ImageView iconIV, LinearLayout otherActivityLayout,
      RatingBar ratingbar, ImageView refreshImageView, ImageView viewAttachmentIV,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNameTV = activityNameTV;
    this.activityTextTV = activityTextTV;
    this.attachmentLayout = attachmentLayout;
    this.attachmentTextTV = attachmentTextTV;
    this.dateTimeTV = dateTimeTV;
    this.downloadImageView = downloadImageView;
    this.foodPrecentageTV = foodPrecentageTV;
    this.iconIV = iconIV;
    this.otherActivityLayout = otherActivityLayout;
    this.ratingbar = ratingbar;
    this.refreshImageView = refreshImageView;
    this.viewAttachmentIV = viewAttachmentIV;
    this.webview = webview;
  }

  /**
   * Uses the default component, null unless the app set one. A non-null root with attachToRoot
   * false only supplies layout parameters.
   */
  @NonNull
  public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDiaryBinding>inflateInternal(inflater, R.layout.activity_show_diary, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout parameters from a container.
   */
  @NonNull
  public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDiaryBinding>inflateInternal(inflater, R.layout.activity_show_diary, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityShowDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view tree came from activity_show_diary.
    return (ActivityShowDiaryBinding)bind(component, view, R.layout.activity_show_diary);
  }
}
