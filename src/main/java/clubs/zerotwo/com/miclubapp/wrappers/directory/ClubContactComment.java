package clubs.zerotwo.com.miclubapp.wrappers.directory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One comment on a contact of the club's directory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubContactComment {
}
