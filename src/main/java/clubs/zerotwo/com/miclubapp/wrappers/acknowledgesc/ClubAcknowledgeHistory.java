package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the member's history of acknowledgements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeHistory {
}
