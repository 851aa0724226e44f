package clubs.zerotwo.com.miclubapp.wrappers.contactRegister;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of the contact register.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubContactRegConfig {
}
