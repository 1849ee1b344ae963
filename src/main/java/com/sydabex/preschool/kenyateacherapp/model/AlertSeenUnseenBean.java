/*
 * Holds two lists of per-student entries, each pairing a student name with a seen flag held as
 * text. The two nested classes have the same fields but are separate types, so an entry from one
 * list cannot be put into the other without copying. Both lists stay null until their setters run.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class AlertSeenUnseenBean {


    /**
     * The field and its element type share the name lstseen; Java tells them apart by context, and
     * the accessors below use the qualified name AlertSeenUnseenBean.lstseen for the type.
     */
    private List<lstseen> lstseen;
    private List<LstunssenBean> lstunssen;

    public List<AlertSeenUnseenBean.lstseen> getLstseen() {
        return lstseen;
    }

    public void setLstseen(List<AlertSeenUnseenBean.lstseen> lstseen) {
        this.lstseen = lstseen;
    }

    public List<LstunssenBean> getLstunssen() {
        return lstunssen;
    }

    public void setLstunssen(List<LstunssenBean> lstunssen) {
        this.lstunssen = lstunssen;
    }

    /**
     * Static nested class, so entries can be created without an enclosing AlertSeenUnseenBean
     * instance.
     */
    public static class lstseen {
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
     * Distinct from the class with the same simple name in DiarySeenUnseenBean; code that uses
     * both must qualify one of them.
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
