/*
 * Carries one feedback record with its comment, reply and a reference to a sent file, all as
 * nullable strings with getters and setters. Nothing is checked or derived, and each property is
 * null until its setter runs.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class ShowFeedbackBean {

    private String StudentName;
    private String comment;
    private String replaycomment;
    private String addedon;
    private String divisionname;
    private String classname;

    /**
     * The file id and name are independent fields, and nothing keeps them consistent with each
     * other or with studentid.
     */
    private String sendfileid;
    private String sendfilename;
    private String studentid;

    public String getSendfileid() {
        return sendfileid;
    }

    public void setSendfileid(String sendfileid) {
        this.sendfileid = sendfileid;
    }

    public String getSendfilename() {
        return sendfilename;
    }

    public void setSendfilename(String sendfilename) {
        this.sendfilename = sendfilename;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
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

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        // Field StudentName and parameter studentName differ in case, so the assignment reaches
        // the field without "this.".
        StudentName = studentName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReplaycomment() {
        return replaycomment;
    }

    public void setReplaycomment(String replaycomment) {
        this.replaycomment = replaycomment;
    }

}
