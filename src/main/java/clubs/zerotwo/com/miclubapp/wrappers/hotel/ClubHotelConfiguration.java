package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of the hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelConfiguration {
}
