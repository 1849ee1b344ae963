/*
 * Holds two lists of per-student entries, each pairing a student name with a seen flag held as
 * text, with the same shape as AlertSeenUnseenBean but its own nested types. Both lists are null
 * until their setters run. Entries of the two nested classes are separate types, so an entry
 * cannot be moved between the lists without copying.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class DiarySeenUnseenBean {


    private List<LstseenBean> lstseen;
    private List<LstunssenBean> lstunssen;

    public List<LstseenBean> getLstseen() {
        return lstseen;
    }

    public void setLstseen(List<LstseenBean> lstseen) {
        this.lstseen = lstseen;
    }

    public List<LstunssenBean> getLstunssen() {
        return lstunssen;
    }

    public void setLstunssen(List<LstunssenBean> lstunssen) {
        this.lstunssen = lstunssen;
    }

    /**
     * Static nested class, so entries can be created without an enclosing DiarySeenUnseenBean
     * instance.
     */
    public static class LstseenBean {

        private String studentname;
        private String isseen;

        public String getStudentname() {
            return studentname;
        }

        public void setStudentname(String studentname) {
            this.studentname = studentname;
        }

        public String getIsseen() {
            return isseen;
        }

        public void setIsseen(String isseen) {
            this.isseen = isseen;
        }
    }

    /**
     * Shares its simple name with AlertSeenUnseenBean.LstunssenBean but is a different type, so
     * code that uses both must qualify at least one.
     */
    public static class LstunssenBean {

        private String studentname;
        private String isseen;

        public String getStudentname() {
            return studentname;
        }

        public void setStudentname(String studentname) {
            this.studentname = studentname;
        }

        public String getIsseen() {
            return isseen;
        }

        public void setIsseen(String isseen) {
            this.isseen = isseen;
        }
    }
}
