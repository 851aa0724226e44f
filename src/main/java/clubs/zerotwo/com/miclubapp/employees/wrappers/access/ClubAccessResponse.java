package clubs.zerotwo.com.miclubapp.employees.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The reply to a guest search or a document check at the club's access.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessResponse {
}
