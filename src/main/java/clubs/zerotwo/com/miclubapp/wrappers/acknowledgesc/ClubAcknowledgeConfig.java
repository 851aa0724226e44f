package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of acknowledgements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeConfig {
}
