/*
 * Holds a personal comment on a student together with a second set of comment-record fields. The
 * first group covers the post: school, branch, class, division and student ids, the student's name
 * and photo name, the comment, a post date and an isemoji flag. The second group holds a
 * notification id, the staff name, id and photo name, a comment id, comment text, a status and an
 * added date, plus an image status, a local File and an emoji string. The accessors store and
 * return values unchanged.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.io.File;

public class PostPersonalComment {
	private String schoolid;
	private String branchid;
	private String classid;
	private String divisionid;
	private String comment;
	private String studentid;
	private String studentName;
	/**
	 * Unlike the other string fields, which start null, this one starts as an empty string, so
	 * getStudentPhotoName never returns null unless null is set explicitly.
	 */
	private String studentPhotoName="";
	private String postdate;
	private String isemoji;

	/**
	 * The setter's parameter has the same name as this field, so it needs "this." to reach the
	 * field.
	 */
	private String PCNotificationId;
	private String staffname;
	private String staffid;
	private String staffphotoName;
	private String commentid;
	/**
	 * comment and PCcomment are separate fields, as are isemoji and emoji, and setting one of a
	 * pair does not change the other.
	 */
	private String PCcomment;
	/**
	 * This field starts with a capital, so setComentStatus assigns it without "this."
	 */
	private String ComentStatus;
	private String addedDate;
	private String imageStatus;
	/**
	 * This is held as a java.io.File reference, not a name string, and the bean neither checks
	 * that the file exists nor reads it.
	 */
	private File localImageName;
	private String emoji;

	public String getImageStatus() {
		return imageStatus;
	}

	public void setImageStatus(String imageStatus) {
		this.imageStatus = imageStatus;
	}

	public File getLocalImageName() {
		return localImageName;
	}

	public void setLocalImageName(File localImageName) {
		this.localImageName = localImageName;
	}

	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public String getStudentPhotoName() {
		return studentPhotoName;
	}
	public void setStudentPhotoName(String studentPhotoName) {
		this.studentPhotoName = studentPhotoName;
	}

	public String getPCNotificationId() {
		return PCNotificationId;
	}

	public void setPCNotificationId(String PCNotificationId) {
		this.PCNotificationId = PCNotificationId;
	}

	public String getPCcomment() {
		return PCcomment;
	}

	public void setPCcomment(String PCcomment) {
		this.PCcomment = PCcomment;
	}

	public String getStaffname() {
		return staffname;
	}

	public void setStaffname(String staffname) {
		this.staffname = staffname;
	}

	public String getStaffid() {
		return staffid;
	}

	public void setStaffid(String staffid) {
		this.staffid = staffid;
	}

	public String getStaffphotoName() {
		return staffphotoName;
	}

	public void setStaffphotoName(String staffphotoName) {
		this.staffphotoName = staffphotoName;
	}

	public String getCommentid() {
		return commentid;
	}

	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	public String getComentStatus() {
		return ComentStatus;
	}

	public void setComentStatus(String comentStatus) {
		ComentStatus = comentStatus;
	}

	public String getAddedDate() {
		return addedDate;
	}

	public void setAddedDate(String addedDate) {
		this.addedDate = addedDate;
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
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getDivisionid() {
		return divisionid;
	}
	public void setDivisionid(String divisionid) {
		this.divisionid = divisionid;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	public String getPostdate() {
		return postdate;
	}
	public void setPostdate(String postdate) {
		this.postdate = postdate;
	}
	public String getIsemoji() {
		return isemoji;
	}
	public void setIsemoji(String isemoji) {
		this.isemoji = isemoji;
	}

	public String getEmoji() {
		return emoji;
	}

	public void setEmoji(String emoji) {
		this.emoji = emoji;
	}
}
