package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.model.SectionModel;

/**
 * Binding for section_custom_row_layout, one class section: the heading, a select-all check box
 * and the nested student list, with a SectionModel variable. The adapter writes the heading (with
 * the student count) and the check state itself, so the model is only stored.
 */
public abstract class SectionCustomRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNameAndDivisionNameTextView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Written through setSectionModel and may be null.
   */
  @Bindable
  protected SectionModel mSectionModel;

  /**
   * The subclass passes the views in this order, which is alphabetical by field name.
   */
  protected SectionCustomRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNameAndDivisionNameTextView, RecyclerView itemRecyclerView,
      CheckBox selectAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameAndDivisionNameTextView = classNameAndDivisionNameTextView;
    this.itemRecyclerView = itemRecyclerView;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  /**
   * Accepts null. The subclass stores the bean and schedules a rebind.
   */
  public abstract void setSectionModel(@Nullable SectionModel sectionModel);

  @Nullable
  public SectionModel getSectionModel() {
    return mSectionModel;
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means no parent layout params.
    return ViewDataBinding.<SectionCustomRowLayoutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.section_custom_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params.
    return ViewDataBinding.<SectionCustomRowLayoutBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.section_custom_row_layout, null, false, component);
  }

  public static SectionCustomRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCustomRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of section_custom_row_layout, since the result is cast to this type.
    return (SectionCustomRowLayoutBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.section_custom_row_layout);
  }
}
