package clubs.zerotwo.com.miclubapp.wrappers.reservations.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One characteristic of a reservation service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceCharacteristics {
}
