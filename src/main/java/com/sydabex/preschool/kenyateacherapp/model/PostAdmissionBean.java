/*
 * Holds an admission enquiry record: the child's, father's and mother's names, the parents'
 * occupations, mobile numbers and e-mail ids, the address, city, state, date of birth, age, sex
 * and distance. It also holds school, class, category, year, branch, user and visitor ids. It
 * carries follow-up data (an id, a date and comments) and school name, branch name and school URL
 * strings as well. The accessors pass each value straight through, with no validation or
 * conversion.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class PostAdmissionBean {
	/**
	 * The int ids (visitor, school, class, category, year, branch, user and follow-up) read 0
	 * until set, so a stored 0 cannot be told apart from an id that was never filled in.
	 */
	private int VisitorId;
	private int schoolid;
	private int ClassId;
	private int CategoryId;
	private String Childsname;
	private String Fathersname;
	private String Mothersname;
	private String Address_Pin;
	/**
	 * DOB and Age are separate strings, and setting one does not derive or update the other, so
	 * both must be set if both are read.
	 */
	private String DOB;
	private String F_Occupation;
	private String M_Occupation;
	private String City;
	private String Age;
	private String F_Mobilenumber;
	private String M_Mobilenumber;
	private String State;
	/**
	 * Sex is held as an int, not a string; this class gives its values no meaning and places no
	 * limit on them.
	 */
	private int Sex;
	private String F_Emailid;
	private String M_Emailid;
	/**
	 * Because Distance is a string, any text is stored without a numeric check.
	 */
	private String Distance;
	private int YearId;
	private int BranchId;
	private int UserId;
	private String schoolname;
	/**
	 * The follow-up fields share the object with the enquiry fields, and nothing links them except
	 * that they sit in the same instance.
	 */
	private int FollowupID;
	private String Followupdate;
	private String Yourcomments;
	/**
	 * Like schoolname, branchName and schoolUrl are plain strings with no format check.
	 */
	private  String branchName;
	private String schoolUrl;

	public int getSchoolid() {
		return schoolid;
	}

	public void setSchoolid(int schoolid) {
		this.schoolid = schoolid;
	}

	public int getVisitorId() {
		return VisitorId;
	}
	public void setVisitorId(int visitorId) {
		VisitorId = visitorId;
	}
	public int getClassId() {
		return ClassId;
	}
	public void setClassId(int classId) {
		ClassId = classId;
	}
	public int getCategoryId() {
		return CategoryId;
	}
	public void setCategoryId(int categoryId) {
		CategoryId = categoryId;
	}
	public String getChildsname() {
		return Childsname;
	}
	public void setChildsname(String childsname) {
		Childsname = childsname;
	}
	public String getFathersname() {
		return Fathersname;
	}
	public void setFathersname(String fathersname) {
		Fathersname = fathersname;
	}
	public String getMothersname() {
		return Mothersname;
	}
	public void setMothersname(String mothersname) {
		Mothersname = mothersname;
	}
	public String getAddress_Pin() {
		return Address_Pin;
	}
	public void setAddress_Pin(String address_Pin) {
		Address_Pin = address_Pin;
	}
	public String getDOB() {
		return DOB;
	}
	/**
	 * The parameter is named dOB, and the field is assigned without "this." because the two names
	 * differ in case.
	 */
	public void setDOB(String dOB) {
		DOB = dOB;
	}
	public String getF_Occupation() {
		return F_Occupation;
	}
	public void setF_Occupation(String f_Occupation) {
		F_Occupation = f_Occupation;
	}
	public String getM_Occupation() {
		return M_Occupation;
	}
	public void setM_Occupation(String m_Occupation) {
		M_Occupation = m_Occupation;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	public String getF_Mobilenumber() {
		return F_Mobilenumber;
	}
	public void setF_Mobilenumber(String f_Mobilenumber) {
		F_Mobilenumber = f_Mobilenumber;
	}
	public String getM_Mobilenumber() {
		return M_Mobilenumber;
	}
	public void setM_Mobilenumber(String m_Mobilenumber) {
		M_Mobilenumber = m_Mobilenumber;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public int getSex() {
		return Sex;
	}
	public void setSex(int sex) {
		Sex = sex;
	}
	public String getF_Emailid() {
		return F_Emailid;
	}
	public void setF_Emailid(String f_Emailid) {
		F_Emailid = f_Emailid;
	}
	public String getM_Emailid() {
		return M_Emailid;
	}
	public void setM_Emailid(String m_Emailid) {
		M_Emailid = m_Emailid;
	}
	public String getDistance() {
		return Distance;
	}
	public void setDistance(String distance) {
		Distance = distance;
	}
	public int getYearId() {
		return YearId;
	}
	public void setYearId(int yearId) {
		YearId = yearId;
	}
	public int getBranchId() {
		return BranchId;
	}
	public void setBranchId(int branchId) {
		BranchId = branchId;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public String getSchoolname() {
		return schoolname;
	}
	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}
	public int getFollowupID() {
		return FollowupID;
	}

	public void setFollowupID(int followupID) {
		FollowupID = followupID;
	}

	public String getFollowupdate() {
		return Followupdate;
	}

	public void setFollowupdate(String followupdate) {
		Followupdate = followupdate;
	}

	public String getYourcomments() {
		return Yourcomments;
	}

	public void setYourcomments(String yourcomments) {
		Yourcomments = yourcomments;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getSchoolUrl() {
		return schoolUrl;
	}

	public void setSchoolUrl(String schoolUrl) {
		this.schoolUrl = schoolUrl;
	}
}
