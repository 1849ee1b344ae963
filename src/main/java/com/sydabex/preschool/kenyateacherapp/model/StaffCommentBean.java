/*
 * Represents one staff comment together with its reply summary, using private fields behind
 * getters and setters. The comment id and the parent reply count are ints, while the dates and
 * names are strings. Nothing is validated, and the setters simply overwrite the stored value.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class StaffCommentBean {

    /**
     * An int, so it defaults to 0 before setCommentid runs. A zero id cannot be told apart from an
     * id that was never set.
     */
    private int commentid;
    private String comment;
    private String studentName;
    private String staffname;
    private String classname;
    private String divisionname;
    private String addedon;
    /**
     * The student photo and the staff photo are held in separate fields, and getPhotoname returns
     * only the first one.
     */
    private String photoname;
    private String staffphotoName;
    /**
     * Defaults to 0, so an object that was never filled reads the same as one whose comment has no
     * parent replies.
     */
    private int parentreplycount;
    /**
     * A string with no format enforced here, and it may be null even when parentreplycount is
     * above 0.
     */
    private String lastreplytime;

    public int getCommentid() {
        return commentid;
    }

    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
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

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public String getStaffphotoName() {
        return staffphotoName;
    }

    public void setStaffphotoName(String staffphotoName) {
        this.staffphotoName = staffphotoName;
    }

    public int getParentreplycount() {
        return parentreplycount;
    }

    public void setParentreplycount(int parentreplycount) {
        this.parentreplycount = parentreplycount;
    }

    public String getLastreplytime() {
        return lastreplytime;
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
    }
}
