package clubs.zerotwo.com.miclubapp.wrappers.advertising;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The ads of the club for the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAdResponse {
}
