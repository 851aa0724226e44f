package clubs.zerotwo.com.miclubapp.wrappers.directory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One contact of the club's directory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubContact {
}
