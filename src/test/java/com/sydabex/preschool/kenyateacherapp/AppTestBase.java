package com.sydabex.preschool.kenyateacherapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        server = SchoolServer.start(0);
        CommunicationManager.finalUrl = server.url();
        // app singletons outlive a test in Robolectric's sandbox
        DatabaseManager.m_instance = null;
        new File(System.getenv("ANDROID_DATA"), "data/" + BuildConfig.APPLICATION_ID + "/databases/KidKonnectDB.sqlite").delete();
        Field config = ConfigurationParameter.class.getDeclaredField("m_instance");
        config.setAccessible(true);
        config.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        CommunicationManager.finalUrl = CommunicationManager.liveUrl;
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

    /** Waits until a toast or a dialog shows something, then returns that text. */
    protected static String waitForMessage() {
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null
                || (ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null));
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Launches the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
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
