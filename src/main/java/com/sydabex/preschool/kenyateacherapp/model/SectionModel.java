/*
 * Groups a list of students under one class-division label, with a selection flag and a numeric
 * class-division id.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class SectionModel {

    private String classDivisionName;
    private List<StudentBean> itemArrayList;
    private boolean isSelected;
    private int classDivId;

    public SectionModel(String classDivisionName, List<StudentBean> itemArrayList, boolean isSelected,int classDivId) {
        this.classDivisionName = classDivisionName;
        this.itemArrayList = itemArrayList;
        this.isSelected = isSelected;
        this.classDivId = classDivId;
    }

    /**
     * This constructor leaves every field at its default: a null label and list, a false selection
     * flag and an id of 0. Only setSelected can change a field afterwards, because there are no
     * setters for the label, the list or the id.
     */
    public SectionModel() {

    }

    public int getClassDivId() {
        return classDivId;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getSectionLabel() {

        return classDivisionName;
    }

    public List<StudentBean> getItemArrayList() {
        return itemArrayList;
    }
}
