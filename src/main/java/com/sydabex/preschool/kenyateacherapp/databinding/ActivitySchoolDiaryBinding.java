/*
 * Holds typed references to the nineteen id-carrying views of the school diary screen, and offers
 * static inflate and bind entry points that return them as one object. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_school_diary, and every bind overload
 * ends in the base bind method with the same layout id. The data binding runtime picks the
 * concrete subclass from that layout id. The fields are final and set once by the constructor, so
 * callers read them directly after inflation.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Binds activity_school_diary. The layout declares no variable; SchoolDiaryActivity switches
 * between the student, category and post steps and fills the views through these fields.
 */
public abstract class ActivitySchoolDiaryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allStudentCheckBox;

  @NonNull
  public final LinearLayout attachmentLinearLayout;

  @NonNull
  public final TextView attachmentTextView;

  @NonNull
  public final GridView categoryGridView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final LinearLayout foodLinearLayout;

  @NonNull
  public final SeekBar foodSeekBar;

  @NonNull
  public final TextView foodTextView;

  @NonNull
  public final LinearLayout napLinearLayout;

  @NonNull
  public final EditText otherEditText;

  @NonNull
  public final LinearLayout postLinearLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView sleepTimeTextView;

  @NonNull
  public final LinearLayout studentLinearLayout;

  @NonNull
  public final ListView templateListView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wakeupTimeTextView;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names, not layout
   * order. A subclass passes views by position, so adding or renaming a view shifts every later
   * argument. _localFieldCount is the number of observable objects the binding watches, and it
   * goes straight to the base class.
   */
  protected ActivitySchoolDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allStudentCheckBox,
      LinearLayout attachmentLinearLayout,
      TextView attachmentTextView,
      GridView categoryGridView,
      TextView categoryTextView,
      LinearLayout foodLinearLayout,
      SeekBar foodSeekBar,
      TextView foodTextView,
      LinearLayout napLinearLayout,
      EditText otherEditText,
      LinearLayout postLinearLayout,
      RatingBar ratingBar,
      RecyclerView recyclerView,
      EditText searchEditText,
      TextView sleepTimeTextView,
      LinearLayout studentLinearLayout,
      ListView templateListView,
      TextView titleTextView,
      TextView wakeupTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStudentCheckBox = allStudentCheckBox;
    this.attachmentLinearLayout = attachmentLinearLayout;
    this.attachmentTextView = attachmentTextView;
    this.categoryGridView = categoryGridView;
    this.categoryTextView = categoryTextView;
    this.foodLinearLayout = foodLinearLayout;
    this.foodSeekBar = foodSeekBar;
    this.foodTextView = foodTextView;
    this.napLinearLayout = napLinearLayout;
    this.otherEditText = otherEditText;
    this.postLinearLayout = postLinearLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.sleepTimeTextView = sleepTimeTextView;
    this.studentLinearLayout = studentLinearLayout;
    this.templateListView = templateListView;
    this.titleTextView = titleTextView;
    this.wakeupTimeTextView = wakeupTimeTextView;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one. With
   * attachToRoot false and a non-null root, the root only supplies layout parameters and the
   * returned view stays without a parent.
   */
  @NonNull
  public static ActivitySchoolDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the three-argument overload above routes here; the component is typed as Object so any
   * DataBindingComponent or null fits.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolDiaryBinding>inflateInternal(inflater, R.layout.activity_school_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one, as fits a
   * view later handed to Activity.setContentView.
   */
  @NonNull
  public static ActivitySchoolDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolDiaryBinding>inflateInternal(inflater, R.layout.activity_school_diary, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivitySchoolDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from activity_school_diary.
    return (ActivitySchoolDiaryBinding)bind(component, view, R.layout.activity_school_diary);
  }
}
