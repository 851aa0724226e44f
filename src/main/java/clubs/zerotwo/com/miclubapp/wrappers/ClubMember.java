/*
 * Jackson-bound member record whose fields are all strings, so numbers, state and labels keep the
 * server's text as sent; unknown JSON keys are ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The member of the session, as the web service sends it and as the member table stores it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMember {
    public String idMember;
    public String idClub;
    public String name;
    public String beneficiary;
    public String number;
    public String barCode;
    public String photo;
    public String email;
    public String typeMember;
    public String securityCard;
    public String state;
    public String customLabels;
}
