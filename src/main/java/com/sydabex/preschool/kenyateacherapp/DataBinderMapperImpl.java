/*
 * Resolves Android data binding requests for this app's 49 layouts: given a layout resource id and
 * an inflated root view, it picks the matching binding class and constructs it. A layout id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a small local
 * constant for the switch in getDataBinder. The root view's tag is then checked against the exact
 * "layout/<name>_0" string expected for that layout before the binding is built. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. Unknown input yields null
 * or 0 rather than an error, and collectDependencies supplies the library's base adapters mapper
 * as the single further mapper.
 */
package com.sydabex.preschool.kenyateacherapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAddAbsenteeBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAdmissionEnquiryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAdmissionEnquiryDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityAttendanceDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityBusDriverBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityBusTrackDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityClubBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareHistoryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDayCareStudentSelectionBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDiaryDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityDiarySeenUnseenBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityGroupDetailsBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityInstaAlertDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityMainBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityNewDayCareDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySchoolAuthBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySchoolDiaryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowDiaryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowStaffAbsenteeListBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowTeacherAbsenteeBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySplashScreenBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStaffAbsenteeDashboardBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStudentListDropBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityStudentListPickupBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySubjectCommunicationBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityTeacherAuthBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewAbsenteeBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewAdmissionEnquiryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityViewStaffAbsenteeBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ClubRowBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomClassSelectionBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDashboardXmlBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDayCareInBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDayCareOutBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDayCareStudSelectionBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomDiarySeenUnseenBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomShowDayCareBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomStaffAbsenteeDetailsBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomStaffAbsenteeForAdminBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomTeacherAbsenteeBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomTeacherAbsenteeListBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.CustomVisitDiaryBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.DialogFeedbackBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.FeedbackCustomBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.HeaderBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ItemCustomRowLayoutBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.SectionCustomRowLayoutBindingImpl;
import com.sydabex.preschool.kenyateacherapp.databinding.ViewAttachmentTitleDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields; every method reads static tables filled during class initialization,
 * so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 49 in alphabetical order of layout name. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of these layouts". A new layout needs a fresh positive value that no other constant uses.
   */
  private static final int LAYOUT_ACTIVITYADDABSENTEE = 1;

  private static final int LAYOUT_ACTIVITYADMISSIONENQUIRY = 2;

  private static final int LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYBUSDRIVER = 5;

  private static final int LAYOUT_ACTIVITYBUSTRACKDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYCLUB = 7;

  private static final int LAYOUT_ACTIVITYDAYCAREDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDAYCAREHISTORY = 9;

  private static final int LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION = 10;

  private static final int LAYOUT_ACTIVITYDIARYDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYDIARYSEENUNSEEN = 12;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 13;

  private static final int LAYOUT_ACTIVITYINSTAALERTDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD = 16;

  private static final int LAYOUT_ACTIVITYSCHOOLAUTH = 17;

  private static final int LAYOUT_ACTIVITYSCHOOLDIARY = 18;

  private static final int LAYOUT_ACTIVITYSHOWDIARY = 19;

  private static final int LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST = 20;

  private static final int LAYOUT_ACTIVITYSHOWTEACHERABSENTEE = 21;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 22;

  private static final int LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD = 23;

  private static final int LAYOUT_ACTIVITYSTUDENTLISTDROP = 24;

  private static final int LAYOUT_ACTIVITYSTUDENTLISTPICKUP = 25;

  private static final int LAYOUT_ACTIVITYSUBJECTCOMMUNICATION = 26;

  private static final int LAYOUT_ACTIVITYTEACHERAUTH = 27;

  private static final int LAYOUT_ACTIVITYVIEWABSENTEE = 28;

  private static final int LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY = 29;

  private static final int LAYOUT_ACTIVITYVIEWSTAFFABSENTEE = 30;

  /**
   * From here the constants cover the layouts whose names do not start with activity_, numbered 31
   * to 49. The sequence continues without gaps.
   */
  private static final int LAYOUT_CLUBROW = 31;

  private static final int LAYOUT_CUSTOMCLASSSELECTION = 32;

  private static final int LAYOUT_CUSTOMDASHBOARDXML = 33;

  private static final int LAYOUT_CUSTOMDAYCAREIN = 34;

  private static final int LAYOUT_CUSTOMDAYCAREOUT = 35;

  private static final int LAYOUT_CUSTOMDAYCARESTUDSELECTION = 36;

  private static final int LAYOUT_CUSTOMDIARYSEENUNSEEN = 37;

  private static final int LAYOUT_CUSTOMSHOWDAYCARE = 38;

  private static final int LAYOUT_CUSTOMSTAFFABSENTEEDETAILS = 39;

  private static final int LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN = 40;

  private static final int LAYOUT_CUSTOMTEACHERABSENTEE = 41;

  private static final int LAYOUT_CUSTOMTEACHERABSENTEELIST = 42;

  private static final int LAYOUT_CUSTOMVISITDIARY = 43;

  private static final int LAYOUT_DIALOGFEEDBACK = 44;

  private static final int LAYOUT_FEEDBACKCUSTOM = 45;

  private static final int LAYOUT_HEADER = 46;

  private static final int LAYOUT_ITEMCUSTOMROWLAYOUT = 47;

  private static final int LAYOUT_SECTIONCUSTOMROWLAYOUT = 48;

  /**
   * 49 is both the highest local id and the number of layouts, matching the capacity of 49 given
   * to both layout tables.
   */
  private static final int LAYOUT_VIEWATTACHMENTTITLEDIALOG = 49;

  /**
   * Maps each R.layout resource id to one of the local constants above. Resource ids are large
   * arbitrary ints, so the switch in getDataBinder works on these small dense values instead. A
   * missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each
    // R.layout id is put once; putting the same resource id twice would overwrite the first entry
    // and route that layout to the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_add_absentee, LAYOUT_ACTIVITYADDABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_admission_enquiry, LAYOUT_ACTIVITYADMISSIONENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_admission_enquiry_dashboard, LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_attendance_dashboard, LAYOUT_ACTIVITYATTENDANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_bus_driver, LAYOUT_ACTIVITYBUSDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_bus_track_dashboard, LAYOUT_ACTIVITYBUSTRACKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_club, LAYOUT_ACTIVITYCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_dashboard, LAYOUT_ACTIVITYDAYCAREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_history, LAYOUT_ACTIVITYDAYCAREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_student_selection, LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_diary_dashboard, LAYOUT_ACTIVITYDIARYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_diary_seen_unseen, LAYOUT_ACTIVITYDIARYSEENUNSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_insta_alert_dashboard, LAYOUT_ACTIVITYINSTAALERTDASHBOARD);
    // Example: R.layout.activity_main is stored against 15, so a lookup with that resource id
    // yields 15 and getDataBinder takes the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_new_day_care_dashboard, LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_school_auth, LAYOUT_ACTIVITYSCHOOLAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_school_diary, LAYOUT_ACTIVITYSCHOOLDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_diary, LAYOUT_ACTIVITYSHOWDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_staff_absentee_list, LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_teacher_absentee, LAYOUT_ACTIVITYSHOWTEACHERABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_staff_absentee_dashboard, LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_student_list_drop, LAYOUT_ACTIVITYSTUDENTLISTDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_student_list_pickup, LAYOUT_ACTIVITYSTUDENTLISTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_subject_communication, LAYOUT_ACTIVITYSUBJECTCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_teacher_auth, LAYOUT_ACTIVITYTEACHERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_absentee, LAYOUT_ACTIVITYVIEWABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_admission_enquiry, LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_staff_absentee, LAYOUT_ACTIVITYVIEWSTAFFABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.club_row, LAYOUT_CLUBROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_class_selection, LAYOUT_CUSTOMCLASSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_dashboard_xml, LAYOUT_CUSTOMDASHBOARDXML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_in, LAYOUT_CUSTOMDAYCAREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_out, LAYOUT_CUSTOMDAYCAREOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_stud_selection, LAYOUT_CUSTOMDAYCARESTUDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_diary_seen_unseen, LAYOUT_CUSTOMDIARYSEENUNSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_show_day_care, LAYOUT_CUSTOMSHOWDAYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_details, LAYOUT_CUSTOMSTAFFABSENTEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_for_admin, LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee, LAYOUT_CUSTOMTEACHERABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee_list, LAYOUT_CUSTOMTEACHERABSENTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.custom_visit_diary, LAYOUT_CUSTOMVISITDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.feedback_custom, LAYOUT_FEEDBACKCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.item_custom_row_layout, LAYOUT_ITEMCUSTOMROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.section_custom_row_layout, LAYOUT_SECTIONCUSTOMROWLAYOUT);
    // After this entry the table holds all 49 pairs, one for each case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydabex.preschool.kenyateacherapp.R.layout.view_attachment_title_dialog, LAYOUT_VIEWATTACHMENTTITLEDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first turned into a local
   * id; if the table does not know it, the method returns null without touching the view. For a
   * known id the view must carry a tag, and that tag must equal the exact string expected for the
   * layout; only then is the matching BindingImpl constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id never put in the table, so a non-positive result
    // means this mapper has no binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids reach the tag check. For an unknown layout the tag is never read, so
    // an untagged view of such a layout yields null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in each case with equals called on the string literal. A
      // tag of another type therefore fails the comparison rather than throwing
      // ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch because no case could confirm which layout the
      // view came from. The method throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single tag of the form "layout/<name>_0"; any other value throws
      // IllegalArgumentException naming the layout and the received tag. Example: R.layout.header
      // gives local id 46. A view tagged "layout/header_0" yields a HeaderBindingImpl, while one
      // tagged "layout/club_row_0" throws "The tag for header is invalid. Received:
      // layout/club_row_0".
      switch(localizedLayoutId) {
        // Cases follow local id order. A new layout needs a case whose tag literal matches the key
        // put into InnerLayoutIdLookup; otherwise getLayoutId and this switch disagree about that
        // layout.
        case  LAYOUT_ACTIVITYADDABSENTEE: {
          if ("layout/activity_add_absentee_0".equals(tag)) {
            // A new binding instance is created on every call, with the caller's component and the
            // same view whose tag was checked; nothing is cached between calls.
            return new ActivityAddAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMISSIONENQUIRY: {
          if ("layout/activity_admission_enquiry_0".equals(tag)) {
            return new ActivityAdmissionEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admission_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD: {
          if ("layout/activity_admission_enquiry_dashboard_0".equals(tag)) {
            return new ActivityAdmissionEnquiryDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admission_enquiry_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEDASHBOARD: {
          if ("layout/activity_attendance_dashboard_0".equals(tag)) {
            return new ActivityAttendanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSDRIVER: {
          if ("layout/activity_bus_driver_0".equals(tag)) {
            return new ActivityBusDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSTRACKDASHBOARD: {
          if ("layout/activity_bus_track_dashboard_0".equals(tag)) {
            return new ActivityBusTrackDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_track_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUB: {
          if ("layout/activity_club_0".equals(tag)) {
            return new ActivityClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCAREDASHBOARD: {
          if ("layout/activity_day_care_dashboard_0".equals(tag)) {
            return new ActivityDayCareDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCAREHISTORY: {
          if ("layout/activity_day_care_history_0".equals(tag)) {
            return new ActivityDayCareHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION: {
          if ("layout/activity_day_care_student_selection_0".equals(tag)) {
            return new ActivityDayCareStudentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_student_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYDASHBOARD: {
          if ("layout/activity_diary_dashboard_0".equals(tag)) {
            return new ActivityDiaryDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYSEENUNSEEN: {
          if ("layout/activity_diary_seen_unseen_0".equals(tag)) {
            return new ActivityDiarySeenUnseenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_seen_unseen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTAALERTDASHBOARD: {
          if ("layout/activity_insta_alert_dashboard_0".equals(tag)) {
            return new ActivityInstaAlertDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insta_alert_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD: {
          if ("layout/activity_new_day_care_dashboard_0".equals(tag)) {
            return new ActivityNewDayCareDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_day_care_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLAUTH: {
          if ("layout/activity_school_auth_0".equals(tag)) {
            return new ActivitySchoolAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDIARY: {
          if ("layout/activity_school_diary_0".equals(tag)) {
            return new ActivitySchoolDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDIARY: {
          if ("layout/activity_show_diary_0".equals(tag)) {
            return new ActivityShowDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST: {
          if ("layout/activity_show_staff_absentee_list_0".equals(tag)) {
            return new ActivityShowStaffAbsenteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_staff_absentee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTEACHERABSENTEE: {
          if ("layout/activity_show_teacher_absentee_0".equals(tag)) {
            return new ActivityShowTeacherAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_teacher_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD: {
          if ("layout/activity_staff_absentee_dashboard_0".equals(tag)) {
            return new ActivityStaffAbsenteeDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_absentee_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLISTDROP: {
          if ("layout/activity_student_list_drop_0".equals(tag)) {
            return new ActivityStudentListDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLISTPICKUP: {
          if ("layout/activity_student_list_pickup_0".equals(tag)) {
            return new ActivityStudentListPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTCOMMUNICATION: {
          if ("layout/activity_subject_communication_0".equals(tag)) {
            return new ActivitySubjectCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERAUTH: {
          if ("layout/activity_teacher_auth_0".equals(tag)) {
            return new ActivityTeacherAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWABSENTEE: {
          if ("layout/activity_view_absentee_0".equals(tag)) {
            return new ActivityViewAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY: {
          if ("layout/activity_view_admission_enquiry_0".equals(tag)) {
            return new ActivityViewAdmissionEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_admission_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSTAFFABSENTEE: {
          if ("layout/activity_view_staff_absentee_0".equals(tag)) {
            return new ActivityViewStaffAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_staff_absentee is invalid. Received: " + tag);
        }
        // Only the _0 suffix is accepted. A tag such as "layout/club_row_1" matches no case and
        // throws here, as it would for any layout.
        case  LAYOUT_CLUBROW: {
          if ("layout/club_row_0".equals(tag)) {
            return new ClubRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCLASSSELECTION: {
          if ("layout/custom_class_selection_0".equals(tag)) {
            return new CustomClassSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_class_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDASHBOARDXML: {
          if ("layout/custom_dashboard_xml_0".equals(tag)) {
            return new CustomDashboardXmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dashboard_xml is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCAREIN: {
          if ("layout/custom_day_care_in_0".equals(tag)) {
            return new CustomDayCareInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCAREOUT: {
          if ("layout/custom_day_care_out_0".equals(tag)) {
            return new CustomDayCareOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_out is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCARESTUDSELECTION: {
          if ("layout/custom_day_care_stud_selection_0".equals(tag)) {
            return new CustomDayCareStudSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_stud_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIARYSEENUNSEEN: {
          if ("layout/custom_diary_seen_unseen_0".equals(tag)) {
            return new CustomDiarySeenUnseenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_diary_seen_unseen is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHOWDAYCARE: {
          if ("layout/custom_show_day_care_0".equals(tag)) {
            return new CustomShowDayCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_show_day_care is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTAFFABSENTEEDETAILS: {
          if ("layout/custom_staff_absentee_details_0".equals(tag)) {
            return new CustomStaffAbsenteeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_staff_absentee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN: {
          if ("layout/custom_staff_absentee_for_admin_0".equals(tag)) {
            return new CustomStaffAbsenteeForAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_staff_absentee_for_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEACHERABSENTEE: {
          if ("layout/custom_teacher_absentee_0".equals(tag)) {
            return new CustomTeacherAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_teacher_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEACHERABSENTEELIST: {
          if ("layout/custom_teacher_absentee_list_0".equals(tag)) {
            return new CustomTeacherAbsenteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_teacher_absentee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVISITDIARY: {
          if ("layout/custom_visit_diary_0".equals(tag)) {
            return new CustomVisitDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_visit_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKCUSTOM: {
          if ("layout/feedback_custom_0".equals(tag)) {
            return new FeedbackCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMROWLAYOUT: {
          if ("layout/item_custom_row_layout_0".equals(tag)) {
            return new ItemCustomRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCUSTOMROWLAYOUT: {
          if ("layout/section_custom_row_layout_0".equals(tag)) {
            return new SectionCustomRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_custom_row_layout is invalid. Received: " + tag);
        }
        // Final case, id 49. The switch has no default, so a positive local id without a case
        // would fall through to return null, but every value from 1 to 49 has a case.
        case  LAYOUT_VIEWATTACHMENTTITLEDIALOG: {
          if ("layout/view_attachment_title_dialog_0".equals(tag)) {
            return new ViewAttachmentTitleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attachment_title_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than
    // throwing lets a caller that consults several mappers, such as the one from
    // collectDependencies, move on to another.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. Null or empty input returns null at once,
   * and a known layout whose first view lacks a tag throws. Every other input also ends in null,
   * including a known layout with a tagged first view, because no layout here is built from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same convention as the single-view method: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown under the same rule as the single-view method, even though a tagged first view
        // would still lead to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the tag check lands here, so this overload returns null for all 49
    // layouts.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Null and unknown tags both give
   * 0, so callers test a single value for failure. Example: "layout/club_row_0" returns
   * R.layout.club_row, which getDataBinder then maps to local id 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // The table has no null key, so the result would be 0 either way. Returning early for a null
    // tag can skip initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 49-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException; this check maps an unknown tag to
    // 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 26 are known, and any
   * other id yields null because SparseArray.get returns null for a missing key. Example: 22 gives
   * "studentBean" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray looks the key up by binary search over its sorted int keys, with no boxing,
    // unlike the HashMap used for tags.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on for layouts and ids it does not cover itself. The result
   * always holds exactly one entry, a new instance of the data binding library's base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below. A fresh list and a fresh mapper are
    // created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class shares the simple name DataBinderMapperImpl with
    // this one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class. Because Java initializes a class on first use
   * of its static field, the table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 27 entries, with keys 0 through 26 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Keys 1 to 26 follow the names in character-code order, in which the capital C of ClubModel
      // sorts ahead of every lowercase name. SparseArray keeps its own key order, so writing key 1
      // before key 0 has no effect on lookups.
      sKeys.put(1, "ClubModel");
      // Key 0 is set apart for "_all", separate from the named variables at 1 and above.
      sKeys.put(0, "_all");
      sKeys.put(2, "absenteeBean");
      sKeys.put(3, "admission");
      sKeys.put(4, "busCapacity");
      sKeys.put(5, "busId");
      sKeys.put(6, "busNumber");
      sKeys.put(7, "busTrack");
      sKeys.put(8, "busTrackDashboard");
      sKeys.put(9, "classSelection");
      sKeys.put(10, "commentTextView");
      sKeys.put(11, "dashboard");
      sKeys.put(12, "dayCare");
      sKeys.put(13, "dayCareBean");
      sKeys.put(14, "feedbackBean");
      sKeys.put(15, "groupBinding");
      sKeys.put(16, "groupName");
      sKeys.put(17, "passwordBean");
      sKeys.put(18, "searchSchool");
      sKeys.put(19, "sectionModel");
      sKeys.put(20, "seenUnseen");
      sKeys.put(21, "splashScreen");
      sKeys.put(22, "studentBean");
      sKeys.put(23, "studentPickDrop");
      sKeys.put(24, "subjectName");
      sKeys.put(25, "teacherLogin");
      // 26 is the highest key; ids above it, and negative ids, return null from
      // convertBrIdToString.
      sKeys.put(26, "visitorBean");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings that the switch in getDataBinder
   * accepts. Like InnerBrLookup, it is built on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 49 entries, one per layout, each mapping a tag string to an R.layout id. The values
     * are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a getLayoutId result
     * can be passed straight to getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must match the literal in the corresponding switch case character for character.
      // A mismatch would let getLayoutId succeed for a tag that getDataBinder then rejects, or
      // fail for one it accepts.
      sKeys.put("layout/activity_add_absentee_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_add_absentee);
      sKeys.put("layout/activity_admission_enquiry_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_admission_enquiry);
      sKeys.put("layout/activity_admission_enquiry_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_admission_enquiry_dashboard);
      sKeys.put("layout/activity_attendance_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_attendance_dashboard);
      sKeys.put("layout/activity_bus_driver_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_bus_driver);
      sKeys.put("layout/activity_bus_track_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_bus_track_dashboard);
      sKeys.put("layout/activity_club_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_club);
      sKeys.put("layout/activity_day_care_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_dashboard);
      sKeys.put("layout/activity_day_care_history_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_history);
      sKeys.put("layout/activity_day_care_student_selection_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_day_care_student_selection);
      sKeys.put("layout/activity_diary_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_diary_dashboard);
      sKeys.put("layout/activity_diary_seen_unseen_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_diary_seen_unseen);
      sKeys.put("layout/activity_group_details_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_group_details);
      sKeys.put("layout/activity_insta_alert_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_insta_alert_dashboard);
      // Round trip: "layout/activity_main_0" gives R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 15. That id yields ActivityMainBindingImpl when the
      // view carries the same tag.
      sKeys.put("layout/activity_main_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_main);
      sKeys.put("layout/activity_new_day_care_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_new_day_care_dashboard);
      sKeys.put("layout/activity_school_auth_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_school_auth);
      sKeys.put("layout/activity_school_diary_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_school_diary);
      sKeys.put("layout/activity_show_diary_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_diary);
      sKeys.put("layout/activity_show_staff_absentee_list_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_staff_absentee_list);
      sKeys.put("layout/activity_show_teacher_absentee_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_show_teacher_absentee);
      sKeys.put("layout/activity_splash_screen_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_staff_absentee_dashboard_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_staff_absentee_dashboard);
      sKeys.put("layout/activity_student_list_drop_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_student_list_drop);
      sKeys.put("layout/activity_student_list_pickup_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_student_list_pickup);
      sKeys.put("layout/activity_subject_communication_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_subject_communication);
      sKeys.put("layout/activity_teacher_auth_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_teacher_auth);
      sKeys.put("layout/activity_view_absentee_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_absentee);
      sKeys.put("layout/activity_view_admission_enquiry_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_admission_enquiry);
      sKeys.put("layout/activity_view_staff_absentee_0", com.sydabex.preschool.kenyateacherapp.R.layout.activity_view_staff_absentee);
      sKeys.put("layout/club_row_0", com.sydabex.preschool.kenyateacherapp.R.layout.club_row);
      sKeys.put("layout/custom_class_selection_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_class_selection);
      sKeys.put("layout/custom_dashboard_xml_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_dashboard_xml);
      sKeys.put("layout/custom_day_care_in_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_in);
      sKeys.put("layout/custom_day_care_out_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_out);
      sKeys.put("layout/custom_day_care_stud_selection_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_day_care_stud_selection);
      sKeys.put("layout/custom_diary_seen_unseen_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_diary_seen_unseen);
      sKeys.put("layout/custom_show_day_care_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_show_day_care);
      sKeys.put("layout/custom_staff_absentee_details_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_details);
      sKeys.put("layout/custom_staff_absentee_for_admin_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_staff_absentee_for_admin);
      sKeys.put("layout/custom_teacher_absentee_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee);
      sKeys.put("layout/custom_teacher_absentee_list_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_teacher_absentee_list);
      sKeys.put("layout/custom_visit_diary_0", com.sydabex.preschool.kenyateacherapp.R.layout.custom_visit_diary);
      sKeys.put("layout/dialog_feedback_0", com.sydabex.preschool.kenyateacherapp.R.layout.dialog_feedback);
      sKeys.put("layout/feedback_custom_0", com.sydabex.preschool.kenyateacherapp.R.layout.feedback_custom);
      sKeys.put("layout/header_0", com.sydabex.preschool.kenyateacherapp.R.layout.header);
      sKeys.put("layout/item_custom_row_layout_0", com.sydabex.preschool.kenyateacherapp.R.layout.item_custom_row_layout);
      sKeys.put("layout/section_custom_row_layout_0", com.sydabex.preschool.kenyateacherapp.R.layout.section_custom_row_layout);
      // Last of the 49 puts. Every key is a distinct string, so no entry overwrites another.
      sKeys.put("layout/view_attachment_title_dialog_0", com.sydabex.preschool.kenyateacherapp.R.layout.view_attachment_title_dialog);
    }
  }
}
