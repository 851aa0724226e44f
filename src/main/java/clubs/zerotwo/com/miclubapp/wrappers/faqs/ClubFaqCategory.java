package clubs.zerotwo.com.miclubapp.wrappers.faqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of frequently asked questions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFaqCategory {
}
