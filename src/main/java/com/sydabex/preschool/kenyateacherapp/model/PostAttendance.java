/*
 * One class division's attendance for one date. The caller sets the fields and reads back only
 * result. Ids are ints, so an id that is never set stays 0.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * Body and reply element of postAttendanceDailyIn. absentstudentlist holds the absent student ids
 * separated by commas. The reply's result is "success", "holiday" or "duplicate".
 */
public class PostAttendance {

    private int schoolid;
    private int branchid;
    private int classid;
    private int divisionid;
    /**
     * Example: students 12 and 15 absent give "12,15".
     */
    private String absentstudentlist;
    private String datetime;
    private int teacherid;
    private String result;

    public void setSchoolid(int schoolid) {
        this.schoolid = schoolid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setDivisionid(int divisionid) {
        this.divisionid = divisionid;
    }

    public void setAbsentstudentlist(String absentstudentlist) {
        this.absentstudentlist = absentstudentlist;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * Reads null if the reply element had no result, so compare with the literal first, e.g.
     * "success".equals(getResult()).
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
