/*
 * Carries device registration data as strings: a device token, school and staff ids, a device
 * type, a unique device id and a result value. The getters and setters only store and return each
 * field, so every value stays null until set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class GcmBean {
	private String deviceTokan;
	private String schoolid;
	private String staffid;
	private String devicetype;
	private String deviceUniqueId;
	private String result;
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
	public String getDeviceTokan() {
		return deviceTokan;
	}
	public void setDeviceTokan(String deviceTokan) {
		this.deviceTokan = deviceTokan;
	}
	public String getDevicetype() {
		return devicetype;
	}
	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}
	public String getDeviceUniqueId() {
		return deviceUniqueId;
	}
	public void setDeviceUniqueId(String deviceUniqueId) {
		this.deviceUniqueId = deviceUniqueId;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}

}
