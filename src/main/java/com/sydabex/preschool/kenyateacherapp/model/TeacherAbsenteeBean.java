/*
 * Carries the ids and the reason for one staff absence as nullable strings with getters and
 * setters, and nothing is validated or derived.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class TeacherAbsenteeBean {

    /**
     * The school, year, branch and staff ids are all strings here, while ViewTeacherAbenteeBean
     * holds staffid as an int. Moving values between the two needs a conversion.
     */
    private String schoolid;
    private String yearid;
    private String branchid;
    private String staffid;
    private String reason;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getYearid() {
        return yearid;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }
}
