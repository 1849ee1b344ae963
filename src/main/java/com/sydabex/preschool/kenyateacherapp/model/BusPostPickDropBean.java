/*
 * Holds one pick-up or drop-off entry for a trip, made of date, bus, staff, student and school
 * values kept as Strings, with plain getters and setters; every field is null until set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class BusPostPickDropBean {
private String TripDate;
private String BusId;
private String StaffId;
private String StudentId;
/**
 * Flag is a String here, while BusPostPickupDropBean keeps its Flag as an int, so values moved
 * between them need converting.
 */
private String Flag;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    private String schoolid;

    public String getTripDate() {
        return TripDate;
    }

    public void setTripDate(String tripDate) {
        TripDate = tripDate;
    }

    public String getBusId() {
        return BusId;
    }

    public void setBusId(String busId) {
        BusId = busId;
    }

    public String getStaffId() {
        return StaffId;
    }

    public void setStaffId(String staffId) {
        StaffId = staffId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        // The capitalised field differs from the lowercase parameter, so this assignment targets
        // the field.
        Flag = flag;
    }
}
