/*
 * Drives MainActivity under Robolectric. It checks that the opening list shows all twelve songs
 * sorted by title, and that typing narrows the list by any part of a title in any case. It also
 * checks that clearing the box restores the list and that tapping a narrowed row starts
 * LirikActivity with that song's extras. JUnit builds a new instance for each test, so the
 * activity and its views are fresh every time.
 */
package id.sysafen.ChristmasCarolSingAlong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.listview);
    private final EditText search = activity.findViewById(R.id.search);

    @After
    public void close() {
        // Closes the DatabaseLagu that getInstance returns for this activity after each test.
        DatabaseLagu.getInstance(activity).close();
    }

    /**
     * Reads titles from the list's current items in display order, so the result reflects any
     * filter in force.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((Lagu) list.getItemAtPosition(i)).getJudul());
        }
        return titles;
    }

    @Test
    public void opensOnEverySongInTitleOrder() {
        List<String> titles = titles();
        List<String> sorted = new ArrayList<>(titles);
        // A null comparator sorts by natural String order, so the unsorted copy equals this list
        // only if it was already in order.
        sorted.sort(null);
        assertEquals(12, titles.size());
        assertEquals(sorted, titles);
        Lagu song = (Lagu) list.getItemAtPosition(titles.indexOf("Jingle Bells"));
        assertEquals("jingle_bells", song.getFile());
        assertEquals("Sleigh runs over frozen ground,", song.getLirik().split("\n")[0]);
    }

    @Test
    public void typingNarrowsOnAnyPartOfTheTitleInAnyCaseAndClearingRestores() {
        search.setText("NIGHT");
        // "NIGHT" matches "O Holy Night" and "Silent Night" despite the case difference, and the
        // two keep their relative order.
        assertEquals(Arrays.asList("O Holy Night", "Silent Night"), titles());
        search.setText("");
        assertEquals(12, list.getCount());
    }

    @Test
    public void tapOnANarrowedRowOpensItsSong() {
        search.setText("joy");
        // Idling the main looper lets the ListView lay out its narrowed rows, so getChildAt(0)
        // returns a real row to click.
        shadowOf(activity.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        // The next started activity is the intent that the row's click handler passed to
        // startActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LirikActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Joy to the World", started.getStringExtra("judul"));
        assertEquals("joy_to_the_world", started.getStringExtra("file"));
        assertEquals("Ring out the bells on every hill,", started.getStringExtra("lirik").split("\n")[0]);
    }
}
