package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One vehicle that can be requested from the valet parking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReqVehicle {
}
