/*
 * Walks the attendance screens from the dashboard under Robolectric, against the test server of
 * AppTestBase: log in, open a tile, pick spinner values or dates, submit, and read the toast,
 * dialog or next screen that follows. The helpers register, report and rollCall take the usual
 * path from the main dashboard to each screen. confirm and answer post a roll call and wait for
 * whichever toast or dialog ends that server call. Tests whose answer depends on the calendar
 * first restart the server with a replaced holiday list. RecyclerViewAdapter.ABSENTEE is static
 * and is read across screens as the badge count the dashboard gets from the server.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.view.AbsenteeFormActivity;
import com.sydabex.preschool.kenyateacherapp.view.AbsenteeFormDetails;
import com.sydabex.preschool.kenyateacherapp.view.AttendanceDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.AttendanceRegisterActivity;
import com.sydabex.preschool.kenyateacherapp.view.AttendanceReportActivity;
import com.sydabex.preschool.kenyateacherapp.view.AttendanceReport_StdList_Activity;
import com.sydabex.preschool.kenyateacherapp.view.ClassAttandance_Activity;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.ShowStudent_AttendanceReport;
import com.sydabex.preschool.kenyateacherapp.view.StudentListActivity;
import com.sydabex.preschool.kenyateacherapp.view.StudentProfileActivity;
import com.sydabex.preschool.kenyateacherapp.view.StudentProfileDashboardActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;

/** Attendance, absentee notes and student profiles (issue 5's jobs), from the dashboard. */
public class AttendanceTest extends AppTestBase {

    @Test
    public void takeTodaysAttendance() throws Exception {
        // With no arguments the holiday list is empty, so the current day is a school day and the
        // roll call can be posted.
        holidays();
        AttendanceRegisterActivity register = register(dashboardAs("teacher", "teach123"));
        // Submitting before a class and division are chosen must end at a toast, before any screen
        // is started.
        register.onClick(null);
        assertEquals("Class or Division is not selected", ShadowToast.getTextOfLatestToast());

        // rollCall sets both spinners, submits and returns the roll call screen it started; the
        // row text has the form number, " | ", name.
        ClassAttandance_Activity roll = rollCall(register, "Playgroup", "A");
        assertTrue(screen(roll), screen(roll).contains("2 | Baraka  Kamau"));
        ((ListView) roll.findViewById(R.id.student_list_view)).performItemClick(null, 1, 1);
        // The success dialog's text also carries its button label, so only the first trimmed line
        // is compared.
        assertEquals("Attendance posted successfully.", confirm(roll).trim().split("\n")[0]);
        // Pressing Ok on the success dialog must close the roll call screen as well.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(roll.isFinishing());
    }

    @Test
    public void aRollCallAnsweredAfterItsScreenIsGoneShowsNoDialog() throws Exception {
        holidays();
        AttendanceRegisterActivity register = register(dashboardAs("teacher", "teach123"));
        choose(register.findViewById(R.id.sp_class_selection), "Playgroup");
        choose(register.findViewById(R.id.sp_division_selection), "A");
        register.onClick(null);
        // Built from the intent the register actually started, so the roll call gets the same
        // class and division extras; setup takes it through create, start and resume.
        ActivityController<ClassAttandance_Activity> roll = Robolectric.buildActivity(ClassAttandance_Activity.class, shadowOf(register).getNextStartedActivity()).setup();
        // Opens the confirmation dialog that confirmThenLeave goes on to answer.
        roll.get().onClickChecked(null);
        Dialog progress = confirmThenLeave(roll);
        // The dialog returned must still be the latest one, so the post's answer opened no new
        // dialog once its screen had gone.
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void attendanceIsTakenOnceADayAndNotOnHolidays() throws Exception {
        holidays();
        AttendanceRegisterActivity register = register(dashboardAs("teacher", "teach123"));
        // The first post of the day for this class and division succeeds.
        assertTrue(confirm(rollCall(register, "PP1", "A")).startsWith("Attendance posted successfully."));
        register.onClick(null);
        // A second submit on the same day still opens the roll call, but confirming it must give
        // the attendance_dp message instead of posting.
        assertEquals(register.getString(R.string.attendance_dp), confirm(next(register, ClassAttandance_Activity.class)));

        // The holiday list now holds "today", and the same submit must give the attendance_hd
        // message.
        holidays("today");
        register.onClick(null);
        assertEquals(register.getString(R.string.attendance_hd), confirm(next(register, ClassAttandance_Activity.class)));
    }

    /** The demo school's holidays, replaced so that a test gives the same answer on any day of the year. */
    private void holidays(String... days) throws Exception {
        // The callback edits the seed data before the server comes back up; here the first
        // school's holidays array is replaced as a whole.
        restartServer(data -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            // Each argument becomes one entry, in the order given.
            for (String day : days) list.add(day);
            data.getAsJsonArray("schools").get(0).getAsJsonObject().add("holidays", list);
        });
    }

