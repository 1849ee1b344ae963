package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Labels shared by the pickup and drop lists: the list title (pickup or drop), the all-students
 * button and the empty-list message. It is not observable, so a value set after binding reaches
 * the views only on a later rebind.
 */
public class StudentPickDropBinding {
    private String pickupAllStudent;
    private String dropAllStudent;
    private String pickup;
    private String drop;
    private String notFound;

    public String getPickupAllStudent() {
        return pickupAllStudent;
    }

    public void setPickupAllStudent(String pickupAllStudent) {
        this.pickupAllStudent = pickupAllStudent;
    }

    public String getDropAllStudent() {
        return dropAllStudent;
    }

    public void setDropAllStudent(String dropAllStudent) {
        this.dropAllStudent = dropAllStudent;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getNotFound() {
        return notFound;
    }

    public void setNotFound(String notFound) {
        this.notFound = notFound;
    }
}
