package clubs.zerotwo.com.miclubapp.wrappers.exchanges;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One club that takes part in exchanges.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubExchange {
}
