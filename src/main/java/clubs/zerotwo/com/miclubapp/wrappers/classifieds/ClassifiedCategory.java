package clubs.zerotwo.com.miclubapp.wrappers.classifieds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of classified ads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedCategory {
}
