/*
 * Describes one bus with an int id and String number and capacity fields, accessed through plain
 * getters and setters.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class BusInfoBean {

    /**
     * As an int this defaults to 0 when never set, while the String fields default to null.
     */
    private int BusId;
    private String BusNo;
    private String SeatingCapacity;

    public int getBusId() {
        return BusId;
    }

    public void setBusId(int BusId) {
        this.BusId = BusId;
    }

    public String getBusNo() {
        return BusNo;
    }

    public void setBusNo(String BusNo) {
        this.BusNo = BusNo;
    }

    public String getSeatingCapacity() {
        return SeatingCapacity;
    }

    public void setSeatingCapacity(String SeatingCapacity) {
        this.SeatingCapacity = SeatingCapacity;
    }
}
