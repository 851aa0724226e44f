package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A guest of the member, current or previous.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubGuestMember {
}
