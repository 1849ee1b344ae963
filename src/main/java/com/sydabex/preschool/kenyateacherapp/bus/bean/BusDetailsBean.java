package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * A bus, as held in BusTrackDashboard.busList.
 */
public class BusDetailsBean {

    private String busId;
    private String busNumber;

    public String getBusId() {
        return busId;
    }

    public String getBusNumber() {
        return busNumber;
    }
}
