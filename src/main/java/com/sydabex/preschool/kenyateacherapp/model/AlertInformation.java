/*
 * Keeps an alert's values in package-private fields with no accessors, so only code in this
 * package can reach them; each starts as "".
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class AlertInformation 
{
	String alertid="";
	String yearid="";
	String comment="";
	String staffid="";
	String AddedOn1="";
	String categoryname="";
	String classid="";
	String divisionid="";
	String categoryid="";
	String postedBy="";
}
