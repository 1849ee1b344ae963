/*
 * Holds a day-care billing summary with total time, charge, tax, net amount and net hours,
 * together with a list of per-visit rows. Summary values are Strings, so any arithmetic on them
 * needs parsing. The totals are not derived from the rows: each value is stored exactly as set, so
 * nothing here keeps the summary consistent with lst.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class DayCareBean {

    /**
     * All five summary amounts are text and null until set; parse them before adding or comparing.
     */
    private String TotalTime;
    private String TotalCharge;
    private String TAXAmt;
    private String NetBillAmt;
    private String NetHours;
    /**
     * lst is null until setLst is called, so callers must check it before iterating.
     */
    private List<LstBean> lst;

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String TotalTime) {
        this.TotalTime = TotalTime;
    }

    public String getTotalCharge() {
        return TotalCharge;
    }

    public void setTotalCharge(String TotalCharge) {
        this.TotalCharge = TotalCharge;
    }

    public String getTAXAmt() {
        return TAXAmt;
    }

    public void setTAXAmt(String TAXAmt) {
        this.TAXAmt = TAXAmt;
    }

    public String getNetBillAmt() {
        return NetBillAmt;
    }

    public void setNetBillAmt(String NetBillAmt) {
        this.NetBillAmt = NetBillAmt;
    }

    public String getNetHours() {
        return NetHours;
    }

    public void setNetHours(String NetHours) {
        this.NetHours = NetHours;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    /**
     * One attendance row: class, division, student and transaction ids as ints, which read 0 when
     * unset, and in, out and duration values as Strings, which read null when unset.
     */
    public static class LstBean {

        private int Classid;
        private int DivisionId;
        private int StudentId;
        private String InDateTime;
        private String InTime;
        private String OutTime;
        /**
         * Minutes are kept as text alongside TotalHours; the class does not convert between them,
         * so both must be set by the caller.
         */
        private String NetTimeInMin;
        private String TotalHours;
        /**
         * Declared after the other fields but given the first accessors; like the other ids it
         * reads 0 until set.
         */
        private int dcTransId;

        public int getDcTransId() {
            return dcTransId;
        }

        public void setDcTransId(int dcTransId) {
            this.dcTransId = dcTransId;
        }
        public int getClassid() {
            return Classid;
        }

        public void setClassid(int Classid) {
            this.Classid = Classid;
        }

        public int getDivisionId() {
            return DivisionId;
        }

        public void setDivisionId(int DivisionId) {
            this.DivisionId = DivisionId;
        }

        public int getStudentId() {
            return StudentId;
        }

        public void setStudentId(int StudentId) {
            this.StudentId = StudentId;
        }

        public String getInDateTime() {
            return InDateTime;
        }

        public void setInDateTime(String InDateTime) {
            this.InDateTime = InDateTime;
        }

        public String getInTime() {
            return InTime;
        }

        public void setInTime(String InTime) {
            this.InTime = InTime;
        }

        public String getOutTime() {
            return OutTime;
        }

        public void setOutTime(String OutTime) {
            this.OutTime = OutTime;
        }

        public String getNetTimeInMin() {
            return NetTimeInMin;
        }

        public void setNetTimeInMin(String NetTimeInMin) {
            this.NetTimeInMin = NetTimeInMin;
        }

        public String getTotalHours() {
            return TotalHours;
        }

        public void setTotalHours(String TotalHours) {
            this.TotalHours = TotalHours;
        }
    }
}
