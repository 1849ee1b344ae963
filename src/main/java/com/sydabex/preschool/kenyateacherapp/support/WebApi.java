/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Each method maps to one
 * server path, resolved against the base URL of the Retrofit instance that implements it.
 * Arguments travel as query strings, form fields, multipart parts or a converter-serialized body.
 * Calling a method only builds a Call: nothing is sent until the caller executes or enqueues it,
 * and each Call runs once unless cloned. Replies are decoded by the converter into the bean types
 * shown, mostly lists even for single status replies. Most endpoints are scoped by the same keys
 * (schoolid, branchid, yearid, staffid), each passed as a separate argument.
 */
package com.sydabex.preschool.kenyateacherapp.support;

import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.NotificationCountBean;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.AlertSeenUnseenBean;
import com.sydabex.preschool.kenyateacherapp.model.BranchBean;
import com.sydabex.preschool.kenyateacherapp.model.BusInfoBean;
import com.sydabex.preschool.kenyateacherapp.model.BusListBeen;
import com.sydabex.preschool.kenyateacherapp.model.BusPostBreakDown;
import com.sydabex.preschool.kenyateacherapp.model.BusPostPickupDropBean;
import com.sydabex.preschool.kenyateacherapp.model.BusStudentInfo;
import com.sydabex.preschool.kenyateacherapp.model.ClubBeen;
import com.sydabex.preschool.kenyateacherapp.model.ClubStudentBeen;
import com.sydabex.preschool.kenyateacherapp.model.CommentsBean;
import com.sydabex.preschool.kenyateacherapp.model.DayCareBean;
import com.sydabex.preschool.kenyateacherapp.model.DiarySeenUnseenBean;
import com.sydabex.preschool.kenyateacherapp.model.EnquiryBean;
import com.sydabex.preschool.kenyateacherapp.model.FeedbackBean;
import com.sydabex.preschool.kenyateacherapp.model.GcmBean;
import com.sydabex.preschool.kenyateacherapp.model.GroupDetailBean;
import com.sydabex.preschool.kenyateacherapp.model.GroupMessageBean;
import com.sydabex.preschool.kenyateacherapp.model.GroupStudentBean;
import com.sydabex.preschool.kenyateacherapp.model.LoginBean;
import com.sydabex.preschool.kenyateacherapp.model.PasswordBean;
import com.sydabex.preschool.kenyateacherapp.model.PostAdmissionBean;
import com.sydabex.preschool.kenyateacherapp.model.PostAlertBean;
import com.sydabex.preschool.kenyateacherapp.model.PostAttendance;
import com.sydabex.preschool.kenyateacherapp.model.PostPersonalComment;
import com.sydabex.preschool.kenyateacherapp.model.PostReplyBean;
import com.sydabex.preschool.kenyateacherapp.model.PostSchoolDiary;
import com.sydabex.preschool.kenyateacherapp.model.ResponseBean;
import com.sydabex.preschool.kenyateacherapp.model.SchoolName;
import com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.kenyateacherapp.model.ShowFeedbackBean;
import com.sydabex.preschool.kenyateacherapp.model.StaffAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.model.StaffCommentBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentAttendanceReport;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentInBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentProfileBean;
import com.sydabex.preschool.kenyateacherapp.model.TeacherAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.model.TimeLineParent;
import com.sydabex.preschool.kenyateacherapp.model.TimeTableBean;
import com.sydabex.preschool.kenyateacherapp.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.kenyateacherapp.model.VisitorBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface WebApi {

    /**
     * Decodes a single BranchBean rather than a list, one of three such endpoints with the
     * timetable and attendance report, so the server reply must be one object. Retrofit leaves a
     * null query value out of the URL instead of sending it.
     */
    @GET("GetAllBranches")
    Call<BranchBean> getAllBranches(@Query("schoolid") String schoolid);

    /**
     * One of two endpoints here that send no schoolid; the other is getServerDateTime. The request
     * is just the path.
     */
    @GET("GetAllSchoolName")
    Call<List<SchoolName>> getAllSchoolName();

    /**
     * The Java parameter timeZone is sent under the key timeZoneID; Retrofit uses the annotation
     * value, never the parameter name. The time comes back inside ResponseBean entries.
     */
    @GET("GetServerDateTime")
    Call<List<ResponseBean>> getServerDateTime(@Query("timeZoneID") String timeZone);

    /**
     * Same parameters and return type as getAllDivisions and getClassDivisionAllocation; only the
     * path differs. Calling the wrong one of the three still compiles.
     */
    @GET("GetAllClasses")
    Call<List<ClassDivisionBean>> getAllClasses(@Query("schoolid") String schoolid, @Query("branchid") String branchId);

    /**
     * branchId is sent as the lowercase key branchid, exactly as written in the annotation.
     */
    @GET("GetAllDivisions")
    Call<List<ClassDivisionBean>> getAllDivisions(@Query("schoolid") String schoolid, @Query("branchid") String branchId);

    /**
     * Scoped by school and branch only, with no year key, unlike getAlertCategory just below.
     */
    @GET("GetAllStudents")
    Call<List<StudentBean>> getAllStudents(@Query("schoolid") String schoolid, @Query("branchid") String branchId);

    @GET("GetClassDivisionAllocation")
    Call<List<ClassDivisionBean>> getClassDivisionAllocation(@Query("schoolid") String schoolid, @Query("branchid") String branchId);

    /**
     * Query keys are appended in parameter order: schoolid, yearid, branchid. A null argument
     * drops its key from the URL entirely.
     */
    @GET("GetAlertCategory")
    Call<List<AlertBean>> getAlertCategory(@Query("schoolid") String schoolid, @Query("yearid") String yearid, @Query("branchid") String branchId);

    /**
     * Each RequestBody becomes a form-data part named by its annotation, in declared order. The
     * unnamed MultipartBody.Part must carry its own Content-Disposition with name and filename.
     * Retrofit skips any null part, the file included. Keys mix cases (catId, tempId, branchID,
     * temp_text) and are sent exactly as written.
     */
    @Multipart
    @POST("Mobile_AddtoPostActivityAndActivityDetailsNew")
    Call<List<ResponseBean>> mobileAddtoPostActivityAndActivityDetailsNew(@Part("schoolid") RequestBody schoolid,
                                                                          @Part("yearid") RequestBody yearid,
                                                                          @Part("parentid") RequestBody parentid,
                                                                          @Part("staffid") RequestBody staffid,
                                                                          @Part("catId") RequestBody catId,
                                                                          @Part("rating") RequestBody rating,
                                                                          @Part("hour") RequestBody hour,
                                                                          @Part("minute") RequestBody minute,
                                                                          @Part("timezone") RequestBody timezone,
                                                                          @Part("foodparcentage") RequestBody foodparcentage,
                                                                          @Part("tempId") RequestBody tempId,
                                                                          @Part("temp_text") RequestBody temp_text,
                                                                          @Part("file_extns") RequestBody file_extns,
                                                                          @Part MultipartBody.Part file,
                                                                          @Part("branchID") RequestBody branchID,
                                                                          @Part("wakeuptime") RequestBody wakeuptime);

    /**
     * Pairs with getNotificationCount, taking the same four scoping keys plus moduleName. All of
     * them travel in the URL of a GET.
     */
    @GET("Mobile_ClearNotificationCountForStaff")
    Call<List<ResponseBean>> mobileClearNotificationCountForStaff(@Query("schoolid") String schoolid,
                                                                  @Query("staffid") String staffid,
                                                                  @Query("branchid") String branchid,
                                                                  @Query("yearid") String yearid,
                                                                  @Query("moduleName") String moduleName);

    @FormUrlEncoded
    @POST("Mobile_GetStaffstatusPassForAndroid")
    Call<List<PasswordBean>> getPasswordStatus(@Field("schoolid") String schoolId, @Field("staffid") String staffid, @Field("branchid") String branchid, @Field("yearid") String yearid, @Field("password") String password);

    /**
     * Sends only schoolid and branchid. A year id is not an input here, unlike most staff-scoped
     * calls.
     */
    @GET("UpdateYearIdForstaff")
    Call<List<ResponseBean>> updateYearIdForStaff(@Query("schoolid") String schoolId, @Query("branchid") String branchid);

    /**
     * Scoped by school alone, with no branch or year key.
     */
    @GET("Mobile_GetAllGroupDetails")
    Call<List<GroupDetailBean>> mobileGetAllGroupDetails(@Query("schoolid") String schoolid);

    /**
     * groupid is a String here, whereas the seen and unseen student lookups take it as an int.
     * Both end up as decimal text in the URL.
     */
    @GET("Mobile_GetAllMessageByGroupId")
    Call<List<GroupMessageBean>> mobileGetAllMessageByGroupId(@Query("schoolid") String schoolid,
                                                              @Query("yearid") String yearid,
                                                              @Query("groupid") String groupid,
                                                              @Query("branchid") String branchid);


    /**
     * Takes only schoolid, where getAllClasses also needs branchid, yet decodes to the same
     * ClassDivisionBean list.
     */
    @GET("Mobile_Dc_FillClass")
    Call<List<ClassDivisionBean>> mobileDcFillClass(@Query("schoolid") String schoolid);

    /**
     * Keys use the server's casing (DivId, YearId, StudentName) and are matched exactly. This IN
     * lookup sends YearId; the OUT lookup below does not.
     */
    @GET("Mobile_DC_GetStudentsByClassDivisionIN")
    Call<List<StudentInBean>> mobileGetStudentsByClassDivisionIN(@Query("schoolid") String schoolid,
                                                                 @Query("classid") String classid,
                                                                 @Query("DivId") String divid,
                                                                 @Query("YearId") String yearid,
                                                                 @Query("StudentName") String StudentName);

    /**
     * No staff id is sent, so the result is scoped by school, branch and year rather than by the
     * calling staff member.
     */
    @GET("Mobile_GetAbsenteeStaff")
    Call<List<StaffAbsenteeBean>> mobileGetAbsenteeStaff(@Query("schoolid") String schoolid,
                                                         @Query("branchid") String branchid,
                                                         @Query("yearid") String yearid);

    /**
     * Same keys as the IN lookup minus YearId. A null StudentName simply omits that key.
     */
    @GET("Mobile_DC_GetStudentsByClassDivisionOUT")
    Call<List<StudentInBean>> mobileGetStudentsByClassDivisionOUT(@Query("schoolid") String schoolid,
                                                                  @Query("classid") String classid,
                                                                  @Query("DivId") String divid,
                                                                  @Query("StudentName") String StudentName);

    /**
     * All six arguments are Strings, so argument order is the only guard. Here AddedBy precedes
     * branchid; the OUT call takes them the other way round.
     */
    @GET("Mobile_DC_InOutTransactionINAdd")
    Call<List<ResponseBean>> mobileInTransactionINAdd(@Query("schoolid") String Schoolid,
                                                      @Query("classid") String Classid,
                                                      @Query("DivId") String DivId,
                                                      @Query("studentId") String studentId,
                                                      @Query("AddedBy") String AddedBy,
                                                      @Query("branchid") String Branchid);

    /**
     * Also sends dcTransId alongside the IN call's keys. Take care with order: branchid comes
     * before AddedBy here, and swapping them still compiles.
     */
    @GET("Mobile_DC_InOutTransactionOUTAdd")
    Call<List<ResponseBean>> mobileOutTransactionOUTAdd(@Query("schoolid") String Schoolid,
                                                        @Query("classid") String Classid,
                                                        @Query("DivId") String DivId,
                                                        @Query("studentId") String studentId,
                                                        @Query("dcTransId") String dcTransId,
                                                        @Query("branchid") String Branchid,
                                                        @Query("AddedBy") String AddedBy);

    /**
     * The dates are plain strings passed through unchanged. Their format is whatever the caller
     * builds, and nothing here checks it.
     */
    @GET("Mobile_INOutTranscationListParent")
    Call<List<DayCareBean>> mobileINOutTranscationListParent(@Query("schoolid") String Schoolid,
                                                             @Query("studentid") String studentid,
                                                             @Query("fromdate") String fromDate,
                                                             @Query("todate") String toDate);

    /**
     * Form-encoded login: username and password travel in the POST body, not the query string. The
     * reply is decoded into a LoginBean list.
     */
    @FormUrlEncoded
    @POST("BusTrakingAuthentication")
    Call<List<LoginBean>> getLoginDetails(@Field("schoolid") String schoolId,
                                          @Field("username") String userName,
                                          @Field("password") String password);

    /**
     * status is an int, which Retrofit sends as its decimal text. The other six keys are strings,
     * including three route and bus identifiers.
     */
    @GET("GetBusRouteForPickupDropStudents")
    Call<List<BusStudentInfo>> GetBusRouteForPickupDropStudents(@Query("schoolid") String Schoolid,
                                                                @Query("userId") String userId,
                                                                @Query("TripDate") String TripDate,
                                                                @Query("status") int Status,
                                                                @Query("routeid") String routeid,
                                                                @Query("BusRouteRelid") String BusRouteRelid,
                                                                @Query("BusId") String BusId);

    /**
     * Usertype is passed as a String and sent under that exact key, capital U included.
     */
    @GET("Mobile_GetBusDetailByUser")
    Call<List<BusListBeen>> mobileGetBusDetailByUser(@Query("schoolid") String Schoolid,
                                                     @Query("userId") String userId,
                                                     @Query("Usertype") String Usertype);

    /**
     * Takes the same BusPostPickupDropBean as PostRoutePickupDropStudents, serialized by the
     * converter as the request body. Retrofit throws IllegalArgumentException if the body argument
     * is null.
     */
    @POST("Mobile_BusRouteBackgroundAddLatLongDtls")
    Call<List<ResponseBean>> mobileBusRouteBackgroundAddLatLongDtls(@Body BusPostPickupDropBean PickupPost);

    /**
     * Same body type as the location post above, so one bean can be sent to either path.
     */
    @POST("PostRoutePickupDropStudents")
    Call<List<ResponseBean>> PostRoutePickupDropStudents(@Body BusPostPickupDropBean PickupPost);

    /**
     * The whole PostAlertBean is the body and no query keys are added. Any scoping ids must
     * therefore be set inside the bean.
     */
    @POST("Mobile_GetUpdateAlertbyStaffidForAndroid")
    Call<List<ResponseBean>> mobileGetUpdateAlertbyStaffid(@Body PostAlertBean AlertPost);

    /**
     * Sends a PostAdmissionBean to the visitor-diary path. The bean's fields, as mapped by the
     * converter, become the body keys.
     */
    @POST("Mobile_AddVisitorDiary")
    Call<List<ResponseBean>> mobileAddVisitorDiary(@Body PostAdmissionBean AddAdmission);

    /**
     * Nine query keys. SDate and EDate keep their uppercase spelling, and any null filter such as
     * classId or catId is left out of the URL.
     */
    @GET("Mobile_GetAllAlertbyStaffid")
    Call<List<AlertBean>> mobileGetAllAlertbyStaffid(@Query("schoolid") String schoolId, @Query("branchid") String branchId,
                                                     @Query("yearid") String yearid, @Query("classId") String classId, @Query("divId") String divId,
                                                     @Query("catId") String catId, @Query("SDate") String sDate, @Query("EDate") String eDate,
                                                     @Query("staffid") String staffId);

    /**
     * tickDiff is a String, so the caller formats the tick value. This call and the next differ
     * only in path and result type.
     */
    @GET("Mobile_getTimelinedatebytickDiff")
    Call<List<SeenUnseenDiaryBean>> mobileGetTimelinedatebytickDiff(@Query("schoolid") String schoolId,
                                                                    @Query("tickDiff") String tickDiff);

    /**
     * Shares schoolid and tickDiff with the timeline call above but decodes into
     * DiarySeenUnseenBean.
     */
    @GET("Mobile_GetSeenUnseenbytickDiff")
    Call<List<DiarySeenUnseenBean>> mobileGetSeenUnseenbytickDiff(@Query("schoolid") String schoolId,
                                                                  @Query("tickDiff") String tickDiff);

    /**
     * alertid is sent as a String under the same key the delete call below uses.
     */
    @GET("Mobile_GetSeenUnseenbyAlertId")
    Call<List<AlertSeenUnseenBean>> mobileGetSeenUnseenbyAlertId(@Query("schoolid") String schoolId,
                                                                 @Query("alertid") String alertid);

    /**
     * Issued as an HTTP GET, so alertid and the three scoping keys all travel in the URL. The
     * reply is a ResponseBean list.
     */
    @GET("Mobile_GetDeleteAlertbyStaffid")
    Call<List<ResponseBean>> mobileGetDeleteAlertbyStaffid(@Query("schoolid") String schoolId,
                                                           @Query("branchid") String branchid,
                                                           @Query("yearid") String yearid,
                                                           @Query("alertid") String alertid);

    /**
     * Decodes into NotificationCountBean from the bus.bean package rather than the model package.
     * mobileClearNotificationCountForStaff takes these same keys plus moduleName.
     */
    @GET("Mobile_GetNotificationCountForStaff")
    Call<List<NotificationCountBean>> getNotificationCount(@Query("schoolid") String schoolId,
                                                           @Query("staffid") String staffid,
                                                           @Query("branchid") String branchid,
                                                           @Query("yearid") String yearid);

    /**
     * The Java parameter teacherID is sent under the key staffid. The date bounds go as SDate and
     * EDate.
     */
    @GET("Mobile_GetAllCommentByStaffid")
    Call<List<StaffCommentBean>> mobileGetAllCommentByStaffid(@Query("schoolid") String schoolId,
                                                              @Query("branchid") String branchid,
                                                              @Query("yearid") String yearid,
                                                              @Query("SDate") String sDate,
                                                              @Query("EDate") String eDate,
                                                              @Query("staffid") String teacherID);

    /**
     * Returns one TimeTableBean, not a list. teacherID is sent as staffid, and stafftype is passed
     * through as a string.
     */
    @GET("mobile_GetStaffTimeTableNew")
    Call<TimeTableBean> mobileGetStaffTimeTable(@Query("schoolid") String schoolId,
                                                @Query("branchid") String branchid,
                                                @Query("yearid") String yearid,
                                                @Query("staffid") String teacherID,
                                                @Query("classid") String classid,
                                                @Query("divisionid") String divisionid,
                                                @Query("stafftype") String stafftype);

    /**
     * Narrows the clear to one commentid on top of the usual four keys, unlike the module-wide
     * clear above.
     */
    @GET("commentClearNotificationCount")
    Call<List<ResponseBean>> commentClearNotificationCount(@Query("schoolid") String schoolId,
                                                           @Query("branchid") String branchid,
                                                           @Query("yearid") String yearid,
                                                           @Query("staffid") String staffid,
                                                           @Query("commentid") String commentid);

    /**
     * The unnamed file part sits between imagestatus and isemoji, and Retrofit skips it when null.
     * The key comentid is sent exactly as written, as in the other comment calls.
     */
    @Multipart
    @POST("mobile_PostCommentsReplyforStaffNew")
    Call<List<PostPersonalComment>> mobilePostCommentsReplyforStaff(@Part("schoolid") RequestBody schoolId,
                                                                    @Part("branchid") RequestBody branchid,
                                                                    @Part("yearid") RequestBody yearid,
                                                                    @Part("staffid") RequestBody staffid,
                                                                    @Part("comentid") RequestBody comentid,
                                                                    @Part("studentid") RequestBody studentid,
                                                                    @Part("strComment") RequestBody strComment,
                                                                    @Part("imagename") RequestBody imagename,
                                                                    @Part("imagestatus") RequestBody imagestatus,
                                                                    @Part MultipartBody.Part file,
                                                                    @Part("isemoji") RequestBody emoji);

    /**
     * groupid and msgid are ints sent as decimal text. The seen and unseen lookups share all five
     * keys and differ only by path.
     */
    @GET("Mobile_GetSeenAllStudentByGroupMsgId")
    Call<List<GroupStudentBean>> mobileGetSeenAllStudentByGroupMsgId(@Query("schoolid") String schoolId,
                                                                     @Query("yearid") String yearid,
                                                                     @Query("groupid") int groupId,
                                                                     @Query("msgid") int msgId,
                                                                     @Query("branchid") String branchid);

    /**
     * The last argument is sent under the key branchid whatever its Java name.
     */
    @GET("Mobile_GetUnSeenAllStudentByGroupMsgId")
    Call<List<GroupStudentBean>> mobileGetUnSeenAllStudentByGroupMsgId(@Query("schoolid") String schoolId,
                                                                       @Query("yearid") String yearid,
                                                                       @Query("groupid") int groupId,
                                                                       @Query("msgid") int msgId,
                                                                       @Query("branchid") String branctid);

    /**
     * Adds a classid filter to the school, branch and year keys.
     */
    @GET("Mobile_GetVisitorDiaryList")
    Call<List<VisitorBean>> mobileGetVisitorDiaryList(@Query("schoolid") String schoolId,
                                                      @Query("branchid") String branchid,
                                                      @Query("yearid") String yearid,
                                                      @Query("classid") String classid);

    /**
     * Returns EnquiryBean entries scoped by school and branch only.
     */
    @GET("Mobile_GetVisitorCategory")
    Call<List<EnquiryBean>> mobileGetVisitorCategory(@Query("schoolid") String schoolId,
                                                     @Query("branchid") String branchid);

    /**
     * Reads decode into ViewTeacherAbenteeBean, while mobilePostStaffAbsentee sends a
     * TeacherAbsenteeBean. Reading and writing use different bean types.
     */
    @GET("Mobile_GetStaffAbsenteeForm")
    Call<List<ViewTeacherAbenteeBean>> mobileGetStaffAbsenteeForm(@Query("schoolid") String schoolId,
                                                                  @Query("branchid") String branchid,
                                                                  @Query("yearid") String yearid,
                                                                  @Query("staffid") String staffid);

    /**
     * Returns one StudentAttendanceReport object. currentDate and lastDate are plain strings whose
     * format the caller decides.
     */
    @GET("mobile_GetStudentAttendanceReport")
    Call<StudentAttendanceReport> mobileGetStudentAttendanceReport(@Query("schoolid") String schoolId,
                                                                   @Query("branchid") String branchid,
                                                                   @Query("yearid") String yearid,
                                                                   @Query("studentid") String studentid,
                                                                   @Query("currentDate") String currentDate,
                                                                   @Query("lastDate") String lastDate);

    /**
     * Same four keys as the staff absentee form lookup, differing only in path and result type.
     */
    @GET("Mobile_GetStudentAbsenteeForm")
    Call<List<StudentAbsenteeBean>> mobileGetStudentAbsenteeForm(@Query("schoolid") String schoolId,
                                                                 @Query("branchid") String branchid,
                                                                 @Query("yearid") String yearid,
                                                                 @Query("staffid") String staffid);

    /**
     * Flag is sent with an uppercase F, while the other keys are lowercase. All six values are
     * strings, dates included.
     */
    @GET("Mobile_getTimelinedatebyStaffId")
    Call<List<SeenUnseenDiaryBean>> mobileGetTimelineDateByStaffId(@Query("schoolid") String Schoolid,
                                                                   @Query("yearid") String Yearid,
                                                                   @Query("staffid") String Staffid,
                                                                   @Query("fromdate") String Fromtdate,
                                                                   @Query("todate") String Todate,
                                                                   @Query("Flag") String Flag);

    /**
     * pagenumber is an int sent as decimal text, and each page needs its own Call.
     */
    @GET("Mobile_getTimelinedatebyParentId")
    Call<List<TimeLineParent>> mobileGetTimelinedatebyParentId(@Query("schoolid") String Schoolid,
                                                               @Query("yearid") String Yearid,
                                                               @Query("parentid") String Parentid,
                                                               @Query("pagenumber") int pagenumber);

    /**
     * Scoped by school and branch only.
     */
    @GET("Mobile_GetAllClub")
    Call<List<ClubBeen>> MobileGetAllClub(@Query("schoolid") String schoolid, @Query("branchid") String branchid);

    /**
     * Adds yearid to the club lookup's keys and returns ClubStudentBeen entries.
     */
    @GET("Mobile_GetClubStudents")
    Call<List<ClubStudentBeen>> MobileGetClubStudents(@Query("schoolid") String schoolid,
                                                      @Query("branchid") String branchid,
                                                      @Query("yearid") String yearid);

    /**
     * One studentid is sent, yet the reply is decoded as a list.
     */
    @GET("mobile_GetStudentProfileInfo")
    Call<List<StudentProfileBean>> mobileGetStudentProfileInfo(@Query("schoolid") String schoolid,
                                                               @Query("branchid") String branchId,
                                                               @Query("yearid") String yearId,
                                                               @Query("studentid") String studentId);

    /**
     * Scoped by school, year and a string date range, with no branch key.
     */
    @GET("Mobile_GetStudentFeedBackList")
    Call<List<FeedbackBean>> mobileGetStudentFeedBackList(@Query("schoolid") String schoolid,
                                                          @Query("yearid") String yearId,
                                                          @Query("fromdate") String fromDate,
                                                          @Query("todate") String toDate);

    /**
     * The last parameter, id, is sent under the key comentid.
     */
    @GET("mobile_DeleteComentConversationbyComentId")
    Call<List<ResponseBean>> mobileDeleteComentConversationbyComentId(@Query("schoolid") String schoolId,
                                                                      @Query("branchid") String branchid,
                                                                      @Query("yearid") String yearid,
                                                                      @Query("comentid") String id);

    /**
     * Body POST. A null absentee argument makes Retrofit throw before anything is sent.
     */
    @POST("mobile_PostStaffAbsentee")
    Call<List<ResponseBean>> mobilePostStaffAbsentee(@Body TeacherAbsenteeBean absentee);

    /**
     * groupid is a String here, matching mobileGetAllMessageByGroupId rather than the int-typed
     * seen and unseen lookups.
     */
    @GET("GetAllStudentByGroupId")
    Call<List<GroupStudentBean>> getAllStudentByGroupId(@Query("schoolid") String schoolId,
                                                        @Query("yearid") String yearid,
                                                        @Query("groupid") String groupid,
                                                        @Query("branchid") String branchid);

    /**
     * senderId is sent as staffid and smstypeid as smstypeuni. filesname and imageextension are
     * separate text parts; the raw file part comes last and is skipped when null.
     */
    @Multipart
    @POST("mobile_AddGroupCommunicationForAndroid")
    Call<List<ResponseBean>> postGroupComment(@Part("schoolid") RequestBody schoolid,
                                              @Part("groupid") RequestBody groupid,
                                              @Part("comment") RequestBody comment,
                                              @Part("filesname") RequestBody filesname,
                                              @Part("staffid") RequestBody senderId,
                                              @Part("groupname") RequestBody groupname,
                                              @Part("subjectname") RequestBody subjectname,
                                              @Part("branchid") RequestBody branchid,
                                              @Part("yearid") RequestBody yearid,
                                              @Part("imageextension") RequestBody imageextension,
                                              @Part("smstypeuni") RequestBody smstypeid,
                                              @Part MultipartBody.Part file);

    /**
     * staffcomment is sent as comment and emojiSmile as isemoji. The reply decodes into the same
     * PostPersonalComment list as the staff reply post.
     */
    @Multipart
    @POST("postPersonalCommentNew")
    Call<List<PostPersonalComment>> postPersonalComment(@Part("schoolid") RequestBody schoolid,
                                                        @Part("branchid") RequestBody branchId,
                                                        @Part("classid") RequestBody classid,
                                                        @Part("divisionid") RequestBody divisionId,
                                                        @Part("comment") RequestBody staffcomment,
                                                        @Part("staffid") RequestBody staffId,
                                                        @Part("studentid") RequestBody studentId,
                                                        @Part("imagename") RequestBody imagename,
                                                        @Part("imagestatus") RequestBody imagestatus,
                                                        @Part MultipartBody.Part file,
                                                        @Part("isemoji") RequestBody emojiSmile);

    /**
     * postDailyAlert and postDailyAlertNew take and return the same PostAlertBean type and differ
     * only in path. The compiler cannot tell a call to one from a call to the other.
     */
    @POST("postDailyAlert")
    Call<List<PostAlertBean>> postDailyAlert(@Body PostAlertBean postAlertBean);

    @POST("postDailyAlertForAndroid")
    Call<List<PostAlertBean>> postDailyAlertNew(@Body PostAlertBean postAlertBean);

    /**
     * Decodes templates into PostSchoolDiary entries, scoped by school and year.
     */
    @GET("GetTemplatesByCategory")
    Call<List<PostSchoolDiary>> getTemplatesByCategory(@Query("schoolid") String schoolId,
                                                       @Query("yearid") String yearid);

    /**
     * The BusPostBreakDown bean is the entire request body, with no query keys.
     */
    @POST("Mobile_BusBreakdown")
    Call<List<ResponseBean>> mobileBusBreakdown(@Body BusPostBreakDown busPostBreakDown);

    /**
     * Sends schoolid and userId, where mobileGetBusDetailByUser also sends Usertype and returns
     * BusListBeen instead.
     */
    @GET("Mobile_GetBusDetails")
    Call<List<BusInfoBean>> mobile_GetBusDetails(@Query("schoolid") String schoolid, @Query("userId") String userId);

    /**
     * The reply content lives wholly in the PostReplyBean body. The result is a ResponseBean list.
     */
    @POST("Mobile_ReplayFeedbackFromAdmin")
    Call<List<ResponseBean>> mobileReplayFeedbackFromAdmin(@Body PostReplyBean postReplyBean);

    /**
     * PostAttendance is both the request body and the element type of the decoded reply.
     */
    @POST("postAttendanceDailyIn")
    Call<List<PostAttendance>> postAttendanceDailyIn(@Body PostAttendance postAttendance);

    /**
     * Keyed by sendfileid rather than the date range the feedback list uses.
     */
    @GET("Mobile_GetStudentFeedBackListById")
    Call<List<ShowFeedbackBean>> mobileGetStudentFeedBackListById(@Query("schoolid") String schoolid,
                                                                  @Query("yearid") String yearId,
                                                                  @Query("sendfileid") String sendfileid);

    /**
     * The last parameter, id, is sent as comentid, alongside the four staff scoping keys.
     */
    @GET("mobile_GetCommentsfromPersonalCommentforStaffNew")
    Call<List<CommentsBean>> mobileGetCommentsfromPersonalCommentforStaff(@Query("schoolid") String schoolid,
                                                                          @Query("branchid") String branchid,
                                                                          @Query("yearid") String yearid,
                                                                          @Query("staffid") String staffid,
                                                                          @Query("comentid") String id);

    /**
     * GcmBean is both the body and the reply element type.
     */
    @POST("mobile_RegisterStaffDeviceForNotification")
    Call<List<GcmBean>> mobileRegisterDeviceForNotification(@Body GcmBean gcmBean);

    /**
     * absenteeid is a String here but an int in the staff variant below. Both become decimal text
     * in the URL.
     */
    @GET("mobile_ReadAbsenteeFormbyAbsenteeId")
    Call<List<ResponseBean>> mobileReadAbsenteeFormbyAbsenteeId(@Query("schoolid") String schoolid,
                                                                @Query("branchid") String branchid,
                                                                @Query("yearid") String yearid,
                                                                @Query("absenteeid") String absenteeid);

    /**
     * absenteeid is an int, so Retrofit formats it with toString before adding it to the query.
     */
    @GET("mobile_ReadStaffAbsenteebyAbsenteeId")
    Call<List<ResponseBean>> mobileReadStaffAbsenteebyAbsenteeId(@Query("schoolid") String schoolid,
                                                                 @Query("branchid") String branchid,
                                                                 @Query("yearid") String yearid,
                                                                 @Query("absenteeid") int absenteeid);
}
