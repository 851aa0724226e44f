package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The hotel rooms available in a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelResponse {
}
