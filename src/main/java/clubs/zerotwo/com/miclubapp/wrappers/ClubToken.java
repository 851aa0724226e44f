/*
 * Only the token string is kept; extra keys in the reply are ignored, and TokenHelper treats a
 * null token as none.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A session token issued by the club web service, sent as TokenID with every other call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubToken {
    public String token;
}
