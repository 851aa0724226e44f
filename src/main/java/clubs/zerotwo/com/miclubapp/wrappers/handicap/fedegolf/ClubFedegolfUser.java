package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One fedegolf user, also the information of the user's handicap card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfUser {
}
