package clubs.zerotwo.com.miclubapp.wrappers.exchanges;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One exchange of the member with another club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubExchangeStory {
}
