/*
 * Holds one alert's comment, staff name and date as public strings that start out empty.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class InstaAlertsClass {
    public String comment = "";
    public String staffName = "";
    public String date = "";

    public InstaAlertsClass() {

    }
}
