/*
 * Resolves the session token for ClubServiceClient calls by asking the client for a ClubToken
 * under the application's ClubContext. Every failure or empty result becomes an
 * IllegalStateException, so callers get either a string or an exception.
 */
package clubs.zerotwo.com.miclubapp.net;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;

/**
 * Fetches the token that ClubServiceClient sends as TokenID with each call.
 */
public final class TokenHelper {

    /**
     * Only static use is meant; the private constructor blocks instances.
     */
    private TokenHelper() {
    }

    /**
     * Returns the token that client.getToken gives for the ClubContext of the application the
     * client was made in. A refused or failed lookup, or one that brings no token, throws
     * IllegalStateException, which each caller's catch-all reports as TimeOutException.
     * ServerDataException is declared, never thrown: postLocalNotifications catches it around
     * this call, which does not compile unless the call may throw it.
     */
    public static String getToken(ClubServiceClient client)
            throws ClubServiceClient.ServerDataException {
        // The ClubContext always comes from ClubApplication via the application context, whatever
        // context the client holds. A failed cast here throws before the try, so it is not
        // wrapped.
        ClubContext context = ((ClubApplication) client.gContext.getApplicationContext()).getContext();
        ClubToken token;
        try {
            token = client.getToken(context);
        } catch (Exception e) {
            throw new IllegalStateException("The token lookup failed", e);
        }
        // Both the wrapper and its field are checked, so a reply with an empty ClubToken counts as
        // no token.
        if (token == null || token.token == null) {
            throw new IllegalStateException("The token lookup brought no token");
        }
        return token.token;
    }
}
