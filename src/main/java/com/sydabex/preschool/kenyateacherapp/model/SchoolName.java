package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One school of GetAllSchoolName. thresHold is the number of typed characters before the school
 * name field suggests; it reads 0 when absent.
 */
public class SchoolName {

    private String schoolName;
    private String schoolId;
    private int thresHold;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public int getThresHold() {
        return thresHold;
    }
}
