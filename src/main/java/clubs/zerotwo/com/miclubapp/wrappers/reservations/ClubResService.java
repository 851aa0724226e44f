/*
 * dateElements is a list of lists, with one inner list of free elements for each date, matching
 * the nesting of the JSON arrays.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One reservable service of the club, with the elements free on its dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResService {
    public List<List<ClubResDateElement>> dateElements;
}
