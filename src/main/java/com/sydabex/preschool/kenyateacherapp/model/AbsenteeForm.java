/*
 * Holds one absence note as public String fields that callers read and write directly. Each field
 * starts as an empty string, so a field that was never assigned reads as "" rather than null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class AbsenteeForm 
{
	public String absenteeid="";
	public String studentid="";
	public String parentname="";
	public String reason="";
	public String AddedOn="";//date and time
	public String replyby="";
	public String repliedcomment="";
	public String StudentName="";
	public String classname="";
	public String divisionname="";
}
