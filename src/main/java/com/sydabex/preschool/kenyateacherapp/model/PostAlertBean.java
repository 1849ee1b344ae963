/*
 * Carries an alert from the app to the server and the outcome back. Callers fill it only through
 * setters and read back nothing but result. Every id here is text, while AlertBean keeps classId
 * and divId as ints, so values copied from one to the other must be converted.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * Body of postDailyAlert/postDailyAlertForAndroid and of Mobile_GetUpdateAlertbyStaffidForAndroid,
 * and the element of the reply, which carries the outcome in result. smstypeuni is 0 for plain and
 * 1 for unicode.
 */
public class PostAlertBean {

    /**
     * Apart from smstypeuni, every field is a String, including the numeric ids, so an int id has
     * to be turned into text before it is set.
     */
    private String schoolid;
    private String branchid;
    private String classid;
    private String divisionid;
    private String comment;
    private String staffid;
    private String categoryid;
    private String datetime;
    private String result;
    /**
     * A primitive int, so a bean whose setter is never called sends 0, which is the plain type.
     */
    private int smstypeuni;
    private String categoryname;
    private String branchname;
    private String yearid;
    private String alertid;

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSmstypeuni(int smstypeuni) {
        this.smstypeuni = smstypeuni;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public void setAlertid(String alertid) {
        this.alertid = alertid;
    }
}
