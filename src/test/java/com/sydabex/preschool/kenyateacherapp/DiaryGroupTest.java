/*
 * Drives the teacher's diary and subject-group screens under Robolectric against the test server.
 * Each test opens the School Diary tile through the dashboard cached in a field. It picks students
 * by section or by search, chooses a category and a template, and submits. Results are then
 * checked on screen and also by reading student timelines straight from the server's parent-side
 * endpoint. Most helpers measure and lay out a window 1080 pixels wide so that RecyclerView and
 * ListView create their row views, then find a row by its text and click into it. Dialogs, popup
 * menus, toasts and the file chooser are answered through Robolectric shadows.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.view.ActivityCenterDetailActivity;
import com.sydabex.preschool.kenyateacherapp.view.Club_Activity;
import com.sydabex.preschool.kenyateacherapp.view.DiaryDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.DiarySeenUnseenActivity;
import com.sydabex.preschool.kenyateacherapp.view.Evaluation_Of_Student;
import com.sydabex.preschool.kenyateacherapp.view.GroupDetailsActivity;
import com.sydabex.preschool.kenyateacherapp.view.SchoolDiaryActivity;
import com.sydabex.preschool.kenyateacherapp.view.ShowDiaryActivity;
import com.sydabex.preschool.kenyateacherapp.view.SubjectCommunicationActivity;
import com.sydabex.preschool.kenyateacherapp.view.TestDiaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** School diary and subject-group messages from the dashboard's School Diary tile (jobs.md G1-G3, D2, N1-N2). */
public class DiaryGroupTest extends AppTestBase {

    @Test
    public void postADiaryEntryForChosenStudents() {
        SchoolDiaryActivity diary = schoolDiary();
        // Ticking this section's select-all box chooses every student listed under that class and
        // division; the loop below expects these to be students 1001 to 1003.
        selectSection(diary, "Class: Playgroup Division : A");
        // Moves from choosing students to the category grid.
        diary.nextClick(null);
        chooseCategory(diary, "Activities");
        tickTemplate(diary, "Played outdoors");
        ((RatingBar) diary.findViewById(R.id.ratingBar)).setRating(3);
        // Clearing the toast record first means the wait below can only be met by a toast raised
        // by this submit, not one left over from loading.
        ShadowToast.reset();
        diary.submitClick(null);
        waitForToast("Diary posted successfully");
        // A successful post closes the form.
        assertTrue(diary.isFinishing());
        // one entry for each chosen student, in each one's timeline
        for (String student : new String[]{"1001", "1002", "1003"})
            assertTrue(student, timeline(student).contains("Played outdoors"));
        // Student 1004 was not in the ticked section, so its timeline must not gain the entry;
        // this catches a post that goes to more students than were chosen.
        assertFalse(timeline("1004").contains("Played outdoors"));
    }

    @Test
    public void diaryFormRules() {
        SchoolDiaryActivity diary = schoolDiary();
        diary.nextClick(null);
        // With nobody ticked, moving on is refused with a message instead of opening the
        // categories.
        assertEquals("Please select student", waitForMessage());

        // a capital letter in the search still finds the student; select-all takes only what is listed
        ((EditText) diary.findViewById(R.id.searchEditText)).setText("Zawadi");
        RecyclerView sections = diary.findViewById(R.id.recyclerView);
        // The filtered count is awaited rather than read at once: one matching row, against the
        // four rows listed with an empty search further down.
        waitFor("the search", () -> sections.getAdapter().getItemCount() == 1);
        ((CheckBox) diary.findViewById(R.id.allStudentCheckBox)).setChecked(true);
        diary.nextClick(null);
        GridView categories = diary.findViewById(R.id.categoryGridView);
        // The grid depends on how many students are chosen: one student gets eight tiles, Timeline
        // among them, while a whole section gets seven, as checked at the end of this test.
        assertEquals("Timeline for one student", 8, categories.getAdapter().getCount());

        // Each category has its own submit rule: Note needs a template or text, Naps with a
        // template still needs sleep and wake-up times, and Attachment needs a file; back returns
        // from the template step to the grid between tries.
        chooseCategory(diary, "Note");
        diary.submitClick(null);
        assertEquals("Please select template or enter text", waitForMessage());
        diary.onBackPressed();
        chooseCategory(diary, "Naps");
        tickTemplate(diary, "Slept well");
        diary.submitClick(null);
        assertEquals("Please select sleep and wake up time", waitForMessage());
        diary.onBackPressed();
        chooseCategory(diary, "Attachment");
        diary.submitClick(null);
        assertEquals("Please select attachment", waitForMessage());

        // Two backs leave the template step and then the category grid, returning to student
        // choice so the search can be cleared.
        diary.onBackPressed();
        diary.onBackPressed();
        ((EditText) diary.findViewById(R.id.searchEditText)).setText("");
        // The section row can only be ticked once all four sections are listed again.
        waitFor("the full list", () -> sections.getAdapter().getItemCount() == 4);
        selectSection(diary, "Class: PP1 Division : B");
        diary.nextClick(null);
        assertEquals("no Timeline for several students", 7, categories.getAdapter().getCount());
    }

