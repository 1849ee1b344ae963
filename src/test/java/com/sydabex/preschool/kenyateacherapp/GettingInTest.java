/*
 * Tests the way into the app: the splash screen leading to school choice, the branches of the
 * chosen school, the login form's checks, what a successful login stores and shows on the home
 * grid, and what a later start does with the saved login. Several tests change the server's seed
 * data through restartServer and then rebuild the splash or main screen, so the app meets the
 * changed answer. rowsOfTheDemoSchool reads the same seed file the server starts from, so row
 * counts are compared with the data itself.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;
import com.sydabex.preschool.kenyateacherapp.view.SchoolAuth_Activity;
import com.sydabex.preschool.kenyateacherapp.view.SplashScreenActivity;
import com.sydabex.preschool.kenyateacherapp.view.StudentProfileDashboardActivity;
import com.sydabex.preschool.kenyateacherapp.view.TeacherAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Getting in: school choice, login, the home dashboard and the next start (jobs.md A1-A5, B1). */
public class GettingInTest extends AppTestBase {

    @Test
    public void choosingASchoolLeadsToItsLogin() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling two seconds lets the splash's delay run out and start school choice.
        idleFor(2000);
        SchoolAuth_Activity schoolAuth = next(splash, SchoolAuth_Activity.class);
        waitForToast("Now search your school");
        // Go with no school picked is refused with a message.
        schoolAuth.go(null);
        assertEquals("Please Select school", waitForMessage());

