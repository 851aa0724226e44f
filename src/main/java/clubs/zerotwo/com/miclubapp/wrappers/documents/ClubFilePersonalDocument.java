package clubs.zerotwo.com.miclubapp.wrappers.documents;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One personal document of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFilePersonalDocument {
}
