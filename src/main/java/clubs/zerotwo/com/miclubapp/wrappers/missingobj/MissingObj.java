package clubs.zerotwo.com.miclubapp.wrappers.missingobj;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One missing object, or a member's request for one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MissingObj {
}
