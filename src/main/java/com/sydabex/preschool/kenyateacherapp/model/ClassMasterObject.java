/*
 * Holds class and division ids and names in four package-private String fields with no accessors;
 * each is null until assigned.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class ClassMasterObject 
{  
	String classid;
	String classname;
	String divisionid;
	String divisionname;
}
