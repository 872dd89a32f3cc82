/*
 * Robolectric tests of MainActivity: its launch layout, its options menu, and buttons that write a
 * shared location into the database node the activity displays. Every activity shares one
 * in-memory database for the whole process, so values survive from one test to the next, and tests
 * that read the text start by clearing the node with setValue(null).
 */
package com.dorneno.songjoongkilocationtipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel to PLACES: the button at index i is expected to set PLACES[i], and its label must
     * be a prefix of that name.
     */
    static final int[] BUTTONS = {R.id.btnTimesSquare, R.id.btnCoex, R.id.btnCC, R.id.btnLM,
            R.id.btnGarden5, R.id.btnDCC, R.id.btnIFC, R.id.btnMecenatpolis};
    static final String[] PLACES = {"Times Square mall", "COEX mall", "Central City mall", "Lotte Mall",
            "Garden 5 mall", "D-Cube City mall", "IFC Mall", "Mecenatpolis mall"};
    static final DatabaseReference NODE = FirebaseDatabase.getInstance().getReference().child("location");

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void launchShowsTheScreen() {
        NODE.setValue(null);
        MainActivity activity = start();

        assertEquals("", text(activity));
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = activity.findViewById(BUTTONS[i]);
            assertTrue(PLACES[i].startsWith(button.getText().toString()));
            assertTrue(button.getGlobalVisibleRect(new Rect()));
        }
        Rect banner = new Rect();
        assertTrue(activity.findViewById(R.id.adView).getGlobalVisibleRect(banner));
        assertEquals(50, banner.height());
    }

    @Test
    public void menuInflatesSettingsAndIsNotShown() {
        MainActivity activity = start();
        RoboMenu menu = new RoboMenu(activity);

        // A false return means the menu is not shown, though the Settings item is still expected
        // to be inflated into the menu.
        assertFalse(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        assertFalse(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void buttonsWriteTheSharedLocation() {
        NODE.setValue(null);
        MainActivity first = start();
        MainActivity second = start();
        for (int i = 0; i < BUTTONS.length; i++) {
            first.findViewById(BUTTONS[i]).performClick();
            assertEquals(PLACES[i], text(first));
            assertEquals(PLACES[i], text(second));
        }
        // An activity built after the clicks is expected to show the last written place, the
        // eighth one.
        var later = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Mecenatpolis mall", text(later.get()));

        NODE.setValue("Somewhere else");
        assertEquals("Somewhere else", text(second));
        // After stop, the later activity must stop following the node, so it keeps the old text
        // while the second one clears; restart must read the node again.
        later.stop();
        NODE.setValue(null);
        assertEquals("", text(second));
        assertEquals("Somewhere else", text(later.get()));
        later.restart();
        assertEquals("", text(later.get()));
    }
}
