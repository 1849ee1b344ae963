/*
 * Describes one diary category by its name and id, together with a list of templates, where each
 * template holds a name and a tempID.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class PostSchoolDiary {
	private String CategoryName;
    private String CategoryId;

    /**
     * The getter returns the stored list itself, so changes made through it alter this object, and
     * the list is null until setTemplateList is called.
     */
    private List<TemplateListBean> TemplateList;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public List<TemplateListBean> getTemplateList() {
        return TemplateList;
    }

    public void setTemplateList(List<TemplateListBean> TemplateList) {
        this.TemplateList = TemplateList;
    }

    /**
     * Because this class is static and nested, template entries can be created on their own and
     * then placed in a list for setTemplateList.
     */
    public static class TemplateListBean {
        private String TemplateName;
        private String tempID;

        public String getTemplateName() {
            return TemplateName;
        }

        public void setTemplateName(String TemplateName) {
            this.TemplateName = TemplateName;
        }

        public String getTempID() {
            return tempID;
        }

        public void setTempID(String tempID) {
            this.tempID = tempID;
        }
    }
}
