package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One game of the user's fedegolf handicap.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfHandicapGame {
}
