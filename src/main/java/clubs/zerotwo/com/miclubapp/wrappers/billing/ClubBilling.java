package clubs.zerotwo.com.miclubapp.wrappers.billing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The detail of one billing of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubBilling {
}
