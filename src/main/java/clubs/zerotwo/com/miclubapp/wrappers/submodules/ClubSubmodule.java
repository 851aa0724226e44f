package clubs.zerotwo.com.miclubapp.wrappers.submodules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One submodule of a module of the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSubmodule {
}
