/*
 * Holds one evaluation entry for display, covering student, category, template, time, icon, date,
 * food percentage, rating, attachment, sleep and wake-up times, activity ids and a heading date,
 * through plain getters and setters. The first five fields start as null and the rest start as "".
 * This means getters for the first five can return null on an unset object, while the others
 * return "". All values are text, so any numeric or time use needs parsing.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class EvaluationInfo 
{
  	private String StudentName;
  	private String CategoryName;
  	private String TemplateName;
  	private String Time;
  	private String Icon;
  	/**
  	 * Date and every field after it start as "", so their getters return an empty string until
  	 * set.
  	 */
  	private String Date ="";
  	private String foodPercentage="";
  	private String rating="";
  	private String attachment="";
  	private String sleepTime="";
  	private String wakeUpTime="";
  	private String activity_details_id="";
  	private String activity_master_id="";
  	/**
  	 * Stored separately from Date; the class does not derive one from the other.
  	 */
  	private String headingDate="";
  	
  	
	public String getStudentName() {
		return StudentName;
	}
	public void setStudentName(String studentName) {
		// The capitalised field differs from the lowercase parameter, so the bare assignment
		// reaches the field; the lowercase fields below need this. instead.
		StudentName = studentName;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	public String getTemplateName() {
		return TemplateName;
	}
	public void setTemplateName(String templateName) {
		TemplateName = templateName;
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		Time = time;
	}
	public String getIcon() {
		return Icon;
	}
	public void setIcon(String icon) {
		Icon = icon;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	public String getSleepTime() {
		return sleepTime;
	}
	public void setSleepTime(String sleepTime) {
		this.sleepTime = sleepTime;
	}
	public String getWakeUpTime() {
		return wakeUpTime;
	}
	public void setWakeUpTime(String wakeUpTime) {
		this.wakeUpTime = wakeUpTime;
	}
	public String getActivity_details_id() {
		return activity_details_id;
	}
	public void setActivity_details_id(String activity_details_id) {
		this.activity_details_id = activity_details_id;
	}
	public String getActivity_master_id() {
		return activity_master_id;
	}
	public void setActivity_master_id(String activity_master_id) {
		this.activity_master_id = activity_master_id;
	}
	public String getHeadingDate() {
		return headingDate;
	}
	public void setHeadingDate(String headingDate) {
		this.headingDate = headingDate;
	}
	public String getFoodPercentage() {
		return foodPercentage;
	}
	public void setFoodPercentage(String foodPercentage) {
		this.foodPercentage = foodPercentage;
	}
	
}
