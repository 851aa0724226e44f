package clubs.zerotwo.com.miclubapp.wrappers.jobvacancies;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of job vacancies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobVacancyConfig {
}
