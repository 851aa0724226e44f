package clubs.zerotwo.com.miclubapp.wrappers.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One poll of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPollResponse {
}
