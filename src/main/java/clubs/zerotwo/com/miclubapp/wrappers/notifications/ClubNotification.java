package clubs.zerotwo.com.miclubapp.wrappers.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One notification of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNotification {
}
