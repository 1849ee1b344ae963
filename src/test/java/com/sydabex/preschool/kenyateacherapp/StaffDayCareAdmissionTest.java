/*
 * Tests the staff absence, day care and admission enquiry flows reached from the home grid, often
 * checking the server's stored rows as well as the screens. Lists are read through items(), which
 * waits until the adapter has enough rows and then lays the RecyclerView out 4000 pixels tall so
 * every expected row has a view. Confirmation dialogs are answered with their positive button,
 * either returning the server's answer dialog or waiting for a toast. Enquiry forms are filled
 * through the real date pickers, and the age the form sent is read back from the request it
 * logged. Two tests cover answers that arrive late: one after the form's screen is gone, one after
 * more rows were confirmed.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.view.AddAbsenteeActivity;
import com.sydabex.preschool.kenyateacherapp.view.AdmissionEnquiry;
import com.sydabex.preschool.kenyateacherapp.view.AdmissionEnquiryDashboard;
import com.sydabex.preschool.kenyateacherapp.view.DayCareDashboard;
import com.sydabex.preschool.kenyateacherapp.view.DayCareHistoryActivity;
import com.sydabex.preschool.kenyateacherapp.view.DayCareIn;
import com.sydabex.preschool.kenyateacherapp.view.DayCareOut;
import com.sydabex.preschool.kenyateacherapp.view.DayCareStudentSelection;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.NewDayCareDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.ShowStaffAbsenteeListActivity;
import com.sydabex.preschool.kenyateacherapp.view.ShowTeacherAbsenteeActivity;
import com.sydabex.preschool.kenyateacherapp.view.StaffAbsenteeDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.ViewAbsenteeActivity;
import com.sydabex.preschool.kenyateacherapp.view.ViewAdmissionEnquiry;
import com.sydabex.preschool.kenyateacherapp.view.ViewStaffAbsenteeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Staff absences, day care check-in and check-out, admission enquiries (issue 9's jobs), from the dashboard. */
public class StaffDayCareAdmissionTest extends AppTestBase {

    // ---- staff absences ----

