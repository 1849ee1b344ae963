/*
 * The routes of the stand-in school server: one handler per WebApi path, answering from SchoolData and the
 * request. JSON keys are the field names of the beans the app reads each answer into (model/*, bus/bean/*).
 * Dates: MM/dd/yyyy for what the app parses (TodaysDate), "MM/dd/yyyy hh:mm a" for shown timestamps.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static schoolserver.SchoolData.MDY;
import static schoolserver.SchoolData.MDY_TIME;
import static schoolserver.SchoolData.TIME;
import static schoolserver.SchoolData.any;
import static schoolserver.SchoolData.at;
import static schoolserver.SchoolData.between;
import static schoolserver.SchoolData.csv;
import static schoolserver.SchoolData.day;
import static schoolserver.SchoolData.eq;
import static schoolserver.SchoolData.i;
import static schoolserver.SchoolData.n;
import static schoolserver.SchoolData.now;
import static schoolserver.SchoolData.o;
import static schoolserver.SchoolData.s;
import static schoolserver.SchoolData.strings;
import static schoolserver.SchoolData.studentName;

final class Endpoints {

    private static final String DEACTIVATED = "Your account is deactivated contact to administrator.";
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing(SchoolData::at).reversed();
    private final SchoolData d;

    private Endpoints(SchoolData d) {
        this.d = d;
    }

    static void register(Map<String, SchoolServer.Handler> r, SchoolData d) {
        new Endpoints(d).add(r);
    }

    private void add(Map<String, SchoolServer.Handler> r) {
        // ---- school, login, account status, dashboard badges, sync (issue 4) ----
        r.put("GetAllSchoolName", q -> map(d.t("schools"), sc -> o("schoolId", s(sc, "schoolId"), "schoolName", s(sc, "schoolName"),
                "thresHold", n(s(sc, "thresHold")))));
        r.put("GetAllBranches", q -> {
            JsonObject sc = d.school(q.s("schoolid"));
            return o("Table", sc == null ? new JsonArray() : sc.getAsJsonArray("branches"));
        });
        r.put("UpdateYearIdForstaff", q -> {
            JsonObject sc = d.school(q.s("schoolid"));
            return sc == null ? List.of() : List.of(o("message", "success", "yearid", n(s(sc, "yearid"))));
        });
        r.put("BusTrakingAuthentication", this::login);
        r.put("mobile_RegisterStaffDeviceForNotification", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            JsonObject a = echo(q, "schoolid", "staffid", "deviceTokan", "devicetype", "deviceUniqueId");
            if (st != null) {
                d.t("devices").removeIf(x -> eq(x, "staffid", q.s("staffid")) && eq(x, "deviceUniqueId", q.s("deviceUniqueId")));
                d.t("devices").add(a.deepCopy());
            }
            a.addProperty("result", st == null ? "failure" : "success");
            return List.of(a);
        });
        r.put("Mobile_GetStaffstatusPassForAndroid", this::accountStatus);
        r.put("Mobile_GetNotificationCountForStaff", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            return st == null ? List.of() : Stream.of("Absentee", "Comment", "FeedBack_Box", "Staff_Absentee")
                    .map(m -> o("modulename", m, "notificationCount", String.valueOf(d.badge(st, m)))).collect(Collectors.toList());
        });
        SchoolServer.Handler classes = q -> map(d.ofSchool("classes", q.s("schoolid")), c -> o("classid", s(c, "classid"), "classname", s(c, "classname")));
        r.put("GetAllClasses", classes);
        r.put("GetAllDivisions", q -> map(d.ofSchool("divisions", q.s("schoolid")), c -> o("divisionid", s(c, "divisionid"), "divisionname", s(c, "divisionname"))));
        r.put("GetClassDivisionAllocation", q -> map(d.ofSchool("allocation", q.s("schoolid")), a -> o("classid", s(a, "classid"),
                "classname", d.className(s(a, "schoolid"), s(a, "classid")), "divisionid", s(a, "divisionid"),
                "divisionname", d.divisionName(s(a, "schoolid"), s(a, "divisionid")))));
        r.put("GetAllStudents", q -> map(d.ofSchool("students", q.s("schoolid")), st -> pick(st, "studentid", "rollno", "firstname", "middlename",
                "lastname", "birthdate", "gender", "primarymobile", "divisionid", "classid", "photoname", "nfcid", "fathername", "currentaddress")));

        // ---- attendance, absentee notes, badges, profile (issue 5) ----
        r.put("GetServerDateTime", q -> List.of(o("message",
                ZonedDateTime.now(zone(q.s("timeZoneID"))).format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)))));
        r.put("postAttendanceDailyIn", this::postAttendance);
        r.put("mobile_GetStudentAttendanceReport", this::attendanceReport);
        r.put("Mobile_GetStudentAbsenteeForm", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            return map(sorted(d.where("absenteeForms", f -> d.sees(st, d.student(s(f, "studentid"))))), f -> {
                JsonObject stu = d.student(s(f, "studentid"));
                return o("absenteeid", s(f, "absenteeid"), "studentid", s(f, "studentid"), "parentname", s(f, "parentname"),
                        "reason", s(f, "reason"), "addedon", at(f).format(MDY_TIME), "status", s(f, "status"), "photoname", s(stu, "photoname"),
                        "replyby", s(f, "replyby"), "repliedcomment", s(f, "repliedcomment"), "StudentName", studentName(stu),
                        "classname", d.classOf(stu), "divisionname", d.divisionOf(stu));
            });
        });
        r.put("mobile_ReadAbsenteeFormbyAbsenteeId", q -> {
            JsonObject f = d.inSchool("absenteeForms", q.s("schoolid"), "absenteeid", q.s("absenteeid"));
            if (f == null) return msg("failure");
            f.addProperty("status", "true");
            return msg("success");
        });
        r.put("Mobile_ClearNotificationCountForStaff", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            if (st == null || d.unread(st, q.s("moduleName")) == null) return msg("failure");
            d.clearBadge(st, q.s("moduleName"));
            return msg("success");
        });
        r.put("mobile_GetStudentProfileInfo", q -> {
            JsonObject st = d.inSchool("students", q.s("schoolid"), "studentid", q.s("studentid"));
            if (st == null) return List.of();
            JsonObject p = pick(st, "emailid", "photoname", "firstname", "middlename", "lastname", "mothername", "guardianname", "disability",
                    "currentaddress", "primarymobile", "birthdate", "admissiondate", "divisionid", "classid");
            p.addProperty("studentName", studentName(st));
            p.addProperty("classname", d.classOf(st));
            p.addProperty("divisionname", d.divisionOf(st));
            p.addProperty("phoneno", s(st, "primarymobile"));
            p.addProperty("Sex", s(st, "gender"));
            return List.of(p);
        });

        // ---- bus driver (issue 10) ----
        r.put("Mobile_GetBusDetailByUser", q -> map(d.where("busRoutes", x -> eq(x, "schoolid", q.s("schoolid")) && eq(x, "driverId", q.s("userId"))), x -> {
            JsonObject bus = d.find("buses", "BusId", s(x, "BusId"));
            return o("BusId", s(x, "BusId"), "BusNo", s(bus, "BusNo"), "SeatingCapacity", s(bus, "SeatingCapacity"),
                    "BusRouteRelid", s(x, "BusRouteRelid"), "Routeid", s(x, "Routeid"), "Routename", s(x, "Routename"));
        }));
        r.put("Mobile_GetBusDetails", q -> map(d.where("buses", b -> eq(b, "schoolid", q.s("schoolid")) && d.t("busRoutes").stream()
                .anyMatch(x -> eq(x, "BusId", s(b, "BusId")) && eq(x, "driverId", q.s("userId")))),
                b -> o("BusId", n(s(b, "BusId")), "BusNo", s(b, "BusNo"), "SeatingCapacity", s(b, "SeatingCapacity"))));
        r.put("Mobile_BusRouteBackgroundAddLatLongDtls", q -> {
            if (route(q) == null) return msg("failure");
            JsonObject pos = echo(q, "schoolid", "BusId", "Routeid", "BusRouteRelid", "DriverId", "Datetime", "latitude", "longitude");
            pos.addProperty("at", now());
            d.t("busPositions").add(pos);
            return msg("success");
        });
        r.put("GetBusRouteForPickupDropStudents", q -> {
            JsonObject route = route(q);
            if (route == null) return List.of();
            JsonObject trip = trip(route, q.s("TripDate"));
            List<String> picked = strings(trip, "picked"), dropped = strings(trip, "dropped");
            boolean drop = q.s("status").equals("2");
            return map(d.where("students", st -> strings(route, "students").contains(s(st, "studentid"))
                            && (drop ? picked.contains(s(st, "studentid")) && !dropped.contains(s(st, "studentid")) : !picked.contains(s(st, "studentid")))),
                    st -> o("studentid", s(st, "studentid"), "name", studentName(st), "photoname", s(st, "photoname"),
                            "primarymobile", s(st, "primarymobile"), "classname", d.classOf(st), "divisionname", d.divisionOf(st)));
        });
        r.put("PostRoutePickupDropStudents", q -> {
            JsonObject route = route(q);
            if (route == null) return msg("failure");
            JsonObject trip = trip(route, q.s("Datetime"));
            boolean pick = q.s("Flag").equals("1") || q.s("Flag").equals("3"), drop = q.s("Flag").equals("2") || q.s("Flag").equals("4");
            int changed = 0;
            for (String id : csv(q.s("StudentId"))) {
                List<String> picked = strings(trip, "picked"), dropped = strings(trip, "dropped");
                if (!strings(route, "students").contains(id)) continue;
                if (pick && !picked.contains(id)) trip.getAsJsonArray("picked").add(id);
                else if (drop && picked.contains(id) && !dropped.contains(id)) trip.getAsJsonArray("dropped").add(id);
                else continue;
                changed++;
            }
            return msg(changed > 0 ? "success" : "failure");
        });
        r.put("Mobile_BusBreakdown", q -> {
            if (d.inSchool("buses", q.s("schoolid"), "BusId", q.s("BusId")) == null) return msg("failure");
            JsonObject b = echo(q, "schoolid", "branchid", "yearid", "BusId", "DriverId", "Routeid", "BusRouteRelid", "BrkDwnDatetime");
            b.addProperty("at", now());
            d.t("busBreakdowns").add(b);
            return msg("success");
        });

        // ---- alerts and timetable (issue 6) ----
        r.put("GetAlertCategory", q -> map(d.ofSchool("alertCategories", q.s("schoolid")),
                c -> o("categoryid", s(c, "categoryid"), "categoryname", s(c, "categoryname"))));
        r.put("postDailyAlertForAndroid", this::postAlert);
        r.put("postDailyAlert", this::postAlert);
        r.put("Mobile_GetAllAlertbyStaffid", q -> {
            LocalDate from = day(q.s("SDate")), to = day(q.s("EDate"));
            return map(sorted(d.where("alerts", a -> eq(a, "schoolid", q.s("schoolid")) && eq(a, "staffid", q.s("staffid"))
                    && any(a, "classid", q.s("classId")) && any(a, "divisionid", q.s("divId")) && any(a, "categoryid", q.s("catId"))
                    && between(at(a).toLocalDate(), from, to))), this::alertBean);
        });
        r.put("Mobile_GetUpdateAlertbyStaffidForAndroid", q -> {
            JsonObject a = d.inSchool("alerts", q.s("schoolid"), "alertid", q.s("alertid"));
            if (a == null || q.s("comment").isEmpty()) return msg("failure");
            a.addProperty("comment", q.s("comment"));
            a.addProperty("smstypeuni", i(q.s("smstypeuni")));
            return msg("success");
        });
        r.put("Mobile_GetDeleteAlertbyStaffid", q -> msg(d.t("alerts").removeIf(a -> eq(a, "alertid", q.s("alertid"))
                && eq(a, "schoolid", q.s("schoolid"))) ? "success" : "failure"));
        r.put("Mobile_GetSeenUnseenbyAlertId", q -> {
            JsonObject a = d.inSchool("alerts", q.s("schoolid"), "alertid", q.s("alertid"));
            if (a == null) return List.of();
            return List.of(seenUnseen(d.students(s(a, "schoolid"), s(a, "classid"), s(a, "divisionid")), strings(a, "seenBy")));
        });
        r.put("mobile_GetStaffTimeTableNew", this::timetable);

        // ---- staff absentee, day care, admission enquiries (issue 9) ----
        r.put("mobile_PostStaffAbsentee", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            if (st == null) return msg("Absentee not posted.");
            if (q.s("reason").isEmpty()) return msg("Please enter reason");
            if (d.t("staffAbsentee").stream().anyMatch(a -> eq(a, "staffid", q.s("staffid")) && at(a).toLocalDate().equals(LocalDate.now())))
                return msg("Absentee already posted for today.");
            d.t("staffAbsentee").add(o("absenteeid", d.nextId(), "schoolid", q.s("schoolid"), "staffid", q.s("staffid"),
                    "reason", q.s("reason"), "at", now(), "status", "UnRead"));
            return msg("Absentee posted successfully.");
        });
        r.put("Mobile_GetStaffAbsenteeForm", q -> map(sorted(d.where("staffAbsentee", a -> eq(a, "schoolid", q.s("schoolid"))
                && eq(a, "staffid", q.s("staffid")))), a -> {
            JsonObject st = d.staff(s(a, "schoolid"), s(a, "staffid"));
            return o("absenteeid", n(s(a, "absenteeid")), "staffid", n(s(a, "staffid")), "reason", s(a, "reason"),
                    "addedon", at(a).format(MDY_TIME), "staffname", s(st, "name"), "photoname", s(st, "photoname"), "status", s(a, "status"));
        }));
        r.put("Mobile_GetAbsenteeStaff", q -> {
            Map<String, List<JsonObject>> byStaff = sorted(d.ofSchool("staffAbsentee", q.s("schoolid"))).stream()
                    .collect(Collectors.groupingBy(a -> s(a, "staffid"), LinkedHashMap::new, Collectors.toList()));
            List<JsonObject> out = new ArrayList<>();
            byStaff.forEach((id, rows) -> {
                JsonObject st = d.staff(q.s("schoolid"), id);
                out.add(o("staffid", n(id), "staffname", s(st, "name"), "photoname", s(st, "photoname"), "addedon", at(rows.get(0)).format(MDY_TIME),
                        "notificationCount", rows.stream().filter(a -> eq(a, "status", "UnRead")).count()));
            });
            return out;
        });
        r.put("mobile_ReadStaffAbsenteebyAbsenteeId", q -> {
            JsonObject a = d.inSchool("staffAbsentee", q.s("schoolid"), "absenteeid", q.s("absenteeid"));
            if (a == null) return msg("failure");
            a.addProperty("status", "Read");
            return msg("success");
        });
        r.put("Mobile_Dc_FillClass", classes);
        r.put("Mobile_DC_GetStudentsByClassDivisionIN", q -> map(d.students(q.s("schoolid"), q.s("classid"), q.s("DivId")).stream()
                .filter(st -> openDayCare(s(st, "studentid")) == null && named(st, q.s("StudentName"))).collect(Collectors.toList()), st -> studentIn(st, "0")));
        r.put("Mobile_DC_GetStudentsByClassDivisionOUT", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : d.students(q.s("schoolid"), q.s("classid"), q.s("DivId"))) {
                JsonObject open = openDayCare(s(st, "studentid"));
                if (open != null && named(st, q.s("StudentName"))) out.add(studentIn(st, s(open, "dcTransId")));
            }
            return out;
        });
        r.put("Mobile_DC_InOutTransactionINAdd", q -> {
            JsonObject st = d.inSchool("students", q.s("schoolid"), "studentid", q.s("studentId"));
            if (st == null || openDayCare(q.s("studentId")) != null) return msg("failure");
            d.t("dayCare").add(o("dcTransId", d.nextId(), "schoolid", q.s("schoolid"), "studentid", s(st, "studentid"), "classid", s(st, "classid"),
                    "divisionid", s(st, "divisionid"), "addedBy", q.s("AddedBy"), "at", now(), "out", ""));
            return msg("success");
        });
        r.put("Mobile_DC_InOutTransactionOUTAdd", q -> {
            JsonObject open = openDayCare(q.s("studentId"));
            if (open == null || !eq(open, "dcTransId", q.s("dcTransId"))) return msg("failure");
            open.addProperty("out", now());
            open.addProperty("outBy", q.s("AddedBy"));
            return msg("success");
        });
        r.put("Mobile_INOutTranscationListParent", this::dayCareHistory);
        r.put("Mobile_GetVisitorCategory", q -> map(d.ofSchool("visitorCategories", q.s("schoolid")),
                c -> o("categoryid", n(s(c, "categoryid")), "categoryname", s(c, "categoryname"))));
        r.put("Mobile_AddVisitorDiary", q -> {
            if (d.inSchool("visitorCategories", q.s("schoolid"), "categoryid", q.s("CategoryId")) == null
                    || d.inSchool("classes", q.s("schoolid"), "classid", q.s("ClassId")) == null
                    || q.s("Childsname").isEmpty() || q.s("F_Mobilenumber").isEmpty()) return msg("failure");
            JsonObject v = echo(q, "schoolid", "ClassId", "CategoryId", "Childsname", "Fathersname", "Mothersname", "DOB", "Age",
                    "F_Mobilenumber", "Followupdate", "Yourcomments", "YearId", "BranchId", "UserId");
            v.addProperty("VisitorId", d.nextId());
            v.addProperty("at", now());
            d.t("visitors").add(v);
            return msg("Visitor added successfully.");
        });
        r.put("Mobile_GetVisitorDiaryList", q -> map(sorted(d.where("visitors", v -> eq(v, "schoolid", q.s("schoolid"))
                && any(v, "ClassId", q.s("classid")))), v -> {
            JsonObject cat = d.inSchool("visitorCategories", s(v, "schoolid"), "categoryid", s(v, "CategoryId"));
            return o("VisitorId", n(s(v, "VisitorId")), "ClassId", n(s(v, "ClassId")), "CategoryId", n(s(v, "CategoryId")),
                    "Categoryname", s(cat, "categoryname"), "Childsname", s(v, "Childsname"), "Fathersname", s(v, "Fathersname"),
                    "Mothersname", s(v, "Mothersname"), "DOB", dateText(s(v, "DOB")), "F_Mobilenumber", s(v, "F_Mobilenumber"),
                    "Followupdate", dateText(s(v, "Followupdate")), "Yourcomments", s(v, "Yourcomments"),
                    "classname", d.className(s(v, "schoolid"), s(v, "ClassId")));
        }));

        // ---- personal comments and feedback (issue 8) ----
        r.put("Mobile_GetAllCommentByStaffid", q -> {
            LocalDate from = day(q.s("SDate")), to = day(q.s("EDate"));
            return map(sorted(d.where("comments", c -> eq(c, "schoolid", q.s("schoolid")) && eq(c, "staffid", q.s("staffid"))
                    && between(at(c).toLocalDate(), from, to))), this::thread);
        });
        r.put("commentClearNotificationCount", q -> {
            JsonObject c = ownThread(q, "commentid");
            if (c == null) return msg("failure");
            messages(c).stream().filter(m -> eq(m, "from", "parent")).forEach(m -> m.addProperty("read", "Read"));
            return msg("success");
        });
        r.put("mobile_GetCommentsfromPersonalCommentforStaffNew", q -> {
            JsonObject c = ownThread(q, "comentid");
            if (c == null) return List.of();
            return map(messages(c), m -> commentsBean(q, c, m));
        });
        r.put("mobile_PostCommentsReplyforStaffNew", q -> {
            JsonObject c = ownThread(q, "comentid");
            if (c == null || (q.s("strComment").isEmpty() && q.file == null)) return List.of();
            return List.of(personalComment(c, addMessage(c, q.s("strComment"), d.keepFile(q, "jpg"), q.s("isemoji"))));
        });
        r.put("postPersonalCommentNew", q -> {
            JsonObject st = d.staff(q.s("schoolid"), q.s("staffid"));
            if (st == null || (q.s("comment").isEmpty() && q.file == null)) return List.of();
            String file = d.keepFile(q, "jpg");
            List<JsonObject> out = new ArrayList<>();
            for (String id : csv(q.s("studentid"))) {
                if (d.inSchool("students", q.s("schoolid"), "studentid", id) == null) continue;
                JsonObject c = o("commentid", d.nextId(), "schoolid", q.s("schoolid"), "staffid", q.s("staffid"), "studentid", id, "at", now());
                d.t("comments").add(c);
                out.add(personalComment(c, addMessage(c, q.s("comment"), file, q.s("isemoji"))));
            }
            return out;
        });
        r.put("mobile_DeleteComentConversationbyComentId", q -> {
            boolean gone = d.t("comments").removeIf(c -> eq(c, "commentid", q.s("comentid")) && eq(c, "schoolid", q.s("schoolid")));
            if (gone) d.t("commentMessages").removeIf(m -> eq(m, "commentid", q.s("comentid")));
            return msg(gone ? "success" : "failure");
        });
        r.put("Mobile_GetStudentFeedBackList", q -> {
            LocalDate from = day(q.s("fromdate")), to = day(q.s("todate"));
            return map(sorted(d.where("feedback", f -> eq(f, "schoolid", q.s("schoolid")) && between(at(f).toLocalDate(), from, to))), f -> {
                JsonObject stu = d.student(s(f, "studentid"));
                return o("sendfileid", s(f, "sendfileid"), "studentid", s(f, "studentid"), "StudentName", studentName(stu),
                        "classname", d.classOf(stu), "divisionname", d.divisionOf(stu), "addedon", at(f).format(MDY_TIME),
                        "parentstatus", s(f, "parentstatus"), "teacherstatus", s(f, "teacherstatus"));
            });
        });
        r.put("Mobile_GetStudentFeedBackListById", q -> {
            JsonObject f = d.inSchool("feedback", q.s("schoolid"), "sendfileid", q.s("sendfileid"));
            if (f == null) return List.of();
            f.addProperty("teacherstatus", "0");
            JsonObject stu = d.student(s(f, "studentid"));
            return List.of(o("sendfileid", s(f, "sendfileid"), "studentid", s(f, "studentid"), "StudentName", studentName(stu),
                    "classname", d.classOf(stu), "divisionname", d.divisionOf(stu), "comment", s(f, "comment"),
                    "replaycomment", s(f, "replaycomment"), "addedon", at(f).format(MDY_TIME), "sendfilename", SchoolData.fileUrl(q, s(f, "sendfilename"))));
        });
        r.put("Mobile_ReplayFeedbackFromAdmin", q -> {
            JsonObject f = d.inSchool("feedback", q.s("schoolid"), "sendfileid", q.s("sendfileid"));
            if (f == null || d.staff(q.s("schoolid"), q.s("staffid")) == null || q.s("replaycomment").isEmpty()) return msg("failure");
            f.addProperty("replaycomment", q.s("replaycomment"));
            f.addProperty("repliedBy", q.s("staffid"));
            f.addProperty("teacherstatus", "0");
            f.addProperty("parentstatus", "1");
            return msg("success");
        });

        // ---- school diary, groups, parent timeline, clubs (issue 7) ----
        r.put("GetTemplatesByCategory", q -> map(d.ofSchool("diaryCategories", q.s("schoolid")), c -> {
            List<JsonObject> templates = new ArrayList<>();
            c.getAsJsonArray("templates").forEach(t -> templates.add(o("TemplateName", s(t.getAsJsonObject(), "TemplateName"),
                    "tempID", s(t.getAsJsonObject(), "tempID"))));
            return o("CategoryName", s(c, "CategoryName"), "CategoryId", s(c, "CategoryId"), "TemplateList", templates);
        }));
        r.put("Mobile_AddtoPostActivityAndActivityDetailsNew", this::postDiary);
        r.put("Mobile_getTimelinedatebyStaffId", q -> {
            boolean today = q.s("Flag").equals("1") || day(q.s("fromdate")) == null;
            LocalDate from = today ? LocalDate.now() : day(q.s("fromdate")), to = today ? from : day(q.s("todate"));
            return map(sorted(d.where("diary", p -> eq(p, "schoolid", q.s("schoolid")) && eq(p, "staffid", q.s("staffid"))
                    && between(at(p).toLocalDate(), from, to))), p -> diaryRow(p, texts(p).get(0)));
        });
        r.put("Mobile_getTimelinedatebytickDiff", q -> {
            JsonObject p = post(q);
            return p == null ? List.of() : map(texts(p), t -> diaryRow(p, t));
        });
        r.put("Mobile_GetSeenUnseenbytickDiff", q -> {
            JsonObject p = post(q);
            return p == null ? List.of() : List.of(seenUnseen(d.where("students", st -> strings(p, "students").contains(s(st, "studentid"))),
                    strings(p, "seenBy")));
        });
        r.put("Mobile_GetAllGroupDetails", q -> map(d.ofSchool("groups", q.s("schoolid")), g -> o("groupid", n(s(g, "groupid")),
                "groupname", s(g, "groupname"), "subjectid", n(s(g, "subjectid")), "subjectname", s(g, "subjectname"), "status", s(g, "status"))));
        r.put("Mobile_GetAllMessageByGroupId", q -> {
            JsonObject g = group(q);
            return g == null ? List.of() : map(sorted(d.where("groupMessages", m -> eq(m, "groupid", s(g, "groupid")) && eq(m, "schoolid", s(g, "schoolid")))),
                    m -> o("groupid", n(s(g, "groupid")), "msgid", n(s(m, "msgid")), "groupname", s(g, "groupname"), "groupmsg", s(m, "groupmsg"),
                            "filenames", s(m, "filenames"), "fullname", s(d.staff(s(m, "schoolid"), s(m, "staffid")), "name"),
                            "addedon", at(m).format(MDY_TIME)));
        });
        r.put("GetAllStudentByGroupId", q -> {
            JsonObject g = group(q);
            return g == null ? List.of() : map(groupStudents(g), st -> groupStudent(st, ""));
        });
        r.put("Mobile_GetSeenAllStudentByGroupMsgId", q -> groupSeen(q, true));
        r.put("Mobile_GetUnSeenAllStudentByGroupMsgId", q -> groupSeen(q, false));
        r.put("mobile_AddGroupCommunicationForAndroid", q -> {
            JsonObject g = group(q);
            if (g == null || d.staff(q.s("schoolid"), q.s("staffid")) == null || (q.s("comment").isEmpty() && q.file == null)) return msg("failure");
            d.t("groupMessages").add(o("msgid", d.nextId(), "schoolid", q.s("schoolid"), "groupid", s(g, "groupid"), "staffid", q.s("staffid"),
                    "groupmsg", q.s("comment"), "filenames", d.keepFile(q, q.s("imageextension")), "smstypeuni", n(q.s("smstypeuni")),
                    "at", now(), "seenBy", List.of()));
            return msg("success");
        });
        r.put("Mobile_getTimelinedatebyParentId", this::parentTimeline);
        r.put("Mobile_GetAllClub", q -> map(d.ofSchool("clubs", q.s("schoolid")), c -> o("clubid", n(s(c, "clubid")), "clubname", s(c, "clubname"),
                "studentcount", strings(c, "students").size())));
        r.put("Mobile_GetClubStudents", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : d.ofSchool("clubs", q.s("schoolid"))) {
                for (String id : strings(c, "students")) {
                    JsonObject st = d.student(id);
                    if (st != null) out.add(o("clubid", n(s(c, "clubid")), "clubname", s(c, "clubname"), "studentid", n(id),
                            "studentname", studentName(st), "classname", d.classOf(st), "divisionname", d.divisionOf(st), "photoname", s(st, "photoname")));
                }
            }
            return out;
        });
    }

    // ---- handlers too long for the table ----------------------------------------------------------

    private Object login(SchoolServer.Req q) {
        JsonObject st = d.first("staff", x -> eq(x, "schoolid", q.s("schoolid")) && s(x, "username").equalsIgnoreCase(q.s("username")));
        if (st == null) return List.of(o("Result", "Invalid User", "message", "This username is not registered with the school."));
        if (!s(st, "password").equals(q.s("password")))
            return List.of(o("Result", "Invalid Username and Password", "message", "Invalid Username and Password"));
        if (!eq(st, "state", "active"))
            return List.of(o("Result", "Invalid User", "message", eq(st, "state", "deactivated") ? DEACTIVATED : "Your account is not active. Please contact the school."));
        String type = s(st, "Staff_TypeID");
        return List.of(o("Result", "Success", "message", "Login successful", "YearID", n(s(d.school(q.s("schoolid")), "yearid")),
                "staffid", n(s(st, "staffid")), "Staff_TypeID", n(type), "Staff_Name", s(st, "name").replace(' ', '_'),
                "Staff_Type_Name", s(d.root.getAsJsonObject("staffTypeNames"), type), "Status", "Active"));
    }

    /** Result "true" when the stored login still holds; otherwise the status the app reacts to (BusDriverActivity). */
    private Object accountStatus(SchoolServer.Req q) {
        JsonObject sc = d.school(q.s("schoolid")), st = d.staff(q.s("schoolid"), q.s("staffid"));
        String result = sc == null || st == null ? "failure"
                : eq(st, "state", "deactivated") ? DEACTIVATED
                : !eq(st, "state", "active") ? "false"
                : !eq(sc, "yearid", q.s("yearid")) ? "Academic year has been changed."
                : !s(st, "password").equals(q.s("password")) ? "password has been changed." : "true";
        List<JsonObject> modules = new ArrayList<>();
        JsonObject byType = d.root.getAsJsonObject("modulesByStaffType"), names = d.root.getAsJsonObject("modules");
        if (st != null && byType.has(s(st, "Staff_TypeID"))) {
            byType.getAsJsonArray(s(st, "Staff_TypeID")).forEach(m -> modules.add(o("moduleid", n(m.getAsString()),
                    "modulename", s(names, m.getAsString()), "status", "true", "teacherStatus", "true")));
        }
        return List.of(o("Result", result, "TodaysDate", LocalDate.now().format(MDY), "PlanID", n(s(sc, "PlanID")), "lst", modules));
    }

    private Object postAttendance(SchoolServer.Req q) {
        String school = q.s("schoolid"), c = q.s("classid"), dv = q.s("divisionid");
        LocalDate dayOf = day(q.s("datetime")) == null ? LocalDate.now() : day(q.s("datetime"));
        String result;
        if (d.school(school) == null || d.where("allocation", a -> eq(a, "schoolid", school) && eq(a, "classid", c) && eq(a, "divisionid", dv)).isEmpty()) {
            result = "failure";
        } else if (d.holiday(school, dayOf)) {
            result = "holiday";
        } else if (d.t("attendance").stream().anyMatch(a -> eq(a, "schoolid", school) && eq(a, "classid", c) && eq(a, "divisionid", dv)
                && dayOf.equals(day(s(a, "date"))))) {
            result = "duplicate";
        } else {
            d.t("attendance").add(o("schoolid", school, "classid", c, "divisionid", dv, "date", dayOf.toString(), "teacherid", q.s("teacherid"),
                    "absent", csv(q.s("absentstudentlist")), "at", now()));
            result = "success";
        }
        JsonObject a = echo(q, "absentstudentlist", "datetime");
        for (String k : List.of("schoolid", "branchid", "classid", "divisionid", "teacherid")) a.addProperty(k, i(q.s(k)));
        a.addProperty("result", result);
        return List.of(a);
    }

    private Object attendanceReport(SchoolServer.Req q) {
        LocalDate from = day(q.s("currentDate")), to = day(q.s("lastDate"));
        if (from == null || to == null || from.isAfter(to)) return o("Table", List.of(o("InvalidDate", "Invalid Date")));
        JsonObject st = d.inSchool("students", q.s("schoolid"), "studentid", q.s("studentid"));
        if (st == null) return o("Table", List.of());
        List<JsonObject> days = d.where("attendance", a -> eq(a, "schoolid", s(st, "schoolid")) && eq(a, "classid", s(st, "classid"))
                && eq(a, "divisionid", s(st, "divisionid")) && between(day(s(a, "date")), from, to));
        long absent = days.stream().filter(a -> strings(a, "absent").contains(s(st, "studentid"))).count(), present = days.size() - absent;
        String average = days.isEmpty() ? "NaN %" : String.format(Locale.ENGLISH, "%.2f %%", present * 100.0 / days.size());
        return o("Table", List.of(o("InvalidDate", "", "TotalDaysPresent", String.valueOf(present), "TotalDaysAbsent", String.valueOf(absent),
                "TotalWorkingDays", String.valueOf(days.size()), "Average", average)));
    }

    private Object postAlert(SchoolServer.Req q) {
        boolean ok = d.staff(q.s("schoolid"), q.s("staffid")) != null && !q.s("comment").isEmpty()
                && d.inSchool("alertCategories", q.s("schoolid"), "categoryid", q.s("categoryid")) != null;
        String id = "";
        if (ok) {
            id = d.nextId();
            LocalDate dayOf = day(q.s("datetime"));
            LocalDateTime when = dayOf == null ? LocalDateTime.now().withNano(0) : dayOf.atTime(LocalTime.now().withNano(0));
            d.t("alerts").add(o("alertid", id, "schoolid", q.s("schoolid"), "branchid", q.s("branchid"), "yearid", q.s("yearid"),
                    "staffid", q.s("staffid"), "classid", q.s("classid").isEmpty() ? "0" : q.s("classid"),
                    "divisionid", q.s("divisionid").isEmpty() ? "0" : q.s("divisionid"), "categoryid", q.s("categoryid"),
                    "comment", q.s("comment"), "smstypeuni", n(q.s("smstypeuni")), "at", when.toString(), "seenBy", List.of()));
        }
        JsonObject a = echo(q, "schoolid", "branchid", "classid", "divisionid", "comment", "staffid", "categoryid", "datetime",
                "categoryname", "branchname", "yearid");
        a.addProperty("smstypeuni", i(q.s("smstypeuni")));
        a.addProperty("alertid", id);
        a.addProperty("result", ok ? "success" : "failure");
        return List.of(a);
    }

    private JsonObject alertBean(JsonObject a) {
        String school = s(a, "schoolid");
        JsonObject cat = d.inSchool("alertCategories", school, "categoryid", s(a, "categoryid"));
        return o("alertid", s(a, "alertid"), "categoryid", s(a, "categoryid"), "categoryname", s(cat, "categoryname"),
                "classId", n(s(a, "classid")), "divId", n(s(a, "divisionid")), "comment", s(a, "comment"), "smstypeuni", n(s(a, "smstypeuni")),
                "classname", d.className(school, s(a, "classid")), "divisionname", d.divisionName(school, s(a, "divisionid")),
                "AddedOn1", at(a).format(MDY_TIME));
    }

    /** A class's timetable when a head (stafftype 7) gives a classid, else the staff member's own. */
    private Object timetable(SchoolServer.Req q) {
        String school = q.s("schoolid"), c = q.s("classid");
        boolean byClass = q.s("stafftype").equals("7") && !c.isEmpty() && !c.equals("0");
        List<JsonObject> rows = d.where("timetable", t -> eq(t, "schoolid", school)
                && (byClass ? eq(t, "classid", c) && any(t, "divisionid", q.s("divisionid")) : eq(t, "staffid", q.s("staffid"))));
        rows.sort(Comparator.comparing((JsonObject t) -> s(t, "weekdays")).thenComparing(t -> s(t, "TimePeriod")));
        List<JsonObject> table = new ArrayList<>();
        for (JsonObject t : rows) {
            JsonObject st = d.staff(school, s(t, "staffid"));
            int wd = Integer.parseInt(s(t, "weekdays"));
            table.add(o("timeId", String.valueOf(table.size() + 1), "weekdays", s(t, "weekdays"),
                    "weekdaysName", DayOfWeek.of(wd).getDisplayName(TextStyle.FULL, Locale.ENGLISH), "staff", s(st, "name"),
                    "stafftype", s(st, "Staff_TypeID"), "classname", d.className(school, s(t, "classid")),
                    "divisionname", d.divisionName(school, s(t, "divisionid")), "TimePeriod", s(t, "TimePeriod"), "subjectid", s(t, "subjectid"),
                    "subjectname", s(t, "subjectname"), "isbreak", s(t, "isbreak").isEmpty() ? "0" : s(t, "isbreak"), "ISUpdated", "0"));
        }
        return o("Table", table);
    }

    private Object dayCareHistory(SchoolServer.Req q) {
        LocalDate from = day(q.s("fromdate")), to = day(q.s("todate"));
        List<JsonObject> rows = d.where("dayCare", x -> eq(x, "schoolid", q.s("schoolid")) && eq(x, "studentid", q.s("studentid"))
                && between(at(x).toLocalDate(), from, to));
        if (rows.isEmpty()) return List.of();
        rows.sort(Comparator.comparing(SchoolData::at));
        long total = 0;
        List<JsonObject> lst = new ArrayList<>();
        for (JsonObject x : rows) {
            LocalDateTime in = at(x), out = s(x, "out").isEmpty() ? null : SchoolData.time(s(x, "out"));
            long min = out == null ? 0 : Duration.between(in, out).toMinutes();
            total += min;
            lst.add(o("Classid", n(s(x, "classid")), "DivisionId", n(s(x, "divisionid")), "StudentId", n(s(x, "studentid")),
                    "InDateTime", in.format(MDY), "InTime", in.format(TIME), "OutTime", out == null ? "" : out.format(TIME),
                    "NetTimeInMin", String.valueOf(min), "TotalHours", hours(min), "dcTransId", n(s(x, "dcTransId"))));
        }
        double rate = Double.parseDouble(orZero(s(d.school(q.s("schoolid")), "dayCareRatePerHour")));
        String charge = String.format(Locale.ENGLISH, "%.2f", total / 60.0 * rate);
        return List.of(o("TotalTime", hours(total), "NetHours", hours(total), "TotalCharge", charge, "TAXAmt", "0.00", "NetBillAmt", charge, "lst", lst));
    }

    private Object postDiary(SchoolServer.Req q) {
        JsonObject cat = d.inSchool("diaryCategories", q.s("schoolid"), "CategoryId", q.s("catId"));
        List<String> students = new ArrayList<>();
        for (String id : csv(q.s("parentid"))) if (d.inSchool("students", q.s("schoolid"), "studentid", id) != null) students.add(id);
        if (cat == null || students.isEmpty() || d.staff(q.s("schoolid"), q.s("staffid")) == null) return msg("failure");
        List<String> texts = new ArrayList<>();
        for (String tid : csv(q.s("tempId"))) {
            cat.getAsJsonArray("templates").forEach(t -> {
                if (eq(t.getAsJsonObject(), "tempID", tid)) texts.add(s(t.getAsJsonObject(), "TemplateName"));
            });
        }
        if (!q.s("temp_text").isEmpty()) texts.add(q.s("temp_text"));
        String time;
        try {
            time = LocalTime.of(Integer.parseInt(q.s("hour")), Integer.parseInt(q.s("minute"))).format(TIME);
        } catch (RuntimeException e) {
            time = LocalTime.now().format(TIME);
        }
        d.t("diary").add(o("tickdiff", d.nextId(), "schoolid", q.s("schoolid"), "yearid", q.s("yearid"), "staffid", q.s("staffid"),
                "categoryId", q.s("catId"), "students", students, "texts", texts, "rating", q.s("rating"), "Food_Percentage", q.s("foodparcentage"),
                "WakeupTime", q.s("wakeuptime"), "time", time, "attachment", d.keepFile(q, q.s("file_extns")), "file_text_type", q.s("file_extns"),
                "at", now(), "seenBy", List.of()));
        return msg("success");
    }

    private JsonObject diaryRow(JsonObject p, String text) {
        String name = s(d.inSchool("diaryCategories", s(p, "schoolid"), "CategoryId", s(p, "categoryId")), "CategoryName");
        return o("tickdiff", s(p, "tickdiff"), "activityName", name, "categoryId", s(p, "categoryId"),
                "AddedBy", s(d.staff(s(p, "schoolid"), s(p, "staffid")), "name"), "AddedDate", at(p).format(MDY),
                "time", s(p, "time").isEmpty() ? at(p).format(TIME) : s(p, "time"), "activitytext", text,
                "rating_count", orZero(s(p, "rating")), "rating_img", "", "Food_Percentage", orZero(s(p, "Food_Percentage")),
                "WakeupTime", s(p, "WakeupTime"), "attachment", s(p, "attachment"), "file_text_type", s(p, "file_text_type"),
                "icon", name.toLowerCase(Locale.ROOT), "islike", "0");
    }

    /** A student's diary, one entry per day (newest first), five days a page. */
    private Object parentTimeline(SchoolServer.Req q) {
        JsonObject st = d.inSchool("students", q.s("schoolid"), "studentid", q.s("parentid"));
        if (st == null) return List.of();
        Map<LocalDate, List<JsonObject>> byDay = sorted(d.where("diary", p -> strings(p, "students").contains(s(st, "studentid")))).stream()
                .collect(Collectors.groupingBy(p -> at(p).toLocalDate(), LinkedHashMap::new, Collectors.toList()));
        List<LocalDate> days = new ArrayList<>(byDay.keySet());
        int size = 5, pages = (days.size() + size - 1) / size, page = Math.max(1, (int) i(q.s("pagenumber")));
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate dayOf : days.subList(Math.min(days.size(), (page - 1) * size), Math.min(days.size(), page * size))) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : byDay.get(dayOf)) {
                for (String text : texts(p)) {
                    JsonObject row = diaryRow(p, text);
                    list.add(o("activityname", s(row, "activityName"), "islike", "0", "icon", s(row, "icon"), "activitytext", text,
                            "activityid", s(p, "tickdiff"), "templateId", "0", "rating_count", s(row, "rating_count"), "attachment", s(p, "attachment"),
                            "time", s(row, "time"), "WakeupTime", s(p, "WakeupTime"), "file_text_type", s(p, "file_text_type"),
                            "Food_Percentage", s(row, "Food_Percentage")));
                }
            }
            // Evaluation_Of_Student reads the day as "MMM dd, yyyy"
            out.add(o("reportdate", dayOf.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)), "studentname", studentName(st), "studentpic", s(st, "photoname"), "total_pagecount", pages, "list", list));
        }
        return out;
    }

    private Object groupSeen(SchoolServer.Req q, boolean seen) {
        JsonObject g = group(q);
        JsonObject m = g == null ? null : d.first("groupMessages", x -> eq(x, "msgid", q.s("msgid")) && eq(x, "groupid", s(g, "groupid")) && eq(x, "schoolid", s(g, "schoolid")));
        if (m == null) return List.of();
        List<String> seenBy = strings(m, "seenBy");
        return map(groupStudents(g).stream().filter(st -> seenBy.contains(s(st, "studentid")) == seen).collect(Collectors.toList()),
                st -> groupStudent(st, seen ? "1" : "0"));
    }

    // ---- small helpers ------------------------------------------------------------------------------

    private static <T> List<JsonObject> map(List<T> rows, java.util.function.Function<T, JsonObject> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(NEWEST);
        return rows;
    }

    private static List<JsonObject> msg(String message) {
        return List.of(o("message", message));
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.addProperty(k, s(src, k));
        return j;
    }

    private static JsonObject echo(SchoolServer.Req q, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.addProperty(k, q.s(k));
        return j;
    }

    private static String orZero(String v) {
        return v.isEmpty() ? "0" : v;
    }

    private static String hours(long minutes) {
        return String.format(Locale.ENGLISH, "%d:%02d", minutes / 60, minutes % 60);
    }

    private static String dateText(String v) {
        return v.startsWith("today") && day(v) != null ? day(v).toString() : v;
    }

    /** The app sends a zone's display name ("East Africa Time") where an id ("Africa/Nairobi") is meant: both are taken. */
    private static ZoneId zone(String name) {
        try {
            return ZoneId.of(name);
        } catch (RuntimeException e) {
            for (String id : TimeZone.getAvailableIDs()) {
                TimeZone tz = TimeZone.getTimeZone(id);
                if (tz.getDisplayName(false, TimeZone.LONG, Locale.ENGLISH).equalsIgnoreCase(name)
                        || tz.getDisplayName(true, TimeZone.LONG, Locale.ENGLISH).equalsIgnoreCase(name)) return tz.toZoneId();
            }
            return ZoneId.systemDefault();
        }
    }

    private static JsonObject seenUnseen(List<JsonObject> students, List<String> seenBy) {
        List<JsonObject> seen = new ArrayList<>(), unseen = new ArrayList<>();
        for (JsonObject st : students) {
            boolean in = seenBy.contains(s(st, "studentid"));
            (in ? seen : unseen).add(o("studentname", studentName(st), "isseen", in ? "1" : "0"));
        }
        return o("lstseen", seen, "lstunssen", unseen);
    }

    private JsonObject route(SchoolServer.Req q) {
        return d.first("busRoutes", x -> eq(x, "schoolid", q.s("schoolid")) && eq(x, "BusRouteRelid", q.s("BusRouteRelid"))
                && any(x, "BusId", q.s("BusId")));
    }

    /** The pick-up / drop state of a route on one day (the day of the given date-time, or today). */
    private JsonObject trip(JsonObject route, String when) {
        String dayOf = (day(when) == null ? LocalDate.now() : day(when)).toString();
        JsonObject trip = d.first("trips", t -> eq(t, "BusRouteRelid", s(route, "BusRouteRelid")) && eq(t, "date", dayOf));
        if (trip == null) {
            trip = o("BusRouteRelid", s(route, "BusRouteRelid"), "date", dayOf, "picked", new JsonArray(), "dropped", new JsonArray());
            d.t("trips").add(trip);
        }
        return trip;
    }

    private JsonObject openDayCare(String studentid) {
        return d.first("dayCare", x -> eq(x, "studentid", studentid) && s(x, "out").isEmpty());
    }

    private static boolean named(JsonObject st, String part) {
        return studentName(st).toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private JsonObject studentIn(JsonObject st, String dcTransId) {
        return o("studentid", s(st, "studentid"), "classid", s(st, "classid"), "divisionid", s(st, "divisionid"), "photoname", s(st, "photoname"),
                "studentname", studentName(st), "classname", d.classOf(st), "divisionname", d.divisionOf(st), "dcTransId", dcTransId);
    }

    /** The comment thread the request names (its id under idKey), if it is the requesting staff member's. */
    private JsonObject ownThread(SchoolServer.Req q, String idKey) {
        JsonObject c = d.inSchool("comments", q.s("schoolid"), "commentid", q.s(idKey));
        return eq(c, "staffid", q.s("staffid")) ? c : null;
    }

    private List<JsonObject> messages(JsonObject thread) {
        List<JsonObject> m = d.where("commentMessages", x -> eq(x, "commentid", s(thread, "commentid")));
        m.sort(Comparator.comparing(SchoolData::at));
        return m;
    }

    private JsonObject addMessage(JsonObject thread, String text, String file, String isemoji) {
        boolean emoji = !isemoji.isEmpty() && !isemoji.equals("0");
        JsonObject m = o("id", d.nextId(), "commentid", s(thread, "commentid"), "from", "staff", "text", text, "at", now(), "read", "Unread",
                "image", emoji ? "" : file, "isemoji", emoji ? "1" : "0", "emoji", emoji ? file : "");
        d.t("commentMessages").add(m);
        return m;
    }

    private JsonObject thread(JsonObject c) {
        JsonObject stu = d.student(s(c, "studentid")), staff = d.staff(s(c, "schoolid"), s(c, "staffid"));
        List<JsonObject> msgs = messages(c);
        return o("commentid", n(s(c, "commentid")), "comment", msgs.isEmpty() ? "" : s(msgs.get(0), "text"), "studentName", studentName(stu),
                "staffname", s(staff, "name"), "classname", d.classOf(stu), "divisionname", d.divisionOf(stu), "addedon", at(c).format(MDY_TIME),
                "photoname", s(stu, "photoname"), "staffphotoName", s(staff, "photoname"),
                "parentreplycount", msgs.stream().filter(m -> eq(m, "from", "parent") && eq(m, "read", "Unread")).count(),
                "lastreplytime", msgs.isEmpty() ? "" : at(msgs.get(msgs.size() - 1)).format(MDY_TIME));
    }

    /** One message of a thread: ComentStatus "0" = the staff's own (right side), "1" = the parent's. */
    private JsonObject commentsBean(SchoolServer.Req q, JsonObject c, JsonObject m) {
        JsonObject stu = d.student(s(c, "studentid")), staff = d.staff(s(c, "schoolid"), s(c, "staffid"));
        boolean mine = eq(m, "from", "staff");
        String parent = s(stu, "mothername").isEmpty() ? s(stu, "fathername") : s(stu, "mothername");
        return o("commentid", s(c, "commentid"), "comment", s(messages(c).get(0), "text"), "PCcomment", s(m, "text"),
                "addedDate", at(m).format(MDY_TIME), "ComentStatus", mine ? "0" : "1", "sendername", mine ? s(staff, "name") : parent,
                "staffid", s(c, "staffid"), "staffphotoName", s(staff, "photoname"), "parentCheck", mine ? s(m, "read") : "Read",
                "PCNotificationId", s(m, "id"), "imagestatus", s(m, "image").isEmpty() ? "0" : "1",
                // no image: no name at all, as FullScreenImageAdapter expects (null = no load request)
                "imagename", s(m, "image").isEmpty() ? com.google.gson.JsonNull.INSTANCE : SchoolData.fileUrl(q, s(m, "image")),
                "isemoji", orZero(s(m, "isemoji")), "emoji", s(m, "emoji"));
    }

    private JsonObject personalComment(JsonObject c, JsonObject m) {
        JsonObject stu = d.student(s(c, "studentid")), staff = d.staff(s(c, "schoolid"), s(c, "staffid"));
        return o("schoolid", s(c, "schoolid"), "classid", s(stu, "classid"), "divisionid", s(stu, "divisionid"), "comment", s(m, "text"),
                "studentid", s(c, "studentid"), "studentName", studentName(stu), "studentPhotoName", s(stu, "photoname"),
                "postdate", at(m).format(MDY_TIME), "isemoji", s(m, "isemoji"), "PCNotificationId", s(m, "id"), "staffname", s(staff, "name"),
                "staffid", s(c, "staffid"), "staffphotoName", s(staff, "photoname"), "commentid", s(c, "commentid"), "PCcomment", s(m, "text"),
                "ComentStatus", "0", "addedDate", at(m).format(MDY_TIME), "imageStatus", s(m, "image").isEmpty() ? "0" : "1",
                "imagename", s(m, "image"), "emoji", s(m, "emoji"));
    }

    private JsonObject post(SchoolServer.Req q) {
        return d.inSchool("diary", q.s("schoolid"), "tickdiff", q.s("tickDiff"));
    }

    private static List<String> texts(JsonObject p) {
        List<String> t = strings(p, "texts");
        return t.isEmpty() ? List.of("") : t;
    }

    private JsonObject group(SchoolServer.Req q) {
        return d.inSchool("groups", q.s("schoolid"), "groupid", q.s("groupid"));
    }

    private List<JsonObject> groupStudents(JsonObject g) {
        return d.where("students", st -> strings(g, "students").contains(s(st, "studentid")));
    }

    private JsonObject groupStudent(JsonObject st, String isseen) {
        return o("studentid", n(s(st, "studentid")), "studentname", studentName(st), "classname", d.classOf(st), "divisionname", d.divisionOf(st),
                "photoname", s(st, "photoname"), "primarymobile", s(st, "primarymobile"), "isseen", isseen);
    }
}
