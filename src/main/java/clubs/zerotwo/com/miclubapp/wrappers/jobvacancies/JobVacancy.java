package clubs.zerotwo.com.miclubapp.wrappers.jobvacancies;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One job vacancy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobVacancy {
}
