/*
 * Collects string fields for posting one activity entry: branch, school, year, parent and staff
 * ids, a rating, a wake-up time with separate hour, minute and timezone parts, a food percentage,
 * a template id and text, a file stream with its extension, and a category id. A result field sits
 * beside these inputs. The getters and setters store and return values unchanged and never check
 * that numbers or times are well formed.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class PostActivityBean {
	private String branchID;
	private String schoolid;
	private String yearid;
	private String parentid;
	private String staffid;
	private String rating;
	/**
	 * wakeuptime, hour, minute and timezone are stored independently, so setting one of them does
	 * not update the others.
	 */
	private String wakeuptime;
	private String hour;
	private String minute;
	private String timezone;
	/**
	 * Because this is a string, any value is accepted, with no numeric or range check.
	 */
	private String foodparcentage;
	private String tempId;
	private String temp_text;
	/**
	 * filestream is a plain string kept next to file_extns; this class does no encoding or
	 * decoding of it.
	 */
	private String filestream;
	private String catid;
	private String file_extns;
	private String result;

	public String getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(String schoolid) {
		this.schoolid = schoolid;
	}
	public String getYearid() {
		return yearid;
	}
	public void setYearid(String yearid) {
		this.yearid = yearid;
	}
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
	public String getStaffid() {
		return staffid;
	}
	public void setStaffid(String staffid) {
		this.staffid = staffid;
	}
	public String getCatid() {
		return catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getHour() {
		return hour;
	}
	public void setHour(String hour) {
		this.hour = hour;
	}
	public String getMinute() {
		return minute;
	}
	public void setMinute(String minute) {
		this.minute = minute;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public String getFoodparcentage() {
		return foodparcentage;
	}
	public void setFoodparcentage(String foodparcentage) {
		this.foodparcentage = foodparcentage;
	}
	public String getTempId() {
		return tempId;
	}
	public void setTempId(String tempId) {
		this.tempId = tempId;
	}
	public String getTemp_text() {
		return temp_text;
	}
	public void setTemp_text(String temp_text) {
		this.temp_text = temp_text;
	}
	public String getFile_extns() {
		return file_extns;
	}
	public void setFile_extns(String file_extns) {
		this.file_extns = file_extns;
	}
	public String getFilestream() {
		return filestream;
	}
	public void setFilestream(String filestream) {
		this.filestream = filestream;
	}
	public String getBranchID() {
		return branchID;
	}
	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}
	public String getWakeuptime() {
		return wakeuptime;
	}
	public void setWakeuptime(String wakeuptime) {
		this.wakeuptime = wakeuptime;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
}
