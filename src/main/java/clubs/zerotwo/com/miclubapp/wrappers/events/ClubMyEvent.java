package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One event the member takes part in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMyEvent {
}
