/*
 * Jackson target wrapping the students list; other keys are dropped, and a missing list stays
 * null.
 */
package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The students of the member at the school.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolStudentResponse {
    public List<SchoolStudent> students;
}
