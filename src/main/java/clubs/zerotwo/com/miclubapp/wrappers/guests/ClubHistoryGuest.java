package clubs.zerotwo.com.miclubapp.wrappers.guests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the history of guests or contractors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHistoryGuest {
}
