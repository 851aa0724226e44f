/*
 * Single shared encoder that turns text into Base64 and back, always through UTF-8.
 */
package clubs.zerotwo.com.miclubapp.managers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The club web service's encoding of the user it is sent and the member it sends back: Base64 of
 * the UTF-8 text. It is a transport encoding, not a protection of the text.
 */
public class SCManager {

    private static final SCManager INSTANCE = new SCManager();

    private SCManager() {
    }

    /**
     * Returns the shared instance.
     */
    public static SCManager getInstance() {
        return INSTANCE;
    }

    /**
     * Encodes the text for the web service (Base64 of its UTF-8 bytes).
     */
    public String encode(String plain) {
        // NO_WRAP keeps the result on one line for use as a URL or form value; "abc" encodes to
        // "YWJj".
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Decodes text sent by the web service; throws IllegalArgumentException when it is not Base64.
     */
    public String decode(String encoded) {
        // DEFAULT accepts line breaks in the input; decoded bytes that are not valid UTF-8 become
        // the replacement character.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
