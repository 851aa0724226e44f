/*
 * Jackson-bound holder of the start-up configuration; unknown keys are ignored, and any absent
 * list or map stays null, so readers must check before iterating.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

/**
 * The club's start-up configuration: its splashes, geographic settings, menu modules, colour and
 * the labels of the login and handicap screens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubInformation {
    public String idClub;
    public String name;
    public String color;
    public String labelLogin;
    public String labelHandicap;
    public List<ClubSplash> splashes;
    /**
     * Settings come as free string pairs, with no keys fixed by this type.
     */
    public Map<String, String> geoInfo;
    public List<ClubAppModule> appDrawerModules;
    public List<ClubAppModule> appCenterModules;
}
