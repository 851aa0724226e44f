package clubs.zerotwo.com.miclubapp.wrappers.reservations.modes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One mode in which a service can be reserved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationMode {
}
