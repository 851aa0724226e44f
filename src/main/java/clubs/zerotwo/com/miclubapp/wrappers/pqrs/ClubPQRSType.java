package clubs.zerotwo.com.miclubapp.wrappers.pqrs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One type of PQR.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPQRSType {
}
