/*
 * Wraps the assistant candidates under the key response, the same one-field wrapper shape the
 * other reservation replies use.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The people who can be added to a reservation as assistants.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistantResponse {
    public List<ClubReservationAssistant> response;
}
