/*
 * Runs the alert and timetable screens end to end under AppTestBase against the stub school
 * server. Each test logs in, opens a dashboard tile, works the screens as a user would, and checks
 * toasts, dialogs and list rows. Where a comment marks it, the test also checks what the server
 * returns afterwards. Alert tests start at InstaAlertDashboardActivity, whose add, view, edit and
 * delete clicks lead to the add, search, list and detail screens. Each next screen is built from
 * the Intent the previous one started, using next or waitForNext. The private helpers at the end
 * read the visible texts of rows and dialogs.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.sydabex.preschool.kenyateacherapp.model.AlertBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.view.AddAlert_Activity;
import com.sydabex.preschool.kenyateacherapp.view.EditAlert_View_Activity;
import com.sydabex.preschool.kenyateacherapp.view.InstaAlertDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.TimeTableActivity;
import com.sydabex.preschool.kenyateacherapp.view.TimeTableView;
import com.sydabex.preschool.kenyateacherapp.view.ViewAlert_Activity;
import com.sydabex.preschool.kenyateacherapp.view.ViewAlert_AlertDetail_Activity;
import com.sydabex.preschool.kenyateacherapp.view.ViewAlert_AlertList_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Alerts and timetables (issue 6): send, find, edit and delete alerts; the week and class timetables. */
public class AlertsTimetableTest extends AppTestBase {

