package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One student of a bus route's pickup or drop list (GetBusRouteForPickupDropStudents).
 */
public class BusStudentInfo {

    private String photoname;
    private String name;
    private String studentid;

    public String getPhotoname() {
        return photoname;
    }

    public String getName() {
        return name;
    }

    public String getStudentid() {
        return studentid;
    }
}
