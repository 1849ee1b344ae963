package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One staff member with absences (mobileGetAbsenteeStaff). staffid and notificationCount are ints
 * because the receiver reads them with getIntExtra; a count of 0 hides the badge.
 */
public class StaffAbsenteeBean {

    private int staffid;
    private int notificationCount;
    private String photoname;
    private String staffname;

    public int getStaffid() {
        return staffid;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getPhotoname() {
        return photoname;
    }

    public String getStaffname() {
        return staffname;
    }
}
