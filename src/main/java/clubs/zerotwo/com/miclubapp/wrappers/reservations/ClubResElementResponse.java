/*
 * Wraps the element list under the JSON key response; a reply without that key leaves the list
 * null.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The elements of a service free at a given hour.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResElementResponse {
    public List<ClubResElement> response;
}
