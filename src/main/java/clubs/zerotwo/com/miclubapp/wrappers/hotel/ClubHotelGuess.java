package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One guest of the member at the hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelGuess {
}
