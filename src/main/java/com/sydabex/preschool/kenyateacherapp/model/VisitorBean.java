/*
 * Holds one visitor enquiry: the numeric visitor, class and category ids, the names of the family,
 * a date of birth, a follow-up date and comments. The ints default to 0, classname defaults to an
 * empty string, and the other strings default to null. Every setter uses a parameter with the same
 * name as its field, so "this." is what makes each assignment reach the field.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class VisitorBean {

    /**
     * The three ids are ints, so before their setters run they read as 0 rather than null.
     */
    private int VisitorId;
    private int ClassId;
    private int CategoryId;
    private String Categoryname;
    private String Childsname;
    private String Fathersname;
    private String Mothersname;
    /**
     * DOB and Followupdate are unparsed strings, so date handling and null checks are the caller's
     * job.
     */
    private String DOB;
    private String F_Mobilenumber;
    private String Followupdate;
    private String Yourcomments;
    /**
     * This is the only string field given a non-null default. setClassname can still replace it
     * with null.
     */
    private String classname = "";

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public int getVisitorId() {
        return VisitorId;
    }

    public void setVisitorId(int VisitorId) {
        // The parameter VisitorId shadows the field, so without "this." the field would stay 0.
        this.VisitorId = VisitorId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getCategoryname() {
        return Categoryname;
    }

    public void setCategoryname(String Categoryname) {
        this.Categoryname = Categoryname;
    }

    public String getChildsname() {
        return Childsname;
    }

    public void setChildsname(String Childsname) {
        this.Childsname = Childsname;
    }

    public String getFathersname() {
        return Fathersname;
    }

    public void setFathersname(String Fathersname) {
        this.Fathersname = Fathersname;
    }

    public String getMothersname() {
        return Mothersname;
    }

    public void setMothersname(String Mothersname) {
        this.Mothersname = Mothersname;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getF_Mobilenumber() {
        return F_Mobilenumber;
    }

    public void setF_Mobilenumber(String F_Mobilenumber) {
        // The same rule applies here: the parameter F_Mobilenumber shadows the field, so "this."
        // is needed for the value to be stored.
        this.F_Mobilenumber = F_Mobilenumber;
    }

    public String getFollowupdate() {
        return Followupdate;
    }

    public void setFollowupdate(String Followupdate) {
        this.Followupdate = Followupdate;
    }

    public String getYourcomments() {
        return Yourcomments;
    }

    public void setYourcomments(String Yourcomments) {
        this.Yourcomments = Yourcomments;
    }
}
