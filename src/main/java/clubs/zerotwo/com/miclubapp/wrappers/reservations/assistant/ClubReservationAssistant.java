package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One person who can be added to a reservation as an assistant.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistant {
}
