package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Day care menu texts: title and the two action labels. It is not observable, so a value set after
 * binding reaches the views only on a later rebind.
 */
public class DayCareBinding {
    private String dayCareHistory;
    private String title;
    private String inOut;

    public String getDayCareHistory() {
        return dayCareHistory;
    }

    public void setDayCareHistory(String dayCareHistory) {
        this.dayCareHistory = dayCareHistory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }
}
