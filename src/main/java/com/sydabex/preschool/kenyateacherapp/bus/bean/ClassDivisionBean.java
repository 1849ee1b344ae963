package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * A class, a division or a class-division pair, from the server (getAllClasses, getAllDivisions,
 * getClassDivisionAllocation, mobileDcFillClass) or from the local tables, which have the same
 * column names. Fields a source does not carry stay null. model.ClassMasterObject holds the same
 * four fields without accessors.
 */
public class ClassDivisionBean {

    private String classid;
    private String classname;
    private String divisionid;
    private String divisionname;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }
}
