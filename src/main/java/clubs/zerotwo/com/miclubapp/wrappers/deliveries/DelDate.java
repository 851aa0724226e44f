package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One date on which deliveries can be ordered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelDate {
}
