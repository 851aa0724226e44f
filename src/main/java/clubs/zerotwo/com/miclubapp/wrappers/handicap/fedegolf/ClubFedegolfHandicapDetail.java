package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The detail of one game of the fedegolf handicap.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfHandicapDetail {
}
