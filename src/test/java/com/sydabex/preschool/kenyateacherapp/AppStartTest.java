/*
 * Checks the app's first start. The manifest's launch intent must name the splash screen, and
 * after two seconds of looper time the splash leads to the school list. The school list must offer
 * Demo Preschool. Both screens' texts are printed for reading.
 */
package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;

import com.sydabex.preschool.kenyateacherapp.model.SchoolName;
import com.sydabex.preschool.kenyateacherapp.view.SchoolAuth_Activity;
import com.sydabex.preschool.kenyateacherapp.view.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher, with no saved login, leads to the school list. */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartGoesFromSplashToTheSchoolList() {
        // Asks the package manager, so the launcher entry comes from the manifest rather than
        // being named by the test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        System.out.println("== SplashScreenActivity\n" + screen(splash));

        // Moves the main looper's clock on two seconds so the splash screen's delayed step runs.
        idleFor(2000);
        SchoolAuth_Activity schoolAuth = next(splash, SchoolAuth_Activity.class);
        waitForToast("Now search your school");
        ListAdapter schools = ((android.widget.AutoCompleteTextView) schoolAuth.findViewById(R.id.atvSchoolName)).getAdapter();
        StringBuilder names = new StringBuilder();
        // Reads the SchoolName items the school field's adapter offers, one name per line.
        for (int i = 0; i < schools.getCount(); i++) names.append("  ").append(((SchoolName) schools.getItem(i)).getSchoolName()).append('\n');
        System.out.println("== SchoolAuth_Activity\n" + screen(schoolAuth) + "\nschools offered:\n" + names);
        assertTrue(names.toString().contains("Demo Preschool"));
    }
}
