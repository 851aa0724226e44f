package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One local notification the server flagged.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFlagLocalNotification {
}
