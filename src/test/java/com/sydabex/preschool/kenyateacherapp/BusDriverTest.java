/*
 * Runs a bus driver's screens under Robolectric against the test server: log in with a simulated
 * GPS fix, open the bus list, choose a bus, then work on its tracking dashboard. What the app
 * sends, such as positions and breakdowns, is read back with server.rows. Location sharing runs on
 * a timer in a real thread, so tests checking that it has stopped let wall-clock time pass with
 * realTime instead of only idling the looper. tap finds a view by its visible text and clicks its
 * nearest clickable ancestor, and confirm answers the open AlertDialog and returns the toast that
 * follows.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.BusDriverActivity;
import com.sydabex.preschool.kenyateacherapp.view.BusListActivity;
import com.sydabex.preschool.kenyateacherapp.view.BusTrackDashboard;
import com.sydabex.preschool.kenyateacherapp.view.StudentListDrop;
import com.sydabex.preschool.kenyateacherapp.view.StudentListPickup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bus jobs of a driver (issue 10): bus list, live location, pick-up and drop, breakdown. */
public class BusDriverTest extends AppTestBase {

    @Test
    public void driverHomeOpensTheBusList() {
        BusDriverActivity home = driverHome("driver", "drive123");
        assertTrue(screen(home), screen(home).startsWith("Welcome Peter Ouma\nWhat would you like to do today?\nBus Tracking"));
        // The account check stores the server's date as MM/dd/yyyy; it is parsed here to compare
        // with today.
        assertEquals(LocalDate.now(), LocalDate.parse(prefs().getData(SharedValues.serverDate), DateTimeFormatter.ofPattern("MM/dd/yyyy")));

        BusListActivity list = busTracking(home);
        ListView buses = list.findViewById(R.id.listview_bus);
        waitFor("the buses", () -> buses.getAdapter() != null);
        // laidOut makes the ListView build its row views; each row shows the bus number and then
        // the route name.
        assertEquals("KCA 123A\nKilimani Morning\nKCA 123A\nKilimani Evening", text(laidOut(buses)));
    }

