/*
 * Records a bus breakdown report as ids and a date-time string, with getters and setters for each
 * field. Fields are declared between their accessors, which Java allows. branchid and yearid are
 * public, so they can be changed without going through their setters.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class BusPostBreakDown {

    private String BusId;
    private String DriverId;
    private String BrkDwnDatetime;
    public String getRouteid() {
        return Routeid;
    }

    public void setRouteid(String routeid) {
        Routeid = routeid;
    }

    private String Routeid;

    public String getBusRouteRelid() {
        return BusRouteRelid;
    }

    public void setBusRouteRelid(String busRouteRelid) {
        BusRouteRelid = busRouteRelid;
    }

    private String BusRouteRelid;

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    /**
     * Public as well as having accessors, so a direct write skips setBranchid; anything added to
     * that setter later would not run for such writes.
     */
    public String branchid;

    public String getYearid() {
        return yearid;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    /**
     * Public like branchid, so the same applies to setYearid.
     */
    public String yearid;


    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    private String schoolid;

    public String getBusId() {
        return BusId;
    }

    public void setBusId(String busId) {
        // The field name is capitalised and the parameter is not, so the bare assignment reaches
        // the field.
        BusId = busId;
    }

    public String getDriverId() {
        return DriverId;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public String getBrkDwnDatetime() {
        return BrkDwnDatetime;
    }

    public void setBrkDwnDatetime(String brkDwnDatetime) {
        BrkDwnDatetime = brkDwnDatetime;
    }
}
