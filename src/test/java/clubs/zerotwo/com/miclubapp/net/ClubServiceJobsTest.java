/*
 * Exercises the client's per-feature calls against the service that StandInRule runs. Each test
 * primes one reply per action, calls the area's methods, checks the size or fields of what comes
 * back, and then uses assertSent to check the parameters the last request for each action carried.
 * Actions are either string resources looked up with club.action or literal names that the method
 * under test takes as an argument and posts as its action. club.ok primes a successful data
 * payload, and club.reply primes a whole body such as status plus message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test per area of the client, from club content to member services: each calls a few of the
 * area's methods in their different forms against the stand-in service and checks the result and
 * the parameters sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubServiceJobsTest {

    /**
     * JUnit builds a new instance per test, so replies and recorded requests never carry over
     * between tests.
     */
    @Rule
    public StandInRule club = new StandInRule();

    /** Checks the last request with this action carried each name=value pair given. */
    private void assertSent(String action, String... pairs) {
        // sent gives the parameters of the last request made with this action, or null when none
        // went out. Hence the null check first, with a message naming the action.
        Map<String, String> sent = club.sent(action);
        assertNotNull("no request for " + action, sent);
        // The pairs alternate name and value; ("IDSocio", "55") checks that sent.get("IDSocio") is
        // "55". An odd count indexes past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            // An expected empty string only matches a parameter sent empty; a parameter never sent
            // gives null and fails.
            assertEquals(action + " " + pairs[i], pairs[i + 1], sent.get(pairs[i]));
        }
    }

    @Test
    public void contentNewsWebModuleAndLocalNotifications() throws Exception {
        String news = club.action(R.string.action_news);
        String web = club.action(R.string.action_web_module);
        String local = club.action(R.string.get_local_notifications);
        club.ok(news, List.of(Map.of("id", "n1"), Map.of("id", "n2")));
        club.ok(web, List.of(Map.of("url", "https://club/modulo")));
        club.ok(local, List.of(Map.of("id", "7"), Map.of("id", "8")));

        // getNews takes its action as the first argument. The request still carries IDSeccion and
        // IDSocio as empty strings, as the assertSent below expects.
        assertEquals(2, club.client.getNews(news, "33", "SECTION_USER_ID").size());
        assertNotNull(club.client.getWebViewModuleInfo(club.activity, "m4", "u9"));
        List<ClubLocalNotification> notes = club.client.getLocalNotification(club.context, "u9");

        // The second notification's value is the id "8" from the second reply item, so the list
        // keeps the reply's order.
        assertEquals("8", notes.get(1).getNotificationValue());
        // IDClub "1" is not passed by getNews; the client adds it from its own context.
        assertSent(news, "IDContenido", "33", "IDSeccion", "", "IDSocio", "", "IDClub", "1");
        // The arguments go out as IDModulo = m4 and IDUsuario = u9, the reverse of the order the
        // call takes them in.
        assertSent(web, "IDUsuario", "u9", "IDModulo", "m4");
        assertSent(local, "IDSocio", "u9", "TipoApp", "Socio");
    }

    @Test
    public void guestsAccessCancelAndHistory() throws Exception {
        String history = club.action(R.string.action_get_guest_v2_history);
        // The literal "guestAccess" is primed because getGuestAccessForMember takes its action as
        // an argument.
        club.ok("guestAccess", List.of(Map.of("id", "g1"), Map.of("id", "g2")));
        // status and message sit at the top of the body, and cancelGuestInvitation returns them in
        // the ClubServerResponse checked below.
        club.reply("cancelGuest", Map.of("status", true, "message", "Invitacion cancelada"));
        club.ok(history, List.of(Map.of("id", "h1")));

        assertEquals(2, club.client.getGuestAccessForMember(club.activity, "55", "guestAccess", "ABC").size());
        ClubServerResponse cancelled = club.client.cancelGuestInvitation(club.activity, "r1", "g2", "cancelGuest");
        // The two strings go out unchanged, as Accion and Parametros.
        assertEquals(1, club.client.getHistoryGuestV2(club.activity, "Entrada", "2024-05-01").size());

        assertTrue(cancelled.status);
        assertEquals("Invitacion cancelada", cancelled.message);
        assertSent("guestAccess", "Busqueda", "ABC", "IDSocio", "55");
        assertSent("cancelGuest", "IDReserva", "r1", "IDInvitado", "g2");
        assertSent(history, "Accion", "Entrada", "Parametros", "2024-05-01");
    }

    @Test
    public void reservationsDatesHoursAndGroupCheck() throws Exception {
        String dates = club.action(R.string.action_dates_service);
        String hours = club.action(R.string.action_elements_hour_service);
        String canAdd = club.action(R.string.action_can_be_user_added_in_group);
        // dateElements is a list of lists, so days.data.get(0).dateElements.get(0) holds the two
        // elements e1 and e2.
        club.ok(dates, List.of(Map.of("dateElements", List.of(List.of(Map.of("id", "e1"), Map.of("id", "e2"))))));
        // The hours sit under a response key inside the first item, and getHoursElementService
        // returns that inner list of three.
        club.ok(hours, List.of(Map.of("response", List.of(Map.of("hora", "08:00"), Map.of("hora", "09:00"), Map.of("hora", "10:00")))));
        // A successful reply with an empty list is enough for isUserValidableForAdd to return
        // true.
        club.ok(canAdd, List.of());

        // Unlike most calls, getDates returns the whole ClubServerResponse, so status is checked
        // along with the data.
        ClubServerResponse<List<ClubResService>> days = club.client.getDates("2024-05-10", "s3", "08:00", "S");
        assertTrue(days.status);
        assertEquals(2, days.data.get(0).dateElements.get(0).size());
        assertEquals(3, club.client.getHoursElementService(club.activity, "2024-05-10", "s3", "e4", "2").size());
        assertTrue(club.client.isUserValidableForAdd(club.activity, "m8", "s3", "2024-05-10"));

        // No member is passed, and IDSocio goes out as an empty string.
        assertSent(dates, "IDServicio", "s3", "Fecha", "2024-05-10", "Hora", "08:00", "TieneElemento", "S", "IDSocio", "");
        assertSent(hours, "IDServicio", "s3", "IDElemento", "e4", "Horas", "2", "Fecha", "2024-05-10");
        assertSent(canAdd, "IDSocio", "m8", "IDServicio", "s3", "Fecha", "2024-05-10");
    }

    @Test
    public void pqrsOfAnEmployee() throws Exception {
        ((ClubApplication) club.context).getContext().setUserType("Empleado");
        String types = club.action(R.string.action_pqr_type_employee);
        String list = club.action(R.string.action_member_pqrs);
        club.ok(types, List.of(Map.of("id", "t1"), Map.of("id", "t2")));
        club.ok(list, List.of(Map.of("id", "p1"), Map.of("id", "p9")));
        club.ok("pqrDetail", List.of(Map.of("id", "p9")));

        assertEquals(2, club.client.getPQRsTypes(club.activity).size());
        assertEquals(2, club.client.getPQRs(club.activity, "t2", list).size());
        assertNotNull(club.client.getPQRById(club.activity, "t2", "p9", "pqrDetail"));

        // No request went out under the member PQR-type action; with the user type set to
        // Empleado, only the employee one was used.
        assertNull(club.sent(club.action(R.string.action_pqr_type)));
        assertSent(types, "TipoApp", "Empleado");
        // The first argument of getPQRs goes out as IDEmpleado for an employee.
        assertSent(list, "IDEmpleado", "t2");
        // getPQRById sends IDEmpleado empty even for an employee; only the type and PQR ids carry
        // the arguments.
        assertSent("pqrDetail", "IDTipoPQR", "t2", "IDPQR", "p9", "IDEmpleado", "");
    }

    @Test
    public void billingsDetailAndPayValidation() throws Exception {
        String billings = club.action(R.string.action_get_billings);
        String detail = club.action(R.string.action_get_billing_detail);
        String validate = club.action(R.string.action_validate_pay_reservation);
        club.ok(billings, List.of(Map.of("total", "120000")));
        club.ok(detail, List.of(Map.of("id", "f7")));
        club.reply(validate, Map.of("status", true, "message", "Pago aprobado"));

        // The range bounds are strings and go out unchanged as FechaInicio and FechaFin.
        assertNotNull(club.client.getUserBillings(club.activity, "u1", "1714521600000", "1717199999000"));
        assertNotNull(club.client.getBillingDetail(club.activity, "u1", "f7", "C"));
        // The first id is sent as IDZelty and the second as IDReserva.
        ClubServerResponse paid = club.client.validatePayReservation(club.activity, "z5", "r6");

        assertTrue(paid.status);
        assertEquals("Pago aprobado", paid.message);
        assertSent(billings, "IDSocio", "u1", "FechaInicio", "1714521600000", "FechaFin", "1717199999000");
        assertSent(detail, "IDUsuario", "u1", "IDFactura", "f7", "TipoFactura", "C");
        assertSent(validate, "IDReserva", "r6", "IDZelty", "z5");
    }

    @Test
    public void golfHandicapBrandsAndDetail() throws Exception {
        String handicap = club.action(R.string.action_get_handicap_fedegolf);
        String brands = club.action(R.string.action_get_brand_fedegolf);
        String detail = club.action(R.string.action_get_detail_handicap);
        // The data here is a bare number, not a list, and getHandicap returns it as the handicap.
        club.ok(handicap, 18);
        club.ok(brands, List.of(Map.of("id", "b1"), Map.of("id", "b2")));
        club.ok(detail, List.of(Map.of("id", "g4")));

        assertEquals(18, club.client.getHandicap(club.activity, "c1", "u2"));
        assertEquals(2, club.client.getFedegolfBrand(club.activity, "c1", "f3").size());
        // getHandicapDetail sends its middle argument as IDJuego.
        assertNotNull(club.client.getHandicapDetail(club.activity, "c1", "g4", "u2"));

        assertSent(handicap, "IDClubGolf", "c1", "IDUsuario", "u2");
        assertSent(brands, "IDClubGolf", "c1", "IDCampo", "f3");
        assertSent(detail, "IDClubGolf", "c1", "IDJuego", "g4", "IDUsuario", "u2");
    }

    @Test
    public void deliveriesProductsHoursAndDelete() throws Exception {
        // getProducts sends its first argument as the action; getDeliveryHours names its own.
        club.ok("deliveryProducts", List.of(Map.of("id", "pc1"), Map.of("id", "pc2")));
        club.ok("getDeliveryHours", List.of(Map.of("hora", "12:00")));
        club.reply("deleteDelivery", Map.of("status", true, "message", "Eliminado"));

        assertEquals(2, club.client.getProducts("deliveryProducts", "d5").size());
        // The three arguments go out in order as Dia, Mes and Franja.
        assertEquals(1, club.client.getDeliveryHours("15", "05", "M").size());
        // The argument order is weekday, delivery id, action, member. The action is the third
        // argument and is the name the reply was primed under.
        ClubServerResponse deleted = club.client.deleteDelivery("3", "d5", "deleteDelivery", "u2");

        assertTrue(deleted.status);
        assertEquals("Eliminado", deleted.message);
        // IDClub comes from the client, not from either argument.
        assertSent("deliveryProducts", "IDDomicilio", "d5", "IDClub", "1");
        assertSent("getDeliveryHours", "Dia", "15", "Mes", "05", "Franja", "M");
        assertSent("deleteDelivery", "DiaSemana", "3", "IDDomicilio", "d5", "IDSocio", "u2");
    }

    @Test
    public void hotelConfigRoomsAndMemberReservations() throws Exception {
        String config = club.action(R.string.action_get_hotel_config);
        String rooms = club.action(R.string.action_get_dates_validation);
        String reservations = club.action(R.string.action_get_hotel_reservation);
        // getConfigHotel is checked only for a non-null result built from this one-item list.
        club.ok(config, List.of(Map.of("nombre", "Hotel Club")));
        club.ok(rooms, List.of(Map.of("id", "h1"), Map.of("id", "h2")));
        club.ok(reservations, List.of(Map.of("id", "r2")));

        assertNotNull(club.client.getConfigHotel(club.activity));
        ClubServerResponse<List<ClubHotelResponse>> free =
                club.client.getRoomsAvalaible(club.activity, "2024-06-01", "2024-06-03", "Doble");
        assertTrue(free.status);
        assertEquals(2, free.data.size());
        // Member and reservation ids go out as IDSocio and IDReserva.
        assertEquals(1, club.client.getHotelMemberReservations(club.activity, "m1", "r2").size());

        // The rooms call passes start, end and room type where the shared template has member, start, end.
        assertSent(rooms, "IDSocio", "2024-06-01", "FechaInicio", "2024-06-03", "FechaFin", "Doble");
        assertSent(reservations, "IDSocio", "m1", "IDReserva", "r2");
    }

    @Test
    public void exchangesStudentsAndAuthorizationPassword() throws Exception {
        String exchanges = club.action(R.string.action_exchanges_clubes);
        String students = club.action(R.string.action_students_member);
        String validate = club.action(R.string.action_school_validate);
        club.ok(exchanges, List.of(Map.of("id", "x1"), Map.of("id", "x2")));
        // The students sit under a students key of an object rather than in a top-level list, and
        // getStudents returns those three.
        club.ok(students, Map.of("students", List.of(Map.of("id", "s1"), Map.of("id", "s2"), Map.of("id", "s3"))));
        club.reply(validate, Map.of("status", true, "message", "Clave valida"));

        assertEquals(2, club.client.getClubesExchanges(club.activity).size());
        assertEquals(3, club.client.getStudents(club.activity, "m3").size());
        // The password goes out as Clave and the second argument as IDSocio.
        ClubServerResponse valid = club.client.validatePwd(club.activity, "1234", "u3");

        assertTrue(valid.status);
        assertEquals("Clave valida", valid.message);
        // getClubesExchanges takes no ids; IDClub and TipoApp are the values the client adds
        // itself.
        assertSent(exchanges, "IDClub", "1", "TipoApp", "Socio");
        assertSent(students, "IDSocio", "m3");
        assertSent(validate, "Clave", "1234", "IDSocio", "u3");
    }

    @Test
    public void memberServicesBenefitsFaqsAndRoutes() throws Exception {
        String benefits = club.action(R.string.get_benefits);
        String faqs = club.action(R.string.get_faq_questions_categories);
        String routes = club.action(R.string.get_routes);
        club.ok(benefits, List.of(Map.of("id", "b1"), Map.of("id", "b2")));
        club.ok(faqs, List.of(Map.of("pregunta", "Horario?")));
        club.ok(routes, List.of(Map.of("id", "ru1"), Map.of("id", "ru2"), Map.of("id", "ru3")));

        // Filter, category, subcategory and offset go out in order. IDSocio is sent empty because
        // the call takes no member.
        assertEquals(2, club.client.getBenefits(club.activity, "spa", "c1", "s2", "20").size());
        // The argument order is member, category, language, and they go out as IDSocio,
        // IDCategoria and Idioma.
        assertEquals(1, club.client.getFaqQuestions("m4", "c7", "es").size());
        // The third argument goes out as Tag.
        assertEquals(3, club.client.getRoutes(club.activity, "m4", "IDA").size());

        assertSent(benefits, "Filtro", "spa", "IDCategoria", "c1", "IDSubcategoria", "s2", "Offset", "20", "IDSocio", "");
        assertSent(faqs, "IDCategoria", "c7", "IDSocio", "m4", "Idioma", "es");
        assertSent(routes, "Tag", "IDA", "IDSocio", "m4");
    }
}
