/*
 * Static helpers that format the current device time in several fixed patterns and convert a date
 * string from one pattern to another. Each call builds its own SimpleDateFormat with
 * Locale.ENGLISH, so no formatter is shared between threads, and month and AM/PM text stay English
 * whatever the device locale. getNewSystemDate is the one helper whose result does not come from
 * the clock: it reads the stored server date and passes it through convertDate.
 */
package com.sydabex.preschool.kenyateacherapp.bus.support;

import android.content.Context;

import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SystemDate {

    public static String getSystemDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        return formatter.format(cal.getTime());

    }

    public static String getDateAndTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return formatter.format(cal.getTime());

    }

    /**
     * hh is the 12-hour clock, so the trailing a marker is what tells morning from afternoon,
     * unlike HH in getDateAndTime.
     */
    public static String getDateAndTimeNew() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        return formatter.format(cal.getTime());

    }

    /**
     * Expects the stored server date in MM/dd/yyyy and returns it as yyyy-MM-dd; if the stored
     * value does not parse in that pattern, convertDate gives null.
     */
    public static String getNewSystemDate(Context context) {
        SharedValues sharedValues = SharedValues.getInstance(context);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String odate;
        odate = formatter.format(cal.getTime());
        // The returned date comes from the stored server date, not the device clock
        String sDate = sharedValues.getData(SharedValues.serverDate);
        return convertDate(sDate, "MM/dd/yyyy", "yyyy-MM-dd");

    }


    public static String getSystemTime() {
        String systemTime = "", am_pm = "";
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);
        String odate;
        odate = formatter.format(cal.getTime());
        // Splitting on the single space gives the time and the marker, and under Locale.ENGLISH
        // the marker is AM or PM, so 2:05:09 in the afternoon comes back as "02:05:09 PM".
        String[] listDate = odate.split(" ");
        if (listDate[1].contains("a") || listDate[1].contains("A"))
            am_pm = "AM";
        else
            am_pm = "PM";
        systemTime = listDate[0] + " " + am_pm;
        return systemTime;

    }

    /**
     * Parses str with oldFormate, then formats the Date with newFormate. Any exception, such as
     * text that does not match, is printed and null is returned, so callers must handle null.
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over, with month 13
     * becoming January of the next year.
     */
    public static String convertDate(String str, String oldFormate, String newFormate) {
        String dateValue = null;

        try {
            SimpleDateFormat newRealFormatter;
            SimpleDateFormat oldformatter;
            oldformatter = new SimpleDateFormat(oldFormate,Locale.ENGLISH);
            Date d = oldformatter.parse(str);
            newRealFormatter = new SimpleDateFormat(newFormate,Locale.ENGLISH);
            dateValue = newRealFormatter.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateValue;
    }
}
