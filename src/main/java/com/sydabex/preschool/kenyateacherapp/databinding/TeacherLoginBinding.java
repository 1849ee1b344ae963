package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Texts of the login screen: contact e-mail and phone, school name, the username and password
 * hints and the button label. It is not observable, so a value set after binding reaches the views
 * only on a later rebind.
 */
public class TeacherLoginBinding {
    private String emailId;
    private String phoneNo;
    private String login;
    private String userName;
    private String password;
    private String schoolName;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
