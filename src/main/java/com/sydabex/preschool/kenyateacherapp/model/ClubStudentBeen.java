/*
 * Pairs a student id with a club id, both text, so matching it against ClubBeen.getClubid compares
 * strings.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One student's club membership, from Mobile_GetClubStudents.
 */
public class ClubStudentBeen {

    private String clubid;
    private String studentid;

    public String getClubid() {
        return clubid;
    }

    public String getStudentid() {
        return studentid;
    }
}
