package clubs.zerotwo.com.miclubapp.wrappers.faqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of frequently asked questions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFaqConfig {
}
