package com.sydabex.preschool.kenyateacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydabex.preschool.kenyateacherapp.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.MainActivity;

import org.junit.Test;

/** Getting in: school choice, login and the home dashboard (issue 4's jobs). */
public class GettingInTest extends AppTestBase {

    @Test
    public void teacherLogsInAndSeesHerDashboard() {
        MainActivity main = dashboardAs("teacher", "teach123");
        String shown = screen(main);
        System.out.println("== MainActivity\n" + shown);
        assertTrue(shown, shown.contains("Student Profile"));
        assertEquals("101", prefs().getData(SharedValues.staffId));
    }
}
