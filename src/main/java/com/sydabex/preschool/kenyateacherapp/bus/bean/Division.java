package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * One division of a class, read from the local DivisionTable. Not read from JSON.
 */
public class Division {

    private String divisionId;
    private String divisionName;

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}