    @Test
    public void studentAttendanceSummary() {
        AttendanceReportActivity report = report(dashboardAs("teacher", "teach123"));
        choose(report.findViewById(R.id.sp_class_selection), "Playgroup");
        choose(report.findViewById(R.id.sp_division_selection), "A");
        // A range of seven days back up to today covers the seeded attendance days.
        pickDate(report.findViewById(R.id.et_from_date), LocalDate.now().minusDays(7));
        pickDate(report.findViewById(R.id.et_to_date), LocalDate.now());
        report.onClick(null);
        AttendanceReport_StdList_Activity students = next(report, AttendanceReport_StdList_Activity.class);
        assertTrue(screen(students), screen(students).contains("Baraka  Kamau"));
        ListView list = students.findViewById(R.id.lv_student_list);
        // Position 1 with id 1 picks the student whose summary is read below.
        list.performItemClick(null, 1, 1);
        // The summary screen is started only after a server answer, and started skips intents with
        // no component, so next below gets the summary itself.
        waitFor("the summary", () -> started(students));
        ShowStudent_AttendanceReport summary = next(students, ShowStudent_AttendanceReport.class);
        // the seed's three days for Playgroup A: Baraka was absent on two
        assertEquals("1", text(summary.findViewById(R.id.tv_preasentV)));
        assertEquals("2", text(summary.findViewById(R.id.tv_absentV)));
        assertEquals("3", text(summary.findViewById(R.id.tv_totalV)));
        // One present day out of three gives 1 / 3 × 100 = 33.333…, shown to two decimals with a
        // percent sign.
        assertEquals("33.33 %", text(summary.findViewById(R.id.tv_averageV)));
    }

    @Test
    public void reportDatesMustFormARangeOfAtMostSixMonths() {
        AttendanceReportActivity report = report(dashboardAs("teacher", "teach123"));
        // Nothing is chosen yet, so the class check comes before any date check.
        report.onClick(null);
        assertEquals("Class or Division is not selected", ShadowToast.getTextOfLatestToast());
        choose(report.findViewById(R.id.sp_class_selection), "PP1");
        choose(report.findViewById(R.id.sp_division_selection), "B");
        report.onClick(null);
        // With class and division set but no dates, the date error is shown.
        assertEquals(report.getString(R.string.str_date_err2), ShadowToast.getTextOfLatestToast());

        EditText from = report.findViewById(R.id.et_from_date), to = report.findViewById(R.id.et_to_date);
        pickDate(from, LocalDate.now());
        // A start date after the end date gives the same date error.
        pickDate(to, LocalDate.now().minusDays(1));
        report.onClick(null);
        assertEquals(report.getString(R.string.str_date_err2), ShadowToast.getTextOfLatestToast());
        // A start 183 days back from today is one day too many and gives the date_span toast.
        pickDate(from, LocalDate.now().minusDays(183));
        pickDate(to, LocalDate.now());
        report.onClick(null);
        assertEquals(report.getString(R.string.date_span), ShadowToast.getTextOfLatestToast());
        // 182 days back is accepted; the end date stays at today from the previous pick.
        pickDate(from, LocalDate.now().minusDays(182));
        report.onClick(null);
        // next fails unless the student list screen was started.
        next(report, AttendanceReport_StdList_Activity.class);
    }

