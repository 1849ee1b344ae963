package com.sydabex.preschool.kenyateacherapp.utils;

import android.content.Context;

import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;

/**
 * Connectivity check under the name some screens use; the check itself is CommunicationManager.isOnline.
 */
public class ConnectionDetector {
    private final Context context;
    private final CommunicationManager communicationManager;

    public ConnectionDetector(Context context) {
        this.context = context;
        communicationManager = new CommunicationManager(context);
    }

    public boolean isConnectingToInternet() {
        return communicationManager.isOnline(context);
    }
}
