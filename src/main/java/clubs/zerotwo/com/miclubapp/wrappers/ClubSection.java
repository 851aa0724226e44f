package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The content of one section of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSection {
}
