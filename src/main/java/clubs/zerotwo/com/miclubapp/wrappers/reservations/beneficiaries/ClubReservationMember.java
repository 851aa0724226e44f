package clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The beneficiaries a member can add to a reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationMember {
}