    @Test
    public void readParentsAbsenteeNotes() {
        MainActivity main = dashboardAs("head", "head123");
        // The head's dashboard fills the badge from the server; one unread note makes it "1".
        waitFor("the absentee badge", () -> "1".equals(RecyclerViewAdapter.ABSENTEE));
        AbsenteeFormActivity notes = (AbsenteeFormActivity) openTile(main, "Attendance");
        ListView list = notes.findViewById(R.id.lv_student_list);
        // The notes arrive from the server after the screen opens, so the test waits for both
        // rows.
        waitFor("the notes", () -> list.getCount() == 2);
        // (?s) lets .* cross line ends; the unread note must come first and the read one second.
        assertTrue(screen(notes), screen(notes).matches("(?s).*Amani Otieno\n.*\nUnread\nJabari Mwangi\n.*\nRead"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        AbsenteeFormDetails details = next(notes, AbsenteeFormDetails.class);
        assertTrue(screen(details), screen(details).contains("Amani has a fever and will stay home today."));
        assertTrue(screen(details), screen(details).contains("Lucy Otieno"));
        // The same list, still on screen, now shows the opened note as Read without being reloaded
        // by the test.
        assertTrue(screen(notes), screen(notes).matches("(?s).*Amani Otieno\n.*\nRead\nJabari.*"));
    }

    @Test
    public void theBadgeCountsUnreadNotesUntilTheyAreRead() {
        MainActivity main = dashboardAs("head", "head123");
        waitFor("the absentee badge", () -> "1".equals(RecyclerViewAdapter.ABSENTEE));
        // The tile's text shows the badge count on the line above its label.
        assertTrue(text(main.findViewById(R.id.recyclerView)), text(main.findViewById(R.id.recyclerView)).contains("1\nAttendance"));
        AbsenteeFormActivity notes = (AbsenteeFormActivity) openTile(main, "Attendance");
        ListView list = notes.findViewById(R.id.lv_student_list);
        waitFor("the notes", () -> list.getCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // the app marks it read without waiting for the answer
        waitFor("the read to reach the server", () -> server.rows("absenteeForms").stream()
                .noneMatch(note -> note.get("status").getAsString().equals("false")));
        // and clears the badge without waiting: its answer empties the count, which must come before the new dashboard's
        waitFor("the badge's clearing", () -> "".equals(RecyclerViewAdapter.ABSENTEE));

        // a new dashboard asks the server again: no unread note, so the tile leads to the attendance menu
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new dashboard's answer sets the count to "0", not to the empty string left by the
        // clearing.
        waitFor("the counts", () -> "0".equals(RecyclerViewAdapter.ABSENTEE));
        // With no unread note the tile opens the attendance menu; the cast would fail if it opened
        // the notes list again.
        AttendanceDashboardActivity menu = (AttendanceDashboardActivity) openTile(again, "Attendance");
        menu.absenteeForm(null);
        AbsenteeFormActivity reread = next(menu, AbsenteeFormActivity.class);
        ListView relist = reread.findViewById(R.id.lv_student_list);
        waitFor("the notes", () -> relist.getCount() == 2);
        assertTrue(screen(reread), screen(reread).matches("(?s).*Amani Otieno\n.*\nRead\nJabari Mwangi\n.*\nRead"));
    }

    @Test
    public void aNoteRowReusedForAStudentWithNoPhotoGetsNoEarlierPhoto() throws Exception {
        // Jabari's photo, from a server that holds it back until the row showing it has been reused
        byte[] png;
        // The bytes of an image already served by the test server, to be served again from the
        // held-back server.
        try (InputStream in = new URL(server.url() + "files/home-words.png").openStream()) {
            png = in.readAllBytes();
        }
        // One count holds every photo request until the test lets it go.
        CountDownLatch letGo = new CountDownLatch(1);
        // Port 0 makes the system pick a free port, read back below to build the photo address.
        HttpServer photos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        photos.createContext("/", exchange -> {
            try {
                // Blocks this request's handler thread, not the app's main looper.
                letGo.await();
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interrupt is wrapped in one.
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        photos.start();
        String photo = "http://127.0.0.1:" + photos.getAddress().getPort() + "/jabari.png";
        // Only the student with this id gets the held-back photo; every other student keeps its
        // seeded photo name.
        restartServer(data -> data.getAsJsonArray("students").forEach(student -> {
            if (student.getAsJsonObject().get("studentid").getAsInt() == 1005) student.getAsJsonObject().addProperty("photoname", photo);
        }));
        AbsenteeFormActivity notes = (AbsenteeFormActivity) openTile(dashboardAs("head", "head123"), "Attendance");
        ListView list = notes.findViewById(R.id.lv_student_list);
        // getChildCount counts row views built, not adapter items, so both rows exist before one
        // is reused.
        waitFor("the notes", () -> list.getChildCount() == 2);

        // a row loading Jabari's photo is reused for Amani, who has none, as a scrolled list does
        View row = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
        ImageView amani = row.findViewById(R.id.ivUserPic), jabari = list.getChildAt(1).findViewById(R.id.ivUserPic);
        // Both drawables are kept before the photo is released, to compare by identity afterwards.
        Drawable noPhoto = amani.getDrawable(), loading = jabari.getDrawable();
        letGo.countDown();
        // Idles the main looper in steps of 100 ms until the list's own row for the photo shows
        // something new, which means the photo has arrived.
        waitFor("Jabari's photo", () -> {
            idleFor(100);
            return jabari.getDrawable() != loading;
        });
        // The reused row must still hold the very drawable it got for no photo, so the late photo
        // was not put on it.
        assertSame(noPhoto, amani.getDrawable());
        // Stops the photo server with no delay once the check is done.
        photos.stop(0);
    }

    @Test
    public void findAStudentsProfile() {
        StudentProfileDashboardActivity pick = (StudentProfileDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "Student Profile");
        choose(pick.findViewById(R.id.sp_class_selection), "Playgroup");
        choose(pick.findViewById(R.id.sp_division_selection), "A");
        pick.onClick(null);
        StudentListActivity students = next(pick, StudentListActivity.class);
        ListView list = students.findViewById(R.id.lv_student_list);
        // All three students of Playgroup A are listed before any filter.
        assertEquals(3, list.getCount());
        ((EditText) students.findViewById(R.id.edtSearch)).setText("Zaw");
        // The search filter updates the list after the text change, so the count is waited for.
        waitFor("the filter", () -> list.getCount() == 1);
        // Position 0 of the filtered list is the one match left.
        list.performItemClick(null, 0, 0);
        StudentProfileActivity profile = next(students, StudentProfileActivity.class);
        // The profile fields are filled from a server answer, so the class field having text marks
        // the load as finished.
        waitFor("the profile", () -> text(profile.findViewById(R.id.classTextView)).length() > 0);
        assertEquals("Zawadi Achieng", text(profile.findViewById(R.id.studentNameTextView)));
        assertEquals("Playgroup", text(profile.findViewById(R.id.classTextView)));
        assertEquals("A", text(profile.findViewById(R.id.divisionTextView)));
        assertEquals("Rose Achieng", text(profile.findViewById(R.id.motherTextView)));
        assertEquals("2021-11-20", text(profile.findViewById(R.id.birthDateTextView)));
    }

    private AttendanceRegisterActivity register(MainActivity main) {
        // For this account the Attendance tile opens the attendance menu; for the head it opens
        // the notes list instead.
        AttendanceDashboardActivity dashboard = (AttendanceDashboardActivity) openTile(main, "Attendance");
        // Calls the menu's handler directly, as a tap on its register entry would.
        dashboard.attendanceRegister(null);
        return next(dashboard, AttendanceRegisterActivity.class);
    }

    private AttendanceReportActivity report(MainActivity main) {
        AttendanceDashboardActivity dashboard = (AttendanceDashboardActivity) openTile(main, "Attendance");
        dashboard.attendanceReport(null);
        return next(dashboard, AttendanceReportActivity.class);
    }

    /** Taps the date field and picks the day in the date picker it opens. */
    private static void pickDate(EditText field, LocalDate day) {
        // Both the down time and the event time are taken from uptime, as real touch events are.
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, and the field opens its picker on that event.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate counts months from 1 and DatePicker from 0, so March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button writes the chosen date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the dialog run before the next step.
        idleFor(100);
    }

    private ClassAttandance_Activity rollCall(AttendanceRegisterActivity register, String className, String division) {
        choose(register.findViewById(R.id.sp_class_selection), className);
        choose(register.findViewById(R.id.sp_division_selection), division);
        register.onClick(null);
        return next(register, ClassAttandance_Activity.class);
    }

    /** Confirms the roll call and returns the message the post gives. */
    private static String confirm(ClassAttandance_Activity roll) {
        // Opens the confirmation dialog; the idle below lets it show.
        roll.onClickChecked(null);
        idleFor(100);
        // Clearing toasts keeps an older one, for example from a previous post, from being taken
        // as this post's answer.
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // answer waits for the toast or dialog this post brings.
        return answer();
    }

    /** The toast or dialog that ends a server call (the progress dialog is not one). */
    private static String answer() {
        // A showing dialog counts only if its text doesn't start with "Please wait", so the
        // progress dialog is passed over while the call runs.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null || (ShadowDialog.getLatestDialog().isShowing()
                && !text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("Please wait")));
        // A toast is preferred; otherwise the text of the latest dialog is returned.
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Whether the activity has started a screen (intents without a component, such as a chooser's, are passed over). */
    private static boolean started(Activity activity) {
        Intent intent;
        // Pops intents with no component, such as a chooser, and leaves the first real one queued
        // with peek, so next still finds it.
        while ((intent = shadowOf(activity).peekNextStartedActivity()) != null && intent.getComponent() == null)
            shadowOf(activity).getNextStartedActivity();
        return intent != null;
    }
}
