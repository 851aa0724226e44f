package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One hour at which a delivery can be ordered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelHour {
}
