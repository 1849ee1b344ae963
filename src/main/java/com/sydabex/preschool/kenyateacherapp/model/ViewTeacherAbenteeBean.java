/*
 * Describes one recorded staff absence as returned for viewing, with int ids and string details
 * behind getters and setters. Each setter overwrites its field without checks.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class ViewTeacherAbenteeBean {

    /**
     * The absenteeid and staffid fields are ints defaulting to 0, so an unset id reads as 0.
     */
    private int absenteeid;
    private int staffid;
    private String reason;
    private String addedon;
    private String staffname;
    private String photoname;
    /**
     * Status is free text, and no allowed values are enforced here.
     */
    private String status;

    public int getAbsenteeid() {
        return absenteeid;
    }

    public void setAbsenteeid(int absenteeid) {
        this.absenteeid = absenteeid;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
