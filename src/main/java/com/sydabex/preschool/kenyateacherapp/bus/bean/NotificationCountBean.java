/*
 * Plain holder that pairs a module name with its notification count, both kept as strings and read
 * or written through getters and setters.
 */
package com.sydabex.preschool.kenyateacherapp.bus.bean;

public class NotificationCountBean
{
	String modulename;
	String notificationCount;
	public String getModulename() {
		return modulename;
	}
	public void setModulename(String modulename) {
		this.modulename = modulename;
	}
	public String getNotificationCount() {
		return notificationCount;
	}
	public void setNotificationCount(String notificationCount) {
		this.notificationCount = notificationCount;
	}
	

}
