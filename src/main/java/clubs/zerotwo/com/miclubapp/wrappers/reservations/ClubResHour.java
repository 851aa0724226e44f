package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One hour that can be reserved in a service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHour {
}
