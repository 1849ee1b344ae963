/*
 * Abstract view holder for activity_bus_track_dashboard. It exposes the Start and Stop buttons as
 * public fields so callers can reach them directly. A BusTrackDashboardBinding passed to
 * setBusTrackDashboard feeds the rest of the screen through the concrete subclass. The static
 * inflate and bind factories let ViewDataBinding pick that subclass by layout id.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binding for activity_bus_track_dashboard. The BusTrackDashboardBinding variable supplies the
 * bus id, number and capacity and the icon and text of the pickup, drop and breakdown tiles.
 * btnStart and btnStop are shown one at a time by the activity.
 */
public abstract class ActivityBusTrackDashboardBinding extends ViewDataBinding {
  /**
   * Comes from the slot that mapBindings assigns to the btnStart id, so it is set once the
   * constructor runs.
   */
  @NonNull
  public final Button btnStart;

  /**
   * Comes from the slot mapped to the btnStop id. Nothing in the binding changes its visibility.
   */
  @NonNull
  public final Button btnStop;

  /**
   * The last value given to setBusTrackDashboard, which may be null. The subclass reads it on
   * every rebind.
   */
  @Bindable
  protected BusTrackDashboardBinding mBusTrackDashboard;

  /**
   * The subclass passes in the two buttons it found, and this class only stores them.
   */
  protected ActivityBusTrackDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, Button btnStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
  }

  public abstract void setBusTrackDashboard(@Nullable BusTrackDashboardBinding busTrackDashboard);

  @Nullable
  public BusTrackDashboardBinding getBusTrackDashboard() {
    return mBusTrackDashboard;
  }

  @NonNull
  public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the same rules as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBusTrackDashboardBinding>inflateInternal(inflater, R.layout.activity_bus_track_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusTrackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityBusTrackDashboardBinding>inflateInternal(inflater, R.layout.activity_bus_track_dashboard, null, false, component);
  }

  public static ActivityBusTrackDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusTrackDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bus_track_dashboard tree, because the cast
    // relies on that layout id.
    return (ActivityBusTrackDashboardBinding)bind(component, view, R.layout.activity_bus_track_dashboard);
  }
}
