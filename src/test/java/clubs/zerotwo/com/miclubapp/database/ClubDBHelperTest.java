/*
 * Robolectric tests of ClubDBHelper's schema and version handling, all run on the app's real
 * database file. A fresh open must reach version 11 with every table, the extra_data column and
 * working SELECTs. writeOldFile plants an older file, so the tests can show three paths: version
 * 10 upgrades in place and keeps its rows, anything below 10 is rebuilt empty, and a newer version
 * drops to 11 without losing rows. helper is reassigned partway through a test, so the After hook
 * closes whichever instance is current.
 */
package clubs.zerotwo.com.miclubapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClubDBHelperTest {

    /**
     * Every table the helper must create; the fresh-database and rebuild tests check each one
     * through SQL_CHECK_TABLE_EXISTS, which must return a count of 1.
     */
    private static final List<String> TABLES = List.of("splash", "member", "member_family", "app_module",
            "club_local_notification", "club_local_reservation_notification", "club_local_alarm", "diagnosic_history");
    /** diagnosic_history as it was at version 10, before extra_data. */
    private static final String V10_HISTORY =
            "CREATE TABLE diagnosic_history (_id INTEGER PRIMARY KEY, id_diagnosic TEXT, date_diagnosic TEXT, hour_diagnosic TEXT)";

    private final Context context = RuntimeEnvironment.getApplication();
    private ClubDBHelper helper = new ClubDBHelper(context);

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void freshDatabaseHasEveryTableAtVersion11AndEverySelectRuns() {
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(11, db.getVersion());
        for (String table : TABLES) {
            assertEquals(table, 1, count(db, ClubDBHelper.SQL_CHECK_TABLE_EXISTS, table));
        }
        assertTrue(hasExtraData(db));
        // Each public SELECT with the number of "?" it binds.
        Map<String, Integer> selects = Map.ofEntries(
                Map.entry(ClubDBHelper.SQL_SELECT_APP_MODULES_TYPE, 2),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_APP_MODULES, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_SPLASH, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_MEMBER_BY_ID, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_MEMBER_FAMILY_IDS, 1),
                Map.entry(ClubDBHelper.SQL_SELECT_NOTIFICATION_BY_ID, 1),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_NOTIFICATIONS, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_RESERVATION_NOTIFICATION_BY_ID, 1),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_RESERVATION_NOTIFICATION, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_ALARM_BY_ID_GENERATION, 1),
                Map.entry(ClubDBHelper.SQL_SELECT_ALARM_BY_ID_NOTIFICATION_DATE, 2),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_ALARMS, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_ALARM_COUNT_ASCEND, 0),
                Map.entry(ClubDBHelper.SQL_SELECT_ALL_HISTORY_DIAGNOSIC, 0));
        for (Map.Entry<String, Integer> select : selects.entrySet()) {
            // Each "?" is bound to the string "1"; on empty tables every query must still compile
            // and return zero rows, for example SQL_SELECT_APP_MODULES_TYPE with its two
            // arguments.
            String[] args = new String[select.getValue()];
            Arrays.fill(args, "1");
            assertEquals(select.getKey(), 0, rows(db, select.getKey(), args));
        }
    }

    @Test
    public void upgradeFrom10KeepsRowsAndAddsExtraData() {
        // A version 10 file with one history row and one splash row; both rows must survive, and
        // extra_data must appear.
        writeOldFile(10);
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(11, db.getVersion());
        assertTrue(hasExtraData(db));
        assertEquals(1, rows(db, ClubDBHelper.SQL_SELECT_ALL_HISTORY_DIAGNOSIC));
        assertEquals(1, rows(db, ClubDBHelper.SQL_SELECT_ALL_SPLASH));
    }

    @Test
    public void upgradeFromBelow10RebuildsEveryTable() {
        // At version 9 the same rows must be gone afterwards while every table exists again, which
        // shows a drop-and-create instead of a migration.
        writeOldFile(9);
        SQLiteDatabase db = helper.getWritableDatabase();
        assertTrue(hasExtraData(db));
        assertEquals(0, rows(db, ClubDBHelper.SQL_SELECT_ALL_HISTORY_DIAGNOSIC));
        assertEquals(0, rows(db, ClubDBHelper.SQL_SELECT_ALL_SPLASH));
        for (String table : TABLES) {
            assertEquals(table, 1, count(db, ClubDBHelper.SQL_CHECK_TABLE_EXISTS, table));
        }
    }

    @Test
    public void downgradeGoesThroughOnUpgrade() {
        // A file of a later version opens without the default downgrade error and keeps its rows.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO splash (id) VALUES ('s1')");
        // Marks the file as version 12, above the helper's 11, so the next open takes the
        // downgrade path.
        db.setVersion(12);
        helper.close();
        // Reopening through a fresh helper runs the version check against the file that is now at
        // version 12.
        helper = new ClubDBHelper(context);
        db = helper.getWritableDatabase();
        assertEquals(11, db.getVersion());
        assertEquals(1, rows(db, ClubDBHelper.SQL_SELECT_ALL_SPLASH));
        // From 9 or lower it takes onUpgrade's rebuild.
        helper.onDowngrade(db, 9, 8);
        assertEquals(0, rows(db, ClubDBHelper.SQL_SELECT_ALL_SPLASH));
    }

    /** A file at an old version with a v10 diagnosic_history row and a splash row. */
    private void writeOldFile(int version) {
        // Opens the same file name the helper uses, so the helper later finds this old file
        // instead of creating a new one.
        SQLiteDatabase old = context.openOrCreateDatabase(ClubDBHelper.DATABASE_NAME, Context.MODE_PRIVATE, null);
        // The version 10 history table has no extra_data, which hasExtraData looks for after the
        // upgrade.
        old.execSQL(V10_HISTORY);
        old.execSQL("CREATE TABLE splash (_id INTEGER PRIMARY KEY, id TEXT UNIQUE ON CONFLICT REPLACE, name TEXT, url TEXT)");
        old.execSQL("INSERT INTO diagnosic_history (id_diagnosic, date_diagnosic, hour_diagnosic) VALUES ('d1', '2024-01-02', '10:00')");
        old.execSQL("INSERT INTO splash (id) VALUES ('s1')");
        // setVersion writes the user_version that the helper compares with its own version on the
        // next open.
        old.setVersion(version);
        old.close();
    }

    private static boolean hasExtraData(SQLiteDatabase db) {
        // LIMIT 0 returns no rows but still reports the column names, which is enough to look up
        // extra_data.
        try (Cursor c = db.rawQuery("SELECT * FROM diagnosic_history LIMIT 0", null)) {
            return c.getColumnIndex(ClubDBContract.DiagnosicHistory.COLUMN_NAME_EXTRA_DATA) >= 0;
        }
    }

    private static int rows(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.getCount();
        }
    }

    private static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            // Reads the first column of the first row, because the callers' queries return a
            // single count.
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
