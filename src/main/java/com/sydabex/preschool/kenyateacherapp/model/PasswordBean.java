/*
 * Holds a reply made of a result string, a numeric plan id, today's date as a string and a list of
 * module entries. Each LstBean entry describes one module with an image id, a module id, a name
 * and two status strings, one general and one for the teacher. The accessors store and return
 * values as given, and the list stays null until setLst is called.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class PasswordBean {

    private String Result;
    private int PlanID;
    private String TodaysDate;

    /**
     * getLst returns this same list object, so a caller that modifies it changes the bean's
     * contents.
     */
    private List<LstBean> lst;


    public String getTodaysDate() {
        return TodaysDate;
    }

    public void setTodaysDate(String todaysDate) {
        TodaysDate = todaysDate;
    }

    public int getPlanID() {
        return PlanID;
    }

    public void setPlanID(int PlanID) {
        this.PlanID = PlanID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    /**
     * Because this class is static and nested, entries can be built without a PasswordBean
     * instance.
     */
    public static class LstBean {
        private int imageId;
        private int moduleid;
        private String modulename;
        private String status;
        private String teacherStatus;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public int getModuleid() {
            return moduleid;
        }

        public void setModuleid(int moduleid) {
            this.moduleid = moduleid;
        }

        public String getModulename() {
            return modulename;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public String getTeacherStatus() {
            return teacherStatus;
        }

        public void setTeacherStatus(String teacherStatus) {
            this.teacherStatus = teacherStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
