package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One element that can be reserved in a club service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResElement {
}
