package clubs.zerotwo.com.miclubapp.wrappers.doors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One door of a section of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSectionDoor {
}
