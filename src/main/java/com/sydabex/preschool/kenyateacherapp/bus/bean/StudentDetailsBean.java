package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * A student on a bus, as held in BusTrackDashboard's student lists. A status of "1" puts the
 * student in the pickup list; localId reads 0 when unset.
 */
public class StudentDetailsBean {

    private int localId;
    private String status;
    private String busId;
    private String busNumber;

    public int getLocalId() {
        return localId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }
}
