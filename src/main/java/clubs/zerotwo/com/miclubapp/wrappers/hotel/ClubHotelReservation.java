package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The reply to the post of a hotel reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelReservation {
}
