package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One authorization the member gave at the school.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolAuth {
}
