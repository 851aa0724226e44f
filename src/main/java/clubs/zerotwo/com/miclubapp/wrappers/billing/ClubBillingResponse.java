package clubs.zerotwo.com.miclubapp.wrappers.billing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The billing of the user for a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubBillingResponse {
}
