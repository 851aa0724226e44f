/*
 * T is the payload type of each call; unknown keys are ignored, and a missing status reads as
 * false.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of every reply of the club web service: a status, the server's message and the
 * data of the call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubServerResponse<T> {
    public boolean status;
    public String message;
    public T data;
}
