/*
 * Holds one comment-thread entry, covering text, sender and staff details, a parent-side reply,
 * image details and an emoji flag, with plain getters and setters. The class implements
 * Serializable and every field is a String or a java.io.File, both of which are serializable, so
 * the whole object can be written out. No serialVersionUID is declared, so Java derives one from
 * the class shape, and adding or removing fields makes previously serialized instances fail to
 * load.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.io.File;
import java.io.Serializable;

public class CommentsBean implements Serializable {
    private String comment;
    private String addedDate;
    /**
     * Spelled ComentStatus; the accessors keep the same spelling, getComentStatus and
     * setComentStatus.
     */
    private String ComentStatus;
    private String commentid;

    private String staffphotoName;
    private String staffid;
    private String sendername;
    private String PCcomment;
    private String parentCheck;
    /**
     * Parameter and field share this name in the setter, which is why setPCNotificationId uses
     * this.
     */
    private String PCNotificationId;



    private String imagestatus;
    private String imagename;
    /**
     * The only non-String field; it holds a local File while imagename holds a name as text, and
     * the two are set independently, so neither is derived from the other.
     */
    private File localImageName;
    /**
     * isemoji and emoji are separate Strings; nothing here keeps them consistent, so whatever sets
     * one must also set the other.
     */
    private String isemoji;
    private String emoji;



    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
    public String getIsemoji() {
        return isemoji;
    }

    public void setIsemoji(String isemoji) {
        this.isemoji = isemoji;
    }
    public File getLocalImageName() {
        return localImageName;
    }

    public void setLocalImageName(File localImageName) {
        this.localImageName = localImageName;
    }
    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }
    public String getImagestatus() {
        return imagestatus;
    }

    public void setImagestatus(String imagestatus) {
        this.imagestatus = imagestatus;
    }


    public String getPCNotificationId() {
        return PCNotificationId;
    }

    public void setPCNotificationId(String PCNotificationId) {
        this.PCNotificationId = PCNotificationId;
    }

    public String getParentCheck() {
        return parentCheck;
    }

    public void setParentCheck(String parentCheck) {
        this.parentCheck = parentCheck;
    }

    public String getPCcomment() {
        return PCcomment;
    }

    public void setPCcomment(String PCcomment) {
        this.PCcomment = PCcomment;
    }

    public String getSendername() {
        return sendername;
    }

    public void setSendername(String sendername) {
        this.sendername = sendername;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getStaffphotoName() {
        return staffphotoName;
    }

    public void setStaffphotoName(String staffphotoName) {
        this.staffphotoName = staffphotoName;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getComentStatus() {
        return ComentStatus;
    }

    public void setComentStatus(String comentStatus) {
        // The bare assignment works because the field ComentStatus is capitalised and the
        // parameter is not.
        ComentStatus = comentStatus;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
