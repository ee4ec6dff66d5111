package id.sysafen.ChristmasCarolSingAlong;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a prebuilt database that SQLiteAssetHelper copies from the app's assets. All queries go
 * through one shared static connection.
 */
public class DatabaseLagu extends SQLiteAssetHelper {

    public static final String COL_ID = "_id";
    public static final String COL_JUDUL = "judul";
    public static final String COL_LIRIK = "lirik";
    public static final String COL_FILE = "file";


    private static final String DB_NAME = "db_natal";
    private static final String TB_DATA = "tb_data";

    private static final int DB_VER = 1;

    private static DatabaseLagu dbInstance;
    private static SQLiteDatabase db;

    private DatabaseLagu(Context context) {
        super(context, DB_NAME, null, DB_VER);
        // Forcing the upgrade at the current version means an older copy on the device is replaced
        // by the asset file instead of being migrated.
        setForcedUpgradeVersion(DB_VER);
    }

    public static DatabaseLagu getInstance(Context context) {

        // The helper and its connection are created together on the first call. Later calls ignore
        // the context passed in.
        if (dbInstance == null) {
            dbInstance = new DatabaseLagu(context);
            db = dbInstance.getWritableDatabase();
        }

        return dbInstance;
    }

    /**
     * After close, the next getInstance builds a fresh helper and reopens the connection.
     */
    @Override
    public synchronized void close() {
        super.close();

        if (dbInstance != null) {
            // clear the singleton first so the nested close() does not recurse
            DatabaseLagu instance = dbInstance;
            dbInstance = null;
            instance.close();
        }
    }

    // ------------------------------------------------------------
    //           S Q L i t e   F u n c t i o n a l
    // ------------------------------------------------------------
    public List<Lagu> getAllLagu() {
        List<Lagu> lisLagu = new ArrayList<Lagu>();

        // select _id, file, lirik, judul from tb_data order by judul
        Cursor cursor = db.query(
                TB_DATA,	// The table to query
                new String[] {COL_ID, COL_FILE, COL_LIRIK, COL_JUDUL}, // The columns to return
                null,	// The columns for the WHERE clause
                null,	// The values for the WHERE clause
                null,	// don't group the rows
                null,	// don't filter by row groups
                COL_JUDUL	// The sort order
        );

        // bila di temukan
        if (cursor.getCount() >= 1) {

            // An empty table skips the loop and returns an empty list. Rows come sorted by title,
            // and _id is not copied into Lagu.
            cursor.moveToFirst();
            do {

                Lagu lagu = new Lagu();

                lagu.setLirik(cursor.getString(cursor.getColumnIndexOrThrow(COL_LIRIK)));
                lagu.setJudul(cursor.getString(cursor.getColumnIndexOrThrow(COL_JUDUL)));
                lagu.setFile(cursor.getString(cursor.getColumnIndexOrThrow(COL_FILE)));

                lisLagu.add(lagu);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return lisLagu;
    }


    /**
     * A null or empty search returns at most 10 rows in table order. Otherwise it is a prefix
     * match, e.g. "Sil" becomes "Sil%" and matches "Silent Night". A % or _ typed by the user acts
     * as a wildcard. The caller owns the returned cursor.
     */
    public Cursor getLaguByJudul(String pencarian) {
        Cursor cursor;

        if (TextUtils.isEmpty(pencarian)) {

            cursor = db.query(
                    TB_DATA,
                    new String[]{COL_ID, COL_FILE, COL_LIRIK, COL_JUDUL},
                    null,
                    null,
                    null,
                    null,
                    null,
                    "10");
        } else {
            cursor = db.query(
                    TB_DATA,
                    new String[]{COL_ID, COL_FILE, COL_LIRIK, COL_JUDUL},
                    COL_JUDUL + " like ?",
                    new String[]{pencarian + "%"},
                    null,
                    null,
                    null);
        }

        return cursor;
    }

}
