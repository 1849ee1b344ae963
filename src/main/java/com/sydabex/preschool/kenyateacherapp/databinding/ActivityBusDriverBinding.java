/*
 * Abstract view holder for the activity_bus_driver layout. Callers get an instance from one of the
 * inflate or bind factories, which pass the layout id to ViewDataBinding so that it builds the
 * concrete subclass. They then hand a BusTrackBinding to setBusTrack, and the subclass stores it
 * in mBusTrack and writes its values into the views on the next rebind.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_bus_driver. The BusTrackBinding variable supplies the welcome line, the
 * question, and the icon and title of the bus-tracking tile.
 */
public abstract class ActivityBusDriverBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBusTrack, which may be null. getBusTrack returns it as it is,
   * and the subclass reads it during each rebind.
   */
  @Bindable
  protected BusTrackBinding mBusTrack;

  protected ActivityBusDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBusTrack(@Nullable BusTrackBinding busTrack);

  @Nullable
  public BusTrackBinding getBusTrack() {
    return mBusTrack;
  }

  @NonNull
  public static ActivityBusDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityBusDriverBinding>inflateInternal(inflater, R.layout.activity_bus_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and keeps no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBusDriverBinding>inflateInternal(inflater, R.layout.activity_bus_driver, null, false, component);
  }

  public static ActivityBusDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bus_driver tree, because the lookup and
    // the cast both rely on that layout id.
    return (ActivityBusDriverBinding)bind(component, view, R.layout.activity_bus_driver);
  }
}
