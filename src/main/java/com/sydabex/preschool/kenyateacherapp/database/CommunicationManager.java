/*
 * Holds the base server addresses and a long set of public string constants, plus a small instance
 * that checks network connectivity and shows a no-connection message. The constants fall into two
 * kinds: operation-style names such as the Mobile_ and Get prefixed values, and short keys such as
 * schoolid or yearid. An instance keeps the Context it was built with and its own DatabaseManager.
 * The connectivity check takes a Context argument, while the message uses the stored one.
 */
package com.sydabex.preschool.kenyateacherapp.database;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CommunicationManager {
    /**
     * liveUrl, testingUrl and finalUrl are public statics but not final, so any code can reassign
     * them at runtime and every later reader sees the change.
     */
    public static String liveUrl = "https://live-api.example/api/";
    public static String testingUrl = "https://test-api.example/api/";
    /**
     * finalUrl starts with the same text as liveUrl but is a separate field, so reassigning one
     * leaves the other as it was.
     */
    public static String finalUrl = "https://live-api.example/api/";
    /**
     * These strings are exact and case-sensitive; the mixed capitals such as Mobile_ against
     * mobile_ and suffixes such as New or ForAndroid are part of each value and must be kept as
     * written, since one changed letter gives a different string.
     */
    public static final String mobileGetTimelinedatebyParentId = "Mobile_getTimelinedatebyParentId";
    public static final String mobileGetTimelinedatebyStaffId = "Mobile_getTimelinedatebyStaffId";
    public static final String mobileGetTimelinedatebytickDiff = "Mobile_getTimelinedatebytickDiff";

    /**
     * These use "final static" instead of "static final"; in Java both orders mean the same thing.
     */
    public final static String postGroupComment = "mobile_AddGroupCommunicationForAndroid";
    public final static String postAttendanceDailyIn = "postAttendanceDailyIn";
    public final static String postPersonalComment = "postPersonalCommentNew";
    public final static String postDailyAlert = "postDailyAlert";
    public final static String postDailyAlertNew = "postDailyAlertForAndroid";

    /**
     * Several keys below differ only in letter case, such as studentId and studentid, divId and
     * DivId, classid and classId, and yearid and YearId, so each pair holds two distinct values
     * and one cannot stand in for the other.
     */
    public static final String schoolid = "schoolid";
    public static final String userId = "userId";
    public static final String username = "username";
    public static final String password = "password";
    public static final String status = "status";
    public static final String yearid = "yearid";
    public static final String timeZoneID = "timeZoneID";
    public static final String SDate = "SDate";
    public static final String EDate = "EDate";
    public static final String divisionid = "divisionid";
    public static final String staffid = "staffid";
    /**
     * The field name stafftypeid holds the shorter value "stafftype"; whatever reads it gets that
     * value, not the field name.
     */
    public static final String stafftypeid = "stafftype";
    public static final String lastDate = "lastDate";
    public static final String studentId = "studentId";
    public static final String studentid = "studentid";
    public static final String classid = "classid";
    public static final String pagenumber = "pagenumber";
    public static final String moduleName = "moduleName";
    public static final String fromdate = "fromdate";
    public static final String todate = "todate";
    public static final String catId = "catId";
    public static final String commentid = "commentid";
    public static final String parentid = "parentid";
    /**
     * getAlertCategory sits among the keys but holds an operation-style name, as do
     * getServerDateTime and the bus route entries that follow, so the grouping here is by position
     * only.
     */
    public static final String getAlertCategory ="GetAlertCategory" ;
    public static final String absenteeid = "absenteeid";
    public static final String getServerDateTime = "GetServerDateTime";
    public static final String GetBusRouteForPickupDropStudents = "GetBusRouteForPickupDropStudents";
    public static final String BusRouteRelid = "BusRouteRelid";
    public static final String BusId = "BusId";
    public static final String YearId = "YearId";
    /**
     * tripDate has a value starting with a capital T though its field name does not, and Routeid
     * below holds an all-lower-case value; the value, not the field name, is what counts.
     */
    public static final String tripDate = "TripDate";
    public static final String PostRoutePickupDropStudents = "PostRoutePickupDropStudents";
    public static final String Usertype = "Usertype";
    public static final String StudentName = "StudentName";
    public static final String tripPosting = "TripPosting";
    public static final String busLatLongDtlsAdd = "BusLatLongDtlsAdd";
    public static final String busTrakingAuthentication = "BusTrakingAuthentication";
    public static final String divId = "divId";
    public static final String DivId = "DivId";
    public static final String Routeid = "routeid";
    public static final String dcTransId = "dcTransId";
    public static final String busBreakdown = "BusBreakdown";
    public static final String currentDate = "currentDate";
    public static final String mobilePostStaffAbsentee = "mobile_PostStaffAbsentee";
    public static final String mobileGetStaffAbsenteeForm = "Mobile_GetStaffAbsenteeForm";
    public static final String mobileReadStaffAbsenteebyAbsenteeId = "mobile_ReadStaffAbsenteebyAbsenteeId";

    public static final String mobilePostCommentsReplyforStaff = "mobile_PostCommentsReplyforStaffNew";
    public static final String mobileGetAllCommentByStaffid = "Mobile_GetAllCommentByStaffid";
    public static final String mobileGetCommentsfromPersonalCommentforStaff = "mobile_GetCommentsfromPersonalCommentforStaffNew";

    public static final String mobileDeleteComentConversationbyComentId = "mobile_DeleteComentConversationbyComentId";

    public static final String branchid = "branchid";
    public static final String classId = "classId";
    public static final String AddedBy = "AddedBy";
    public static final String SeatingCapacity = "SeatingCapacity";
    public static final String BusNo = "BusNo";
    public static final String Routename = "Routename";

    public static final String updateYearIdForstaff = "UpdateYearIdForstaff";
    public static final String commentClearNotificationCount = "commentClearNotificationCount";

    /**
     * The IN and OUT entries are separate strings, so each direction needs its own constant and a
     * change to one does not carry over to the other.
     */
    public static final String mobileGetStaffTimeTable = "mobile_GetStaffTimeTableNew";
    public static final String mobileInTransactionINAdd = "Mobile_DC_InOutTransactionINAdd";
    public static final String mobileOutTransactionOUTAdd = "Mobile_DC_InOutTransactionOUTAdd";
    public static final String mobileGetStudentsByClassDivisionIN = "Mobile_DC_GetStudentsByClassDivisionIN";
    public static final String mobileGetStudentsByClassDivisionOUT = "Mobile_DC_GetStudentsByClassDivisionOUT";

    public static final String mobileGetStaffstatusPass = "Mobile_GetStaffstatusPassForAndroid";
    public static final String mobileGetUpdateAlertbyStaffid = "Mobile_GetUpdateAlertbyStaffidForAndroid";
    public static final String mobileGetDeleteAlertbyStaffid = "Mobile_GetDeleteAlertbyStaffid";
    public static final String mobileGetAllAlertbyStaffid = "Mobile_GetAllAlertbyStaffid";

    public static final String mobileGetNotificationCountForStaff = "Mobile_GetNotificationCountForStaff";
    public static final String mobileClearNotificationCountForStaff = "Mobile_ClearNotificationCountForStaff";
    public static final String mobileRegisterStaffDeviceForNotification = "mobile_RegisterStaffDeviceForNotification";

    public static final String mobileGetAllGroupDetails = "Mobile_GetAllGroupDetails";
    public static final String mobileGetAllMessageByGroupId = "Mobile_GetAllMessageByGroupId";
    public static final String getAllStudentByGroupId = "GetAllStudentByGroupId";


    public static final String mobileGetSeenUnseenbyAlertId = "Mobile_GetSeenUnseenbyAlertId";
    public static final String mobileGetSeenUnseenbytickDiff = "Mobile_GetSeenUnseenbytickDiff";

    public static final String mobileDcFillClass = "Mobile_Dc_FillClass";

    public static final String getAllStudents = "GetAllStudents";
    public static final String mobileGetStudentAttendanceReport = "mobile_GetStudentAttendanceReport";

    public static final String mobileGetSeenAllStudentByGroupMsgId = "Mobile_GetSeenAllStudentByGroupMsgId";
    public static final String mobileGetUnSeenAllStudentByGroupMsgId = "Mobile_GetUnSeenAllStudentByGroupMsgId";

    public static final String mobileGetAbsenteeStaff = "Mobile_GetAbsenteeStaff";
    public static final String mobileGetVisitorCategory = "Mobile_GetVisitorCategory";
    public static final String mobileAddVisitorDiary = "Mobile_AddVisitorDiary";
    public static final String mobileGetVisitorDiaryList = "Mobile_GetVisitorDiaryList";

    public static final String mobileGetStudentFeedBackList = "Mobile_GetStudentFeedBackList";
    public static final String mobileGetStudentFeedBackListById = "Mobile_GetStudentFeedBackListById";
    public static final String mobileReplayFeedbackFromAdmin = "Mobile_ReplayFeedbackFromAdmin";
    public static final String mobileINOutTranscationListParent = "Mobile_INOutTranscationListParent";

    public static final String mobileGetStudentAbsenteeForm = "Mobile_GetStudentAbsenteeForm";
    public static final String mobileReadAbsenteeFormbyAbsenteeId = "mobile_ReadAbsenteeFormbyAbsenteeId";
    public static final String mobileGetStudentProfileInfo = "mobile_GetStudentProfileInfo";
    public static final String mobileGetBusDetailByUser = "Mobile_GetBusDetailByUser";

    public static final String mobileBusRouteBackgroundAddLatLongDtls = "Mobile_BusRouteBackgroundAddLatLongDtls";
    public static final String mobile_GetBusDetails = "Mobile_GetBusDetails";
    public static final String getAllBranches = "GetAllBranches";

    public static final String getAllSchoolName ="GetAllSchoolName";
    public static final String getClassDivisionAllocation ="GetClassDivisionAllocation";
    public static final String getAllDivisions ="GetAllDivisions";
    public static final String getAllClasses ="GetAllClasses";

    public static final String mobileAddtoPostActivityAndActivityDetails ="Mobile_AddtoPostActivityAndActivityDetailsNew";
    public static final String mobileBusBreakdown ="Mobile_BusBreakdown";
    public static final String MobileGetClubStudents ="Mobile_GetClubStudents";
    public static final String MobileGetAllClub ="Mobile_GetAllClub";

    public static final String getBusDetailsnStudent ="GetBusDetailsnStudent";

    public static final String getTemplatesByCategory ="GetTemplatesByCategory";

    /**
     * m_staffId and m_yearId are public, per-instance and start as empty strings; nothing in this
     * class assigns them, so they stay empty until outside code sets them.
     */
    public String m_staffId = "", m_yearId = "";

    DatabaseManager m_dbMgr;
    Context m_context;

    /**
     * Builds its own DatabaseManager with new, so each CommunicationManager holds a fresh object,
     * distinct from the one DataSynchronizer obtains through getInstance. The context is kept
     * because noNetwork needs it later.
     */
    public CommunicationManager(Context context) {
        m_context = context;
        m_dbMgr = new DatabaseManager(m_context);

    }

    /**
     * Returns true when the active network is connected or still connecting, so a link that is
     * still coming up already counts as online. No active network gives null and therefore false.
     * An exception, such as a null context or a missing service, is printed and also gives false,
     * so callers only ever see a boolean.
     */
    public boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the Context stored by the constructor, not a parameter. Toast needs a thread with a
     * Looper, so this should be called from the main thread.
     */
    public void noNetwork() {
        Toast.makeText(m_context, "No internet connection", Toast.LENGTH_LONG)
                .show();
    }
}
