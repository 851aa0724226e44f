package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The reply to the post of an event payment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayResponse {
}
