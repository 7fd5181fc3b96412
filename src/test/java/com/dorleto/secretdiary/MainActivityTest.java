/*
 * Robolectric tests that write entry files into the app's files directory, start MainActivity and
 * read back its cards. The helpers work together: write creates a file whose body is "Text of "
 * plus its name, startList takes the RecyclerView the activity set as its content, and card finds
 * a laid-out card by its title view.
 */
package com.dorleto.secretdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static File write(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), ("Text of " + name).getBytes());
        // Calendar months count from zero, so 11 here matches the 12 in the date text expected
        // below, and a fixed time keeps that text stable.
        file.setLastModified(new GregorianCalendar(2026, 11, 18, 12, 0).getTimeInMillis());
        return file;
    }

    private static ViewGroup startList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Only looks at attached child views and throws when none has the title, so calling it on its
     * own asserts that a card is shown.
     */
    private static View card(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.entry_title).equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void listsEntryFilesAsCards() throws Exception {
        write("Trip¿Paris");
        write("Notes");
        ViewGroup list = startList();

        assertEquals(2, list.getChildCount());
        // The part of the name after "¿" is expected as the location, and a name without it should
        // give an empty one.
        assertEquals("Paris", text(card(list, "Trip"), R.id.entry_location));
        assertEquals("Friday 12-18-2026", text(card(list, "Trip"), R.id.entry_date));
        assertEquals("", text(card(list, "Notes"), R.id.entry_location));
    }

    @Test
    public void tapShowsEntryAndLongPressDeletesIt() throws Exception {
        File trip = write("Trip¿Paris");
        write("Notes");
        ViewGroup list = startList();

        card(list, "Trip").performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Trip", dialog.getTitle());
        assertEquals("Text of Trip¿Paris", dialog.getMessage());

        card(list, "Trip").performLongClick();
        // Runs pending main-thread work so the list lays out again after the reload before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(trip.exists());
        assertEquals(1, list.getChildCount());
        card(list, "Notes");
    }

    @Test
    public void reboundCardShowsNoEarlierLocation() throws Exception {
        write("Trip¿Paris");
        write("Notes");
        RecyclerView list = (RecyclerView) startList();
        View trip = card(list, "Trip");
        // Binds the Notes entry onto the view holder that showed Trip, to check that the old
        // location is cleared when a view is reused.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(trip), list.getChildAdapterPosition(card(list, "Notes")));
        assertEquals("", text(trip, R.id.entry_location));
    }
}
