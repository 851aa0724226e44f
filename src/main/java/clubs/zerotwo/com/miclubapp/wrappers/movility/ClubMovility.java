package clubs.zerotwo.com.miclubapp.wrappers.movility;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One mobility option of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMovility {
}
