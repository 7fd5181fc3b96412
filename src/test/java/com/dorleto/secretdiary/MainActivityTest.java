package com.dorleto.secretdiary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity mActivity;

    private static File write(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        file.setLastModified(new GregorianCalendar(2026, 11, 18, 12, 0).getTimeInMillis());
        return file;
    }

    private ViewGroup startList() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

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
        write("Trip¿Paris", "We went to Paris.");
        write("Notes", "Plain notes.");
        ViewGroup list = startList();

        assertEquals(2, list.getChildCount());
        assertEquals("Paris", text(card(list, "Trip"), R.id.entry_location));
        assertEquals("Friday 12-18-2026", text(card(list, "Trip"), R.id.entry_date));
        assertEquals("", text(card(list, "Notes"), R.id.entry_location));
    }
}
