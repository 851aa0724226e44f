/*
 * Wraps the free tees under the key response; unknown keys are ignored, and an absent list stays
 * null.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The tees of a golf course free at a given time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResGolfElementResponse {
    public List<ClubGolResHourTeeElement> response;
}