        TeacherAuthActivity login = loginScreen();
        // The login screen receives the chosen school and branch as string extras: school 2,
        // branch 1 and the branch name.
        Intent intent = login.getIntent();
        assertEquals("2", intent.getStringExtra("SchoolId"));
        assertEquals("1", intent.getStringExtra("BranchId"));
        assertEquals("Main Campus", intent.getStringExtra("BranchName"));
        assertTrue(screen(login).contains("Demo Preschool"));
    }

    @Test
    public void theBranchesShownAndPassedOnAreTheChosenSchools() throws Exception {
        // the second school of the list has no branches
        restartServer(data -> data.getAsJsonArray("schools").get(1).getAsJsonObject().add("branches", new JsonArray()));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idleFor(2000);
        SchoolAuth_Activity schoolAuth = next(splash, SchoolAuth_Activity.class);
        AutoCompleteTextView schoolName = schoolAuth.findViewById(R.id.atvSchoolName);
        Spinner branches = schoolAuth.findViewById(R.id.spBranchName);
        waitFor("the school list", () -> schoolName.getAdapter() != null);
        // The list's item listener is called directly with position 0, as when the first
        // suggestion is tapped.
        schoolName.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor("the branches of Demo Preschool", () -> branches.getAdapter() != null);
        assertTrue(screen(schoolAuth), screen(schoolAuth).contains("Main Campus"));
        // A branch of the first school is picked before switching, to check it is not carried
        // over.
        choose(branches, "Riverside");

        // The second school has no branches, so the login intent must get school id 5 and empty
        // branch id and name.
        schoolName.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The loading dialog closes once the empty branch answer is handled.
        waitFor("the branches of Acacia Kids Academy", () -> !ShadowDialog.getLatestDialog().isShowing());
        schoolAuth.go(null);
        Intent intent = shadowOf(schoolAuth).getNextStartedActivity();
        assertEquals("5", intent.getStringExtra("SchoolId"));
        assertEquals("", intent.getStringExtra("BranchId"));
        assertEquals("", intent.getStringExtra("BranchName"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() {
        TeacherAuthActivity login = loginScreen();
        EditText user = login.findViewById(R.id.etUserName), password = login.findViewById(R.id.etUserPassword);
        // The checks run in order: username, then password, then the server's verdict.
        login.login(null);
        assertEquals("Enter username.", waitForMessage());
        user.setText("teacher");
        login.login(null);
        assertEquals("Enter password.", waitForMessage());
        password.setText("wrong");
        login.login(null);
        assertEquals("Please enter correct username or password", waitForMessage());
        // A refused login empties both fields and leaves the first-time flag true, so the next
        // start still asks for login.
        assertEquals("", user.getText().toString());
        assertEquals("", password.getText().toString());
        assertTrue(prefs().getBooleanData(SharedValues.firstTime));
    }

    @Test
    public void teacherLogsInToHerDashboardAndOpensATile() {
        MainActivity main = dashboardAs("teacher", "teach123");
        SharedValues prefs = prefs();
        // A successful login saves the staff, year and staff type ids and clears the first-time
        // flag.
        assertEquals("101", prefs.getData(SharedValues.staffId));
        assertEquals("7", prefs.getData(SharedValues.yearId));
        assertEquals("1", prefs.getData(SharedValues.staffTypeID));
        assertFalse(prefs.getBooleanData(SharedValues.firstTime));
        assertFalse("the device was registered", prefs.getBooleanData(SharedValues.isFcmRegister));
        // The ConfigurationParameter singleton also holds the staff id for the rest of the app.
        assertEquals("101", ConfigurationParameter.getInstance().m_staffId);

        String shown = screen(main);
        for (String tile : new String[]{"Student Profile", "Attendance", "Time Table", "Alert", "Comments",
                "School Diary", "Feedback", "Day Care", "Admission Enquiry", "Staff Absentee"})
            assertTrue(tile + " in\n" + shown, shown.contains(tile));
        // the server's unread counts for this teacher: one parent comment reply, one feedback
        waitFor("the badges", () -> "1".equals(RecyclerViewAdapter.COMMENT) && "1".equals(RecyclerViewAdapter.FEEDBACK));
        // Only school 2's students and classes are stored locally, so each table's count equals
        // that school's seed rows.
        assertEquals(rowsOfTheDemoSchool("students"), rows("StudentTable"));
        assertEquals(rowsOfTheDemoSchool("classes"), rows("ClassTable"));

        assertTrue(openTile(main, "Student Profile") instanceof StudentProfileDashboardActivity);
    }

    @Test
    public void thePasswordIsPostedInAFormAndNeverPutInAUrl() {
        dashboardAs("teacher", "teach123");
        // The recorded requests are copied so later traffic cannot change the list during the
        // check; each one is a method and path, and none may contain the password.
        List<String> requests = new ArrayList<>(server.requests);
        assertTrue(requests.toString(), requests.contains("POST /api/BusTrakingAuthentication"));
        assertTrue(requests.toString(), requests.contains("POST /api/Mobile_GetStaffstatusPassForAndroid"));
        for (String request : requests) assertFalse(request, request.contains("teach123"));
    }

    @Test
    public void nextStartGoesStraightToTheDashboard() {
        // One login as the head saves credentials; a new splash then checks the year, finishes,
        // and passes through the login screen to the main grid without input.
        dashboardAs("head", "head123");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idleFor(2000);
        waitFor("the year check", splash::isFinishing);
        TeacherAuthActivity login = next(splash, TeacherAuthActivity.class);
        MainActivity main = next(login, MainActivity.class);
        waitFor("the tiles", () -> {
            // The grid is laid out on every poll because tile rows only exist after layout.
            layOut(main.findViewById(R.id.recyclerView));
            return screen(main).contains("Staff Absentee");
        });
    }

    @Test
    public void aChangedYearOrAMissingServerStopsTheNextStart() throws Exception {
        dashboardAs("teacher", "teach123");
        // The first school's year becomes 8 instead of the 7 saved at login, so the next start
        // reports the change.
        restartServer(data -> data.getAsJsonArray("schools").get(0).getAsJsonObject().addProperty("yearid", 8));
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleFor(2000);
        assertTrue(waitForMessage().contains("Academic year has been changed"));

        // With the server stopped, the start shows the refresh message instead.
        server.stop();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleFor(2000);
        assertEquals("Something went wrong please pull down to refresh", waitForMessage());
    }

    @Test
    public void aDeactivatedAccountIsToldAndLosesItsSavedPassword() throws Exception {
        dashboardAs("teacher", "teach123");
        // Marks the logged-in account deactivated in the seed data; a new main screen then shows
        // the notice and blanks the saved password.
        restartServer(data -> {
            for (JsonElement staff : data.getAsJsonArray("staff"))
                if (staff.getAsJsonObject().get("username").getAsString().equals("teacher"))
                    staff.getAsJsonObject().addProperty("state", "deactivated");
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitForMessage().contains("Your account is deactivated contact to administrator."));
        assertEquals("", prefs().getData(SharedValues.password));
    }

    @Test
    public void supportCanBeCalledOrMailed() {
        TeacherAuthActivity login = loginScreen();
        // Granting CALL_PHONE lets the call button start a direct call to the support number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        login.callPhone(null);
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+254 700 000 000", call.getData().toString());
        // Mail goes out through a send intent.
        login.sendMail(null);
        assertEquals(Intent.ACTION_SEND, shadowOf(login).getNextStartedActivity().getAction());
    }

    private static int rowsOfTheDemoSchool(String table) {
        try {
            int n = 0;
            // Counts the rows of the named array in the default seed file whose schoolid, read as
            // a string, is 2; a read failure fails the test as an assertion.
            for (JsonElement row : com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(
                    java.nio.file.Path.of(schoolserver.SchoolServer.DEFAULT_DATA))).getAsJsonObject().getAsJsonArray(table))
                if (row.getAsJsonObject().get("schoolid").getAsString().equals("2")) n++;
            return n;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
