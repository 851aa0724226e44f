package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of acknowledgements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeCategory {
}
