/*
 * Integer ids for data-binding variables, used as keys when a binding sets or signals a change to
 * a variable. For example, DiarySeenUnseenAdapter gives its row binding a bean through
 * setSeenUnseen, and that variable's id here is seenUnseen, 20. _all is 0 and stands for every
 * variable at once. Each named variable has its own id from 1 to 26, and no two share one.
 */
package com.sydabex.preschool.kenyateacherapp;

public class BR {
  public static final int ClubModel = 1;

  public static final int _all = 0;

  public static final int absenteeBean = 2;

  public static final int admission = 3;

  public static final int busCapacity = 4;

  public static final int busId = 5;

  public static final int busNumber = 6;

  public static final int busTrack = 7;

  public static final int busTrackDashboard = 8;

  public static final int classSelection = 9;

  public static final int commentTextView = 10;

  public static final int dashboard = 11;

  public static final int dayCare = 12;

  public static final int dayCareBean = 13;

  public static final int feedbackBean = 14;

  public static final int groupBinding = 15;

  public static final int groupName = 16;

  public static final int passwordBean = 17;

  public static final int searchSchool = 18;

  public static final int sectionModel = 19;

  public static final int seenUnseen = 20;

  public static final int splashScreen = 21;

  public static final int studentBean = 22;

  public static final int studentPickDrop = 23;

  public static final int subjectName = 24;

  public static final int teacherLogin = 25;

  public static final int visitorBean = 26;
}
