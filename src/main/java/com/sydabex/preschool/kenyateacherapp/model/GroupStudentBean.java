package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One student of a group (getAllStudentByGroupId, and the seen/unseen lists of a group message).
 */
public class GroupStudentBean {

    private String studentid;
    private String studentname;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }
}
