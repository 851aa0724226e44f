/*
 * Wraps the reservable hours under the key response; Jackson leaves the list null when that key is
 * absent.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The hours of a service that can be reserved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHourResponse {
    public List<ClubResHour> response;
}
