package clubs.zerotwo.com.miclubapp.wrappers.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of voting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubVotingConfig {
}
