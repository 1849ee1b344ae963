/*
 * Holds one diary entry as plain string properties, each with a getter and setter, and no logic
 * beyond storing and returning values. Every field starts as null and stays null until its setter
 * is called, so callers reading a property must allow for null. Values such as ratings, like flags
 * and percentages are kept as raw strings, and nothing here parses or checks them.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class SeenUnseenDiaryBean {

    /**
     * Fields named with a capital letter are assigned in their setters without "this.", which
     * works because Java is case-sensitive and the lower-case parameter does not shadow the field.
     */
    private String AddedBy;
    private String file_text_type;
    private String Food_Percentage;
    private String WakeupTime;
    private String activityName;
    private String attachment;
    private String activitytext;
    private String categoryId;
    private String AddedDate;
    /**
     * Kept as an unparsed string, like every other field, so any arithmetic on it has to be done
     * by the caller.
     */
    private String tickdiff;
    private String icon;
    private String time;
    /**
     * The rating count and like flag are strings rather than numbers or booleans, so a caller
     * comparing them must parse them or compare text.
     */
    private String rating_count;
    private String rating_img;
    private String islike;

    public String getFile_text_type() {
        return file_text_type;
    }

    public void setFile_text_type(String file_text_type) {
        this.file_text_type = file_text_type;
    }
    public String getRating_img() {
        return rating_img;
    }

    public void setRating_img(String rating_img) {
        this.rating_img = rating_img;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getRating_count() {
        return rating_count;
    }

    public void setRating_count(String rating_count) {
        this.rating_count = rating_count;
    }

    public String getWakeupTime() {
        return WakeupTime;
    }

    public void setWakeupTime(String wakeupTime) {
        // The parameter is wakeupTime and the field is WakeupTime, so this plain assignment writes
        // the field. If the parameter were renamed to match the field exactly, the line would
        // assign the parameter to itself and the field would stay null.
        WakeupTime = wakeupTime;
    }

    public String getFood_Percentage() {
        return Food_Percentage;
    }

    public void setFood_Percentage(String food_Percentage) {
        // This works the same way as the wake-up setter: the capitalized field differs from the
        // parameter, so no "this." is needed.
        Food_Percentage = food_Percentage;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getActivitytext() {
        return activitytext;
    }

    public void setActivitytext(String activitytext) {
        this.activitytext = activitytext;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public void setAddedDate(String addedDate) {
        AddedDate = addedDate;
    }

    public String getTickdiff() {
        return tickdiff;
    }

    public void setTickdiff(String tickdiff) {
        this.tickdiff = tickdiff;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

}
