package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubservice.ClubServiceStandIn;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * The service is given this JSON only after SCManager encodes it, so the asserted fields show
     * that the client decodes the reply.
     */
    private static final String MEMBER = "{\"idMember\":\"77\",\"idClub\":\"5\",\"name\":\"Ana Ruiz\"}";

    @Rule
    public StandInRule club = new StandInRule();

    /**
     * The rule's context is the Robolectric application, so this cast holds only while that
     * application is a ClubApplication.
     */
    private ClubContext clubContext() {
        return ((ClubApplication) club.context).getContext();
    }

    @Test
    public void loginStoresTheDecodedMemberAndKeepsTheSession() throws Exception {
        // Actions are read from resources, so the tests follow whatever values the app sends.
        String login = club.action(R.string.action_login);
        String close = club.action(R.string.action_close_session);
        club.ok(login, SCManager.getInstance().encode(MEMBER)).ok(close, null);

        ClubMember member = club.client.login(club.activity, "ana");

        assertEquals("77", member.idMember);
        // At login the user goes out unencoded, unlike getInfoMember, which sends it encoded.
        assertEquals("ana", club.sent(login).get("data"));
        ClubMember stored = clubContext().getMemberInfo(null);
        assertEquals("77", stored.idMember);
        assertEquals("Ana Ruiz", stored.name);
        // The current club comes from the stored member's idClub, "5".
        assertEquals("5", clubContext().getCurrentIdClub());
        // Later calls carry the session's club.
        assertTrue(club.client.closeSession(club.activity, "mobile-1").status);
        // IDClub is not an argument of closeSession, so it can only come from the session that
        // login stored.
        assertEquals("5", club.sent(close).get("IDClub"));
        assertEquals("mobile-1", club.sent(close).get("IDSocio"));
    }

    @Test
    public void getInfoMemberSendsTheUserEncodedAndStoresTheMember() throws Exception {
        String info = club.action(R.string.action_info_member);
        club.ok(info, SCManager.getInstance().encode(MEMBER));

        assertEquals("77", club.client.getInfoMember(club.activity, "ana@club.co").idMember);

        assertEquals(SCManager.getInstance().encode("ana@club.co"), club.sent(info).get("data"));
        assertEquals("Ana Ruiz", clubContext().getMemberInfo(null).name);
    }

    @Test
    public void employeeUsesTheEmployeeActionsAndUserKey() throws Exception {
        String recover = club.action(R.string.action_recover_password);
        String recoverEmployee = club.action(R.string.action_recover_employee_password);
        String photo = club.action(R.string.action_is_photo_user_changed);
        String photoEmployee = club.action(R.string.action_is_photo_employee_changed);
        // A status-true reply with an empty list is enough for isUserChangedPhoto to return true.
        club.ok(recover, null).ok(recoverEmployee, null).ok(photo, List.of()).ok(photoEmployee, List.of());

        club.client.recoverPassword(club.activity, "ana");
        assertTrue(club.client.isUserChangedPhoto(club.activity, "77"));
        assertEquals("ana", club.sent(recover).get("Usuario"));
        assertEquals("77", club.sent(photo).get("IDSocio"));
        // No user type is set yet, so only the member actions are sent, and sent() gives null for
        // an action never received.
        assertNull(club.sent(recoverEmployee));

        // Switching to "Empleado" moves both calls to the employee actions and adds TipoApp. The
        // photo check then sends the id as IDEmpleado.
        clubContext().setUserType("Empleado");
        club.client.recoverPassword(club.activity, "luis");
        assertTrue(club.client.isUserChangedPhoto(club.activity, "12"));
        // sent() returns the latest request for an action, so this is "luis", not an earlier call.
        assertEquals("luis", club.sent(recoverEmployee).get("Usuario"));
        assertEquals("Empleado", club.sent(recoverEmployee).get("TipoApp"));
        assertEquals("12", club.sent(photoEmployee).get("IDEmpleado"));
    }

    @Test
    public void refusedTokenEndsInTimeOut() throws Exception {
        // A service that knows another password refuses the app's token request; it never gets
        // further, so its data file is never read.
        ClubServiceStandIn refusing = new ClubServiceStandIn(new File("unused.json"),
                club.action(R.string.get_token), club.action(R.string.user_token), "another-password");
        // The client is pointed at the second server, but the rule's own server keeps running and
        // is still stopped in after().
        club.client.proxy.setRootUrl(refusing.start(0, "/services/club.php"));
        try {
            assertThrows(ClubServiceClient.TimeOutException.class, () -> club.client.login(club.activity, "ana"));
            List<Map<String, String>> requests = refusing.requests();
            // Exactly one request means the login action was never sent after the token was
            // refused.
            assertEquals(1, requests.size());
            assertEquals(club.action(R.string.get_token), requests.get(0).get("action"));
            assertNull(clubContext().getMemberInfo(null));
        } finally {
            // The rule stops only its own server, so this second one has to be stopped here.
            refusing.stop();
        }
    }
}
