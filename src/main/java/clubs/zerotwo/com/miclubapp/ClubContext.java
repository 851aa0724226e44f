/*
 * Holds the app's persistent state in two stores. SharedPreferences holds the session's user, club
 * id and user type, the club colour, name and labels, and the geo settings. The SQLite database
 * behind ClubDBHelper holds splashes, app modules, the session member and the diagnosic history.
 * Methods that replace a table's contents delete and insert inside one transaction, so a failure
 * part-way keeps the old rows. Reads fall back to defaults when nothing is kept: the club id from
 * R.string.club_id, the user type "Socio" and a null colour.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import clubs.zerotwo.com.miclubapp.database.ClubDBContract.AppModuleTable;
import clubs.zerotwo.com.miclubapp.database.ClubDBContract.DiagnosicHistory;
import clubs.zerotwo.com.miclubapp.database.ClubDBContract.MemberTable;
import clubs.zerotwo.com.miclubapp.database.ClubDBContract.SplashTable;
import clubs.zerotwo.com.miclubapp.database.ClubDBHelper;
import clubs.zerotwo.com.miclubapp.wrappers.ClubAppModule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSplash;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;

import java.util.List;
import java.util.Map;

/**
 * The app's state: the club's configuration, the session and the member of the session, kept in
 * the local database (ClubDBHelper) and in the app's preferences.
 */
public class ClubContext {

    /**
     * All keys below live in this one private preferences file, so every ClubContext built over
     * the same Context sees the same values.
     */
    private static final String PREFS_NAME = "club_context";
    private static final String KEY_ID_CLUB = "id_club";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_CLUB_COLOR = "club_color";
    private static final String KEY_CLUB_NAME = "club_name";
    private static final String KEY_LABEL_LOGIN = "label_login";
    private static final String KEY_LABEL_HANDICAP = "label_handicap";
    /**
     * Keeps geo settings apart from the other keys; for example, the map key "lat" is stored as
     * "geo_lat".
     */
    private static final String KEY_GEO_PREFIX = "geo_";

    /**
     * The user type assumed when none is kept; getKeyParamWSUserId compares only against
     * USER_TYPE_EMPLOYEE, so every other value counts as a member.
     */
    private static final String USER_TYPE_MEMBER = "Socio";
    private static final String USER_TYPE_EMPLOYEE = "Empleado";

    /** type_section of the drawer modules and of the centre modules in the app_module table. */
    private static final int SECTION_DRAWER = 1;
    private static final int SECTION_CENTER = 2;

    /**
     * ClubApplication passes itself, so this is the application's Context; the field is only read
     * to get the default club id.
     */
    private final Context mAppContext;
    private final ClubDBHelper mDBHelper;
    private final SharedPreferences mPreferences;

    /**
     * Creates the context over the app's database and preferences.
     */
    public ClubContext(Context context) {
        mAppContext = context;
        mDBHelper = new ClubDBHelper(context);
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The club of the logged member kept by keepSession, else the club the app ships with (club_id).
     */
    public String getCurrentIdClub() {
        // The kept value wins once keepSession has stored an id; until then each call reads the
        // string resource again.
        return mPreferences.getString(KEY_ID_CLUB, mAppContext.getString(R.string.club_id));
    }

    /**
     * The kind of user of the session: "Socio" (member) by default, "Empleado" for an employee.
     */
    public String getUserType() {
        return mPreferences.getString(KEY_USER_TYPE, USER_TYPE_MEMBER);
    }

    /**
     * Keeps the kind of user of the session ("Socio" or "Empleado").
     */
    public void setUserType(String userType) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getUserType sees the new value right after this call.
        mPreferences.edit().putString(KEY_USER_TYPE, userType).apply();
    }

    /**
     * Name of the web service's user-id parameter: "IDEmpleado" for an employee, else "IDSocio".
     */
    public String getKeyParamWSUserId() {
        // Example: "empleado" or "EMPLEADO" give "IDEmpleado"; the default "Socio" and any other
        // value, null included, give "IDSocio".
        return USER_TYPE_EMPLOYEE.equalsIgnoreCase(getUserType()) ? "IDEmpleado" : "IDSocio";
    }

