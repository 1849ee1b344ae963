/*
 * Robolectric tests that drive the teacher app's comment threads, chat, new-comment screen and
 * parents' feedback screen, and check the results both on screen and in the test server's stored
 * rows through `server.rows`. Each test logs in with `dashboardAs` or `commentsOf`, opens a
 * dashboard tile, works the views, then polls with `waitFor`, because loading and posting finish
 * later than the click that starts them. The tests expect two demo threads at the start: Zawadi's
 * and Amani's, with Amani's holding one unread reply. The private helpers at the end capture
 * toasts and dialogs and read list rows, so each assertion compares plain text.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.bus.bean.NotificationCountBean;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.view.DisplayChatActivity;
import com.sydabex.preschool.kenyateacherapp.view.FeedbackActivity;
import com.sydabex.preschool.kenyateacherapp.view.FullScreenViewActivity;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.StudentSelectionActivity;
import com.sydabex.preschool.kenyateacherapp.view.ViewCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Comment threads with parents and parents' feedback, from the dashboard (jobs.md H1-H4, I1). */
public class CommentsFeedbackTest extends AppTestBase {

    @Test
    public void commentThreadsAreListedFilteredOpenedAndAnswered() throws Exception {
        // `commentsOf` has already waited for both threads, so row indexes 0 and 1 exist here. Row
        // 0 is Zawadi's thread and row 1 is Amani's.
        ViewCommentActivity comments = commentsOf("teacher", "teach123");
        ListView list = comments.findViewById(R.id.lvViewComments);
        assertEquals("Zawadi Achieng", firstLine(rows(list).get(0)));
        // The unread count is the last text line of a row, so a row ending in "\n1" shows a badge
        // of one.
        assertTrue("Amani's thread has one unread reply", text(rows(list).get(1)).endsWith("\n1"));

        ((EditText) comments.findViewById(R.id.edtSearch)).setText("zaw");
        // The filter is applied after the text change, not during it, so the test polls for the
        // shorter list.
        waitFor("the filter", () -> rows(list).size() == 1);
        assertEquals("Zawadi Achieng", firstLine(rows(list).get(0)));
        comments.findViewById(R.id.imgClear).performClick();
        waitFor("the whole list", () -> rows(list).size() == 2);

        // Opens Amani's thread, the one with the unread reply.
        rows(list).get(1).performClick();
        DisplayChatActivity chat = next(comments, DisplayChatActivity.class);
        RecyclerView thread = chat.findViewById(R.id.recyclerView);
        waitFor("the thread", () -> thread.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only when it is laid out, so `getChildAt` would
        // return null without this.
        layOut(thread);
        assertEquals("Grace Wanjiru Njeri\nAmani read her first three-letter words today!", twoLines(thread.getChildAt(0)));
        assertEquals("Lucy Otieno\nThank you, we are practising at home too.", twoLines(thread.getChildAt(1)));
        thread.getChildAt(1).findViewById(R.id.showParentImageView).performClick();
        // not laid out: under Robolectric the viewer shares the chat's list (no parcel), which grows below
        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class,
                shadowOf(chat).getNextStartedActivity()).create().start().resume().get();
        // The pager holds the thread's two messages and opens on the tapped one: index 1 of 2.
        ViewPager pager = full.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        EditText reply = chat.findViewById(R.id.replyEditText);
        reply.setText("See you on Monday.");
        // The click handlers ignore their View argument, so null is enough to trigger them.
        chat.sendClick(null);
        waitFor("the reply", () -> thread.getAdapter().getItemCount() == 3);
        // A few bytes written to the cache directory stand in for a picked image. Their content
        // matters only for the byte-for-byte comparison after the upload.
        File picture = new File(chat.getCacheDir(), "drawing.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        chat.attachClick(null);
        // Hands the picker's intent back with RESULT_OK and the file's URI, as if the user had
        // chosen this file.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        reply.setText("Her drawing");
        chat.sendClick(null);
        waitFor("the picture", () -> thread.getAdapter().getItemCount() == 4);
        layOut(thread);
        // The teacher's own replies carry the logged-in teacher's name.
        assertEquals("Grace Wanjiru Njeri\nSee you on Monday.", twoLines(thread.getChildAt(2)));
        assertEquals(View.VISIBLE, thread.getChildAt(3).findViewById(R.id.showTeacherImageView).getVisibility());

        // Staff messages of thread "1". Index 0 is the teacher's opening message, so the two new
        // ones are at indexes 1 and 2.
        List<JsonObject> sent = server.rows("commentMessages").stream()
                .filter(m -> m.get("commentid").getAsString().equals("1") && m.get("from").getAsString().equals("staff")).collect(Collectors.toList());
        assertEquals("See you on Monday.", sent.get(1).get("text").getAsString());
        assertEquals("Her drawing", sent.get(2).get("text").getAsString());
        // Downloads the image through the URL the server stored and compares it with the file,
        // which proves the whole file was uploaded.
        try (InputStream in = new URL(sent.get(2).get("image").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        // Reading the thread clears its unread count, and the list drops the badge once it
        // reloads.
        waitFor("the list to reload without Amani's badge", () -> !text(rows(list).get(1)).endsWith("\n1"));
    }

    @Test
    public void aNewCommentToAStudentStartsAThread() {
        ViewCommentActivity comments = commentsOf("teacher", "teach123");
        ListView list = comments.findViewById(R.id.lvViewComments);
        comments.findViewById(R.id.btnAdd).performClick();
        StudentSelectionActivity select = next(comments, StudentSelectionActivity.class);
        // Class and division are chosen before the student, the same order in which the screen
        // checks its fields.
        choose(select.findViewById(R.id.sp_class_selection), "PP1");
        choose(select.findViewById(R.id.sp_division_selection), "A");
        choose(select.findViewById(R.id.sp_student_selection), "Jabari Mwangi");
        ((EditText) select.findViewById(R.id.commentEditText)).setText("Jabari shared his toys kindly.");
        // `toastOf` runs the send and returns the toast text it produces.
        assertEquals("Comment posted successfully", toastOf(() -> select.sendClick(null)));
        assertTrue(select.isFinishing());
        // The new thread is added to the list and shown first.
        waitFor("the new thread", () -> rows(list).size() == 3);
        // Splitting on a newline followed by a digit cuts off the trailing numeric lines, so only
        // the name and the class/division line are compared.
        assertEquals("Jabari Mwangi\nPP1    A", text(rows(list).get(0)).split("\n\\d")[0]);
    }

    @Test
    public void aLongPressDeletesAThread() {
        ViewCommentActivity comments = commentsOf("teacher", "teach123");
        ListView list = comments.findViewById(R.id.lvViewComments);
        // Row 0 is Zawadi's thread, whose comment id on the server is "2".
        rows(list).get(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).startsWith("Delete\nThis thread will be deleted"));
        // The positive button confirms the delete.
        assertEquals("Comment deleted successfully", toastOf(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertEquals(1, rows(list).size());
        assertEquals("Amani Otieno", firstLine(rows(list).get(0)));
        assertTrue(server.rows("comments").stream().noneMatch(c -> c.get("commentid").getAsString().equals("2")));
        // a search and its clearing leave the deleted thread out
        searchFor(comments, "zaw", 0);
        searchFor(comments, "", 1);
    }

    @Test
    public void parentsFeedbackIsReadByDateAndAnswered() {
        // `openTile` returns the opened screen as an Activity, so it is cast to the feedback
        // screen.
        FeedbackActivity feedback = (FeedbackActivity) openTile(dashboardAs("teacher", "teach123"), "Feedback");
        RecyclerView list = feedback.findViewById(R.id.recyclerView);
        // The adapter is set only when the first load returns.
        waitFor("today's feedback", () -> list.getAdapter() != null);
        layOut(list);
        // By default only today's feedback is listed: one item.
        assertEquals(1, list.getChildCount());
        assertTrue(text(list.getChildAt(0)).startsWith("Imani Wekesa\nPP1\nA\n"));

        feedback.findViewById(R.id.fab).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        ((EditText) range.findViewById(R.id.startDate_EditText)).setText(LocalDate.now().minusDays(7).toString());
        range.findViewById(R.id.btn_Submit).performClick();
        waitFor("the week's feedback", () -> list.getAdapter().getItemCount() == 2);
        layOut(list);

        list.getChildAt(0).findViewById(R.id.feedbackTableLayout).performClick();
        // Tapping a row opens a detail dialog, which is found by the feedback text it shows.
        Dialog item = dialogShowing("The new reading corner is wonderful, thank you.");
        item.findViewById(R.id.showTeacherImageView).performClick();
        Dialog picture = dialogShowing("Imani Wekesa");
        // The enlarged picture is a second dialog on top of the detail dialog.
        assertTrue("the picture opens larger", picture != item);
        picture.findViewById(R.id.closeImageView).performClick();

        // An empty reply is refused with a toast and the dialog stays open.
        assertEquals("Please enter reply comment", toastOf(() -> item.findViewById(R.id.btnSubmit).performClick()));
        ((EditText) item.findViewById(R.id.replyEditText)).setText("Thank you, the children love it.");
        item.findViewById(R.id.btnSubmit).performClick();
        waitFor("the reply", () -> item.findViewById(R.id.showReplyLayout).getVisibility() == View.VISIBLE);
        assertTrue(text(item.getWindow().getDecorView()).contains("Reply\nThank you, the children love it."));
        // Once answered, the reply is shown as text and the input area is hidden.
        assertEquals(View.GONE, item.findViewById(R.id.replyLinearLayout).getVisibility());
        // The server stores the reply in the feedback row's "replaycomment" field.
        assertEquals("Thank you, the children love it.", server.rows("feedback").get(0).get("replaycomment").getAsString());

        item.findViewById(R.id.closeImageView).performClick();
        list.getChildAt(1).findViewById(R.id.feedbackTableLayout).performClick();
        // The second row reuses the same dialog object, refilled with Kito's feedback.
        assertEquals(item, dialogShowing("Kito Odhiambo"));
        assertTrue(text(item.getWindow().getDecorView()).contains("Reply\nWe will discuss it at the next parents' meeting."));
        // Because the dialog is reused, the picture view must be hidden again for feedback without
        // a picture.
        assertEquals("no picture is shown for feedback without one", View.GONE, item.findViewById(R.id.showTeacherImageView).getVisibility());
    }

    @Test
    public void openingTheScreensClearsTheDashboardBadges() throws Exception {
        MainActivity main = dashboardAs("teacher", "teach123");
        // The badge counts are static strings on `RecyclerViewAdapter`, shared by every dashboard.
        waitFor("the badges", () -> "1".equals(RecyclerViewAdapter.COMMENT) && "1".equals(RecyclerViewAdapter.FEEDBACK));
        openTile(main, "Comments");
        openTile(main, "Feedback");
        // Opening both screens brings both counts down to "0".
        waitFor("the badges to fall", () -> "0".equals(RecyclerViewAdapter.COMMENT) && "0".equals(RecyclerViewAdapter.FEEDBACK));
        // Asks the server directly, so the reset is checked where it is stored, not only in the
        // app's static fields.
        List<NotificationCountBean> counts = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .getNotificationCount("2", "101", "1", "7").execute().body();
        // Only the two modules opened here are checked; the counts of other modules are left as
        // they are.
        for (NotificationCountBean count : counts)
            if (count.getModulename().equals("Comment") || count.getModulename().equals("FeedBack_Box"))
                assertEquals(count.getModulename(), "0", count.getNotificationCount());
    }

    @Test
    public void blankRepliesAndIncompleteCommentsAreRefused() {
        ViewCommentActivity comments = commentsOf("teacher", "teach123");
        ListView list = comments.findViewById(R.id.lvViewComments);
        // Zawadi's thread holds a single message.
        rows(list).get(0).performClick();
        DisplayChatActivity chat = next(comments, DisplayChatActivity.class);
        waitFor("the thread", () -> ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        ((EditText) chat.findViewById(R.id.replyEditText)).setText("   ");
        assertEquals("Please enter reply comment", toastOf(() -> chat.sendClick(null)));

        // Calls the handler directly instead of clicking the add button.
        comments.addCommentClick(null);
        StudentSelectionActivity select = next(comments, StudentSelectionActivity.class);
        assertEquals("Class or Division is not selected", toastOf(() -> select.sendClick(null)));
        choose(select.findViewById(R.id.sp_class_selection), "Playgroup");
        choose(select.findViewById(R.id.sp_division_selection), "A");
        assertEquals("Please select student", toastOf(() -> select.sendClick(null)));
        choose(select.findViewById(R.id.sp_student_selection), "Baraka Kamau");
        assertEquals("Please enter comment", toastOf(() -> select.sendClick(null)));
        // Still three messages, two from Amani's thread and one from Zawadi's, so none of the
        // refused attempts reached the server.
        assertEquals(3, server.rows("commentMessages").size());
    }

    @Test
    public void aThreadGoneFromTheServerCannotBeDeletedAndLeavesTheList() throws Exception {
        ViewCommentActivity comments = commentsOf("teacher", "teach123");
        ListView list = comments.findViewById(R.id.lvViewComments);
        // the thread is deleted on another device
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileDeleteComentConversationbyComentId("2", "1", "7", "2").execute();

        // The list still shows the thread deleted on the server, because nothing has reloaded it
        // yet.
        rows(list).get(0).performLongClick();
        assertEquals("Comment not deleted", toastOf(() ->
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        // A failed delete leaves both rows in place.
        assertEquals(2, rows(list).size());

        rows(list).get(0).performClick();
        // A one-element array lets the lambda hand the new activity back, since a lambda can only
        // capture effectively final locals.
        DisplayChatActivity[] chat = new DisplayChatActivity[1];
        assertEquals("Record not found", toastOf(() -> chat[0] = next(comments, DisplayChatActivity.class)));
        // Opening the missing thread shows "Record not found" and closes the chat.
        assertTrue(chat[0].isFinishing());
        // The missing thread is then dropped from the list.
        assertEquals(1, rows(list).size());
        assertEquals("Amani Otieno", firstLine(rows(list).get(0)));
        searchFor(comments, "zaw", 0);
        searchFor(comments, "", 1);
    }

    @Test
    public void aBroadcastIsHandledOnceAfterAReturnToTheThreads() {
        dashboardAs("teacher", "teach123");
        // `setup` creates, starts and resumes a second threads screen next to the one the
        // dashboard may hold.
        ActivityController<ViewCommentActivity> comments = Robolectric.buildActivity(ViewCommentActivity.class).setup();
        // a chat opened and closed: the list screen stops and starts again
        comments.pause().stop().restart().resume();
        // Dialogs are counted before the broadcast, so dialogs shown earlier do not count.
        long before = dialogsOf(comments.get());
        // every screen still open hears it: only this one's notices count
        LocalBroadcastManager.getInstance(comments.get()).sendBroadcastSync(
                new Intent("com.sydabex.preschool.kenyateacherapp.DISPLAY_MESSAGE").putExtra("inactive", "inactive"));
        // The broadcast is delivered synchronously, so its dialogs already exist here. One new
        // dialog means the screen handled it once.
        assertEquals("one notice", 1, dialogsOf(comments.get()) - before);
    }

    @Test
    public void feedbackDatesMustBeInOrderAndAnEmptyRangeKeepsTheList() {
        FeedbackActivity feedback = (FeedbackActivity) openTile(dashboardAs("teacher", "teach123"), "Feedback");
        RecyclerView list = feedback.findViewById(R.id.recyclerView);
        waitFor("today's feedback", () -> list.getAdapter() != null);
        feedback.findViewById(R.id.fab).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        ((EditText) range.findViewById(R.id.startDate_EditText)).setText(LocalDate.now().plusDays(1).toString());
        assertEquals(feedback.getString(R.string.str_date_err2), toastOf(() -> range.findViewById(R.id.btn_Submit).performClick()));
        // After the error the range dialog stays open for correction.
        assertTrue(range.isShowing());

        ((EditText) range.findViewById(R.id.startDate_EditText)).setText(LocalDate.now().minusDays(2).toString());
        ((EditText) range.findViewById(R.id.endDate_EditText)).setText(LocalDate.now().minusDays(1).toString());
        // A range with no feedback shows "Record not found", and the list keeps today's item.
        assertEquals("Record not found", toastOf(() -> range.findViewById(R.id.btn_Submit).performClick()));
        layOut(list);
        assertEquals(1, list.getChildCount());
    }

    /** Runs an action and waits for the toast it shows. */
    private static String toastOf(Runnable action) {
        // The count taken before the action makes sure an earlier toast cannot satisfy the wait.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitFor("a toast", () -> ShadowToast.shownToastCount() > before);
        // Returns the newest toast's text, the one the action produced.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a shown dialog with this text. */
    private static Dialog dialogShowing(String content) {
        waitFor("a dialog with " + content, () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView()).contains(content)));
        // `reduce((a, b) -> b)` keeps the last match, so the most recently shown dialog wins when
        // several contain the text.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && text(d.getWindow().getDecorView()).contains(content)).reduce((a, b) -> b).get();
    }

    /** Logs in, opens the Comments tile and waits for the two demo threads. */
    private ViewCommentActivity commentsOf(String user, String password) {
        ViewCommentActivity comments = (ViewCommentActivity) openTile(dashboardAs(user, password), "Comments");
        ListView list = comments.findViewById(R.id.lvViewComments);
        waitFor("the threads", () -> rows(list).size() == 2);
        return comments;
    }
    /** The dialogs shown so far on this screen. */
    private static long dialogsOf(Activity screen) {
        // A dialog's context can wrap the activity in layers of ContextWrapper. The loop unwraps
        // them until it reaches this screen or a context that is not a wrapper.
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            Context context = d.getContext();
            while (context instanceof ContextWrapper && context != screen) context = ((ContextWrapper) context).getBaseContext();
            return context == screen;
        }).count();
    }

    /** Types a search and waits until the list shows this many threads. */
    private static void searchFor(ViewCommentActivity comments, String search, int found) {
        ((EditText) comments.findViewById(R.id.edtSearch)).setText(search);
        // The list is looked up again on each poll.
        waitFor("the search for '" + search + "'", () -> rows(comments.findViewById(R.id.lvViewComments)).size() == found);
    }

    /** The rows a list shows. */
    private static List<View> rows(ListView list) {
        // Lays the list out first so its child views exist.
        layOut(list);
        List<View> out = new ArrayList<>();
        // A hidden list counts as empty, so a search with no matches reads as zero rows.
        if (list.getVisibility() != View.VISIBLE) return out;
        // Only child views the list has actually created are returned, in on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    private static String firstLine(View row) {
        // The first line of a row is its name.
        return text(row).split("\n")[0];
    }

    /** Sender and text of a chat row. */
    private static String twoLines(View row) {
        // Expects at least two text lines in the row; a row with fewer fails with an index error.
        String[] lines = text(row).split("\n");
        return lines[0] + "\n" + lines[1];
    }
}