    @Test
    public void clearingAllUnderASearchUnticksTheStudentsItHides() {
        SchoolDiaryActivity diary = schoolDiary();
        RecyclerView sections = diary.findViewById(R.id.recyclerView);
        CheckBox all = diary.findViewById(R.id.allStudentCheckBox);
        // Select-all is ticked over the full list, so every student is ticked before the search
        // narrows what is shown.
        all.setChecked(true);
        ((EditText) diary.findViewById(R.id.searchEditText)).setText("Zawadi");
        waitFor("the search", () -> sections.getAdapter().getItemCount() == 1);
        // Unticking while only one student is shown must also untick the hidden ones; the count
        // over the whole list afterwards proves that none stayed ticked.
        all.setChecked(false);
        ((EditText) diary.findViewById(R.id.searchEditText)).setText("");
        waitFor("the full list", () -> sections.getAdapter().getItemCount() == 4);
        // Layout makes the RecyclerView create its rows, and ticked() can only count boxes that
        // exist as views.
        layout(diary);
        assertEquals(0, ticked(sections));
    }

    @Test
    public void reviewPostedEntriesAndWhoSawThem() {
        dashboard().clickSeenDiary(null);
        DiarySeenUnseenActivity review = next(dashboard(), DiarySeenUnseenActivity.class);
        RecyclerView rows = review.findViewById(R.id.recyclerView);
        // the latest: today's entry of the seed data
        waitFor("the latest entries", () -> rows.getAdapter() != null);
        // Without a chosen range, only the latest entries load.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The floating button opens a date-range dialog whose end field holds today in ISO form,
        // which is why LocalDate.parse can read it back.
        review.fabClick(null);
        View range = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText from = range.findViewById(R.id.startDate_EditText), to = range.findViewById(R.id.endDate_EditText);
        String today = to.getText().toString();
        // A start one day after the end is refused with the date error toast.
        from.setText(LocalDate.parse(today).plusDays(1).toString());
        range.findViewById(R.id.btn_Submit).performClick();
        waitForToast(review.getString(R.string.str_date_err2));
        // Yesterday to today should bring two entries; the current adapter is kept so the wait can
        // tell when the range's answer has replaced it.
        from.setText(LocalDate.parse(today).minusDays(1).toString());
        RecyclerView.Adapter<?> latest = rows.getAdapter();
        range.findViewById(R.id.btn_Submit).performClick();
        // Waiting on the count alone could pass before the answer arrives, so the wait watches for
        // a different adapter object.
        waitFor("the range", () -> rows.getAdapter() != latest);
        assertEquals(2, rows.getAdapter().getItemCount());

        layout(review);
        View activities = row(rows, "Activities");
        // The seen icon opens a popup menu; its Unseen item lists the students who have not opened
        // this entry.
        activities.findViewById(R.id.seenIV).performClick();
        choose(R.id.action_unseen);
        String unseen = studentList("Unseen Students");
        assertTrue(unseen, unseen.contains("Baraka Kamau") && unseen.contains("Zawadi Achieng")
                && !unseen.contains("Amani Otieno"));

        // Tapping the row body opens the full entry, which shows the entry's two texts on separate
        // lines and its rating of 4.
        activities.findViewById(R.id.mainLinearLayout).performClick();
        ShowDiaryActivity show = next(review, ShowDiaryActivity.class);
        waitFor("the entry", () -> text(show.findViewById(R.id.activityTextTV)).contains("Story time"));
        assertEquals("Painted with water colours\nStory time", text(show.findViewById(R.id.activityTextTV)));
        assertEquals(4f, ((RatingBar) show.findViewById(R.id.ratingbar)).getRating(), 0);
    }

