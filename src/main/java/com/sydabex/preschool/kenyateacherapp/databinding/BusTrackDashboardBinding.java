/*
 * Observable data holder for a bus-tracking dashboard entry: three icon ints, three status strings
 * and the bus id, number and capacity. Only busId, busNumber and busCapacity are @Bindable, and
 * their setters call notifyPropertyChanged so that bound layouts refresh when they change. The
 * icon and status setters only store the value and raise no change notification.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydabex.preschool.kenyateacherapp.BR;

public class BusTrackDashboardBinding extends BaseObservable {
    private int busPickUpIcon;
    private int busDropIcon;
    private int busBreakDownIcon;
    private String busPickUp;
    private String busDrop;
    private String busBreakDown;
    private String busId;
    private String busNumber;
    private String busCapacity;

    public int getBusPickUpIcon() {
        return busPickUpIcon;
    }

    /**
     * Stores the value without notifying listeners, as do the other icon and status setters.
     */
    public void setBusPickUpIcon(int busPickUpIcon) {
        this.busPickUpIcon = busPickUpIcon;
    }

    public int getBusDropIcon() {
        return busDropIcon;
    }

    public void setBusDropIcon(int busDropIcon) {
        this.busDropIcon = busDropIcon;
    }

    public int getBusBreakDownIcon() {
        return busBreakDownIcon;
    }

    public void setBusBreakDownIcon(int busBreakDownIcon) {
        this.busBreakDownIcon = busBreakDownIcon;
    }

    public String getBusPickUp() {
        return busPickUp;
    }

    public void setBusPickUp(String busPickUp) {
        this.busPickUp = busPickUp;
    }

    public String getBusDrop() {
        return busDrop;
    }

    public void setBusDrop(String busDrop) {
        this.busDrop = busDrop;
    }

    public String getBusBreakDown() {
        return busBreakDown;
    }

    public void setBusBreakDown(String busBreakDown) {
        this.busBreakDown = busBreakDown;
    }

    @Bindable
    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
        // Reports the change under busId alone, so only bindings that read busId re-evaluate.
        notifyPropertyChanged(BR.busId);
    }

    @Bindable
    public String getBusNumber() {
        return busNumber;
    }

    public void setBusNumber(String busNumber) {
        // Notifies listeners of busNumber after storing it.
        this.busNumber = busNumber;
        notifyPropertyChanged(BR.busNumber);
    }

    @Bindable
    public String getBusCapacity() {
        return busCapacity;
    }

    public void setBusCapacity(String busCapacity) {
        // Notifies listeners of busCapacity after storing it.
        this.busCapacity = busCapacity;
        notifyPropertyChanged(BR.busCapacity);
    }
}
