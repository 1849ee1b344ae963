/*
 * The category id is an int, so a reply without it reads 0, while the name stays null.
 */
package com.sydabex.preschool.kenyateacherapp.model;

/**
 * One visitor (enquiry) category of mobileGetVisitorCategory.
 */
public class EnquiryBean {

    private int categoryid;
    private String categoryname;

    public int getCategoryid() {
        return categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }
}
