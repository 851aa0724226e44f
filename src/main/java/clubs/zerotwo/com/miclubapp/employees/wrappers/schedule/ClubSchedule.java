package clubs.zerotwo.com.miclubapp.employees.wrappers.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the employee's schedule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSchedule {
}
