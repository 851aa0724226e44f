package clubs.zerotwo.com.miclubapp.wrappers.pqrs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One area of the club a PQR can be addressed to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubArea {
}
