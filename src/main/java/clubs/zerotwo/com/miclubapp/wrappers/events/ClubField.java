package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One dynamic field of a form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubField {
}
