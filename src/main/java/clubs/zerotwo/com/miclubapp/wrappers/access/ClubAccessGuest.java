package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One guest given access by the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessGuest {
}
