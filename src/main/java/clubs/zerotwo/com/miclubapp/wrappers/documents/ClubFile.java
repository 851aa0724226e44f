package clubs.zerotwo.com.miclubapp.wrappers.documents;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One document of the club's documents module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFile {
}
