package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One row of the local StudentTable. Has public fields and no accessors, like Staff. Any field
 * that is never assigned reads as null.
 */
public class Student
{

    public String studentid;
    public String rollno;
    public String firstname;
    public String middlename;
    public String lastname;
    public String birthdate;
    public String gender;
    public String primarymobile;
    public String divisionid;
    public String classid;
    public String photoname;
    public String nfcid;
}
