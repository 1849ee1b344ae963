/*
 * Stores a student's details in public fields that are read and written directly. Four of them
 * start as empty strings, and the rest start as null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class Student_Information
{

    public String firstname;
    public String middlename;
    public String lastname;
    public String admissiondate;
    public String photoname;
    public String emailid;

    public String primarymobile;
    /**
     * These four fields default to "" rather than null, unlike the others, so reading them before
     * assignment yields an empty string.
     */
    public String motherName = "";
    public String secondaryNo = "";
    public String guardianName = "";
    public String disability = "";
    public String currentaddress;
    public String divisionid;
    public String classid;
    public String classname;
    public String divisionname;
    public String Sex;
    public String birthdate;
    public String phoneno;
}
