/*
 * Holds one evaluation row as strings: an activity name, icon, report date, result, time, a
 * category id and a student name.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class Pojo_Evalution {

    /**
     * These five fields are package-private, so code outside this package can reach them only
     * through the accessors.
     */
    String ActivityName, Icon, Report_Date, Result, Time;
    /**
     * These two fields are public, so code can read or write them directly as well as through
     * their getters and setters; both paths share the same value.
     */
    public String Category_ID, Student_name;

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(String category_ID) {
        Category_ID = category_ID;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getReport_Date() {
        return Report_Date;
    }

    public void setReport_Date(String report_Date) {
        Report_Date = report_Date;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getStudent_name() {
        return Student_name;
    }

    public void setStudent_name(String student_name) {
        Student_name = student_name;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
