package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One type of turn of a reservation service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResTurnType {
}