    /**
     * Month/day/year with two-digit month and day. Used both to type the search dates and to query
     * the server, so the app and the test must agree on this format.
     */
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    @Test
    public void sendAnAlert() throws Exception {
        // Logs in as the teacher and opens the Alert tile.
        InstaAlertDashboardActivity insta = alertDashboard();
        insta.addClick(null);
        AddAlert_Activity add = next(insta, AddAlert_Activity.class);
        Spinner category = add.findViewById(R.id.sp_category_selection);
        // Categories arrive from the server, so the category spinner has no adapter until the
        // answer is handled.
        waitFor("the categories", () -> category.getAdapter() != null);
        choose(add.findViewById(R.id.sp_class_selection), "PP1");
        choose(add.findViewById(R.id.sp_division_selection), "A");
        choose(category, "Fees");
        ((RadioButton) add.findViewById(R.id.unicodeRadioButton)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_comment_add)).setText("Fees for term two are due on Monday.");
        // Saving asks for confirmation first, which yes() answers.
        add.findViewById(R.id.btn_okk).performClick();
        yes();
        says("Alert added successfully");
        String today = LocalDate.now().format(MDY);
        // Reads back through the same WebApi interface the app uses, synchronously with execute(),
        // limited to today on both dates, and takes the first alert returned.
        AlertBean stored = RetrofitBuilder.getInstance().getRetrofit(server.url()).create(WebApi.class)
                .mobileGetAllAlertbyStaffid("2", "1", "7", "0", "0", "3", today, today, "101").execute().body().get(0);
        // All fields are joined into one string so a mismatch shows every value at once. The
        // trailing 1 is the stored smstypeuni after the Unicode button was checked.
        assertEquals("Fees for term two are due on Monday. PP1 A Fees 1", stored.getComment() + " " + stored.getClassname() + " "
                + stored.getDivisionname() + " " + stored.getCategoryname() + " " + stored.getSmstypeuni());
    }

    @Test
    public void anAlertNeedsACommentAndACategory() {
        InstaAlertDashboardActivity insta = alertDashboard();
        insta.addClick(null);
        AddAlert_Activity add = next(insta, AddAlert_Activity.class);
        Spinner category = add.findViewById(R.id.sp_category_selection);
        waitFor("the categories", () -> category.getAdapter() != null);
        ((RadioButton) add.findViewById(R.id.plainRadioButton)).setChecked(true);
        choose(category, "General");
        add.findViewById(R.id.btn_okk).performClick();
        says("Please fill all mandatory fields");
        // Resetting the toasts keeps the second says() from passing on the toast of the first
        // attempt.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.et_comment_add)).setText("Parents meeting on Friday.");
        choose(category, "Select Category");
        add.findViewById(R.id.btn_okk).performClick();
        says("Please fill all mandatory fields");
    }

    @Test
    public void findSentAlertsAndSeeWhoHasSeenThem() {
        InstaAlertDashboardActivity insta = alertDashboard();
        insta.viewClick(null);
        ViewAlert_Activity search = next(insta, ViewAlert_Activity.class);
        Spinner category = search.findViewById(R.id.sp_search_student);
        waitFor("the categories", () -> category.getAdapter() != null);
        choose(search.findViewById(R.id.sp_class_selection), "Playgroup");
        choose(search.findViewById(R.id.sp_division_selection), "A");
        choose(category, "Event");
        // The range runs from seven days ago to today, which is within the 183-day limit tested
        // below.
        dates(search, LocalDate.now().minusDays(7), LocalDate.now());
        search.onClick(null);
        // waitForNext waits for the search screen to finish, which happens once the server has
        // answered and the list screen has been started.
        ViewAlert_AlertList_Activity list = waitForNext(search, ViewAlert_AlertList_Activity.class);
        assertEquals(List.of("Sports day is on Friday. Please send your child in games kit."), comments(list));

        ViewAlert_AlertDetail_Activity detail = tapRow(list, 0, ViewAlert_AlertDetail_Activity.class);
        String shown = screen(detail);
        // The screen text is the assertion message, so a failure prints what was shown.
        assertTrue(shown, shown.contains("Playgroup") && shown.contains("Event") && shown.contains("games kit"));
        // The detail screen reached in view mode hides the delete button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_delete).getVisibility());
        // Each click opens a dialog whose text begins with the given title; waitForSeenUnseen
        // reads the list inside it.
        detail.seenList(null);
        assertEquals(List.of("Amani Otieno"), names(waitForSeenUnseen("Seen Students")));
        detail.unSeenList(null);
        assertEquals(List.of("Baraka Kamau", "Zawadi Achieng"), names(waitForSeenUnseen("Unseen Students")));
    }

    @Test
    public void theSearchNeedsDatesAtMost183DaysApart() {
        InstaAlertDashboardActivity insta = alertDashboard();
        insta.viewClick(null);
        ViewAlert_Activity search = next(insta, ViewAlert_Activity.class);
        search.onClick(null);
        says("Please enter the date");
        dates(search, LocalDate.now().minusDays(183), LocalDate.now());
        search.onClick(null);
        says("The date range may not be longer than 6 months");
        dates(search, LocalDate.now().minusDays(182), LocalDate.now());
        search.onClick(null);
        waitForNext(search, ViewAlert_AlertList_Activity.class);
    }

    @Test
    public void editTodaysAlert() {
        InstaAlertDashboardActivity insta = alertDashboard();
        // In edit mode the search is fixed to today; todaysAlerts checks that before searching.
        insta.editClick(null);
        ViewAlert_AlertList_Activity list = todaysAlerts(insta);
        assertEquals(List.of("School closes at noon today for staff training."), comments(list));

        EditAlert_View_Activity edit = tapRow(list, 0, EditAlert_View_Activity.class);
        assertTrue(((RadioButton) edit.findViewById(R.id.plainRadioButton)).isChecked());
        ((EditText) edit.findViewById(R.id.et_ViewRecentDiary)).setText("School closes at 1 pm today for staff training. ");
        ((RadioButton) edit.findViewById(R.id.unicodeRadioButton)).setChecked(true);
        edit.onClick(null);
        yes();
        says("Alert updated");
        // After saving, the edit screen starts the list again with the new text.
        list = next(edit, ViewAlert_AlertList_Activity.class);
        assertEquals(List.of("School closes at 1 pm today for staff training."), comments(list));
        // Reopening the row shows that the Unicode choice was kept as well as the text.
        assertTrue(((RadioButton) tapRow(list, 0, EditAlert_View_Activity.class).findViewById(R.id.unicodeRadioButton)).isChecked());
        // what the server now stores
        insta.editClick(null);
        // A new search from the dashboard builds the screens from the server's answer, not from
        // the previous screens' state.
        edit = tapRow(todaysAlerts(insta), 0, EditAlert_View_Activity.class);
        assertEquals("School closes at 1 pm today for staff training.", ((EditText) edit.findViewById(R.id.et_ViewRecentDiary)).getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.unicodeRadioButton)).isChecked());
    }

    @Test
    public void anEditLeftUnsavedIsNotShownInTheList() {
        InstaAlertDashboardActivity insta = alertDashboard();
        insta.editClick(null);
        EditAlert_View_Activity edit = tapRow(todaysAlerts(insta), 0, EditAlert_View_Activity.class);
        ((EditText) edit.findViewById(R.id.et_ViewRecentDiary)).setText("Not sent");
        // Back from the edit screen also starts the list, which still shows the unchanged server
        // text.
        edit.onBackPressed();
        assertEquals(List.of("School closes at noon today for staff training."), comments(next(edit, ViewAlert_AlertList_Activity.class)));
    }

    @Test
    public void deleteAnAlert() {
        InstaAlertDashboardActivity insta = alertDashboard();
        // Delete mode leads to the same search screen. Unlike edit mode, the dates are typed here.
        insta.deleteClick(null);
        ViewAlert_Activity search = next(insta, ViewAlert_Activity.class);
        dates(search, LocalDate.now().minusDays(7), LocalDate.now());
        search.onClick(null);
        ViewAlert_AlertList_Activity list = waitForNext(search, ViewAlert_AlertList_Activity.class);
        assertEquals(2, comments(list).size());
        // Row 1 of the two is the sports-day alert, which the assertion confirms before deleting
        // it.
        ViewAlert_AlertDetail_Activity detail = tapRow(list, 1, ViewAlert_AlertDetail_Activity.class);
        assertTrue(screen(detail), screen(detail).contains("games kit"));
        // In delete mode the button is clickable, unlike in view mode.
        detail.findViewById(R.id.btn_delete).performClick();
        yes();
        says("Alert deleted");
        list = next(detail, ViewAlert_AlertList_Activity.class);
        assertEquals(List.of("School closes at noon today for staff training."), comments(list));
        // the server's list
        insta.viewClick(null);
        search = next(insta, ViewAlert_Activity.class);
        dates(search, LocalDate.now().minusDays(7), LocalDate.now());
        search.onClick(null);
        list = waitForNext(search, ViewAlert_AlertList_Activity.class);
        assertEquals(List.of("School closes at noon today for staff training."), comments(list));
    }

    /** After the app was killed on the search screen, Android brings that screen back without the dashboard. */
    @Test
    public void afterARestartTheSearchIsStillForTheSignedInTeacher() throws Exception {
        alertDashboard();
        // Clearing the ConfigurationParameter singleton through reflection stands in for a killed
        // process. The search screen is then built directly from an Intent, as Android would
        // restore it. Finding the same two alerts shows it still searches for the signed-in
        // teacher.
        Field config = ConfigurationParameter.class.getDeclaredField("m_instance");
        config.setAccessible(true);
        config.set(null, null);
        Intent restored = new Intent(RuntimeEnvironment.getApplication(), ViewAlert_Activity.class).putExtra("via", "View");
        ViewAlert_Activity search = Robolectric.buildActivity(ViewAlert_Activity.class, restored).setup().get();
        dates(search, LocalDate.now().minusDays(7), LocalDate.now());
        search.onClick(null);
        assertEquals(2, comments(waitForNext(search, ViewAlert_AlertList_Activity.class)).size());
    }

    @Test
    public void myWeekTimetable() {
        // Logged in as the teacher, the Time Table tile opens TimeTableView directly.
        TimeTableView week = (TimeTableView) openTile(dashboardAs("teacher", "teach123"), "Time Table");
        // Keys are tab positions 0 to 6. Days 5 and 6 have no lessons.
        Map<Integer, List<String>> lessons = Map.of(
                0, List.of("08:00 - 08:40 Language Activities Playgroup A", "08:40 - 09:00 Break Playgroup A", "09:00 - 09:40 Mathematical Activities PP1 A"),
                1, List.of("08:00 - 08:40 Environmental Activities Playgroup A", "09:00 - 09:40 Creative Arts PP1 A"),
                2, List.of("08:00 - 08:40 Mathematical Activities Playgroup A"),
                3, List.of("08:00 - 08:40 Music and Movement PP1 A"),
                4, List.of("08:00 - 08:40 Language Activities PP1 A"),
                5, List.of(),
                6, List.of());
        TabLayout tabs = week.findViewById(R.id.tabs);
        // getValue() is 1 for Monday through 7 for Sunday, so a Wednesday gives tab 2. Tab 0 is
        // therefore Monday.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        waitForAnswer();
        assertEquals(7, tabs.getTabCount());
        // The screen opens on today's tab.
        assertEquals(today, tabs.getSelectedTabPosition());
        assertEquals(lessons.get(today), rowsOf(week.findViewById(R.id.lv_timeTable)));
        // Every tab is selected in turn. The tab title is the assertion message, so a failure
        // names the day.
        for (int day = 0; day < 7; day++) {
            tabs.getTabAt(day).select();
            assertEquals(tabs.getTabAt(day).getText().toString(), lessons.get(day), rowsOf(week.findViewById(R.id.lv_timeTable)));
        }
    }

    @Test
    public void classTimetableForTheHead() {
        // For the head, the same tile opens TimeTableActivity, a class and division chooser,
        // instead.
        TimeTableActivity choice = (TimeTableActivity) openTile(dashboardAs("head", "head123"), "Time Table");
        choice.onClick(null);
        says("Class or Division is not selected");
        choose(choice.findViewById(R.id.sp_class_selection), "PP1");
        choose(choice.findViewById(R.id.sp_division_selection), "B");
        choice.onClick(null);
        TimeTableView week = next(choice, TimeTableView.class);
        TabLayout tabs = week.findViewById(R.id.tabs);
        waitForAnswer();
        tabs.getTabAt(0).select();
        // For a class timetable, each row shows the teacher's name where the week view shows the
        // class.
        assertEquals(List.of("08:00 - 08:40 Mathematical Activities Daniel Kiprop Mutai"), rowsOf(week.findViewById(R.id.lv_timeTable)));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    /** The teacher's alert dashboard, reached from the home dashboard's Alert tile. */
    private InstaAlertDashboardActivity alertDashboard() {
        return (InstaAlertDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "Alert");
    }

    /** Waits until the progress dialog a screen showed for its server call is gone. */
    private static void waitForAnswer() {
        // The dialog is captured once, so a dialog shown later does not change what is waited on.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the server's answer", () -> !progress.isShowing());
    }

    /** Edit mode: the search for today's alerts, with both dates fixed to the server's day. */
    private static ViewAlert_AlertList_Activity todaysAlerts(InstaAlertDashboardActivity insta) {
        // Edit mode fixes the from date to today and disables the to date; both are checked before
        // searching.
        ViewAlert_Activity search = next(insta, ViewAlert_Activity.class);
        assertEquals(LocalDate.now().format(MDY), ((EditText) search.findViewById(R.id.et_from_date)).getText().toString());
        assertFalse(search.findViewById(R.id.et_to_date).isEnabled());
        search.onClick(null);
        return waitForNext(search, ViewAlert_AlertList_Activity.class);
    }

    /**
     * Types the dates straight into the fields without opening any date picker.
     */
    private static void dates(Activity search, LocalDate from, LocalDate to) {
        ((EditText) search.findViewById(R.id.et_from_date)).setText(from.format(MDY));
        ((EditText) search.findViewById(R.id.et_to_date)).setText(to.format(MDY));
    }

    private static void yes() {
        // Clicking the positive button of the latest dialog runs the same path as a user's YES.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits until a toast or a showing dialog says this. */
    private static void says(String message) {
        // waitFor throws an AssertionError on timeout. It is replaced with one showing the actual
        // toast and dialog text.
        try {
            waitFor(message, () -> message.equals(ShadowToast.getTextOfLatestToast()) || dialogText().contains(message));
        } catch (AssertionError e) {
            throw new AssertionError("expected \"" + message + "\" but the toast is \"" + ShadowToast.getTextOfLatestToast()
                    + "\" and the dialog shows \"" + dialogText() + "\"");
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog has been shown or the last one is closed.
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }

    private static <T extends Activity> T waitForNext(Activity from, Class<T> expected) {
        // The previous screen finishes itself after starting the next one, so isFinishing marks
        // that the next Intent is there to launch.
        waitFor(expected.getSimpleName(), from::isFinishing);
        return next(from, expected);
    }

    private static <T extends Activity> T tapRow(ViewAlert_AlertList_Activity list, int row, Class<T> expected) {
        ListView rows = list.findViewById(R.id.lv_student_list);
        // Builds the row view from the adapter and fires the item click, so the list's click
        // listener runs without a laid-out list.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        return next(list, expected);
    }

    private static List<String> comments(ViewAlert_AlertList_Activity list) {
        ListView rows = list.findViewById(R.id.lv_student_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Keeps only the first visible text of each row, which in these lists is the alert
            // text.
            out.add(text(rows.getAdapter().getView(i, null, rows)).split("\n")[0]);
        }
        return out;
    }

    /** Each row's visible texts on one line. */
    private static List<String> rowsOf(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Joins a row's texts with spaces; texts "a" and "b" become "a b".
            out.add(text(list.getAdapter().getView(i, null, list)).replace('\n', ' '));
        }
        return out;
    }

    private static ListView waitForSeenUnseen(String title) {
        // Matching on the title tells the seen list apart from the unseen list, which use the same
        // dialog layout.
        waitFor(title, () -> dialogText().startsWith(title));
        return ShadowDialog.getLatestDialog().findViewById(R.id.seenunseenListView);
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        // Keeps each row's whole visible text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(text(list.getAdapter().getView(i, null, list)));
        return out;
    }
}
