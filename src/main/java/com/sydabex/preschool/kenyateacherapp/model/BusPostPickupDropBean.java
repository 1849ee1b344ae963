/*
 * Describes one pick-up or drop-off event with bus, driver, student, route and school ids, a
 * date-time string and coordinates, all accessed through plain getters and setters. Every field
 * except Flag is a String and reads null until set. Flag is an int that reads 0 until set. Fields
 * are declared between their accessors, which Java allows.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class BusPostPickupDropBean {


    private String BusId;
    private String DriverId;
    private String StudentId;
    private String Datetime;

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

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    /**
     * Coordinates are kept as text, so they are passed on exactly as set and need parsing before
     * any numeric use.
     */
    private String latitude;
    private String longitude;
    private String schoolid;

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    /**
     * Primitive int, so an unset flag is 0 rather than null; a caller cannot tell an unset flag
     * from one set to 0.
     */
    private int Flag;


    public String getRouteid() {
        return Routeid;
    }

    public void setRouteid(String Routeid) {
        // Parameter and field share the name Routeid, so the this. qualifier is needed for the
        // value to be stored.
        this.Routeid = Routeid;
    }

    public String getBusRouteRelid() {
        return BusRouteRelid;
    }

    public void setBusRouteRelid(String BusRouteRelid) {
        this.BusRouteRelid = BusRouteRelid;
    }

    private String Routeid;
    private String BusRouteRelid;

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

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }
}