    @Test
    public void postAnAttachmentThenOpenAndDownloadIt() throws IOException {
        SchoolDiaryActivity diary = schoolDiary();
        selectSection(diary, "Class: PP1 Division : A");
        diary.nextClick(null);
        chooseCategory(diary, "Attachment");
        // The attachment button starts a content chooser for a result, and pickFile answers it
        // with a URI whose name and bytes come from the resolver shadow.
        diary.attachmentClick(null);
        pickFile(diary, "notice.txt", "Sports day on Friday");
        ShadowToast.reset();
        diary.submitClick(null);
        waitForToast("Diary posted successfully");
        // Students 1004 to 1006 are expected in the PP1 A section, and each of their timelines now
        // names the file.
        for (String student : new String[]{"1004", "1005", "1006"})
            assertTrue(student, timeline(student).contains("notice.txt"));

        dashboard().clickSeenDiary(null);
        DiarySeenUnseenActivity review = next(dashboard(), DiarySeenUnseenActivity.class);
        RecyclerView rows = review.findViewById(R.id.recyclerView);
        waitFor("the latest entries", () -> rows.getAdapter() != null);
        layout(review);
        row(rows, "Attachment").findViewById(R.id.mainLinearLayout).performClick();
        ShowDiaryActivity show = next(review, ShowDiaryActivity.class);
        waitFor("the attachment", () -> show.findViewById(R.id.attachmentLayout).getVisibility() == View.VISIBLE);
        // The download saves into external storage under the folder named by
        // str_attachment_folder_name.
        show.findViewById(R.id.downloadImageView).performClick();
        // Any toast beginning with Download ends the wait, so a failure toast stops it too and the
        // next assert then reports it.
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Download"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Completed"));
        File saved = new File(Environment.getExternalStorageDirectory(), show.getString(R.string.str_attachment_folder_name));
        File[] files = saved.listFiles();
        // Exactly one file must be in that folder, holding the text given to pickFile, which shows
        // the content came through upload and download unchanged.
        assertEquals(1, files.length);
        assertEquals("Sports day on Friday", new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aStudentsTimelineByDayWithMoreOnScrolling() {
        SchoolDiaryActivity diary = schoolDiary();
        ((EditText) diary.findViewById(R.id.searchEditText)).setText("amani");
        RecyclerView sections = diary.findViewById(R.id.recyclerView);
        // The lowercase search still finds the student, so matching ignores case.
        waitFor("the search", () -> sections.getAdapter().getItemCount() == 1);
        ((CheckBox) diary.findViewById(R.id.allStudentCheckBox)).setChecked(true);
        diary.nextClick(null);
        chooseCategory(diary, "Timeline");
        // With one student chosen, the Timeline tile opens the day-grouped list rather than a
        // template step.
        Evaluation_Of_Student timeline = next(diary, Evaluation_Of_Student.class);
        ListView days = timeline.findViewById(R.id.lv_activity);
        waitFor("the first page", () -> days.getCount() > 0);
        String shown = screen(timeline);
        // The day header uses the full English month name, a two-digit day, a comma and a
        // four-digit year.
        assertTrue(shown, shown.contains("Amani Otieno") && shown.contains(LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH))));
        int firstPage = days.getCount();

        // a phone-sized list: the first page fills more than the screen
        layout(timeline, 400);
        // In a 400-pixel-high window the first page does not fit, so the list starts at row 0 and
        // there is room to scroll.
        assertEquals(0, days.getFirstVisiblePosition());
        // Selecting the last loaded row and laying out again reaches the end of the list, which
        // loads the next page.
        days.setSelection(firstPage - 1);
        layout(timeline, 400);
        waitFor("the next page", () -> days.getCount() > firstPage);
        layout(timeline, 400);
        // After the next page is appended the list must not jump back to the top.
        assertTrue("the list stays where the reader was", days.getFirstVisiblePosition() > 0);

        // Position 0 is the day header, so position 1 is today's first entry.
        days.performItemClick(null, 1, 1); // today's first entry, under the day's header
        ActivityCenterDetailActivity detail = next(timeline, ActivityCenterDetailActivity.class);
        assertTrue(screen(detail), screen(detail).contains("Painted with water colours"));
    }

    @Test
    public void messageASubjectGroup() {
        dashboard().subjectClick(null);
        SubjectCommunicationActivity groups = next(dashboard(), SubjectCommunicationActivity.class);
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        waitFor("the groups", () -> list.getAdapter().getItemCount() == 2);
        ((EditText) groups.findViewById(R.id.searchGroupEditText)).setText("pp1");
        // Two groups load, and the lowercase filter leaves the one for PP1.
        waitFor("the filter", () -> list.getAdapter().getItemCount() == 1);
        layout(groups);
        list.getChildAt(0).findViewById(R.id.mainLinearLayout).performClick();
        GroupDetailsActivity group = next(groups, GroupDetailsActivity.class);
        RecyclerView messages = group.findViewById(R.id.recyclerView);
        waitFor("the messages", () -> messages.getAdapter().getItemCount() == 1);

        layout(group);
        // Tapping a message opens a popup; Seen and Unseen each show a dialog of names, which is
        // dismissed before the next popup so studentList reads the new dialog.
        messages.getChildAt(0).performClick();
        choose(R.id.action_seen);
        String seen = studentList("Seen Students");
        assertTrue(seen, seen.contains("Imani Wekesa") && seen.contains("Jabari Mwangi") && !seen.contains("Neema"));
        ShadowDialog.getLatestDialog().dismiss();
        messages.getChildAt(0).performClick();
        choose(R.id.action_unseen);
        assertTrue(studentList("Unseen Students").contains("Neema Chepkoech"));
        ShadowDialog.getLatestDialog().dismiss();

        // A first send made before either radio button is picked is refused with the
        // mandatory-field toast.
        EditText comment = group.findViewById(R.id.commentEditText);
        comment.setText("Habari za asubuhi ✓");
        group.sendClick(null);
        waitForToast(group.getString(R.string.str_mandatory));
        // With the Unicode option the non-ASCII check mark is sent along with the picked image.
        group.findViewById(R.id.unicodeRadioButton).performClick();
        group.findViewById(R.id.pickImageView).performClick();
        pickFile(group, "chart.png", "png bytes");
        group.sendClick(null);
        waitForToast("Message posted successfully");
        waitFor("the new message", () -> messages.getAdapter().getItemCount() == 2);
        layout(group);
        // The newest message is drawn as the first row, so child 0 after layout is the one just
        // sent.
        String shown = text(messages.getChildAt(0));
        assertTrue(shown, shown.contains("Habari za asubuhi ✓") && shown.contains("chart.png"));

        comment.setText("Plain reminder");
        // A further send with the Plain option makes three messages.
        group.findViewById(R.id.plainRadioButton).performClick();
        group.sendClick(null);
        waitForToast("Message posted successfully");
        waitFor("the plain message", () -> messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aSearchTypedWhileTheGroupsLoadIsAppliedToThem() {
        dashboard().subjectClick(null);
        // not yet visible, so the groups' answer is not handled before the typing
        SubjectCommunicationActivity groups = Robolectric.buildActivity(SubjectCommunicationActivity.class,
                shadowOf(dashboard()).getNextStartedActivity()).create().start().resume().get();
        ((EditText) groups.findViewById(R.id.searchGroupEditText)).setText("pp1");
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        // A filter typed before the groups arrived must still be applied once they do.
        waitFor("the group found", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clubAndTestDiaryScreensStartByTheirIntents() {
        dashboardAs("teacher", "teach123");
        // Both screens are built from their classes with a default intent after login; each must
        // still be open after starting and after half a second of idling.
        Club_Activity club = Robolectric.buildActivity(Club_Activity.class).setup().get();
        idleFor(500);
        assertFalse(club.isFinishing());
        TestDiaryActivity test = Robolectric.buildActivity(TestDiaryActivity.class).setup().get();
        assertFalse(test.isFinishing());
    }

    // ---- helpers ----

    private DiaryDashboardActivity dashboard;

    /** The teacher's School Diary tile, opened once a test. */
    private DiaryDashboardActivity dashboard() {
        // Created on first use and kept for the rest of the test, so several flows in one test
        // share one login and one opened tile.
        if (dashboard == null) dashboard = (DiaryDashboardActivity) openTile(dashboardAs("teacher", "teach123"), "School Diary");
        return dashboard;
    }

    private SchoolDiaryActivity schoolDiary() {
        dashboard().clickDiary(null);
        SchoolDiaryActivity diary = next(dashboard, SchoolDiaryActivity.class);
        // Opening the diary shows a dialog while the categories load; the form is ready only after
        // it closes.
        waitFor("the categories", () -> !ShadowDialog.getLatestDialog().isShowing());
        return diary;
    }

    private static void layout(Activity activity) {
        layout(activity, 1200);
    }

    private static void layout(Activity activity, int height) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080-wide spec at the given height forces a full measure and layout, and
        // without it list views report no children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        // A short idle lets layout work posted during the pass run.
        idleFor(50);
    }

    /** Ticks the select-all box of a class and division section. */
    private static void selectSection(SchoolDiaryActivity diary, String label) {
        RecyclerView sections = diary.findViewById(R.id.recyclerView);
        layout(diary);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            // Matching is by prefix of the section's whole text, so the label must be the start of
            // the section header exactly.
            if (text(section).startsWith(label)) {
                ((CheckBox) section.findViewById(R.id.selectAllCheckBox)).setChecked(true);
                return;
            }
        }
        // The failure prints the shown text so the sections that did exist are visible.
        throw new AssertionError("no section " + label + " in\n" + text(sections));
    }

    /** How many boxes in the view are ticked. */
    private static int ticked(View view) {
        // Counts recursively: a ticked CheckBox adds 1 and a ViewGroup adds its children's counts,
        // so two rows holding one ticked box each give 2.
        int ticked = view instanceof CheckBox && ((CheckBox) view).isChecked() ? 1 : 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) ticked += ticked(((ViewGroup) view).getChildAt(i));
        return ticked;
    }

    /** The shown row whose texts include this one. */
    private static View row(RecyclerView rows, String containing) {
        // Only rows that exist after layout are searched, so callers lay out first.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i)).contains(containing)) return rows.getChildAt(i);
        throw new AssertionError("no row with " + containing + " in\n" + text(rows));
    }

    /** The names in the seen / unseen dialog once it shows this title. */
    private static String studentList(String title) {
        // Waits until the newest dialog is showing and carries this title, so a dialog left from
        // an earlier choice is not read.
        waitFor(title, () -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog is laid out at 1080 by 1200 so its list creates rows before their text is
        // gathered.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return text(list);
    }

    private static void chooseCategory(SchoolDiaryActivity diary, String name) {
        GridView grid = diary.findViewById(R.id.categoryGridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile is built fresh through the adapter and compared by its whole text, so this
            // needs no layout but does need the exact name.
            if (text(grid.getAdapter().getView(i, null, grid)).equals(name)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    private static void tickTemplate(SchoolDiaryActivity diary, String name) {
        layout(diary);
        ListView templates = diary.findViewById(R.id.templateListView);
        // Searches the laid-out templates and ticks the first whose text contains the name.
        for (int i = 0; i < templates.getChildCount(); i++) {
            if (text(templates.getChildAt(i)).contains(name)) {
                ((CheckBox) templates.getChildAt(i).findViewById(R.id.cb_templateCheckBox)).setChecked(true);
                return;
            }
        }
        throw new AssertionError("no template " + name + " in\n" + text(templates));
    }

    /** Answers the file chooser the screen started with a file of this name and text. */
    private static void pickFile(Activity activity, String name, String content) {
        // Takes the newest activity started for a result and checks that it asks for content.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri uri = Uri.parse("content://files.example/" + name);
        // The cursor answers the name query: only DISPLAY_NAME maps to column 0, moveToFirst
        // always succeeds and every string read returns the file name.
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return OpenableColumns.DISPLAY_NAME.equals(column) ? 0 : -1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return name;
            }

            @Override
            public void close() {
            }
        });
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        // Delivers RESULT_OK with the URI as the data, as a chooser would.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static void choose(int menuItem) {
        // Fires the item on the popup shown last, as a tap on it would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(menuItem, 0);
    }

    /** One student's diary as the parents' side of the server gives it. */
    private String timeline(String studentId) {
        // Reads the parent-side timeline for school 2, year 7, page 1 with the student id as
        // parentid, returning the raw body so checks do not go through the app's screens.
        try (InputStream in = new URL(server.url() + "Mobile_getTimelinedatebyParentId?schoolid=2&yearid=7&pagenumber=1&parentid=" + studentId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // IO failures become unchecked so the method can be called inside loops and assertions
            // without throws clauses.
            throw new UncheckedIOException(e);
        }
    }
}
