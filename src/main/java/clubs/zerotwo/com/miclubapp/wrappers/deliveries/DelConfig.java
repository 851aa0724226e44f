package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of deliveries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelConfig {
}
