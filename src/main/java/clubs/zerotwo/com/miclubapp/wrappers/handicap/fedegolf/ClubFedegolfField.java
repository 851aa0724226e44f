package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One field of a fedegolf club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfField {
}
