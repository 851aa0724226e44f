/*
 * Jackson target for the flag reply; respNot holds the flagged notifications and stays null if the
 * reply omits it.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The reply to the post of the flags of local notifications.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResponseFlagNotification {
    public List<ClubFlagLocalNotification> respNot;
}
