package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * Element type of DayCareDashboard.list. No member is read, so it has none.
 */
public class StudentClassBean {
}
