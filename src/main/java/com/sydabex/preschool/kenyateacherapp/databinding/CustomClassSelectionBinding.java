/*
 * Declares typed handles for the custom_class_selection layout, namely a class Spinner, a close
 * ImageView, a search Button, two TextViews and a TableRow, along with the bindable
 * ClassSelectionBean variable. Subclasses implement setClassSelection, and getClassSelection
 * returns the stored bean, or null before one is set. Each static inflate overload reaches
 * ViewDataBinding.inflateInternal with the custom_class_selection layout id. Each bind overload
 * casts what the base bind returns for an existing view. Both fall back to DataBindingUtil's
 * default component when the caller gives none.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomClassSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TableRow tr1;

  @NonNull
  public final TextView tvClassSelection;

  /**
   * Written by the subclass setter and read by getClassSelection. ClassSelectionBean raises no
   * change events, so edits to its fields reach views only when it is bound again.
   */
  @Bindable
  protected ClassSelectionBean mClassSelection;

  protected CustomClassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner classSpinner, ImageView closeImageView, Button searchBtn, TextView titleTextView,
      TableRow tr1, TextView tvClassSelection) {
    // The field count tells the base class how many observable fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.classSpinner = classSpinner;
    this.closeImageView = closeImageView;
    this.searchBtn = searchBtn;
    this.titleTextView = titleTextView;
    this.tr1 = tr1;
    this.tvClassSelection = tvClassSelection;
  }

  /**
   * The implementation decides whether setting the bean also schedules a rebind.
   */
  public abstract void setClassSelection(@Nullable ClassSelectionBean classSelection);

  @Nullable
  public ClassSelectionBean getClassSelection() {
    return mClassSelection;
  }

  @NonNull
  public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached whatever attachToRoot says.
    return ViewDataBinding.<CustomClassSelectionBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_class_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomClassSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<CustomClassSelectionBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.custom_class_selection, null, false, component);
  }

  public static CustomClassSelectionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomClassSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_class_selection.
    return (CustomClassSelectionBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.custom_class_selection);
  }
}
