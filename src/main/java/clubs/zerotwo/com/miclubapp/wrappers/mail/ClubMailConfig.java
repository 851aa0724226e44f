package clubs.zerotwo.com.miclubapp.wrappers.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of mails.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMailConfig {
}
