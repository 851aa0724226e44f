/*
 * Jackson-mapped notification whose id doubles as its notification value: getNotificationValue
 * returns the id unchanged, so it is null when no id was read.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One local notification of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLocalNotification {
    public String id;

    /**
     * The value sent for this notification in the IDNotificacion list when its flag is posted.
     */
    public String getNotificationValue() {
        return id;
    }
}
