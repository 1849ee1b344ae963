package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One element of the plain replies of many endpoints. message carries the outcome (for example
 * "success"), or the server date-time for getServerDateTime. yearid reads 0 when absent.
 */
public class ResponseBean {

    private String message;
    private int yearid;

    public String getMessage() {
        return message;
    }

    public int getYearid() {
        return yearid;
    }
}
