/*
 * Carries one parent's absentee request from the reply to the list, then on to the detail screen
 * as a whole object. Every field has both a getter and a setter, so an instance can be filled from
 * the reply or built field by field from a local row.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.io.Serializable;

/**
 * One absentee form sent by a parent (mobileGetStudentAbsenteeForm). Serializable because it
 * travels as the "SelectedAbsenteeForm" extra. status is "false" while unread. absenteeid and
 * studentid are text; the local table stores them as integers. The same row without status and
 * photoname is AbsenteeForm, the local table's mirror.
 */
public class StudentAbsenteeBean implements Serializable {

    private String absenteeid;
    private String studentid;
    private String parentname;
    private String reason;
    /**
     * The local column is spelled AddedOn. SQLite ignores case in column names, so SQL accepts
     * either spelling, but Java code should use the BaseColumn constant.
     */
    private String addedon;
    /**
     * A String, not a boolean. Test it as text, e.g. "false".equals(status), which returns false
     * instead of throwing when status is null.
     */
    private String status;
    private String photoname;
    private String replyby;
    private String repliedcomment;
    /**
     * Unlike its neighbours this field starts with a capital, matching the StudentName column
     * constant in BaseColumn. Its setter writes the field without this. because the parameter name
     * differs in case.
     */
    private String StudentName;
    private String classname;
    private String divisionname;

    /**
     * The id is text, so any numeric comparison or use as an integer key needs an explicit parse,
     * which throws on null or non-numeric text.
     */
    public String getAbsenteeid() {
        return absenteeid;
    }

    public void setAbsenteeid(String absenteeid) {
        this.absenteeid = absenteeid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public String getReplyby() {
        return replyby;
    }

    public void setReplyby(String replyby) {
        this.replyby = replyby;
    }

    public String getRepliedcomment() {
        return repliedcomment;
    }

    public void setRepliedcomment(String repliedcomment) {
        this.repliedcomment = repliedcomment;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }
}
