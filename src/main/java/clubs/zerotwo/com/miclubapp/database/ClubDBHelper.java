/*
 * Creates, opens and migrates the app's single SQLite database file and holds the SQL text the
 * rest of the app runs against it. Every statement is assembled at class load from the contract's
 * table and column names plus small type fragments, so the SQL and the names cannot drift apart.
 * SQLiteOpenHelper calls onCreate when the file does not exist yet, onUpgrade or onDowngrade when
 * the stored version differs from DATABASE_VERSION, and onOpen on every connection it opens. The
 * public SELECT strings carry "?" placeholders that callers must bind in order, and cursor column
 * indices follow each select list rather than the table's column order.
 */
package clubs.zerotwo.com.miclubapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ClubDBHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file to choose
     * onCreate, onUpgrade or onDowngrade, so raising it also needs a matching branch in onUpgrade;
     * with the branches below, going from 11 to 12 runs neither branch and changes nothing.
     */
    public static final int DATABASE_VERSION = 11;
    public static final String DATABASE_NAME = "clubszerotwo.db";

    /**
     * Each type fragment begins with a space while COMMA_SEP has none, so concatenation yields
     * valid column definitions such as "name TEXT,url TEXT" or "id TEXT UNIQUE ON CONFLICT
     * REPLACE".
     */
    private static final String NOT_NULL_TYPE = " NOT NULL";
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String REAL_TYPE = " REAL";
    private static final String REFERENCES_TYPE = " REFERENCES ";
    private static final String COMMA_SEP = ",";
    private static final String UNIQUE_TYPE = " UNIQUE";
    private static final String ON_DELETE_CASCADE = " ON DELETE CASCADE";
    private static final String DEFAULT_0 = " DEFAULT 0";
    private static final String ON_CONFLICT_REPLACE_TYPE = " ON CONFLICT REPLACE";

    /**
     * Counts sqlite_master rows of type 'table' whose name equals the bound argument, so the
     * single result is 1 when the table exists and 0 when it does not.
     */
    public static final String SQL_CHECK_TABLE_EXISTS = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name= ?";

    /**
     * Adds the extra_data column to an existing diagnosic_history table without touching its rows;
     * onUpgrade runs it only for databases stored at version 10.
     */
    private static final String SQL_ALTER_TABLE_HISTORY_DIAGNOSIC =
            "ALTER TABLE " + ClubDBContract.DiagnosicHistory.TABLE_NAME + " ADD COLUMN " + ClubDBContract.DiagnosicHistory.COLUMN_NAME_EXTRA_DATA + TEXT_TYPE + ";";

    private static final String SQL_DELETE_SPLASH_APP =
            "DROP TABLE IF EXISTS " + ClubDBContract.SplashTable.TABLE_NAME;
    /**
     * "_id INTEGER PRIMARY KEY" makes _ID an alias of the SQLite rowid, so it is filled
     * automatically when an insert leaves it out. The UNIQUE ON CONFLICT REPLACE clause on "id"
     * means a second insert with the same id deletes the old row and stores the new one.
     */
    private static final String SQL_CREATE_SPLASH_APP =
            "CREATE TABLE " + ClubDBContract.SplashTable.TABLE_NAME + " (" +
                    ClubDBContract.SplashTable._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.SplashTable.COLUMN_NAME_ID + TEXT_TYPE + UNIQUE_TYPE + ON_CONFLICT_REPLACE_TYPE + COMMA_SEP +
                    ClubDBContract.SplashTable.COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.SplashTable.COLUMN_NAME_URL + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_MEMBER =
            "DROP TABLE IF EXISTS " + ClubDBContract.MemberTable.TABLE_NAME;
    /**
     * Every member column is TEXT with no constraints, so duplicates and nulls are accepted; only
     * _ID is guaranteed distinct.
     */
    private static final String SQL_CREATE_MEMBER =
            "CREATE TABLE " + ClubDBContract.MemberTable.TABLE_NAME + " (" +
                    ClubDBContract.MemberTable._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_BENEFICIARY_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_NUMBER_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_BAR_CODE_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_PHOTO_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_EMAIL + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_TYPE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_SECURITY_CARD + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_STATE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_CUSTOM_LABELS + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_MEMBER_FAMILY =
            "DROP TABLE IF EXISTS " + ClubDBContract.MemberFamilyTable.TABLE_NAME;
    /**
     * No uniqueness is declared on the pair of ids, so inserting the same pair twice stores two
     * rows and the family query then returns that family id twice.
     */
    private static final String SQL_CREATE_MEMBER_FAMILY =
            "CREATE TABLE " + ClubDBContract.MemberFamilyTable.TABLE_NAME + " (" +
                    ClubDBContract.MemberFamilyTable._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.MemberFamilyTable.COLUMN_MEMBER_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.MemberFamilyTable.COLUMN_MEMBER_FAMILY_ID + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_APP_MODULE =
            "DROP TABLE IF EXISTS " + ClubDBContract.AppModuleTable.TABLE_NAME;
    /**
     * type_section gets DEFAULT 0, so rows inserted without that column read back as 0. Because
     * "position" is INTEGER, ORDER BY on it sorts numerically, for example 2 before 10.
     */
    private static final String SQL_CREATE_APP_MODULE =
            "CREATE TABLE " + ClubDBContract.AppModuleTable.TABLE_NAME + " (" +
                    ClubDBContract.AppModuleTable._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ICON + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ORDER + INTEGER_TYPE + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_SECTION + INTEGER_TYPE + DEFAULT_0 + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_MODULE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_HAS_SUBMODULES + TEXT_TYPE +
                    " );";


    private static final String SQL_DELETE_LOCAL_NOTIFICATIONS =
            "DROP TABLE IF EXISTS " + ClubDBContract.LocalNotification.TABLE_NAME;
    /**
     * The column order in this CREATE differs from the contract's declaration order (module_id
     * precedes detail_id); the SELECT queries name their columns explicitly, so the order here
     * does not affect them.
     */
    private static final String SQL_CREATE_LOCAL_NOTIFICATIONS =
            "CREATE TABLE " + ClubDBContract.LocalNotification.TABLE_NAME + " (" +
                    ClubDBContract.LocalNotification._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MODULE_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DETAIL_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_TITLE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MESSAGE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_HOUR + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_HOUR + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_DATE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_DATE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_PERIODICITY + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DAYS + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ACTION + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_LOCAL_RESERVATION_NOTIFICATIONS =
            "DROP TABLE IF EXISTS " + ClubDBContract.LocalReservationNotification.TABLE_NAME;
    /**
     * The alarm id column is placed before the message column here; the reservation SELECTs below
     * also list it second, so their cursor indices match this layout.
     */
    private static final String SQL_CREATE_LOCAL_RESERVATION_NOTIFICATION =
            "CREATE TABLE " + ClubDBContract.LocalReservationNotification.TABLE_NAME + " (" +
                    ClubDBContract.LocalReservationNotification._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_RESERVATION + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_ALARM_GENERATED + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_MESSAGE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_DATE_ALARM + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_LOCAL_ALARMS =
            "DROP TABLE IF EXISTS " + ClubDBContract.LocalAlarm.TABLE_NAME;
    /**
     * All alarm columns, including the date and calendar values, are stored as TEXT, which governs
     * how ORDER BY on the date column compares them.
     */
    private static final String SQL_CREATE_ALARMS =
            "CREATE TABLE " + ClubDBContract.LocalAlarm.TABLE_NAME + " (" +
                    ClubDBContract.LocalAlarm._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.LocalAlarm.ID_GENERATED + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_CALENDAR + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_TYPE + TEXT_TYPE +
                    " );";

    private static final String SQL_DELETE_HISTORY_DIAGNOSIC =
            "DROP TABLE IF EXISTS " + ClubDBContract.DiagnosicHistory.TABLE_NAME;
    /**
     * A freshly created table already includes extra_data, so the ALTER statement is needed only
     * for files that were created at version 10.
     */
    private static final String SQL_CREATE_HISTORY_DIAGNOSIC =
            "CREATE TABLE " + ClubDBContract.DiagnosicHistory.TABLE_NAME + " (" +
                    ClubDBContract.DiagnosicHistory._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_ID + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_DATE + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_HOUR + TEXT_TYPE + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_EXTRA_DATA + TEXT_TYPE +
                    " );";

    /**
     * Binds two values for type_section and returns modules matching either one, sorted by
     * position. For example, binding "1" and "2" returns sections 1 and 2 mixed together in
     * position order. Passing the same value twice filters on a single section.
     */
    public static final String SQL_SELECT_APP_MODULES_TYPE =
            "SELECT " +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_NAME + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ICON + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ORDER + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_SECTION + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_HAS_SUBMODULES + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_MODULE +
                    " FROM " + ClubDBContract.AppModuleTable.TABLE_NAME +
                    " WHERE " + ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_SECTION + " = ? OR " + ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_SECTION + " = ?" +
                    " ORDER BY " + ClubDBContract.AppModuleTable.COLUMN_NAME_ORDER;

    /**
     * Has no WHERE or ORDER BY, so the row order is whatever SQLite returns; callers that need
     * module order must sort the rows themselves or use the filtered query.
     */
    public static final String SQL_SELECT_ALL_APP_MODULES =
            "SELECT " +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_NAME + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ICON + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_ORDER + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_SECTION + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_HAS_SUBMODULES + COMMA_SEP +
                    ClubDBContract.AppModuleTable.COLUMN_NAME_TYPE_MODULE +
                    " FROM " + ClubDBContract.AppModuleTable.TABLE_NAME;

    /**
     * The cursor yields the columns as id, name, url at indices 0 to 2.
     */
    public static final String SQL_SELECT_ALL_SPLASH =
            "SELECT " +
                    ClubDBContract.SplashTable.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.SplashTable.COLUMN_NAME_NAME + COMMA_SEP +
                    ClubDBContract.SplashTable.COLUMN_NAME_URL +
                    " FROM " + ClubDBContract.SplashTable.TABLE_NAME;
    /**
     * There is no WHERE clause, so this returns every row in the member table and takes no bound
     * arguments. The select list order differs from the table: email is at index 1 and member_name
     * at index 2.
     */
    public static final String SQL_SELECT_MEMBER_BY_ID =
            "SELECT " +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_ID + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_EMAIL + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_NAME + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_BENEFICIARY_NAME + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_PHOTO_NAME + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_BAR_CODE_NAME + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_NUMBER_NAME + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_MEMBER_TYPE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_SECURITY_CARD + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_STATE + COMMA_SEP +
                    ClubDBContract.MemberTable.COLUMN_CUSTOM_LABELS +
                    " FROM " + ClubDBContract.MemberTable.TABLE_NAME;
    /**
     * Binds one id_member value and returns one row for each stored pairing; an unknown id yields
     * an empty cursor.
     */
    public static final String SQL_SELECT_MEMBER_FAMILY_IDS =
            "SELECT " +
                    ClubDBContract.MemberFamilyTable.COLUMN_MEMBER_FAMILY_ID +
                    " FROM " + ClubDBContract.MemberFamilyTable.TABLE_NAME +
                    " WHERE " + ClubDBContract.MemberFamilyTable.COLUMN_MEMBER_ID + "= ?";

    /**
     * Binds one id_notification value; because that column is not unique, the cursor may hold
     * several rows or none.
     */
    public static final String SQL_SELECT_NOTIFICATION_BY_ID =
            "SELECT " +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MODULE_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DETAIL_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_TITLE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MESSAGE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_HOUR + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_HOUR + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_DATE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_DATE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_PERIODICITY + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DAYS + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ACTION +
                    " FROM " + ClubDBContract.LocalNotification.TABLE_NAME +
                    " WHERE " + ClubDBContract.LocalNotification.COLUMN_NAME_ID + "= ?";

    /**
     * Returns every notification in the same column order as the by-id query, so one
     * cursor-reading routine can serve both.
     */
    public static final String SQL_SELECT_ALL_NOTIFICATIONS =
            "SELECT " +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MODULE_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DETAIL_ID + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_TITLE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_MESSAGE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_HOUR + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_HOUR + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_INIT_DATE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_END_DATE + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_PERIODICITY + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_DAYS + COMMA_SEP +
                    ClubDBContract.LocalNotification.COLUMN_NAME_ACTION +
                    " FROM " + ClubDBContract.LocalNotification.TABLE_NAME;

    /**
     * Matches on id_reservation, which has no uniqueness constraint, so a reservation stored twice
     * comes back as two rows.
     */
    public static final String SQL_SELECT_RESERVATION_NOTIFICATION_BY_ID =
            "SELECT " +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_RESERVATION + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_ALARM_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_MESSAGE + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_DATE_ALARM +
                    " FROM " + ClubDBContract.LocalReservationNotification.TABLE_NAME +
                    " WHERE " + ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_RESERVATION + "= ?";

    /**
     * Same select list as the by-id query above, with no filter.
     */
    public static final String SQL_SELECT_ALL_RESERVATION_NOTIFICATION =
            "SELECT " +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_RESERVATION + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_ID_ALARM_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_MESSAGE + COMMA_SEP +
                    ClubDBContract.LocalReservationNotification.COLUMN_NAME_DATE_ALARM +
                    " FROM " + ClubDBContract.LocalReservationNotification.TABLE_NAME;

    /**
     * Binds one club_id_generated value and returns the alarms stored under it.
     */
    public static final String SQL_SELECT_ALARM_BY_ID_GENERATION =
            "SELECT " +
                    ClubDBContract.LocalAlarm.ID_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_CALENDAR + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_TYPE +
                    " FROM " + ClubDBContract.LocalAlarm.TABLE_NAME +
                    " WHERE " + ClubDBContract.LocalAlarm.ID_GENERATED + "= ?";
    /**
     * Takes two bound arguments in this order: the parent notification id, then the date text. A
     * row matches only if both values are equal as stored text.
     */
    public static final String SQL_SELECT_ALARM_BY_ID_NOTIFICATION_DATE =
            "SELECT " +
                    ClubDBContract.LocalAlarm.ID_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_CALENDAR + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_TYPE +
                    " FROM " + ClubDBContract.LocalAlarm.TABLE_NAME +
                    " WHERE " + ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + "= ?" + " AND " +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + "= ?";

    /**
     * Same select list as the other alarm queries but unfiltered and unordered.
     */
    public static final String SQL_SELECT_ALL_ALARMS =
            "SELECT " +
                    ClubDBContract.LocalAlarm.ID_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_CALENDAR + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_TYPE +
                    " FROM " + ClubDBContract.LocalAlarm.TABLE_NAME;

    /**
     * Sorts by club_not_date, which is TEXT, so the order is a text comparison; it matches time
     * order only when every stored date uses a fixed-width format that sorts that way, while for
     * example "10" sorts before "9".
     */
    public static final String SQL_SELECT_ALARM_COUNT_ASCEND =
            "SELECT " +
                    ClubDBContract.LocalAlarm.ID_GENERATED + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_ID_LOCAL_NOTIFICATION + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_NAME_CALENDAR + COMMA_SEP +
                    ClubDBContract.LocalAlarm.COLUMN_TYPE +
                    " FROM " + ClubDBContract.LocalAlarm.TABLE_NAME +
                    " ORDER BY " + ClubDBContract.LocalAlarm.COLUMN_NAME_DATE + " ASC ";

    /**
     * Lists every diagnosic history row with extra_data last; this column exists on version 11
     * databases, whether they were created fresh or upgraded from version 10.
     */
    public static final String SQL_SELECT_ALL_HISTORY_DIAGNOSIC =
            "SELECT " +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_ID + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_DATE + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_HOUR + COMMA_SEP +
                    ClubDBContract.DiagnosicHistory.COLUMN_NAME_EXTRA_DATA +
                    " FROM " + ClubDBContract.DiagnosicHistory.TABLE_NAME;

    /**
     * Passing null as the cursor factory makes SQLite use its default cursors; the database file
     * is opened lazily on the first getReadableDatabase or getWritableDatabase call.
     */
    public ClubDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite turns foreign key enforcement off by default and scopes the setting to each
        // connection, so it has to be applied on every open; here it is applied only when the
        // connection can write.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction when the database file does not exist, and
     * it is also reused by onUpgrade after dropping every table. The tables declare no references
     * to each other, so the order of creation does not matter.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_SPLASH_APP);
        db.execSQL(SQL_CREATE_MEMBER);
        db.execSQL(SQL_CREATE_MEMBER_FAMILY);
        db.execSQL(SQL_CREATE_APP_MODULE);
        db.execSQL(SQL_CREATE_LOCAL_NOTIFICATIONS);
        db.execSQL(SQL_CREATE_LOCAL_RESERVATION_NOTIFICATION);
        db.execSQL(SQL_CREATE_ALARMS);
        db.execSQL(SQL_CREATE_HISTORY_DIAGNOSIC);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases older than version 10 are rebuilt: every table is dropped and recreated empty,
        // so all stored members, modules, notifications, alarms and history rows are lost. For
        // example, a version 9 file opened by version 11 code ends up with a fresh, empty version
        // 11 schema.
        if (oldVersion < 10) {
            db.execSQL(SQL_DELETE_SPLASH_APP);
            db.execSQL(SQL_DELETE_MEMBER);
            db.execSQL(SQL_DELETE_MEMBER_FAMILY);
            db.execSQL(SQL_DELETE_APP_MODULE);
            db.execSQL(SQL_DELETE_LOCAL_NOTIFICATIONS);
            db.execSQL(SQL_DELETE_LOCAL_RESERVATION_NOTIFICATIONS);
            db.execSQL(SQL_DELETE_LOCAL_ALARMS);
            db.execSQL(SQL_DELETE_HISTORY_DIAGNOSIC);

            // Recreating through onCreate gives the rebuilt file the current schema, including
            // extra_data, so the version 10 ALTER branch is not also needed for it.
            onCreate(db);
        } else if (oldVersion < 11) {
            // Adds the column only when the target version includes it; on an upgrade newVersion
            // is always above oldVersion, so a version 10 database moving to 11 always reaches
            // this line.
            if (newVersion >= 11) {
                db.execSQL(SQL_ALTER_TABLE_HISTORY_DIAGNOSIC);
            }
        }
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so routing downgrades through onUpgrade
     * avoids that failure. For example, a version 12 file opened by this code (new version 11)
     * matches neither branch, and its tables are left as they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
