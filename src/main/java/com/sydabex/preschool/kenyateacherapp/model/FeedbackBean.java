/*
 * Holds one feedback record as plain strings: a student id, a sent-file id, when it was added,
 * class and division names, the student's name, and separate parent and teacher status values.
 * Each field has a matching getter and setter that store and return the value unchanged, with no
 * parsing or validation, so every field stays null until it is set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class FeedbackBean {
	private String studentid;
	private String sendfileid;
	private String addedon;
	private String classname;
	private String divisionname;
	/**
	 * This field name starts with a capital letter, so setStudentName assigns it without "this."
	 * because its parameter name differs in case.
	 */
	private String StudentName;
	private String parentstatus;
    private String teacherstatus;


    public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	public String getSendfileid() {
		return sendfileid;
	}
	public void setSendfileid(String sendfileid) {
		this.sendfileid = sendfileid;
	}
	public String getAddedon() {
		return addedon;
	}
	public void setAddedon(String addedon) {
		this.addedon = addedon;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public String getDivisionname() {
		return divisionname;
	}
	public void setDivisionname(String divisionname) {
		this.divisionname = divisionname;
	}
	public String getStudentName() {
		return StudentName;
	}
	public void setStudentName(String studentName) {
		StudentName = studentName;
	}
	public String getParentstatus() {
		return parentstatus;
	}
	public void setParentstatus(String parentstatus) {
		this.parentstatus = parentstatus;
	}
	public String getTeacherstatus() {
		return teacherstatus;
	}
	public void setTeacherstatus(String teacherstatus) {
		this.teacherstatus = teacherstatus;
	}
   
    
}
