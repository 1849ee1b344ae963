/*
 * Describes one group message with numeric group and message ids, plus the group name, message
 * text, a filenames string, a full name and an added-on time, all held as strings. The accessors
 * store and return values directly; the two int ids read 0 and the strings read null until set.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class GroupMessageBean {
	private int groupid;
	private int msgid;
	private String groupname;
	private String groupmsg;
	private String filenames;
	private String fullname;
	private String addedon;

	public int getGroupid() {
		return groupid;
	}
	public void setGroupid(int groupid) {
		this.groupid = groupid;
	}
	public int getMsgid() {
		return msgid;
	}
	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getGroupmsg() {
		return groupmsg;
	}
	public void setGroupmsg(String groupmsg) {
		this.groupmsg = groupmsg;
	}
	public String getFilenames() {
		return filenames;
	}
	public void setFilenames(String filenames) {
		this.filenames = filenames;
	}
	public String getFullname() {
		return fullname;
	}
	public void setFullname(String fullname) {
		this.fullname = fullname;
	}
	public String getAddedon() {
		return addedon;
	}
	public void setAddedon(String addedon) {
		this.addedon = addedon;
	}
 
	
}
