package clubs.zerotwo.com.miclubapp.wrappers.scorePoll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of the score poll.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubScorePollConfig {
}
