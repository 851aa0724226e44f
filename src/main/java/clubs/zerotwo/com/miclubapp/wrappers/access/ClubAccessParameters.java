package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's settings for guest and contractor access.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessParameters {
}
