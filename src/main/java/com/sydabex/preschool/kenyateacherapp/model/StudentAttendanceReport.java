/*
 * Wraps a list of attendance summary rows under a single Table property, and each row holds the
 * attendance counts as strings. The outer object only stores the list reference, and the nested
 * row type carries the figures.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.io.Serializable;
import java.util.List;

public class StudentAttendanceReport  {

    /**
     * Null until setTable is called, so getTable can return null rather than an empty list.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        // Stores the caller's list reference directly, so later changes to that list are visible
        // through getTable.
        this.Table = Table;
    }

    /**
     * The rows implement Serializable while the outer wrapper does not, so single rows can be
     * serialized on their own but the wrapper cannot.
     */
    public static class TableBean implements Serializable{
        /**
         * This is the only field that starts as an empty string rather than null. setInvalidDate
         * can still store null into it.
         */
        private String InvalidDate = "";
        private String TotalDaysPresent;
        private String TotalDaysAbsent;
        private String TotalWorkingDays;
        /**
         * Average is stored as given and is never computed from the present and working-day
         * counts.
         */
        private String Average;

        public String getInvalidDate() {
            return InvalidDate;
        }

        public void setInvalidDate(String invalidDate) {
            InvalidDate = invalidDate;
        }

        public String getTotalDaysPresent() {
            return TotalDaysPresent;
        }

        public void setTotalDaysPresent(String totalDaysPresent) {
            TotalDaysPresent = totalDaysPresent;
        }

        public String getTotalDaysAbsent() {
            return TotalDaysAbsent;
        }

        public void setTotalDaysAbsent(String totalDaysAbsent) {
            TotalDaysAbsent = totalDaysAbsent;
        }

        public String getTotalWorkingDays() {
            return TotalWorkingDays;
        }

        public void setTotalWorkingDays(String totalWorkingDays) {
            TotalWorkingDays = totalWorkingDays;
        }

        public String getAverage() {
            return Average;
        }

        public void setAverage(String average) {
            Average = average;
        }
    }
}
