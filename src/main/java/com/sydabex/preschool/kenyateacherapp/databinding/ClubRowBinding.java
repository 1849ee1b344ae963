/*
 * Declares typed handles for the club_row layout, namely a title TextView, a nested RecyclerView
 * and a select-all CheckBox, plus the bindable ClubBeen model variable. Subclasses must implement
 * setClubModel, while getClubModel returns whatever was last stored in mClubModel, which is null
 * until set. The static inflate and bind overloads all use the club_row layout id, with
 * DataBindingUtil's default component unless one is passed.
 */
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

import com.sydabex.preschool.kenyateacherapp.model.ClubBeen;

public abstract class ClubRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNameAndDivisionNameTextView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Kept in the base class so the getter works for any implementation; the subclass's setter
   * writes it.
   */
  @Bindable
  protected ClubBeen mClubModel;

  protected ClubRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNameAndDivisionNameTextView, RecyclerView itemRecyclerView,
      CheckBox selectAllCheckBox) {
    // The implementation passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameAndDivisionNameTextView = classNameAndDivisionNameTextView;
    this.itemRecyclerView = itemRecyclerView;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  /**
   * Each implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setClubModel(@Nullable ClubBeen clubModel);

  @Nullable
  public ClubBeen getClubModel() {
    // Returns null until a model has been set.
    return mClubModel;
  }

  @NonNull
  public static ClubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached whatever attachToRoot says.
    return ViewDataBinding.<ClubRowBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.club_row, root, attachToRoot, component);
  }

  @NonNull
  public static ClubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ClubRowBinding>inflateInternal(inflater, com.sydabex.preschool.kenyateacherapp.R.layout.club_row, null, false, component);
  }

  public static ClubRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from club_row.
    return (ClubRowBinding)bind(component, view, com.sydabex.preschool.kenyateacherapp.R.layout.club_row);
  }
}