    @Test
    public void teacherReportsAnAbsenceAndSeesItInHerList() {
        // For a teacher, the Staff Absentee tile opens a dashboard with add and view actions.
        StaffAbsenteeDashboardActivity absences = (StaffAbsenteeDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "Staff Absentee");
        absences.addAbsentee(null);
        AddAbsenteeActivity add = next(absences, AddAbsenteeActivity.class);
        add.submitClick(null);
        // An empty reason is refused before any dialog, so the toast can be read at once instead
        // of awaited.
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.reasonEditText)).setText("Down with flu.");
        add.submitClick(null);
        // Submit asks for confirmation; the returned dialog is the server's answer, and its OK
        // button closes the form.
        Dialog answer = confirm();
        assertEquals("Absentee posted successfully.", text(answer.findViewById(R.id.display_msg)));
        answer.findViewById(R.id.btnOk).performClick();
        assertTrue(add.isFinishing());

        absences.viewAbsentee(null);
        ViewAbsenteeActivity mine = next(absences, ViewAbsenteeActivity.class);
        // The teacher's list has at least two absences, and the one just posted is the first row.
        List<View> rows = items(mine.findViewById(R.id.recyclerView), 2);
        rows.get(0).findViewById(R.id.mainLinearLayout).performClick();
        String shown = screen(next(mine, ShowTeacherAbsenteeActivity.class));
        System.out.println("== ShowTeacherAbsenteeActivity\n" + shown);
        assertTrue(shown, shown.contains("Grace Wanjiru Njeri") && shown.contains("Down with flu."));
    }

    @Test
    public void anAbsenceAnsweredAfterItsScreenIsGoneShowsNoDialog() {
        StaffAbsenteeDashboardActivity absences = (StaffAbsenteeDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "Staff Absentee");
        absences.addAbsentee(null);
        ActivityController<AddAbsenteeActivity> add = Robolectric.buildActivity(AddAbsenteeActivity.class, shadowOf(absences).getNextStartedActivity()).setup();
        ((EditText) add.get().findViewById(R.id.reasonEditText)).setText("Down with flu.");
        add.get().submitClick(null);
        // The form is left while its request is pending; the late answer must raise no new dialog,
        // so the progress dialog stays the newest, yet the row is still stored on the server.
        Dialog progress = confirmThenLeave(add);
        assertEquals(progress, ShadowDialog.getLatestDialog());
        assertTrue(server.rows("staffAbsentee").stream().anyMatch(absence -> absence.get("reason").getAsString().equals("Down with flu.")));
    }

    @Test
    public void headReadsAStaffAbsenceAndItsCountFalls() {
        MainActivity main = dashboardAs("head", "head123");
        // The head's badge counts unread staff absences: one before the list is opened.
        waitFor("the staff absentee badge", () -> "1".equals(RecyclerViewAdapter.STAFFABSENTEE));
        ShowStaffAbsenteeListActivity staff = (ShowStaffAbsenteeListActivity) openTile(main, "Staff Absentee");
        RecyclerView staffRows = staff.findViewById(R.id.recyclerView);
        List<View> rows = items(staffRows, 2);
        System.out.println("== ShowStaffAbsenteeListActivity\n" + text(staffRows));
        // A staff row with unread absences shows the count under the name; the second row has
        // none.
        assertEquals("Daniel Kiprop Mutai\n1", text(rows.get(0)));
        assertEquals("Grace Wanjiru Njeri", text(rows.get(1)));
        // Opening the list brings the badge back to 0.
        waitFor("the badge to be cleared", () -> "0".equals(RecyclerViewAdapter.STAFFABSENTEE));

        rows.get(0).findViewById(R.id.mainLinearLayout).performClick();
        ViewStaffAbsenteeActivity daniel = next(staff, ViewStaffAbsenteeActivity.class);
        items(daniel.findViewById(R.id.recyclerView), 1).get(0).findViewById(R.id.mainLinearLayout).performClick();
        String shown = screen(next(daniel, ShowTeacherAbsenteeActivity.class));
        assertTrue(shown, shown.contains("Daniel Kiprop Mutai") && shown.contains("Medical appointment."));
        idleFor(100);
        // After the absence has been read, the first row shows only the name.
        assertEquals("Daniel Kiprop Mutai", text(items(staffRows, 2).get(0)));

        // the app marks it read without waiting for the answer
        waitFor("the read to reach the server", () -> server.rows("staffAbsentee").stream()
                .allMatch(absence -> absence.get("status").getAsString().equals("Read")));
        // A freshly opened list reads the server again and still shows no count.
        ShowStaffAbsenteeListActivity again = (ShowStaffAbsenteeListActivity) openTile(main, "Staff Absentee");
        assertEquals("Daniel Kiprop Mutai", text(items(again.findViewById(R.id.recyclerView), 2).get(0)));
    }

    // ---- day care ----

    @Test
    public void studentIsCheckedInThenOut() {
        DayCareDashboard inOut = inOut(dashboardAs("teacher", "teach123"));
        // In and out both need a class and then a division.
        pickClass(inOut, "Playgroup", "A");
        inOut.inClick(null);
        DayCareIn in = next(inOut, DayCareIn.class);
        RecyclerView inRows = in.findViewById(R.id.recyclerView);
        View amani = row(items(inRows, 3), "Amani Otieno");
        // The row's button asks for confirmation; after the success toast the student is gone from
        // the In list.
        amani.findViewById(R.id.pickupButton).performClick();
        confirmWithToast("Student Successfully In");
        assertFalse(text(inRows).contains("Amani"));

        pickClass(inOut, "Playgroup", "A");
        // The student checked in is now on the Out list for the same class.
        inOut.outClick(null);
        DayCareOut out = next(inOut, DayCareOut.class);
        RecyclerView outRows = out.findViewById(R.id.recyclerView);
        row(items(outRows, 1), "Amani Otieno").findViewById(R.id.pickupButton).performClick();
        confirmWithToast("Student Successfully Out");
        assertFalse(text(outRows).contains("Amani"));
    }

    @Test
    public void rowsConfirmedBeforeAnAnswerAreTheRowsThatLeave() {
        DayCareDashboard inOut = inOut(dashboardAs("teacher", "teach123"));
        pickClass(inOut, "Playgroup", "A");
        inOut.inClick(null);
        // Three rows are confirmed, two of them before any answer arrives, and the remaining rows
        // are checked after each answer.
        confirmThreeRows(next(inOut, DayCareIn.class).findViewById(R.id.recyclerView), "Student Successfully In");

        pickClass(inOut, "Playgroup", "A");
        inOut.outClick(null);
        confirmThreeRows(next(inOut, DayCareOut.class).findViewById(R.id.recyclerView), "Student Successfully Out");
    }

    @Test
    public void dayCareAsksForClassThenDivision() {
        DayCareDashboard inOut = inOut(dashboardAs("teacher", "teach123"));
        // In with no class, then Out with a class but no division, each gets its own toast.
        waitFor("the day care classes", () -> ((Spinner) inOut.findViewById(R.id.classIdSP)).getAdapter() != null);
        inOut.inClick(null);
        assertEquals("Please select student class", ShadowToast.getTextOfLatestToast());
        choose(inOut.findViewById(R.id.classIdSP), "PP1");
        inOut.outClick(null);
        assertEquals("Please select student division", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentsDayCareHistoryShowsRowsAndTotalHours() {
        NewDayCareDashboardActivity dayCare = (NewDayCareDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "Day Care");
        dayCare.dayCareHistoryClick(null);
        DayCareStudentSelection selection = next(dayCare, DayCareStudentSelection.class);
        // The search spinner entry is matched by its raw text, HTML tags included.
        choose(selection.findViewById(R.id.spSearch), "<b>Class:</b> PP1  <b>&nbsp &nbsp Division:</b> A");
        row(items(selection.findViewById(R.id.recyclerView), 3), "Imani").findViewById(R.id.mainLinearLayout).performClick();
        DayCareHistoryActivity history = next(selection, DayCareHistoryActivity.class);
        // Before any range is picked, the history opens empty with a not-found toast.
        waitForToast("Record not found");

        history.pickDateClick(null);
        Dialog dates = ShadowDialog.getLatestDialog();
        DateTimeFormatter mdy = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        ((EditText) dates.findViewById(R.id.startDate_EditText)).setText(LocalDate.now().minusDays(7).format(mdy));
        dates.findViewById(R.id.btn_Submit).performClick();
        TextView total = history.findViewById(R.id.totalHoursTextView);
        waitFor("the total", () -> total.getVisibility() == View.VISIBLE);
        List<View> rows = items(history.findViewById(R.id.recyclerView), 2);
        System.out.println("== DayCareHistoryActivity\n" + screen(history));
        // The total sums the rows' hours: the first row runs from 07:40 AM to 05:10 PM, which is
        // 9:30, so the other rows in the range add 9:15 to make 18:45.
        assertEquals("Total Hours: 18:45", text(total));
        assertEquals("Date\nIn\nOut\nTotal Hours\n" + LocalDate.now().minusDays(2).format(mdy) + "\n07:40 AM\n05:10 PM\n9:30", text(rows.get(0)));

        // a range with no records clears the earlier range's total and rows
        ShadowToast.reset();
        history.pickDateClick(null); // today alone, which has no records
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_Submit).performClick();
        waitForToast("Record not found");
        // The empty range hides the total and leaves no row text in the list.
        assertEquals(View.GONE, total.getVisibility());
        assertEquals("", text(history.findViewById(R.id.recyclerView)));
    }

    // ---- admission enquiries ----

    @Test
    public void enquiryIsRecordedAndFoundInItsClassList() {
        AdmissionEnquiryDashboard enquiries = (AdmissionEnquiryDashboard) openTile(dashboardAs("teacher", "teach123"), "Admission Enquiry");
        enquiries.admissionEnquiry(null);
        AdmissionEnquiry form = next(enquiries, AdmissionEnquiry.class);
        // A fixed past birth date keeps the stored row the same on every run.
        fill(form, LocalDate.of(2021, 8, 20));
        form.submitClick(null);
        waitForToast("Visitor added successfully.");
        // A successful save clears the form.
        assertEquals("", text(form.findViewById(R.id.childNameEditText)));

        enquiries.viewEnquiry(null);
        ViewAdmissionEnquiry list = next(enquiries, ViewAdmissionEnquiry.class);
        // The floating button opens a filter dialog with a class spinner, and search then lists
        // that class's enquiries.
        list.fabClick(null);
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.classSpinner), "PP1");
        list.searchClick(null);
        String shown = text(items(list.findViewById(R.id.recyclerView), 1).get(0));
        System.out.println("== ViewAdmissionEnquiry\n" + shown);
        assertTrue(shown, shown.contains("Baraka Wairimu") && shown.contains("Phone call") && shown.contains("0722123456"));

        // a class without enquiries: the rows found for PP1 go
        list.fabClick(null);
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.classSpinner), "PP2");
        list.searchClick(null);
        waitForToast("Record not found");
        // A class with no enquiries must empty the adapter as well as showing the toast.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void enquiryFieldsAreCheckedInTheirOrder() {
        AdmissionEnquiry form = enquiryForm();
        // Each submit records the latest toast, so the list shows which rule fired at each step; a
        // nine-digit mobile number gets its own message, and ten digits pass on to the comment
        // check.
        List<String> said = new ArrayList<>();
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        choose(form.findViewById(R.id.classSpinner), "PP1");
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        choose(form.findViewById(R.id.enquiryTypeSpinner), "Phone call");
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.childNameEditText)).setText("Baraka Wairimu");
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mobileNoEditText)).setText("072212345");
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mobileNoEditText)).setText("0722123456");
        form.submitClick(null);
        said.add(ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Please select class", "Please select enquiry type", "Please enter child name",
                "Please enter mobile number", "Please enter ten digit mobile number", "Please enter your comment"), said);
    }

    @Test
    public void anEnquiryTypeIsNeededWhenTheTypesDidNotLoad() throws Exception {
        // With no enquiry types from the server the spinner has none to give, so a submit with
        // every other field filled must still ask for one.
        restartServer(data -> data.add("visitorCategories", new JsonArray()));
        AdmissionEnquiryDashboard enquiries = (AdmissionEnquiryDashboard) openTile(dashboardAs("teacher", "teach123"), "Admission Enquiry");
        enquiries.admissionEnquiry(null);
        AdmissionEnquiry form = next(enquiries, AdmissionEnquiry.class);
        waitFor("the enquiry types", () -> !ShadowDialog.getLatestDialog().isShowing());
        choose(form.findViewById(R.id.classSpinner), "PP1");
        ((EditText) form.findViewById(R.id.childNameEditText)).setText("Baraka Wairimu");
        ((EditText) form.findViewById(R.id.mobileNoEditText)).setText("0722123456");
        ((EditText) form.findViewById(R.id.commentEditText)).setText("Would like a visit next week.");
        form.submitClick(null);
        assertEquals("Please select enquiry type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ageSentCountsABirthdayEarlierThisMonth() {
        AdmissionEnquiry form = enquiryForm();
        // The birthday is the 1st of this month, four years back: after the 1st the birthday has
        // already passed this month, and on the 1st it is today, so the age sent is 4 either way.
        fill(form, LocalDate.now().minusYears(4).withDayOfMonth(1));
        form.submitClick(null);
        waitForToast("Visitor added successfully.");
        assertEquals("4", sentAge());
    }

    // ---- helpers ----

    private DayCareDashboard inOut(MainActivity main) {
        // The Day Care tile's in/out button leads to the screen where class and division are
        // picked.
        NewDayCareDashboardActivity dayCare = (NewDayCareDashboardActivity) openTile(main, "Day Care");
        dayCare.inoutClick(null);
        return next(dayCare, DayCareDashboard.class);
    }

    private static void pickClass(DayCareDashboard inOut, String className, String division) {
        // The class spinner must have its adapter before a class is chosen, and the division is
        // chosen after the class.
        waitFor("the day care classes", () -> ((Spinner) inOut.findViewById(R.id.classIdSP)).getAdapter() != null);
        choose(inOut.findViewById(R.id.classIdSP), className);
        choose(inOut.findViewById(R.id.divisionSP), division);
    }

    private AdmissionEnquiry enquiryForm() {
        AdmissionEnquiryDashboard enquiries = (AdmissionEnquiryDashboard) openTile(dashboardAs("teacher", "teach123"), "Admission Enquiry");
        enquiries.admissionEnquiry(null);
        AdmissionEnquiry form = next(enquiries, AdmissionEnquiry.class);
        // The enquiry types come from the server, and the form is ready once the spinner has an
        // adapter.
        waitFor("the enquiry types", () -> ((Spinner) form.findViewById(R.id.enquiryTypeSpinner)).getAdapter() != null);
        return form;
    }

    /** Fills every field of the enquiry form, the dates through the form's date pickers. */
    private static void fill(AdmissionEnquiry form, LocalDate dateOfBirth) {
        waitFor("the enquiry types", () -> ((Spinner) form.findViewById(R.id.enquiryTypeSpinner)).getAdapter() != null);
        choose(form.findViewById(R.id.classSpinner), "PP1");
        choose(form.findViewById(R.id.enquiryTypeSpinner), "Phone call");
        ((EditText) form.findViewById(R.id.childNameEditText)).setText("Baraka Wairimu");
        pickDate(form.findViewById(R.id.dobEditText), dateOfBirth);
        ((EditText) form.findViewById(R.id.fatherNameEditText)).setText("John Wairimu");
        ((EditText) form.findViewById(R.id.mobileNoEditText)).setText("0722123456");
        pickDate(form.findViewById(R.id.nextFollowupEditText), LocalDate.now().plusDays(5));
        ((EditText) form.findViewById(R.id.commentEditText)).setText("Would like a visit next week.");
    }

    private static void pickDate(EditText field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so LocalDate's month is shifted down by one;
        // August, 8, becomes 7.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // After confirming, the field must show the date in ISO form yyyy-MM-dd.
        assertEquals(date.toString(), text(field));
    }

    /** The age the enquiry form last sent, as the form logged its request. */
    private static String sentAge() {
        // Keeps the last log message that starts with "onClick: {" and holds the Childsname key,
        // then parses the JSON after that prefix and returns its Age field as text.
        String sent = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.startsWith("onClick: {") && item.msg.contains("Childsname")) sent = item.msg.substring("onClick: ".length());
        return JsonParser.parseString(sent).getAsJsonObject().get("Age").getAsString();
    }

    /** Taps the positive button of the confirmation shown last, then waits for the answer's dialog. */
    private static Dialog confirm() {
        // The last dialog must be an AppCompat AlertDialog; after its button is pressed, the wait
        // skips any progress dialog, so the dialog returned is the server's answer.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != question
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    private static void confirmWithToast(String expected) {
        // Clearing toasts first means only the answer to this confirmation can end the wait.
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(expected);
    }

    /** Lays the list out and returns its rows, once it shows at least this many. */
    private static List<View> items(RecyclerView list, int atLeast) {
        waitFor(atLeast + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        // A 4000-pixel height leaves room for every row the tests expect, so all of them get views
        // at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Confirms three rows, the first two together, and checks who is left after each answer. */
    private static void confirmThreeRows(RecyclerView list, String said) {
        List<View> rows = items(list, 3);
        // The third row's text is saved before any button is pressed; once the first two leave, it
        // must be the only row.
        String third = text(rows.get(2));
        confirmTwoTogetherThenOneMore(rows, () -> {
            assertEquals(said, ShadowToast.getTextOfLatestToast());
            assertEquals(third, text(items(list, 1).get(0)));
        });
        // After the last answer the list is empty.
        assertEquals(said, ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static View row(List<View> rows, String containing) {
        // Returns the first row whose text contains the string; rows come from items().
        for (View row : rows) if (text(row).contains(containing)) return row;
        throw new AssertionError("no row with " + containing);
    }
}
