package clubs.zerotwo.com.miclubapp.wrappers.routes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One route, or one person on a route.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubRoute {
}
