/*
 * Holds a login reply: result and status strings, the staff name and staff type name, a numeric
 * staff type id, staff id and year id, and a message. The getters and setters pass values through
 * unchanged, and the int fields read 0 until set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class LoginBean {
	/**
	 * Several fields start with a capital or contain underscores, so their setters assign them
	 * directly without "this." because the parameter names differ.
	 */
	private String Result;
	private String Staff_Name;
	private String Staff_Type_Name;
	private int Staff_TypeID;
	private int staffid;
	private String Status;
	private int YearID;
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getStaffid() {
		return staffid;
	}

	public void setStaffid(int staffid) {
		this.staffid = staffid;
	}

	public String getStaff_Name() {
		return Staff_Name;
	}

	public void setStaff_Name(String staffName) {
		Staff_Name = staffName;
	}

	public int getStaff_TypeID() {
		return Staff_TypeID;
	}

	public void setStaff_TypeID(int staffTypeID) {
		Staff_TypeID = staffTypeID;
	}

	public String getStaff_Type_Name() {
		return Staff_Type_Name;
	}

	public void setStaff_Type_Name(String staffTypeName) {
		Staff_Type_Name = staffTypeName;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public int getYearID() {
		return YearID;
	}

	public void setYearID(int yearID) {
		YearID = yearID;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}
}
