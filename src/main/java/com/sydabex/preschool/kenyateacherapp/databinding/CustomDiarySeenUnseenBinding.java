package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean;

/**
 * Binding for custom_diary_seen_unseen, one diary entry: the category icon (activityIV, set by the
 * adapter), the activity name, date and time from the SeenUnseenDiaryBean, and the seen icon
 * (seenIV). mainLinearLayout is the part of the row that opens the entry.
 */
public abstract class CustomDiarySeenUnseenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIV;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ImageView seenIV;

  /**
   * Written through setSeenUnseen and may be null.
   */
  @Bindable
  protected SeenUnseenDiaryBean mSeenUnseen;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected CustomDiarySeenUnseenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIV, LinearLayout mainLinearLayout, ImageView seenIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIV = activityIV;
    this.mainLinearLayout = mainLinearLayout;
    this.seenIV = seenIV;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setSeenUnseen(@Nullable SeenUnseenDiaryBean seenUnseen);

  @Nullable
  public SeenUnseenDiaryBean getSeenUnseen() {
    return mSeenUnseen;
  }

  @NonNull
  public static CustomDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<CustomDiarySeenUnseenBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_diary_seen_unseen, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDiarySeenUnseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<CustomDiarySeenUnseenBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_diary_seen_unseen, null, false, component);
  }

  public static CustomDiarySeenUnseenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDiarySeenUnseenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_diary_seen_unseen, since the result is cast to this type.
    return (CustomDiarySeenUnseenBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_diary_seen_unseen);
  }
}
