/*
 * Holds a club's id and name as text; with no setters, a locally built instance keeps both null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One club of Mobile_GetAllClub.
 */
public class ClubBeen {

    private String clubid;
    private String clubname;

    public String getClubid() {
        return clubid;
    }

    public String getClubname() {
        return clubname;
    }
}
