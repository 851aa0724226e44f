package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One hotel reservation of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelMemReservation {
}
