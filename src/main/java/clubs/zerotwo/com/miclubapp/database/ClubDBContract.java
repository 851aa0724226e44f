/*
 * Defines the names of the app's SQLite tables and columns as constants, grouped in one nested
 * class per table. The database helper builds every CREATE, DROP and SELECT statement from these
 * strings, so renaming a value here changes the schema and the queries together, but an existing
 * database keeps its old column names until the helper rebuilds or alters it. Each nested class
 * implements BaseColumns, which adds the "_id" constant the helper uses as each table's integer
 * primary key. The classes hold only constants and are abstract, so they are never instantiated.
 */
package clubs.zerotwo.com.miclubapp.database;

import android.provider.BaseColumns;

public class ClubDBContract {

    /**
     * The "id" column is declared UNIQUE ON CONFLICT REPLACE by the helper, so inserting a row
     * whose id already exists replaces the earlier row instead of failing.
     */
    public static abstract class SplashTable implements BaseColumns {
        public static final String TABLE_NAME = "splash";

        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_URL = "url";
    }

    /**
     * The "id_member" column is a separate text value from the integer _ID row key, and nothing in
     * the schema makes it unique.
     */
    public static abstract class MemberTable implements BaseColumns {
        public static final String TABLE_NAME = "member";

        public static final String COLUMN_MEMBER_ID = "id_member";
        public static final String COLUMN_MEMBER_NAME = "member_name";
        public static final String COLUMN_BENEFICIARY_NAME = "beneficiary";
        public static final String COLUMN_NUMBER_NAME = "number";
        public static final String COLUMN_BAR_CODE_NAME = "bar_code";
        public static final String COLUMN_PHOTO_NAME = "photo";
        public static final String COLUMN_MEMBER_EMAIL = "email";
        public static final String COLUMN_MEMBER_TYPE = "type_member";
        public static final String COLUMN_SECURITY_CARD = "security_card";
        /**
         * The constant is named COLUMN_STATE but the stored column name is "state_covid"; queries
         * refer to the column through this constant.
         */
        public static final String COLUMN_STATE = "state_covid";
        public static final String COLUMN_CUSTOM_LABELS = "custom_labels";

    }

    /**
     * Each row pairs two member id text values; the helper's family query returns every
     * "id_member_family" value stored for a given "id_member".
     */
    public static abstract class MemberFamilyTable implements BaseColumns {
        public static final String TABLE_NAME = "member_family";

        public static final String COLUMN_MEMBER_ID = "id_member";
        public static final String COLUMN_MEMBER_FAMILY_ID = "id_member_family";
    }

    /**
     * The helper declares "position" as INTEGER and orders module queries by it, while
     * "type_section" is INTEGER DEFAULT 0 and is the column the filtered module query matches on.
     */
    public static abstract class AppModuleTable implements BaseColumns {

        public static final String TABLE_NAME = "app_module";

        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_ICON = "icon";
        public static final String COLUMN_NAME_ORDER = "position";
        public static final String COLUMN_NAME_TYPE_SECTION = "type_section";
        public static final String COLUMN_NAME_HAS_SUBMODULES = "has_submodules";
        public static final String COLUMN_NAME_TYPE_MODULE = "type_module";
    }

    public static abstract class LocalNotification implements BaseColumns {
        public static final String TABLE_NAME = "club_local_notification";

        public static final String COLUMN_NAME_ID = "id_notification";
        public static final String COLUMN_NAME_DETAIL_ID = "detail_id";
        public static final String COLUMN_NAME_MODULE_ID = "module_id";
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_INIT_HOUR = "init_hour";
        public static final String COLUMN_NAME_END_HOUR = "end_hour";
        public static final String COLUMN_NAME_INIT_DATE = "init_date";
        public static final String COLUMN_NAME_END_DATE = "end_date";
        public static final String COLUMN_NAME_PERIODICITY = "periodicity";
        public static final String COLUMN_NAME_DAYS = "days";
        public static final String COLUMN_NAME_ACTION = "action";

    }

    public static abstract class LocalReservationNotification implements BaseColumns {
        public static final String TABLE_NAME = "club_local_reservation_notification";

        public static final String COLUMN_NAME_ID_RESERVATION = "id_reservation";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_ID_ALARM_GENERATED = "club_id_alarm_generated";
        public static final String COLUMN_NAME_DATE_ALARM = "date_notification";
    }

    /**
     * The helper can look up rows here either by "club_id_generated" or by the pair
     * "id_notification_parent" plus "club_not_date", and it can list them in ascending
     * "club_not_date" order.
     */
    public static abstract class LocalAlarm implements BaseColumns {
        public static final String TABLE_NAME = "club_local_alarm";

        public static final String ID_GENERATED = "club_id_generated";
        public static final String COLUMN_NAME_ID_LOCAL_NOTIFICATION = "id_notification_parent";
        public static final String COLUMN_NAME_DATE = "club_not_date";
        public static final String COLUMN_NAME_CALENDAR = "calendar_notification";
        public static final String COLUMN_TYPE = "type_alarm";
    }

    public static abstract class DiagnosicHistory implements BaseColumns {
        public static final String TABLE_NAME = "diagnosic_history";

        public static final String COLUMN_NAME_ID = "id_diagnosic";
        public static final String COLUMN_NAME_DATE = "date_diagnosic";
        public static final String COLUMN_NAME_HOUR = "hour_diagnosic";
        /**
         * This column exists only from schema version 11; the helper adds it with ALTER TABLE when
         * upgrading a version 10 database.
         */
        public static final String COLUMN_NAME_EXTRA_DATA = "extra_data";
    }


}
