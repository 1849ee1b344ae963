package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

/**
 * Reply of GetAllBranches: the branches of one school under the field name Table. The list is
 * null when the reply has no Table.
 */
public class BranchBean {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One branch, with the same columns as the local SchoolBranches table.
     */
    public static class TableBean {

        private int branchId;
        private String Name;

        public int getBranchId() {
            return branchId;
        }

        public String getName() {
            return Name;
        }
    }
}
