/*
 * Pairs a bus's id, number and capacity with route fields, all kept as Strings behind plain
 * getters and setters. Every field stays null until its setter runs, so callers reading an object
 * that was only partly filled get null for the rest.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class BusListBeen {

    /**
     * Here the bus id is a String, while BusInfoBean keeps it as an int, so moving a value between
     * the two needs parsing and a guard for null or non-numeric text.
     */
    private String BusId;
    private String BusNo;
    private String SeatingCapacity;
    private String BusRouteRelid;
    private String Routeid;
    private String Routename;

    public String getBusId() {
        return BusId;
    }

    public void setBusId(String BusId) {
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

    public String getBusRouteRelid() {
        return BusRouteRelid;
    }

    public void setBusRouteRelid(String BusRouteRelid) {
        this.BusRouteRelid = BusRouteRelid;
    }

    public String getRouteid() {
        return Routeid;
    }

    public void setRouteid(String Routeid) {
        this.Routeid = Routeid;
    }

    public String getRoutename() {
        return Routename;
    }

    public void setRoutename(String Routename) {
        this.Routename = Routename;
    }
}
