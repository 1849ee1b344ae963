package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Bus driver home texts and the drawable id of its icon. It is not observable, so a value set
 * after binding reaches the views only on a later rebind.
 */
public class BusTrackBinding {
    private int icon;
    private String title;
    private String welcomeMessage;
    private String busTitle;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public String getBusTitle() {
        return busTitle;
    }

    public void setBusTitle(String busTitle) {
        this.busTitle = busTitle;
    }
}
