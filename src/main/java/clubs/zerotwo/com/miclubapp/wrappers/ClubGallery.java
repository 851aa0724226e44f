package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One multimedia gallery of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubGallery {
}
