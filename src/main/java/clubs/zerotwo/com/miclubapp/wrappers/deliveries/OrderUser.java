package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One delivery order of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderUser {
}
