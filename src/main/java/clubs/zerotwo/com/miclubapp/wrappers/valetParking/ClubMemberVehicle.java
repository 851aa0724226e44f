package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One vehicle of a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMemberVehicle {
}
