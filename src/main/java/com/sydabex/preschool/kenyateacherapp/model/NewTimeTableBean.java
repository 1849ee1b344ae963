package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One timetable slot as shown by CustomTimetableAdapter, filled from TimeTableBean.TableBean. Not
 * read from JSON. A subject of "Break" marks a break.
 */
public class NewTimeTableBean {

    private String subject;
    private String staff;
    private String time;
    private String clas;
    private String div;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClas() {
        return clas;
    }

    public void setClas(String clas) {
        this.clas = clas;
    }

    public String getDiv() {
        return div;
    }

    public void setDiv(String div) {
        this.div = div;
    }
}
