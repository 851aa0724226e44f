/*
 * Jackson-bound splash record of id, name and image url; unknown JSON keys are ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One splash image of the club, stored in the splash table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSplash {
    public String id;
    public String name;
    public String url;
}
