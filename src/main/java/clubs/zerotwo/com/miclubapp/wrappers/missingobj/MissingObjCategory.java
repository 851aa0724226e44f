package clubs.zerotwo.com.miclubapp.wrappers.missingobj;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One category of missing objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MissingObjCategory {
}
