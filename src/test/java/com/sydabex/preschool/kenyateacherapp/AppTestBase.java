package com.sydabex.preschool.kenyateacherapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.SchoolName;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.SchoolAuth_Activity;
import com.sydabex.preschool.kenyateacherapp.view.SplashScreenActivity;
import com.sydabex.preschool.kenyateacherapp.view.TeacherAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import schoolserver.SchoolServer;

/**
 * Runs the app's own screens under Robolectric against the school server replacement in stubs/,
 * started afresh on 127.0.0.1 for each test, with a fresh local database and session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // "today" is one day for the test, the app and the server: one zone, and no test runs over midnight
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        LocalTime now = LocalTime.now();
        if (now.isAfter(LocalTime.of(23, 58))) Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 1000);
        server = SchoolServer.start(0);
        CommunicationManager.finalUrl = server.url();
        toastsSeen = 0;
        dialogsSeen = 0;
        // app singletons outlive a test in Robolectric's sandbox
        DatabaseManager.m_instance = null;
        new File(System.getenv("ANDROID_DATA"), "data/" + BuildConfig.APPLICATION_ID + "/databases/KidKonnectDB.sqlite").delete();
        Field config = ConfigurationParameter.class.getDeclaredField("m_instance");
        config.setAccessible(true);
        config.set(null, null);
        RecyclerViewAdapter.ABSENTEE = RecyclerViewAdapter.COMMENT = RecyclerViewAdapter.FEEDBACK = RecyclerViewAdapter.STAFFABSENTEE = "0";
        RecyclerViewAdapter.pwdWebService = false;
    }

    /** Restarts the school server on a changed copy of the demo data; the app keeps its session. */
    protected void restartServer(Consumer<JsonObject> change) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(SchoolServer.DEFAULT_DATA))).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("school-data", ".json");
        Files.writeString(file, data.toString());
        server.stop();
        server = SchoolServer.start(0, file.toString());
        CommunicationManager.finalUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        CommunicationManager.finalUrl = CommunicationManager.liveUrl;
    }

    /** The first start as a new user: splash, the school list, Demo Preschool chosen, GO: the login screen. */
    protected TeacherAuthActivity loginScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idleFor(2000);
        SchoolAuth_Activity schoolAuth = next(splash, SchoolAuth_Activity.class);
        AutoCompleteTextView schoolName = schoolAuth.findViewById(R.id.atvSchoolName);
        waitFor("the school list", () -> schoolName.getAdapter() != null);
        int demo = 0;
        while (!((SchoolName) schoolName.getAdapter().getItem(demo)).getSchoolName().equals("Demo Preschool")) demo++;
        schoolName.getOnItemClickListener().onItemClick(null, null, demo, demo);
        Spinner branches = schoolAuth.findViewById(R.id.spBranchName);
        waitFor("the branches", () -> branches.getAdapter() != null && branches.getSelectedItemPosition() == 0);
        idleFor(100);
        schoolAuth.go(null);
        return next(schoolAuth, TeacherAuthActivity.class);
    }

    /** Logs in on the login screen and launches the screen the login opens. */
    protected <T extends Activity> T loginAs(String username, String password, Class<T> expected) {
        TeacherAuthActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.etUserName)).setText(username);
        ((EditText) login.findViewById(R.id.etUserPassword)).setText(password);
        login.login(null);
        waitFor("the login to lead on", () -> login.isFinishing());
        return next(login, expected);
    }

    /** Logs in as a teacher or head and waits for the dashboard's tiles and local database. */
    protected MainActivity dashboardAs(String username, String password) {
        MainActivity main = loginAs(username, password, MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        waitFor("the tiles and the local database", () -> tiles.getAdapter().getItemCount() > 0
                && rows("StudentTable") > 0 && rows("ClassTable") > 0 && rows("DivisionTable") > 0
                && rows("ClassDivisionAllocationTable") > 0
                // the badge counts, asked for without waiting: a late answer would undo a screen's clearing of them
                && rows("NotificationCount") > 0);
        layOut(tiles);
        markMessagesSeen();
        return main;
    }

    /** Lays a list out on a tall screen, so that all its rows are there to read and tap. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** Taps the dashboard tile with this label and returns what the tile started. */
    protected Activity openTile(MainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        layOut(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (text(tile).contains(label)) {
                tile.findViewById(R.id.mainLinearLayout).performClick();
                Intent intent = shadowOf(main).getNextStartedActivity();
                if (intent == null) throw new AssertionError("the tile " + label + " started nothing");
                try {
                    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no tile " + label + " in\n" + text(tiles));
    }

    /** Picks the spinner item that reads so, as a tap in its drop-down would. */
    protected static void choose(Spinner spinner, String item) {
        idleFor(100);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
                spinner.setSelection(i);
                idleFor(100);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** Row count of a table in the app's local database. */
    protected static int rows(String table) {
        File db = new File(System.getenv("ANDROID_DATA"), "data/" + BuildConfig.APPLICATION_ID + "/databases/KidKonnectDB.sqlite");
        if (!db.exists()) return 0;
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    protected SharedValues prefs() {
        return SharedValues.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; network answers arrive on it. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    private static int toastsSeen, dialogsSeen;

    /** What has been shown so far is not news to waitForMessage. */
    protected static void markMessagesSeen() {
        toastsSeen = ShadowToast.shownToastCount();
        dialogsSeen = ShadowDialog.getShownDialogs().size();
    }

    /** Waits for a toast or dialog (not a progress dialog) newer than those already read, and returns its text. */
    protected static String waitForMessage() {
        // a test that reset Robolectric's toasts or dialogs has read them all
        if (ShadowToast.shownToastCount() < toastsSeen) toastsSeen = 0;
        if (ShadowDialog.getShownDialogs().size() < dialogsSeen) dialogsSeen = 0;
        waitFor("a message", () -> ShadowToast.shownToastCount() > toastsSeen || newDialog() != null);
        String message = ShadowToast.shownToastCount() > toastsSeen ? ShadowToast.getTextOfLatestToast()
                : text(newDialog().getWindow().getDecorView());
        markMessagesSeen();
        return message;
    }

    private static Dialog newDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= dialogsSeen; i--)
            if (!(shown.get(i) instanceof ProgressDialog)) return shown.get(i);
        return null;
    }

    /** Launches the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        markMessagesSeen();
        return activity;
    }

    /**
     * Says YES to the question shown last, then closes the screen (turned, or left) once its request is out and
     * before the answer comes; returns the progress dialog, after the answer has dismissed it.
     */
    protected static Dialog confirmThenLeave(ActivityController<?> screen) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // one task at a time until YES has sent the request, so that its answer cannot come first
        for (int task = 0; task < 20 && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog); task++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog progress = ShadowDialog.getLatestDialog();
        if (!(progress instanceof ProgressDialog)) throw new AssertionError("YES sent nothing");
        screen.pause().stop().destroy();
        waitFor("the answer", () -> !progress.isShowing());
        idleFor(100);
        return progress;
    }

    /**
     * Opens the question of each of three rows and answers Ok to the first two together, so both go out before
     * either answer is handled; once those answers have redrawn the list and `between` has looked at it, to the third.
     */
    protected static void confirmTwoTogetherThenOneMore(List<View> rows, Runnable between) {
        List<AlertDialog> questions = new ArrayList<>();
        for (View row : rows) {
            row.findViewById(R.id.pickupButton).performClick();
            questions.add((AlertDialog) ShadowDialog.getLatestDialog());
        }
        int shown = ShadowToast.shownToastCount();
        questions.get(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        questions.get(1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("both answers", () -> ShadowToast.shownToastCount() == shown + 2);
        between.run();
        questions.get(2).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the last answer", () -> ShadowToast.shownToastCount() == shown + 3);
    }

    /** The texts a screen shows, in order, for reading what a user would see. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    protected static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }
}
