/*
 * Prepares what a sync needs: the shared DatabaseManager, the ConfigurationParameter instance, a
 * new CommunicationManager and a fixed list of four table names. It initialises the database last,
 * after every field is set.
 */
package com.sydabex.preschool.kenyateacherapp.database;

import android.content.Context;

import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;

public class DataSynchronizer {

	String[] m_tableNames;
	ConfigurationParameter m_config;
	DatabaseManager m_dbMgr;
	CommunicationManager m_commMgr;
	Context m_context;

	public DataSynchronizer(Context context) {
		m_context = context;
		m_dbMgr = DatabaseManager.getInstance(m_context);
		m_config = ConfigurationParameter.getInstance();
		m_commMgr = new CommunicationManager(m_context);
		m_tableNames = new String[] { "StudentTable", "ClassTable",
				"DivisionTable", "ClassDivisionAllocationTable" };
		m_dbMgr.initializeDatabase();
	}
}
