/*
 * Drives the app's first screens in Robolectric without any network. The splash test clicks next
 * and checks that Home starts and the splash closes. The Home test walks the menu buttons in child
 * order, clicks each one, and compares the started Intent's class and category extra with a table.
 * The About Us, Aims and Sign Up tests only check their title, the opening text or the layout.
 */
package com.belnonor.ts_mesa_user.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.videos.VideoMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen, Home, About Us, Aims and Sign up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void nextOpensHomeAndClosesTheSplash() {
        // create alone, without start or resume, is enough to see the logo's animation and click
        // next.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        assertNotNull(splash.findViewById(R.id.splash_logo).getAnimation());

        splash.findViewById(R.id.next).performClick();

        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that finish was called, so Back will not return to the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeOpensEveryScreenAndGivesEachListItsCategory() {
        // Rows follow the menu's child order. The third column is the expected category extra,
        // null for screens that get none.
        Object[][] buttons = {
                {"About Us", about_us.class, null},
                {"Aims And Objectives", aims.class, null},
                {"Sign Up", SignUp.class, null},
                {"Latest Updates", latestUpdate.class, null},
                {"Videos", VideoMainActivity.class, null},
                {"CCA Rules", ccaRule.class, "CCA Rules"},
                {"Central Govt Minority", centralGovtMinority.class, "Central Govt Minority"},
                {"Education", education.class, "Education"},
                {"Employee Particulars", employeeParticular.class, "Employee Particulars"},
                {"Employment Opportunities", employmentOpportunities.class, "Employment Opportunities"},
                {"Fundamental Rules", fundamentalRules.class, "Fundamental Rules"},
                {"Leave Rules", leaveRules.class, "Leave Rules"},
                {"Scholarship", scholarship.class, "Scholarship"}};
        Home home = Robolectric.setupActivity(Home.class);
        LinearLayout menu = home.findViewById(R.id.menu);
        // 5 + 8 = 13 buttons, one per class in Home's two arrays.
        assertEquals(buttons.length, menu.getChildCount());

        for (int i = 0; i < buttons.length; i++) {
            Button button = (Button) menu.getChildAt(i);
            assertEquals(buttons[i][0], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass reads only the
            // Intent from its own tap.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) buttons[i][1]).getName(), started.getComponent().getClassName());
            // Screens outside the categories are not checked for extras.
            if (buttons[i][2] != null) {
                assertEquals(buttons[i][2], started.getExtras().getString("category"));
            }
        }
    }

    @Test
    public void aboutUsShowsTheAssociation() {
        about_us screen = Robolectric.setupActivity(about_us.class);
        assertEquals("About Us", screen.getSupportActionBar().getTitle());
        String text = ((TextView) screen.findViewById(R.id.para_abt)).getText().toString();
        // The text starts with a tab, so the check includes \t.
        assertTrue(text.startsWith("\tThe Telangana State Minority Employees Service Association"));
    }

    @Test
    public void aimsShowsTheObjectives() {
        aims screen = Robolectric.setupActivity(aims.class);
        assertEquals("Aims And Objectives", screen.getSupportActionBar().getTitle());
        String text = ((TextView) screen.findViewById(R.id.para_aims)).getText().toString();
        // Checks that item 1 is at the start and that item 18 is present.
        assertTrue(text.startsWith("1.\tTo represent") && text.contains("18.\tTo do all"));
    }

    @Test
    public void signUpShowsItsLayout() {
        SignUp screen = Robolectric.setupActivity(SignUp.class);
        // Only checks that the layout holding sign_up was set.
        assertNotNull(screen.findViewById(R.id.sign_up));
    }
}
