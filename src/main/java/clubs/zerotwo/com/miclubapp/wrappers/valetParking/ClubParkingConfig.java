package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of parking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubParkingConfig {
}
