package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One student of the member at the school.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolStudent {
}
