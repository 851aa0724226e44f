package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One restaurant of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubRestaurant {
}
