package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One reservation of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMyReservation {
}
