/*
 * Wraps a list of timetable rows under a Table property, and each row describes one period with
 * its subject, staff, day and end time. Every value in a row is a string and starts as null. The
 * wrapper only stores the list reference, and the rows do no parsing, so flags and times must be
 * interpreted by callers.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class TimeTableBean {

    /**
     * This stays null until setTable is called, so callers must handle a null list as well as an
     * empty one.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        // The parameter has the same name as the field, so "this." is required. Without it, the
        // parameter would be assigned to itself.
        this.Table = Table;
    }

    /**
     * Unlike the attendance rows, this nested row type does not implement Serializable.
     */
    public static class TableBean {

        private String timeId;
        private String weekdaysName;
        private String staff;
        private String stafftype;
        private String classname;
        private String divisionname;
        /**
         * TimePeriod is separate from hourEnd and minuteEnd, and no method here derives one from
         * the others.
         */
        private String TimePeriod;
        private String subjectid;
        private String subjectname;
        private String weekdays;
        /**
         * isbreak and ISUpdated are strings, not booleans, so a check against them is a text
         * comparison whose expected values are set outside this class.
         */
        private String isbreak;
        private String ISUpdated;
        /**
         * The end hour and end minute are separate strings. Building a time from them, for example
         * "9" and "30" into 9:30, is left to the caller.
         */
        private String hourEnd;
        private String minuteEnd;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getDivisionname() {
            return divisionname;
        }

        public void setDivisionname(String divisionname) {
            this.divisionname = divisionname;
        }

        public String getTimePeriod() {
            return TimePeriod;
        }

        /**
         * The parameter TimePeriod shadows the field of the same name, which is why "this." is
         * needed here.
         */
        public void setTimePeriod(String TimePeriod) {
            this.TimePeriod = TimePeriod;
        }

        public String getWeekdays() {
            return weekdays;
        }

        public void setWeekdays(String weekdays) {
            this.weekdays = weekdays;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }

        public String getIsbreak() {
            return isbreak;
        }

        public void setIsbreak(String isbreak) {
            this.isbreak = isbreak;
        }

        public String getISUpdated() {
            return ISUpdated;
        }

        public void setISUpdated(String ISUpdated) {
            // This works the same way as setTimePeriod: the parameter ISUpdated shadows the field,
            // so dropping "this." would leave the field unset.
            this.ISUpdated = ISUpdated;
        }

        public String getHourEnd() {
            return hourEnd;
        }

        public void setHourEnd(String hourEnd) {
            this.hourEnd = hourEnd;
        }

        public String getMinuteEnd() {
            return minuteEnd;
        }

        public void setMinuteEnd(String minuteEnd) {
            this.minuteEnd = minuteEnd;
        }

        public String getTimeId() {
            return timeId;
        }

        public void setTimeId(String timeId) {
            this.timeId = timeId;
        }
        public String getWeekdaysName() {
            return weekdaysName;
        }

        public void setWeekdaysName(String weekdaysName) {
            this.weekdaysName = weekdaysName;
        }
        public String getStaff() {
            return staff;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }
        public String getStafftype() {
            return stafftype;
        }

        public void setStafftype(String stafftype) {
            this.stafftype = stafftype;
        }

    }
}
