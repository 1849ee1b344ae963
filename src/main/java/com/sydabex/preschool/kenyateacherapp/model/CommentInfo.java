/*
 * Holds one comment with student, class and division names as public String fields, each starting
 * as "".
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class CommentInfo 
{
    public String commentId="";
    public String comment="";
    public String studentName="";
    public String classname="";
    public String divisionname="";
    public String addedon="";
}
