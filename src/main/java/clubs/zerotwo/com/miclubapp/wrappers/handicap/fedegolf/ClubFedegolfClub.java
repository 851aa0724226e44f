package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One club known to the fedegolf handicap service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfClub {
}
