package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One news item of a club section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNews {
}