    /**
     * Stores the splashes in the splash table; a row with the same id is replaced. Null writes nothing.
     */
    public void writeSplash(List<ClubSplash> splashes) {
        if (splashes == null) {
            return;
        }
        // Rows are inserted one at a time with no transaction; an empty list writes nothing.
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        for (ClubSplash splash : splashes) {
            ContentValues values = new ContentValues();
            values.put(SplashTable.COLUMN_NAME_ID, splash.id);
            values.put(SplashTable.COLUMN_NAME_NAME, splash.name);
            values.put(SplashTable.COLUMN_NAME_URL, splash.url);
            db.insert(SplashTable.TABLE_NAME, null, values);
        }
    }

    /**
     * Keeps each geo setting in the preferences under "geo_" + its key. Null writes nothing.
     */
    public void writeGeoGeneral(Map<String, String> geoInfo) {
        if (geoInfo == null) {
            return;
        }
        // One editor collects every entry and a single apply commits them together; geo keys
        // missing from the map keep their earlier values.
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Map.Entry<String, String> entry : geoInfo.entrySet()) {
            editor.putString(KEY_GEO_PREFIX + entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Keeps the club's colour and name in the preferences.
     */
    public void writeInfoClub(ClubInformation info) {
        // info must not be null; its color is later passed to Color.parseColor by
        // ClubesActivity.setupClubInfo, so it must be a colour string that method accepts.
        mPreferences.edit()
                .putString(KEY_CLUB_COLOR, info.color)
                .putString(KEY_CLUB_NAME, info.name)
                .apply();
    }

    /**
     * The club colour kept by writeInfoClub (e.g. "#0D47A1"), or null.
     */
    public String getClubColor() {
        return mPreferences.getString(KEY_CLUB_COLOR, null);
    }

    /**
     * Keeps the labels of the login and handicap screens in the preferences.
     */
    public void writeLabelsLoginHandicap(ClubInformation info) {
        // info must not be null; only labelLogin and labelHandicap are read from it.
        mPreferences.edit()
                .putString(KEY_LABEL_LOGIN, info.labelLogin)
                .putString(KEY_LABEL_HANDICAP, info.labelHandicap)
                .apply();
    }

    /**
     * Replaces the drawer modules (type_section 1) and the centre modules (type_section 2) in the
     * app_module table; a null list leaves its section as it was.
     */
    public void writeAppModules(List<ClubAppModule> drawer, List<ClubAppModule> center) {
        // One transaction covers both sections, so they commit together or, if an exception is
        // thrown, neither changes.
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            replaceModules(db, drawer, SECTION_DRAWER);
            replaceModules(db, center, SECTION_CENTER);
            // Without this mark, endTransaction rolls back everything done since beginTransaction.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Example: with 5 drawer rows stored and a list of 3, the 5 rows of section 1 are deleted and
     * the 3 inserted. Each new row is tagged with section 1, whatever the module carries, and
     * section 2 is not touched. An empty list clears its section.
     */
    private void replaceModules(SQLiteDatabase db, List<ClubAppModule> modules, int section) {
        if (modules == null) {
            return;
        }
        // The section number is bound as a query argument rather than pasted into the SQL text.
        db.delete(AppModuleTable.TABLE_NAME, AppModuleTable.COLUMN_NAME_TYPE_SECTION + " = ?",
                new String[]{String.valueOf(section)});
        for (ClubAppModule module : modules) {
            ContentValues values = new ContentValues();
            values.put(AppModuleTable.COLUMN_NAME_ID, module.id);
            values.put(AppModuleTable.COLUMN_NAME_NAME, module.name);
            values.put(AppModuleTable.COLUMN_NAME_ICON, module.icon);
            values.put(AppModuleTable.COLUMN_NAME_ORDER, module.order);
            values.put(AppModuleTable.COLUMN_NAME_TYPE_SECTION, section);
            values.put(AppModuleTable.COLUMN_NAME_TYPE_MODULE, module.typeModule);
            values.put(AppModuleTable.COLUMN_NAME_HAS_SUBMODULES, module.hasSubmodules);
            db.insert(AppModuleTable.TABLE_NAME, null, values);
        }
    }

    /**
     * Makes the member the one row of the member table. Null writes nothing.
     */
    public void writeMemberInfo(ClubMember member) {
        if (member == null) {
            return;
        }
        ContentValues values = memberValues(member);
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting every row first keeps the table at a single member; because this runs
            // inside the transaction, a failed insert brings the previous member back.
            db.delete(MemberTable.TABLE_NAME, null, null);
            db.insert(MemberTable.TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Maps each ClubMember field to its column; readMember reads the same columns back, so a
     * column added here must be added there too. idClub has no column.
     */
    private static ContentValues memberValues(ClubMember member) {
        ContentValues values = new ContentValues();
        values.put(MemberTable.COLUMN_MEMBER_ID, member.idMember);
        values.put(MemberTable.COLUMN_MEMBER_NAME, member.name);
        values.put(MemberTable.COLUMN_BENEFICIARY_NAME, member.beneficiary);
        values.put(MemberTable.COLUMN_NUMBER_NAME, member.number);
        values.put(MemberTable.COLUMN_BAR_CODE_NAME, member.barCode);
        values.put(MemberTable.COLUMN_PHOTO_NAME, member.photo);
        values.put(MemberTable.COLUMN_MEMBER_EMAIL, member.email);
        values.put(MemberTable.COLUMN_MEMBER_TYPE, member.typeMember);
        values.put(MemberTable.COLUMN_SECURITY_CARD, member.securityCard);
        values.put(MemberTable.COLUMN_STATE, member.state);
        values.put(MemberTable.COLUMN_CUSTOM_LABELS, member.customLabels);
        return values;
    }

    /**
     * The stored member with that id, or the member of the session when idMember is null; null
     * when there is none. idClub is not stored, so it comes back null.
     */
    public ClubMember getMemberInfo(String idMember) {
        // The query runs with no arguments, and every row it returns is checked in Java against
        // idMember. try-with-resources closes the cursor on every exit, the early return included.
        try (Cursor c = mDBHelper.getReadableDatabase().rawQuery(ClubDBHelper.SQL_SELECT_MEMBER_BY_ID, null)) {
            while (c.moveToNext()) {
                // A null idMember takes the first row, which writeMemberInfo keeps as the only
                // one.
                if (idMember == null || idMember.equals(text(c, MemberTable.COLUMN_MEMBER_ID))) {
                    return readMember(c);
                }
            }
        }
        return null;
    }

    /**
     * Reads the cursor's current row without moving the cursor.
     */
    private ClubMember readMember(Cursor c) {
        ClubMember member = new ClubMember();
        member.idMember = text(c, MemberTable.COLUMN_MEMBER_ID);
        member.email = text(c, MemberTable.COLUMN_MEMBER_EMAIL);
        member.name = text(c, MemberTable.COLUMN_MEMBER_NAME);
        member.beneficiary = text(c, MemberTable.COLUMN_BENEFICIARY_NAME);
        member.photo = text(c, MemberTable.COLUMN_PHOTO_NAME);
        member.barCode = text(c, MemberTable.COLUMN_BAR_CODE_NAME);
        member.number = text(c, MemberTable.COLUMN_NUMBER_NAME);
        member.typeMember = text(c, MemberTable.COLUMN_MEMBER_TYPE);
        member.securityCard = text(c, MemberTable.COLUMN_SECURITY_CARD);
        member.state = text(c, MemberTable.COLUMN_STATE);
        member.customLabels = text(c, MemberTable.COLUMN_CUSTOM_LABELS);
        return member;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the query has no such column.
     */
    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    /**
     * Keeps the session's user and club; getCurrentIdClub then returns idClub. The activity is
     * not used.
     */
    public void keepSession(Activity activity, String user, String idClub) {
        // Both keys go in one apply, so the user and the club change together, and later
        // getCurrentIdClub calls see the new club at once.
        mPreferences.edit()
                .putString(KEY_USER, user)
                .putString(KEY_ID_CLUB, idClub)
                .apply();
    }

    /**
     * Replaces the rows of the diagnosic_history table with the list. Null writes nothing.
     */
    public void writeDiagnosic(List<ClubHistoryDiagnosic> history) {
        if (history == null) {
            return;
        }
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // An empty list clears the table. The delete and all inserts commit together, so an
            // exception part-way keeps the previous history.
            db.delete(DiagnosicHistory.TABLE_NAME, null, null);
            for (ClubHistoryDiagnosic entry : history) {
                ContentValues values = new ContentValues();
                values.put(DiagnosicHistory.COLUMN_NAME_ID, entry.id);
                values.put(DiagnosicHistory.COLUMN_NAME_DATE, entry.date);
                values.put(DiagnosicHistory.COLUMN_NAME_HOUR, entry.hour);
                values.put(DiagnosicHistory.COLUMN_NAME_EXTRA_DATA, entry.extraData);
                db.insert(DiagnosicHistory.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
