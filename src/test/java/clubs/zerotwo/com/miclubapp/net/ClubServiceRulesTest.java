/*
 * Checks the shared behaviour that the client's calls rely on, each rule through one or two calls.
 * The tests cover how status false becomes ServerDataException and what first-item methods do with
 * an empty or missing data list. They also cover an empty or malformed body, an unreachable
 * service, the defaults the post methods add to a caller's map, and how diagnosis history and
 * labels are kept on the device. Replies are primed on StandInRule before each call. Results are
 * read from return values, exception messages, club.sent, the app database and the files
 * directory.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.database.ClubDBHelper;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** The rules the client's calls rest on, each checked once through the generated client. */
@RunWith(RobolectricTestRunner.class)
public class ClubServiceRulesTest {

    @Rule
    public StandInRule club = new StandInRule();

    /**
     * Lets four send methods with different return types run through one loop; send declares
     * Exception to cover their checked ones.
     */
    private interface Post {
        Object send(MultiValueMap<String, String> map) throws Exception;
    }

    private static ClubServiceClient.ServerDataException serverDataError(ThrowingRunnable call) {
        // The exception is returned so the caller can check its message.
        return assertThrows(ClubServiceClient.ServerDataException.class, call);
    }

    private ClubContext clubContext() {
        return ((ClubApplication) club.context).getContext();
    }

    /**
     * Only the id is set; postLocalNotifications sends the ids, as "[4,9]" below shows.
     */
    private static ClubLocalNotification notification(String id) {
        ClubLocalNotification n = new ClubLocalNotification();
        n.id = id;
        return n;
    }

    @Test
    public void statusFalseThrowsServerDataExceptionWithTheServerMessageOrServerErrorBeforeIt() throws Exception {
        club.failure(club.action(R.string.get_mail_config), "Sin configuracion");
        club.failure(club.action(R.string.action_date_elements_service), "Sin turnos");

        // getMailConfig passes the server message through as it is.
        assertEquals("Sin configuracion",
                serverDataError(() -> club.client.getMailConfig(club.activity)).getMessage());
        // getElementsDate puts the server_error text and a space before the server message: "Sin
        // turnos" becomes that text followed by " Sin turnos".
        assertEquals(club.action(R.string.server_error) + " Sin turnos", serverDataError(() ->
                club.client.getElementsDate(club.activity, "2024-05-01", "3", 2, "8", "10:00", "S")).getMessage());
    }

    @Test
    public void firstItemMethodsMeetAnEmptyOrMissingListWithTheirDocumentedOutcome() throws Exception {
        String mail = club.action(R.string.get_mail_config);
        String access = club.action(R.string.action_access_parameters);
        String dates = club.action(R.string.action_date_elements_service);
        String pasa = club.action(R.string.get_pasalapagina_info);
        // A body with status true and no data key at all, which tests a missing list separately
        // from an empty one.
        Map<String, Object> noData = Map.of("status", true);

        // getMailConfig: ServerDataException for an empty and for a missing list.
        club.ok(mail, List.of());
        // Each club.ok or club.reply replaces the earlier reply for that action, so the two cases
        // run back to back.
        serverDataError(() -> club.client.getMailConfig(club.activity));
        club.reply(mail, noData);
        serverDataError(() -> club.client.getMailConfig(club.activity));

        // getAccessParameters: a missing and an empty list report server_error_response.
        club.reply(access, noData);
        assertEquals(club.action(R.string.server_error_response),
                serverDataError(() -> club.client.getAccessParameters(club.activity)).getMessage());
        club.ok(access, List.of());
        assertEquals(club.action(R.string.server_error_response),
                serverDataError(() -> club.client.getAccessParameters(club.activity)).getMessage());

        // getElementsDate: no first service is a server data error.
        club.ok(dates, List.of());
        serverDataError(() -> club.client.getElementsDate(club.activity, "2024-05-01", "3", 2, "8", "10:00", "S"));

        // getUserBillings and getFedegolfCard: null for an empty list.
        club.ok(club.action(R.string.action_get_billings), List.of());
        // Unlike getMailConfig, these two return null for an empty list instead of throwing.
        assertNull(club.client.getUserBillings(club.activity, "u1", "1714521600000", "1717199999000"));
        club.ok(club.action(R.string.action_get_fedegolf_carduser), List.of());
        assertNull(club.client.getFedegolfCard(club.activity, "u1"));

        // getPasalapaginaIngo: null for an empty and for a missing list.
        club.ok(pasa, List.of());
        assertNull(club.client.getPasalapaginaIngo("77"));
        club.reply(pasa, noData);
        assertNull(club.client.getPasalapaginaIngo("77"));
    }

    @Test
    public void emptyOrMalformedReplyGivesNullButPostLocalNotificationsRejectsMalformedJson() throws Exception {
        String mail = club.action(R.string.get_mail_config);
        // An empty body and unparsable JSON both give null here rather than an exception.
        club.reply(mail, "");
        assertNull(club.client.getMailConfig(club.activity));
        club.reply(mail, "{oops");
        assertNull(club.client.getMailConfig(club.activity));

        ClubMember member = new ClubMember();
        member.idMember = "77";
        // The member is stored first, because postLocalNotifications sends the id kept in
        // ClubContext.
        clubContext().writeMemberInfo(member);
        club.reply(club.action(R.string.get_flags_action), "{oops");
        // The same malformed body that getMailConfig turns into null makes this call throw
        // ServerDataException.
        serverDataError(() -> club.client.postLocalNotifications(club.context, List.of(notification("4"))));
    }

