package clubs.zerotwo.com.miclubapp.wrappers.benefits;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of benefits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BenefitCategory {
}
