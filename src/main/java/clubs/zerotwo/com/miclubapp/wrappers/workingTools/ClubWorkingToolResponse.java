package clubs.zerotwo.com.miclubapp.wrappers.workingTools;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One working tool of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubWorkingToolResponse {
}
