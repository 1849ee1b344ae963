package com.sydabex.preschool.kenyateacherapp.databinding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydabex.preschool.kenyateacherapp.BR;

/**
 * Texts of the group message screen. Group name, subject name and the comment label are
 * observable: their setters refresh the bound views. The labels (plain, unicode, sms type, hint,
 * button) are read only when the variable is set or all bindings are refreshed.
 */
public class GroupBinding extends BaseObservable {
    private String groupName;
    private String subjectName;
    private String commentTextView;
    private String plain;
    private String smsType;
    private String editHint;
    private String buttonText;
    private String unicode;

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(BR.groupName);
    }

    @Bindable
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        notifyPropertyChanged(BR.subjectName);
    }

    @Bindable
    public String getCommentTextView() {
        return commentTextView;
    }

    public void setCommentTextView(String commentTextView) {
        this.commentTextView = commentTextView;
        notifyPropertyChanged(BR.commentTextView);
    }

    public String getPlain() {
        return plain;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
