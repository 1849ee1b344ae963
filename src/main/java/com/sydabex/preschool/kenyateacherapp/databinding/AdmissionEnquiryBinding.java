/*
 * Plain holder for eleven strings of the admission enquiry form, each with a getter and setter and
 * no other logic. Every field starts null and keeps whatever reference its setter last received;
 * no setter checks its argument. Data binding resolves a property such as selectClass in an
 * expression through the JavaBean getter of the same name, so getter names must keep the get
 * prefix.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Labels and hints of the admission enquiry form. It is not observable, so a value set after
 * binding reaches the views only on a later rebind.
 */
public class AdmissionEnquiryBinding {
    /**
     * Fields start null; a view bound to one before its setter runs receives null.
     */
    private String selectClass;
    private String selectEnquiryType;
    /**
     * childName and enterChildName are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String childName;
    private String enterChildName;
    private String dob;
    private String fatherName;
    private String mobileNo;
    private String enterMobileNo;
    private String nextFollowup;
    private String comment;
    private String submit;

    /**
     * Returns the stored reference as is, null if the setter was never called.
     */
    public String getSelectClass() {
        return selectClass;
    }

    /**
     * Accepts null, and also accepts an empty string.
     */
    public void setSelectClass(String selectClass) {
        this.selectClass = selectClass;
    }

    public String getSelectEnquiryType() {
        return selectEnquiryType;
    }

    public void setSelectEnquiryType(String selectEnquiryType) {
        this.selectEnquiryType = selectEnquiryType;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getEnterChildName() {
        return enterChildName;
    }

    public void setEnterChildName(String enterChildName) {
        this.enterChildName = enterChildName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEnterMobileNo() {
        return enterMobileNo;
    }

    public void setEnterMobileNo(String enterMobileNo) {
        this.enterMobileNo = enterMobileNo;
    }

    public String getNextFollowup() {
        return nextFollowup;
    }

    public void setNextFollowup(String nextFollowup) {
        this.nextFollowup = nextFollowup;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }
}
