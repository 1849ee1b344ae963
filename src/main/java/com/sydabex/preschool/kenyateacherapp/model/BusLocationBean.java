/*
 * Carries one bus position report, holding ids, a timestamp and coordinates, with plain getters
 * and setters. Coordinates and the timestamp are Strings, so callers parse them for any numeric or
 * time use. Flag is the only primitive field and reads 0 until set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * Flag, schoolid and longitude are declared after their accessors, which Java allows.
 */
public class BusLocationBean {


    private String BusId;
    private String DriverId;
    private String TripID;
    /**
     * Accessors for this field are named getTDatetime and setTDatetime, with a capital T.
     */
    private String tDatetime;
    private String StudentId;

    /**
     * Returns 0 when setFlag was never called, because Flag is an int.
     */
    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        // The field is capitalised and the parameter is not, so the bare name resolves to the
        // field.
        Flag = flag;
    }

    private int Flag;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    private String schoolid;
    /**
     * Latitude and longitude are kept as text, so a value is passed through exactly as set and
     * must be parsed before any distance or map use.
     */
    private String latitude;

    public String getBusId() {
        return BusId;
    }

    public void setBusId(String BusId) {
        this.BusId = BusId;
    }

    public String getDriverId() {
        return DriverId;
    }

    public void setDriverId(String DriverId) {
        this.DriverId = DriverId;
    }

    public String getTripID() {
        return TripID;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public String getTDatetime() {
        return tDatetime;
    }

    public void setTDatetime(String tDatetime) {
        this.tDatetime = tDatetime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    private String longitude;
}
