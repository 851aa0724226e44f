package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One group of acknowledgements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeGroup {
}
