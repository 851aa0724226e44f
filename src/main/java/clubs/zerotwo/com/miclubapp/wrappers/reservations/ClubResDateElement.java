package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One element of a service free on a date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResDateElement {
}
