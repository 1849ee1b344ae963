/*
 * Gives typed access to the home screen's list and two text views, and creates bindings for
 * activity_main either by inflating it or by wrapping an existing view. The factories without a
 * component supply DataBindingUtil's default component and delegate to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id, which selects the
 * concrete type returned. The protected constructor sets the three fields once.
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
 * Binds activity_main, the home dashboard. The layout declares no variable; MainActivity fills
 * the two header texts and the tile grid through these fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolNameTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * The views come already cast from the subclass's slot array, with the list first and then the
   * two texts in alphabetical order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView schoolNameTextView, TextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.schoolNameTextView = schoolNameTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false uses the parent only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding machinery, so the result is
    // already mapped and tagged.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, but it uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root element's layout parameters are not applied, and the view stays
    // detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The default component is resolved on each call and passed to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
