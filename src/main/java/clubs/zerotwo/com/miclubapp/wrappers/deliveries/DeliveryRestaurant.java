package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One restaurant that delivers orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryRestaurant {
}
