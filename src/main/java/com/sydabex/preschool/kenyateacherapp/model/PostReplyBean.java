/*
 * Carries the data for posting a reply: school, staff, branch, year and student ids, a sendfileid,
 * and the reply text in replaycomment, all held as strings. The accessors store and return values
 * unchanged, and every field is null until set, with no check that the ids are present.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class PostReplyBean {
	private String schoolid;
	private String staffid;
	private String branchId;
	private String sendfileid;
	private String yearid;
	private String replaycomment;
	private String studentid;
	public String getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(String schoolid) {
		this.schoolid = schoolid;
	}
	public String getStaffid() {
		return staffid;
	}
	public void setStaffid(String staffid) {
		this.staffid = staffid;
	}
	public String getBranchId() {
		return branchId;
	}
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}
	public String getSendfileid() {
		return sendfileid;
	}
	public void setSendfileid(String sendfileid) {
		this.sendfileid = sendfileid;
	}
	public String getYearid() {
		return yearid;
	}
	public void setYearid(String yearid) {
		this.yearid = yearid;
	}
	public String getReplaycomment() {
		return replaycomment;
	}
	public void setReplaycomment(String replaycomment) {
		this.replaycomment = replaycomment;
	}
	public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
}
