/*
 * Holds a student's profile as private string fields with getters and setters, and each value is
 * null until set. The display name, the name parts, the contact numbers and the class or division
 * ids and names are all stored independently. No method derives one from another or checks that
 * they agree, so any consistency between them depends on whoever fills the object.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class StudentProfileBean {

    /**
     * studentName is kept separately from firstname, middlename and lastname, and setting the name
     * parts does not update it.
     */
    private String studentName;
    private String emailid;
    private String classname;
    private String photoname;
    private String firstname;
    private String lastname;
    /**
     * phoneno and primarymobile are two distinct fields with their own accessors, so reading one
     * never falls back to the other.
     */
    private String phoneno;
    private String mothername;
    private String guardianname;
    private String disability;
    private String currentaddress;
    /**
     * The division name and divisionid are unrelated as far as this class goes, and the same is
     * true of classname and classid. A mismatch between an id and its name is not detected here.
     */
    private String divisionname;
    private String primarymobile;
    /**
     * The capitalized Sex field is written in setSex without "this." because the parameter sex
     * differs in case.
     */
    private String Sex;
    /**
     * Dates are plain strings with no format enforced, so parsing them and handling null is left
     * to the caller.
     */
    private String birthdate;
    private String admissiondate;
    private String divisionid;
    private String classid;
    private String middlename;

    public String getStudentName() {
        return studentName;
    }

    /**
     * The setter overwrites the field unconditionally, including with null.
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPrimarymobile() {
        return primarymobile;
    }

    public void setPrimarymobile(String primarymobile) {
        this.primarymobile = primarymobile;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public String getGuardianname() {
        return guardianname;
    }

    public void setGuardianname(String guardianname) {
        this.guardianname = guardianname;
    }

    public String getDisability() {
        return disability;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        // If the parameter were renamed to Sex, this line would assign the parameter to itself and
        // leave the field null.
        Sex = sex;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getAdmissiondate() {
        return admissiondate;
    }

    public void setAdmissiondate(String admissiondate) {
        this.admissiondate = admissiondate;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }
}
