package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of the products of a delivery.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductCategory {
}
