package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * School search screen texts: the GO button label and the search field hint. It is not observable,
 * so a value set after binding reaches the views only on a later rebind.
 */
public class SearchSchoolBinding {
    private String btnName;
    private String edHint;

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getEdHint() {
        return edHint;
    }

    public void setEdHint(String edHint) {
        this.edHint = edHint;
    }
}
