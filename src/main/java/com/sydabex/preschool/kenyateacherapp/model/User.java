/*
 * Holds an icon id together with a name, mobile number and email, all supplied once through the
 * constructor and read back through getters. No setters exist, but the fields are package-private,
 * so code in the same package can still change them.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class User {
    /**
     * The icon is an int, and nothing here checks its value.
     */
    int icon;
    String name, mobileNo, emailId;

    public User(int icon, String name, String mobileNo, String emailId) {
        this.icon = icon;
        this.name = name;
        this.mobileNo = mobileNo;
        this.emailId = emailId;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmailId() {
        return emailId;
    }
}
