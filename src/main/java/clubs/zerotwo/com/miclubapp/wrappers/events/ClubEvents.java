package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One event of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubEvents {
}
