/*
 * Jackson-bound record of one menu module; unknown JSON keys are skipped.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One module of the app's drawer or centre menu, stored in the app_module table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAppModule {
    public String id;
    public String name;
    public String icon;
    /**
     * An int, so a value absent from the JSON stays 0.
     */
    public int order;
    public String typeModule;
    public String hasSubmodules;
}
