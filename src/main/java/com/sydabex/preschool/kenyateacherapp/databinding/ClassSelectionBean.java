/*
 * Plain mutable holder for three strings whose getters and setters store and return values as
 * given and raise no change events, so bound views see new values only when the bean is bound
 * again.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

public class ClassSelectionBean {
    private String classTextView;
    private String selectClass;
    private String search;

    public String getClassTextView() {
        return classTextView;
    }

    public void setClassTextView(String classTextView) {
        this.classTextView = classTextView;
    }

    public String getSelectClass() {
        return selectClass;
    }

    public void setSelectClass(String selectClass) {
        this.selectClass = selectClass;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
