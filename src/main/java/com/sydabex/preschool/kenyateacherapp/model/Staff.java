/*
 * Holds one staff member's details in public string fields that are set directly, with no
 * accessors and no defaults beyond null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class Staff
{

    public String staffid;
    public String firstname;
    public String middlename;
    public String lastname;
    public String mobile;
    public String photoname;
    public String nfcid;
    public String role;
}