    @Test
    public void aDriverWithNoBusIsAskedToGetOne() {
        BusListActivity list = busTracking(driverHome("attendant", "ride123"));
        // An account with no bus is told so by a toast, and the bus list closes itself.
        assertEquals("Please assign bus", waitForToast("Please assign bus"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void aChangedPasswordIsCaughtOnTheDriverHome() throws Exception {
        // Logging in first leaves the stored credentials that the next home screen checks.
        driverHome("driver", "drive123");
        restartServer(data -> data.getAsJsonArray("staff").forEach(st -> {
            if (st.getAsJsonObject().get("username").getAsString().equals("driver")) st.getAsJsonObject().addProperty("password", "new456");
        }));
        // Clearing dialogs means the wait below sees only dialogs opened by the new home screen.
        ShadowDialog.reset();
        // A fresh driver home repeats the account check with the old stored password.
        Robolectric.buildActivity(BusDriverActivity.class).setup();
        // The progress dialog is skipped; only the dialog that ends the check counts.
        waitFor("the account check's answer", () -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("password has been changed.\nOK", text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The changed password also empties the stored password.
        assertEquals("", prefs().getData(SharedValues.password));
    }

    @Test
    public void aBusListTheServerCannotGiveEndsItsSpinner() {
        BusDriverActivity home = driverHome("driver", "drive123");
        CommunicationManager.finalUrl = server.url() + "gone/"; // every request is now answered 404
        BusListActivity list = busTracking(home);
        // The failed request must end with this toast, a finished bus list and a progress dialog
        // that is no longer showing.
        waitForToast("Something went wrong try again..");
        assertTrue(list.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chooseABus() {
        // Row 1 is the second bus row, whose ids are stored in the preferences below.
        BusTrackDashboard dashboard = trackingScreen(1);
        assertEquals("1", prefs().getData(SharedValues.BusId));
        assertEquals("22", prefs().getData(SharedValues.Routeid));
        assertEquals("12", prefs().getData(SharedValues.BusRouteRelid));
        assertEquals("Kilimani Evening", prefs().getData(SharedValues.Routename));
        assertTrue(screen(dashboard), screen(dashboard).startsWith("Bus Id\n1\nBus Number\nKCA 123A\nCapacity\n30\nPickup List\nDrop List\nBreak Down\nStart"));
    }

    @Test
    public void shareTheBusLocationUntilStop() {
        BusTrackDashboard dashboard = trackingScreen(0);
        tap(dashboard, "Start");
        waitFor("a first position", () -> positions().size() > 0);
        JsonObject first = positions().get(0);
        // The fields are joined into one string so that a failure shows every value at once.
        assertEquals("1 21 11 105 -1.2921 36.7856", first.get("BusId").getAsString() + " " + first.get("Routeid").getAsString() + " "
                + first.get("BusRouteRelid").getAsString() + " " + first.get("DriverId").getAsString() + " "
                + first.get("latitude").getAsString() + " " + first.get("longitude").getAsString());
        // Datetime must start with today's ISO date, yyyy-MM-dd.
        assertTrue(first.get("Datetime").getAsString(), first.get("Datetime").getAsString().startsWith(LocalDate.now().toString()));

        // Moves the simulated fix; the next tick must send the new latitude.
        deviceAt(-1.3001, 36.7902);
        waitFor("the bus's next position", () -> positions().stream().anyMatch(p -> p.get("latitude").getAsString().equals("-1.3001")));
        tap(dashboard, "Stop");
        // After Stop the Start button is visible again.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.btnStart).getVisibility());
        realTime(2000); // a position the last tick sent may still be on its way
        // Counted after the 2 s grace, then compared after six more seconds.
        int sent = positions().size();
        realTime(6000);
        assertEquals("no position after Stop", sent, positions().size());
        // Stopping resets the stored longitude to "0.0".
        assertEquals("0.0", prefs().getData(SharedValues.longitude));
    }

    @Test
    public void stopEndsTheSharingAfterTheDriverLeftTheScreen() {
        BusListActivity list = busTracking(driverHome("driver", "drive123"));
        BusTrackDashboard dashboard = chooseBus(list, 0);
        tap(dashboard, "Start");
        waitFor("a first position", () -> positions().size() > 0);
        // Leaving the dashboard does not stop the timer, as the wait below shows.
        dashboard.onBackPressed();
        int before = positions().size();
        waitFor("a position sent while the driver is on the bus list", () -> positions().size() > before);

        // A new dashboard for the same bus; its Stop must end the timer the earlier dashboard
        // started.
        BusTrackDashboard again = chooseBus(list, 0);
        tap(again, "Stop");
        realTime(2000);
        int sent = positions().size();
        realTime(6000);
        assertEquals("no position after Stop", sent, positions().size());
    }

    @Test
    public void aDashboardLeftWhileTrackingPutsNoGpsAlertOnItsGoneWindow() {
        BusListActivity list = busTracking(driverHome("driver", "drive123"));
        BusTrackDashboard dashboard = chooseBus(list, 0);
        tap(dashboard, "Start");
        waitFor("a first position", () -> positions().size() > 0);
        dashboard.onBackPressed();
        // GPS is switched off only after the dashboard has gone, while its timer is still running.
        LocationManager gps = (LocationManager) list.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowDialog.reset();
        realTime(6000); // a tick of the timer, which runs on
        // A tick after the screen has gone must open no GPS alert.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS back on and Stop tapped, so the timer does not keep running.
        tap(chooseBus(list, 0), "Stop");
    }

    @Test
    public void pickUpAndDropStudents() {
        BusTrackDashboard dashboard = trackingScreen(0);
        tap(dashboard, "Pickup List");
        StudentListPickup pickup = next(dashboard, StudentListPickup.class);
        RecyclerView toPick = pickup.findViewById(R.id.recyclerView);
        waitFor("the students to pick up", () -> toPick.getAdapter() != null);
        assertEquals("Amani Otieno,Imani Wekesa,Tumaini Ndungu,Nia Gitau", names(toPick));
        // The pick-up button of the first row.
        laidOut(toPick).getChildAt(0).findViewById(R.id.pickupButton).performClick();
        assertEquals("Student picked", confirm("Are you sure Pick this student?"));
        // The picked student leaves the list and the other three keep their order.
        assertEquals("Imani Wekesa,Tumaini Ndungu,Nia Gitau", names(toPick));
        tap(pickup, "Pickup all students");
        assertEquals("Student picked", confirm("Are you sure all students are pickup?"));
        assertEquals("", names(toPick));
        // A second "pick up all" with nothing left ends at a toast with no dialog.
        tap(pickup, "Pickup all students");
        assertEquals("No student for pickup.", ShadowToast.getTextOfLatestToast());

        tap(dashboard, "Drop List");
        StudentListDrop drop = next(dashboard, StudentListDrop.class);
        RecyclerView toDrop = drop.findViewById(R.id.recyclerView);
        waitFor("the students to drop", () -> toDrop.getAdapter() != null);
        assertEquals("Amani Otieno,Imani Wekesa,Tumaini Ndungu,Nia Gitau", names(toDrop));
        // Position 2 is the third row, here the third of the four students.
        laidOut(toDrop).getChildAt(2).findViewById(R.id.pickupButton).performClick();
        assertEquals("Student drop", confirm("Are you sure Drop this student?"));
        assertEquals("Amani Otieno,Imani Wekesa,Nia Gitau", names(toDrop));
        tap(drop, "Drop all students");
        assertEquals("Student drop", confirm("Are you sure all students are drop?"));
        // An empty drop list shows this text in place of the rows.
        assertEquals("Students not found", text(laidOut(drop.findViewById(R.id.rl))));
        tap(drop, "Drop all students");
        assertEquals("No student for drop", ShadowToast.getTextOfLatestToast());

        tap(dashboard, "Drop List");
        next(dashboard, StudentListDrop.class);
        // Opening the drop list again once everyone is dropped ends at this toast.
        waitForToast("Student list not found please pull down to refresh");
    }

    @Test
    public void rowsConfirmedBeforeAnAnswerAreTheRowsThatLeave() {
        BusTrackDashboard dashboard = trackingScreen(0);
        tap(dashboard, "Pickup List");
        RecyclerView toPick = next(dashboard, StudentListPickup.class).findViewById(R.id.recyclerView);
        waitFor("the students to pick up", () -> toPick.getAdapter() != null);
        // Laid out so the row views passed below exist.
        laidOut(toPick);
        // Rows 0, 1 and 3 are confirmed and the check runs midway; afterwards only the row that
        // was at position 2 remains, so exactly the confirmed rows have left.
        confirmTwoTogetherThenOneMore(Arrays.asList(toPick.getChildAt(0), toPick.getChildAt(1), toPick.getChildAt(3)),
                () -> assertEquals("Tumaini Ndungu,Nia Gitau", names(toPick)));
        assertEquals("Tumaini Ndungu", names(toPick));

        tap(dashboard, "Drop List");
        RecyclerView toDrop = next(dashboard, StudentListDrop.class).findViewById(R.id.recyclerView);
        waitFor("the students to drop", () -> toDrop.getAdapter() != null);
        laidOut(toDrop);
        // Here rows 0, 1 and 2 are confirmed, and the drop list must end empty.
        confirmTwoTogetherThenOneMore(Arrays.asList(toDrop.getChildAt(0), toDrop.getChildAt(1), toDrop.getChildAt(2)),
                () -> assertEquals("Nia Gitau", names(toDrop)));
        assertEquals("", names(toDrop));
    }

    @Test
    public void reportABreakdown() {
        BusTrackDashboard dashboard = trackingScreen(0);
        tap(dashboard, "Break Down");
        assertEquals("Request submitted successfully", confirm("Are you sure bus is break down?"));
        // One tap and one confirmation make exactly one breakdown row on the server.
        List<JsonObject> reports = server.rows("busBreakdowns");
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0);
        // The ids are joined into one string so that a failure shows them all together.
        assertEquals("2 1 7 1 105 21 11", report.get("schoolid").getAsString() + " " + report.get("branchid").getAsString() + " "
                + report.get("yearid").getAsString() + " " + report.get("BusId").getAsString() + " " + report.get("DriverId").getAsString()
                + " " + report.get("Routeid").getAsString() + " " + report.get("BusRouteRelid").getAsString());
        assertTrue(report.get("BrkDwnDatetime").getAsString().startsWith(LocalDate.now().toString()));
    }

    @Test
    public void theBusJobsNeedGpsAndAConnection() {
        BusTrackDashboard dashboard = trackingScreen(0);
        LocationManager gps = (LocationManager) dashboard.getSystemService(Context.LOCATION_SERVICE);
        // GPS is off while the dashboard is open, so a job must stop at the settings alert.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(dashboard, "Pickup List");
        assertEquals("GPS settings\nGPS is off, Enable to get location, Please on the GPS.\nSettings", text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // No screen was started past the alert.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No active network: Break Down and Start each end at a toast.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(dashboard, "Break Down");
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        tap(dashboard, "Start");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Start stays visible, so tracking did not begin.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.btnStart).getVisibility());
    }

    // ---- the way there ----

    /** The device of the run: all the driver screen's permissions granted, GPS on, and a fix at this place. */
    private static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the driver screens never stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        // The simulated fix is delivered as the GPS provider's current location.
        shadowOf(locationManager).simulateLocation(fix);
    }

    private BusDriverActivity driverHome(String user, String password) {
        deviceAt(-1.2921, 36.7856);
        BusDriverActivity home = loginAs(user, password, BusDriverActivity.class);
        // serverDate stays empty until the account check answers, so a non-empty value marks the
        // check as done.
        waitFor("the account check", () -> !prefs().getData(SharedValues.serverDate).isEmpty());
        return home;
    }

    private BusListActivity busTracking(BusDriverActivity home) {
        tap(home, "Bus Tracking");
        return next(home, BusListActivity.class);
    }

    /** The driver's home, Bus Tracking, and the bus list's row number `row`. */
    private BusTrackDashboard trackingScreen(int row) {
        return chooseBus(busTracking(driverHome("driver", "drive123")), row);
    }

    private BusTrackDashboard chooseBus(BusListActivity list, int row) {
        ListView buses = list.findViewById(R.id.listview_bus);
        waitFor("the buses", () -> buses.getAdapter() != null);
        // The click goes to the row's timeLinear view, not to the row itself.
        laidOut(buses).getChildAt(row).findViewById(R.id.timeLinear).performClick();
        return next(list, BusTrackDashboard.class);
    }

    private List<JsonObject> positions() {
        return server.rows("busPositions");
    }

    /** Taps what shows this text (or its nearest clickable parent), as a finger would. */
    private static void tap(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        // The failure message includes the screen's text, to show what could have been tapped.
        if (view == null) throw new AssertionError("nothing shows " + label + " in\n" + screen(activity));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Lets the click's posted work run before the next step.
        idleFor(100);
    }

    private static View find(View view, String label) {
        // Hidden views and their children are skipped, so a hidden button's label is never tapped.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text exactly; a partial match does not count.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so the first match on screen wins.
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    /** Checks the question of the open dialog, answers Ok and returns the toast that follows. */
    private static String confirm(String question) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()), text(dialog.getWindow().getDecorView()).startsWith(question));
        // Clearing toasts keeps an earlier toast from being taken as this answer.
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends View> T laidOut(T view) {
        // An exact 1080 × 4000 size gives the list room to build a view for every row used here.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The student names the list shows, in order. */
    private static String names(RecyclerView list) {
        // Lets a removal or refresh land before the rows are read.
        idleFor(100);
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.studentNameTV)).getText().toString());
        return String.join(",", names);
    }

    /** Lets the wall clock run (the location timer is a real thread) while the main looper answers. */
    private static void realTime(long millis) {
        // The wait ends once the wall clock has passed the deadline, and the looper keeps
        // answering meanwhile.
        long end = System.currentTimeMillis() + millis;
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }
}
