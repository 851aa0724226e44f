package clubs.zerotwo.com.miclubapp.wrappers.classifieds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of classified ads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedConfig {
}
