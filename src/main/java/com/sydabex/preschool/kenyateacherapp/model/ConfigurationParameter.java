/*
 * Keeps shared session settings in one process-wide instance reached through getInstance, with
 * every setting as a public mutable field. School, branch, staff id and school name start with
 * preset values, the other Strings start as "", and m_deviceNotSynched starts true. Any code that
 * changes a field changes it for every other reader of the instance.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class ConfigurationParameter 
{
	/**
	 * Stays null until the first getInstance call, which creates the object.
	 */
	private static ConfigurationParameter m_instance=null; 
	public String m_schoolId="2"; 
	public String m_branchName=""; 
	public String m_schoolName="Demo Preschool"; 
	public String m_branchId="1"; 
	public String m_staffId="10";
	public String m_Username=""; 
	public String m_classId=""; 
	public String m_divisionId=""; 
	public String m_className=""; 
	public String m_divisionName=""; 
	public String m_todaysDate="";
	public String m_staffName="";
	public String m_timeZoneID="";
	public String m_subjectName="";
	public String staffTypeId="";
	public String m_studentId="";
	public String m_yearId="";
	public String m_commentId="";
	public boolean m_deviceNotSynched=true;
	 /**
	  * The synchronized lock makes concurrent first calls create only one instance; it does not
	  * guard reads or writes of the public fields afterwards.
	  */
	 public static synchronized ConfigurationParameter getInstance() 
	    {
		 	if(m_instance==null)
		 	{
		 		m_instance=new ConfigurationParameter();
		 	}
	        return m_instance;
	  }

}
