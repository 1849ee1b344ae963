package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One student of the day-care IN and OUT lists. dcTransId names the open IN transaction that an
 * OUT closes.
 */
public class StudentInBean {

    private String photoname;
    private String studentname;
    private String classid;
    private String divisionid;
    private String studentid;
    private String dcTransId;

    public String getPhotoname() {
        return photoname;
    }

    public String getClassid() {
        return classid;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public String getStudentid() {
        return studentid;
    }

    public String getDcTransId() {
        return dcTransId;
    }

    public String getStudentname() {
        return studentname;
    }
}