    @Test
    public void unreachableServiceEndsInTimeOutException() throws Exception {
        // A reply is primed even though it is never reached, so the exception can only come from
        // the address.
        club.ok(club.action(R.string.get_mail_config), List.of(Map.of()));
        int closedPort;
        // The port is taken from a socket that is closed at the end of the try, so nothing is
        // expected to listen there when the client connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        club.client.proxy.setRootUrl("http://127.0.0.1:" + closedPort + "/services/club.php");
        assertThrows(ClubServiceClient.TimeOutException.class, () -> club.client.getMailConfig(club.activity));
    }

    @Test
    public void postsSendNotificationListWithMemberIdAndAddDefaultsToTheCallersMap() throws Exception {
        String flags = club.action(R.string.get_flags_action);
        // The respNot list has two items, so the call returns two.
        club.ok(flags, Map.of("respNot", List.of(Map.of(), Map.of())));
        ClubMember member = new ClubMember();
        member.idMember = "77";
        clubContext().writeMemberInfo(member);

        assertEquals(2, club.client.postLocalNotifications(club.context,
                List.of(notification("4"), notification("9"))).size());
        // The notification ids are joined into a bracketed, comma-separated list: ids 4 and 9 give
        // "[4,9]", and an empty list gives "[]".
        assertEquals("[4,9]", club.sent(flags).get("IDNotificacion"));
        assertEquals("77", club.sent(flags).get("IDSocio"));

        // As an employee, the same stored id goes out as IDEmpleado. The type is set back to Socio
        // so the posts below expect TipoApp Socio.
        clubContext().setUserType("Empleado");
        club.client.postLocalNotifications(club.context, new ArrayList<>());
        assertEquals("[]", club.sent(flags).get("IDNotificacion"));
        assertEquals("77", club.sent(flags).get("IDEmpleado"));
        clubContext().setUserType("Socio");

        // Map.of gives no iteration order, but each round primes and checks its own action, so the
        // order does not matter.
        Map<String, Post> posts = Map.of(
                "postAction", map -> club.client.sendPostAction(club.activity, map),
                "postPayEvent", map -> club.client.sendPostPayEventAction(club.activity, map),
                "postPay", map -> club.client.sendPostPayAction(club.activity, map),
                "postHotel", map -> club.client.sendPostHotelResAction(club.activity, map));
        for (Map.Entry<String, Post> post : posts.entrySet()) {
            String action = post.getKey();
            // postHotel reads a list, and the other three read an object.
            club.ok(action, action.equals("postHotel") ? List.of() : Map.of());
            MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
            // The action travels inside the caller's map; the post methods take no separate action
            // argument.
            map.add("action", action);
            map.add("Campo", "valor");

            assertNotNull(action, post.getValue().send(map));

            Map<String, String> sent = club.sent(action);
            assertEquals(action, "valor", sent.get("Campo"));
            assertEquals(action, "1", sent.get("IDClub"));
            assertEquals(action, "35", sent.get("AppVersion"));
            assertEquals(action, "Android", sent.get("Dispositivo"));
            assertEquals(action, "Socio", sent.get("TipoApp"));
            assertNotNull(action, sent.get("TokenID"));
            // The defaults are added into the caller's own map, so after the call it holds the
            // same TokenID that was sent.
            assertEquals(action, sent.get("TokenID"), map.getFirst("TokenID"));
        }
    }

    @Test
    public void diagnosicHistoryIsStoredAndAReplyWithoutDataIsAServerDataError() throws Exception {
        String history = club.action(R.string.get_diagnosic_history);
        // The second row has no extraData, and it is stored as NULL.
        club.ok(history, List.of(
                Map.of("id", "5", "date", "2024-05-01", "hour", "08:30", "extraData", "{\"t\":36}"),
                Map.of("id", "6", "date", "2024-05-02", "hour", "09:00")));

        club.client.getDiagnosicHistory("77");

        assertEquals("77", club.sent(history).get("IDSocio"));
        // The query's columns are read by position: 0 id, 1 date, 2 hour, 3 extraData.
        try (Cursor c = new ClubDBHelper(club.context).getReadableDatabase()
                .rawQuery(ClubDBHelper.SQL_SELECT_ALL_HISTORY_DIAGNOSIC, null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("5", c.getString(0));
            assertEquals("2024-05-01", c.getString(1));
            assertEquals("08:30", c.getString(2));
            assertEquals("{\"t\":36}", c.getString(3));
            c.moveToNext();
            assertEquals("6", c.getString(0));
            assertNull(c.getString(3));
        }

        // status true without a data list is a ServerDataException with the server_error_response
        // text, not a null result.
        club.reply(history, Map.of("status", true));
        assertEquals(club.action(R.string.server_error_response),
                serverDataError(() -> club.client.getDiagnosicHistory("77")).getMessage());
    }

    @Test
    public void labelsAreKeptThroughLabelManagerAndAFailureIsSwallowed() throws Exception {
        String labels = club.action(R.string.get_labels);
        // The labels file lives in the app's files directory under LabelManager.LABELS_FILE_NAME.
        File file = new File(club.context.getFilesDir(), LabelManager.LABELS_FILE_NAME);

        club.failure(labels, "Sin etiquetas");
        // A failure reply is swallowed: the call returns null and writes no file.
        assertNull(club.client.getLabelsApp(club.activity));
        assertFalse(file.exists());

        club.ok(labels, Map.of("login", "Ingresar"));
        // A successful reply also returns null. The whole body, status included, is kept in the
        // file, as the two contains checks show.
        assertNull(club.client.getLabelsApp(club.activity));
        String kept = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(kept, kept.contains("\"login\":\"Ingresar\""));
        assertTrue(kept, kept.contains("\"status\":true"));
    }
}
