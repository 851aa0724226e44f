package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;

import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClubServiceClientTest {

    @Rule
    public StandInRule club = new StandInRule();

    @Test
    public void generatedClientFetchesTheStartUpConfigurationFromTheService() throws Exception {
        String splash = club.action(R.string.action_splash);
        club.ok(splash, Collections.singletonList(Map.of("idClub", "1", "Name", "Club Uno", "color", "#112233")));

        ClubInformation info = club.client.getSystemParameters(club.activity, null);

        assertEquals("Club Uno", info.name);
        Map<String, String> sent = club.sent(splash);
        assertEquals("1", sent.get("IDClub"));
        assertEquals("35", sent.get("AppVersion"));
        assertEquals("Android", sent.get("Dispositivo"));
        assertEquals("Socio", sent.get("TipoApp"));
        assertNotNull(sent.get("TokenID"));
    }
}
