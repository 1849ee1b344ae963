package com.sydabex.preschool.kenyateacherapp.model;

import java.io.Serializable;

/**
 * An alert category (getAlertCategory) or a sent alert (mobileGetAllAlertbyStaffid). Serializable
 * because lists of it travel as the "m_alertsId" extra. smstypeuni is 0 for plain and 1 for
 * unicode.
 */
public class AlertBean implements Serializable {

    private String categoryid;
    private String categoryname;
    private String alertid;
    private int classId;
    private int divId;
    private String comment;
    private int smstypeuni;
    private String classname;
    private String divisionname;
    private String AddedOn1;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getAlertid() {
        return alertid;
    }

    public int getClassId() {
        return classId;
    }

    public int getDivId() {
        return divId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getSmstypeuni() {
        return smstypeuni;
    }

    public void setSmstypeuni(int smstypeuni) {
        this.smstypeuni = smstypeuni;
    }

    public String getClassname() {
        return classname;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public String getAddedOn1() {
        return AddedOn1;
    }

    /**
     * The category name, which is what the category Spinner shows.
     */
    @Override
    public String toString() {
        return categoryname;
    }
}
