/*
 * Builds the main menu at run time. Each label from R.array.screens and R.array.categories becomes
 * a button, added to the menu layout in that order, and each button starts a fixed activity.
 * Labels are paired with the class arrays by index, so each string array needs at least as many
 * entries as its class array; labels beyond that get no button. Category buttons also pass their
 * own label as the "category" extra, so the label text and the category value are always the same
 * string.
 */
package com.belnonor.ts_mesa_user.initials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.videos.VideoMainActivity;

/**
 * Main screen: a button for each screen of the app. Each document list gets its category as the
 * "category" extra.
 */
public class Home extends AppCompatActivity {

    /** Opened by the buttons named in R.array.screens, in that order. */
    private static final Class<?>[] SCREENS = {about_us.class, aims.class, SignUp.class, latestUpdate.class,
            VideoMainActivity.class};

    /** Opened by the buttons named in R.array.categories, in that order, each with its category. */
    private static final Class<?>[] CATEGORY_SCREENS = {ccaRule.class, centralGovtMinority.class, education.class,
            employeeParticular.class, employmentOpportunities.class, fundamentalRules.class,
            leaveRules.class, scholarship.class};

    LinearLayout menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        menu = findViewById(R.id.menu);
        String[] screens = getResources().getStringArray(R.array.screens);
        // The loop bound is SCREENS.length, so an R.array.screens shorter than five entries throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < SCREENS.length; i++) {
            addButton(screens[i], new Intent(this, SCREENS[i]));
        }
        String[] categories = getResources().getStringArray(R.array.categories);
        for (int i = 0; i < CATEGORY_SCREENS.length; i++) {
            // The category is the label itself: the "Education" button starts education with
            // category "Education".
            addButton(categories[i], new Intent(this, CATEGORY_SCREENS[i]).putExtra("category", categories[i]));
        }
    }

    /**
     * The Intent is built once in onCreate and captured by the listener, so every tap starts that
     * same Intent.
     */
    private void addButton(String label, final Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        // Buttons are appended in call order, so child index 0 to 4 follows SCREENS and 5 to 12
        // follows CATEGORY_SCREENS.
        menu.addView(button);
    }
}
