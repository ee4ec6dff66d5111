/*
 * Runs DatabaseLagu's title search and reload against its bundled songs under Robolectric. The
 * @After hook closes the instance that getInstance returns, the same call the field uses.
 */
package id.sysafen.ChristmasCarolSingAlong;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseLaguTest {

    private final DatabaseLagu db = DatabaseLagu.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        DatabaseLagu.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    @Test
    public void searchMatchesTheStartOfTitlesAndAnEmptyOneGivesTenRows() {
        Cursor cursor = db.getLaguByJudul("Sil");
        // moveToFirst puts the cursor on its single row so that getString can read the title.
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        assertEquals("Silent Night", cursor.getString(cursor.getColumnIndexOrThrow(DatabaseLagu.COL_JUDUL)));
        // "Night" ends two titles yet returns no rows, so this search matches only from the start
        // of a title. An empty or null term gives ten rows, while getAllLagu gives twelve.
        assertEquals(0, db.getLaguByJudul("Night").getCount());
        assertEquals(10, db.getLaguByJudul("").getCount());
        assertEquals(10, db.getLaguByJudul(null).getCount());
    }

    @Test
    public void getInstanceReadsAgainAfterClose() {
        db.close();
        assertEquals(12, DatabaseLagu.getInstance(RuntimeEnvironment.getApplication()).getAllLagu().size());
    }
}
