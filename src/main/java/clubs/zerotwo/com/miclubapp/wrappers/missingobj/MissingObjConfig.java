package clubs.zerotwo.com.miclubapp.wrappers.missingobj;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of missing objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MissingObjConfig {
}
