package clubs.zerotwo.com.miclubapp.wrappers.benefits;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One benefit the club offers its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Benefit {
}
