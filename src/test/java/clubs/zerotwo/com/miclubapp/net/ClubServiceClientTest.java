/*
 * Checks getSystemParameters through the generated client against the service that StandInRule
 * runs. Each test first primes the reply for the splash action with club.ok or club.failure, then
 * calls the client and reads club.sent for the parameters that went out. The tests cover the
 * common parameters every request carries and what happens with a member's configuration: it is
 * written to ClubContext and the database, and announced once to ModulesWriteDBManager listeners.
 * They also check how a refused or empty reply becomes ServerDataException.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.database.ClubDBHelper;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClubServiceClientTest {

    /**
     * JUnit builds a new instance per test method, so each test gets its own rule, replies and
     * recorded requests.
     */
    @Rule
    public StandInRule club = new StandInRule();

    @Test
    public void generatedClientFetchesTheStartUpConfigurationFromTheService() throws Exception {
        String splash = club.action(R.string.action_splash);
        // The reply names the field Name with a capital N, yet info.name is expected to be filled
        // from it.
        club.ok(splash, Collections.singletonList(Map.of("idClub", "1", "Name", "Club Uno", "color", "#112233")));

        ClubInformation info = club.client.getSystemParameters(club.activity, null);

        assertEquals("Club Uno", info.name);
        Map<String, String> sent = club.sent(splash);
        assertEquals("1", sent.get("IDClub"));
        // AppVersion, Dispositivo, TipoApp and TokenID are not arguments of the call; the client
        // adds them to every request.
        assertEquals("35", sent.get("AppVersion"));
        assertEquals("Android", sent.get("Dispositivo"));
        assertEquals("Socio", sent.get("TipoApp"));
        assertNotNull(sent.get("TokenID"));
        // With a null member id, IDSocio is left out entirely rather than sent empty.
        assertFalse(sent.containsKey("IDSocio"));
    }

    @Test
    public void memberStartUpConfigurationIsStoredAndAnnounced() throws Exception {
        String splash = club.action(R.string.action_splash);
        club.ok(splash, List.of(Map.of("idClub", "1", "name", "Club Uno", "color", "#0D47A1",
                "splashes", List.of(Map.of("id", "s1", "name", "Inicio", "url", "inicio.png")),
                "appDrawerModules", List.of(Map.of("id", "m1", "name", "Noticias", "order", 2)),
                "appCenterModules", List.of(Map.of("id", "m2", "name", "Reservas", "order", 1),
                        Map.of("id", "m3", "name", "Eventos", "order", 2)))));
        AtomicInteger heard = new AtomicInteger();
        // The listener counts its calls through the AtomicInteger, so the test can check how many
        // announcements one call made.
        ModulesWriteDBManager.OnModulesWriteListener listener = heard::incrementAndGet;
        ModulesWriteDBManager.getInstance().addListener(listener);
        try {
            club.client.getSystemParameters(club.activity, "77");
        } finally {
            // ModulesWriteDBManager.getInstance() is shared, so the listener is removed even when
            // the call throws; otherwise it would keep counting in later tests.
            ModulesWriteDBManager.getInstance().removeListener(listener);
        }

        assertEquals("77", club.sent(splash).get("IDSocio"));
        // One configuration that carries both module lists is announced exactly once.
        assertEquals(1, heard.get());
        assertEquals("#0D47A1", ((ClubApplication) club.context).getContext().getClubColor());
        assertEquals(List.of("s1"), ids(ClubDBHelper.SQL_SELECT_ALL_SPLASH));
        // ClubContext keeps the drawer modules as type_section 1 and the centre ones as 2.
        assertEquals(List.of("m1"), ids(ClubDBHelper.SQL_SELECT_APP_MODULES_TYPE, "1", "1"));
        assertEquals(List.of("m2", "m3"), ids(ClubDBHelper.SQL_SELECT_APP_MODULES_TYPE, "2", "2"));
    }

    @Test
    public void refusedOrEmptyStartUpConfigurationThrowsServerDataException() throws Exception {
        String splash = club.action(R.string.action_splash);
        // A failure reply's message becomes the exception's message unchanged.
        club.failure(splash, "Club fuera de servicio");

        ClubServiceClient.ServerDataException e = assertThrows(ClubServiceClient.ServerDataException.class,
                () -> club.client.getSystemParameters(club.activity, null));
        assertEquals("Club fuera de servicio", e.getMessage());

        // Priming the same action again replaces the failure reply, so the second call sees status
        // true with an empty list.
        club.ok(splash, List.of());
        e = assertThrows(ClubServiceClient.ServerDataException.class,
                () -> club.client.getSystemParameters(club.activity, null));
        // An empty list is reported with the text of the server_error_response resource, looked up
        // through club.action like any other string.
        assertEquals(club.action(R.string.server_error_response), e.getMessage());
    }

    /** The first column of each row the query gives on the app's database. */
    private List<String> ids(String sql, String... args) {
        List<String> ids = new ArrayList<>();
        // A new helper on the rule's context reads the same database file the client wrote. It is
        // closed in finally even when the query fails.
        ClubDBHelper helper = new ClubDBHelper(club.context);
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            helper.close();
        }
        return ids;
    }
}
