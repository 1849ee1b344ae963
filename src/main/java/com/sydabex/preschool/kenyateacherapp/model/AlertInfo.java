/*
 * Groups one alert's values as public String fields with no accessors, each starting as "" so
 * unset fields never read as null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class AlertInfo 
{
    public String alertid="";
    public String yearid="";
    public String comment="";
    public String staffid="";
    public String AddedOn1="";
    public String categoryname="";
    public String classid="";
    public String classname="";
    public String divisionname="";
}
