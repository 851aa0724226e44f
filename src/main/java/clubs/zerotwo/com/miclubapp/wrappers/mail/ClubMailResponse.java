package clubs.zerotwo.com.miclubapp.wrappers.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The mails of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMailResponse {
}
