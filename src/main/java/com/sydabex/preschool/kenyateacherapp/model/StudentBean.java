/*
 * Serves both as a parsed server row and as a list item that screens display and tick. The
 * local-only fields carry display text and the selection state. Nothing here derives them from the
 * server fields, so callers must set them after parsing or building a bean.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One student, read from getAllStudents (the StudentTable columns) or built from the local
 * database. studentName, className, divisionName, classDivisionName and selected are local only;
 * the server does not send them.
 */
public class StudentBean {

    /**
     * Among the server fields, only studentid, classid, divisionid and photoname have setters. The
     * others, such as rollno, the name parts, nfcid and primarymobile, cannot be set through this
     * class and stay null unless the reply supplies them.
     */
    private String studentid;
    private String rollno;
    private String firstname;
    private String middlename;
    private String lastname;
    private String birthdate;
    private String gender;
    private String primarymobile;
    private String divisionid;
    private String classid;
    private String photoname;
    private String nfcid;
    /**
     * The Student row class has neither fathername nor currentaddress, so these two are lost if a
     * bean is turned into a Student.
     */
    private String fathername;
    private String currentaddress;

    private String studentName;
    private String className;
    private String divisionName;
    /**
     * This is set separately from className and divisionName, so the three can disagree if only
     * one is updated.
     */
    private String classDivisionName;
    /**
     * A primitive, so every new bean starts unticked and stays that way until setSelected(true) is
     * called.
     */
    private boolean selected;

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getRollno() {
        return rollno;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getGender() {
        return gender;
    }

    public String getPrimarymobile() {
        return primarymobile;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public String getNfcid() {
        return nfcid;
    }

    public String getFathername() {
        return fathername;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getClassDivisionName() {
        return classDivisionName;
    }

    public void setClassDivisionName(String classDivisionName) {
        this.classDivisionName = classDivisionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The student name, as shown by list adapters and read back with getItemAtPosition.
     */
    @Override
    public String toString() {
        // This is null until setStudentName is called, so a bean taken straight from the reply
        // carries no display name.
        return studentName;
    }
}
