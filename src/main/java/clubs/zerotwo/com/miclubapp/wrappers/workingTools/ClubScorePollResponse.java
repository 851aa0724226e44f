package clubs.zerotwo.com.miclubapp.wrappers.workingTools;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One score poll of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubScorePollResponse {
}
