package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One subject group of mobileGetAllGroupDetails. groupid and subjectid are ints, as groupid is in
 * GroupMessageBean, so they travel as int extras.
 */
public class GroupDetailBean {

    private int groupid;
    private String groupname;
    private int subjectid;
    private String subjectname;
    private String status;

    public int getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getStatus() {
        return status;
    }
}
