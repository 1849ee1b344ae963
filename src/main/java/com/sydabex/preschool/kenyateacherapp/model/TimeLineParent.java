/*
 * One element of the timeline reply. It pairs a day header (date, student name and picture) with
 * that day's activity rows, and also carries total_pagecount. No setters exist, so the values
 * cannot be changed after parsing.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

/**
 * One day of a student's timeline (mobileGetTimelinedatebyParentId): the day's activities in
 * list, plus the report date, the student and the total number of pages.
 */
public class TimeLineParent {

    /**
     * This is null when the element has no list key, so check it before iterating. Otherwise a
     * NullPointerException is thrown.
     */
    private List<LstBean> list;
    private String reportdate;
    private String studentname;
    private String studentpic;
    /**
     * An int, so a missing page count reads 0 rather than null.
     */
    private int total_pagecount;

    public List<LstBean> getList() {
        return list;
    }

    public String getReportdate() {
        return reportdate;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getStudentpic() {
        return studentpic;
    }

    public int getTotal_pagecount() {
        return total_pagecount;
    }

    /**
     * One activity of the day. Every field is a String and stays null when absent.
     */
    public static class LstBean {

        private String activityname;
        /**
         * Numeric or yes/no values are held as text too. For example, rating_count "3" needs
         * Integer.parseInt, which throws on null or blank input.
         */
        private String islike;
        private String icon;
        private String activitytext;
        private String activityid;
        private String templateId;
        private String rating_count;
        private String attachment;
        private String time;
        /**
         * The capitalised name matches the reply key, so its getter keeps the capital as well.
         */
        private String WakeupTime;
        private String file_text_type;
        /**
         * Text like the others, so parse it before treating it as a number.
         */
        private String Food_Percentage;

        public String getActivityname() {
            return activityname;
        }

        public String getIslike() {
            return islike;
        }

        public String getIcon() {
            return icon;
        }

        public String getActivitytext() {
            return activitytext;
        }

        public String getActivityid() {
            return activityid;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getRating_count() {
            return rating_count;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getTime() {
            return time;
        }

        public String getWakeupTime() {
            return WakeupTime;
        }

        public String getFile_text_type() {
            return file_text_type;
        }

        public String getFood_Percentage() {
            return Food_Percentage;
        }
    }
}
