/*
 * Carries the data for posting a comment about a student: school, student, branch, year and staff
 * ids, a comment id, the comment text and an isemoji flag, all held as strings.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class PostCommentBean {
	/**
	 * These fields are package-private, so code in this package can set them directly without
	 * going through the setters.
	 */
	String schoolid;
	String studentid;
	String branchid;
    String yearid;
    String staffid;
    String comentid;
	String strComment;
	/**
	 * This flag is a string rather than a boolean, so the class accepts any value and leaves its
	 * meaning to the callers.
	 */
	String isemoji;

	public String getIsemoji() {
		return isemoji;
	}

	public void setIsemoji(String isemoji) {
		this.isemoji = isemoji;
	}

	public String getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(String schoolid) {
		this.schoolid = schoolid;
	}
	public String getBranchid() {
		return branchid;
	}
	public void setBranchid(String branchid) {
		this.branchid = branchid;
	}
	public String getYearid() {
		return yearid;
	}
	public void setYearid(String yearid) {
		this.yearid = yearid;
	}
	public String getStaffid() {
		return staffid;
	}
	public void setStaffid(String staffid) {
		this.staffid = staffid;
	}
	public String getComentid() {
		return comentid;
	}
	public void setComentid(String comentid) {
		this.comentid = comentid;
	}
	public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	public String getStrComment() {
		return strComment;
	}
	public void setStrComment(String strComment) {
		this.strComment = strComment;
	}
}
