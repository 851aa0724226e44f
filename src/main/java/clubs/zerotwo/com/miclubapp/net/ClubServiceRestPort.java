package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.RestClientRootUrl;
import org.androidannotations.rest.spring.api.RestClientSupport;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;

/**
 * The club web service as ClubServiceClient calls it; AndroidAnnotations generates
 * ClubServiceRestPort_. There is no root URL here: ClubServiceClient.init sets it. Every call
 * answers the reply body as text.
 * <p>
 * A GET sends each argument, a @Path variable, as a query parameter in argument order.
 * {@code key} is not a value but the name of the user-id parameter
 * (ClubContext.getKeyParamWSUserId: "IDSocio" or "IDEmpleado"), written {@code {key}={idMember}}
 * with the user id the call passes; a call that passes no user id sends the name with an empty
 * value. The version, device and app-type parameters are named as the posts name them with the
 * server_app_* strings.
 */
@Rest(converters = { StringHttpMessageConverter.class, FormHttpMessageConverter.class })
public interface ClubServiceRestPort extends RestClientRootUrl, RestClientSupport {

    /**
     * Posts the form as it is given (the client passes MultiValueMap of String to Object, of
     * String to String, and raw ones).
     */
    @Post("")
    String setServerPost(@Body MultiValueMap<String, ?> params);

    /**
     * Used by 18 client methods, among them getSystemParameters, getSectionContent, getRestaurants.
     */
    @Get("?action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerAction(@Path String action, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /**
     * Used by 35 client methods, among them getSystemParameters, getSectionContent, getServices.
     */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberUserAction(@Path String action, @Path String idClub, @Path String key,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by recoverPassword. */
    @Get("?action={action}&Usuario={user}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String recoverPassword(@Path String action, @Path String user, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getNews, getGalleries. */
    @Get("?action={action}&IDClub={idClub}&{key}=&IDContenido={idContent}&IDSeccion={idSection}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerSectionAction(@Path String action, @Path String idClub, @Path String key,
            @Path String idContent, @Path String idSection, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getEvents. */
    @Get("?action={action}&IDClub={idClub}&{key}=&IDEvento={idEvent}&IDSeccion={idSection}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}&Fecha={date}")
    String getServerSectionDateAction(@Path String action, @Path String idClub, @Path String key,
            @Path String idEvent, @Path String idSection, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token, @Path String date);

    /** Used by getContacts, getClubAllMembersFilter, getMails, getDoors. */
    @Get("?action={action}&IDClub={idClub}&Busqueda={query}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerQueryAction(@Path String action, @Path String idClub, @Path String query,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /**
     * Used by 11 client methods, among them getMemberGuests, getPreviousGuestMember, getUserEvents.
     */
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberAction(@Path String action, @Path String idClub, @Path String idMember,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by cancelGuestInvitation. */
    @Get("?action={action}&IDClub={idClub}&IDReserva={idReservation}&IDInvitado={idGuest}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String cancelGuestInvitationAction(@Path String action, @Path String idClub,
            @Path String idReservation, @Path String idGuest, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by cancelAutorization. */
    @Get("?action={action}&IDClub={idClub}&IDAutorizacion={idAuthorization}&IDSocio={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String cancelAutorizationAction(@Path String action, @Path String idClub,
            @Path String idAuthorization, @Path String idMember, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getTypeDocuments. */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&IDSubmodulo={idSubmodule}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String idClub,
            @Path String key, @Path String idMember, @Path String idSubmodule,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getElements. */
    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerServiceAction(@Path String action, @Path String idClub, @Path String idService,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getDates. */
    @Get("?action={action}&IDServicio={idService}&IDClub={idClub}&Fecha={date}&Hora={time}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}&{key}=&TieneElemento={hasElement}")
    String getServerDateServiceAction(@Path String action, @Path String idService,
            @Path String idClub, @Path String date, @Path String time, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token, @Path String key,
            @Path String hasElement);

    /** Used by getElementsDate. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&NumeroElementos={numElements}&IDElemento={idElement}&Hora={time}&{key}=&TieneElemento={hasElement}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String idClub,
            @Path String date, @Path String idService, @Path String numElements,
            @Path String idElement, @Path String time, @Path String key, @Path String hasElement,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getGolfCourses, getHoursService. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerServiceDateAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHoursElementService, getCharacteristicsServiceReservation. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&IDElemento={idElement}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}&{key}=&Horas={hours}")
    String getHourElementAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String idElement, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token, @Path String key,
            @Path String hours);

    /** Used by getHoursWithoutElementService. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&NumeroPersonas={numPersons}&Hora={time}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHourWithoutElementAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String numPersons, @Path String time,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getElementsHourService. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Hora={hour}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getActionDateHourAction(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String hour, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getElementsGolfService. */
    @Get("?action={action}&IDClub={idClub}&Fecha={date}&IDServicio={idService}&Hora={time}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getGolfElements(@Path String action, @Path String idClub, @Path String date,
            @Path String idService, @Path String time, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getClubMembersFilter. */
    @Get("?action={action}&IDClub={idClub}&Nombre={name}&Apellido={lastName}&Numero={number}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getSearchMemberServiceQuery(@Path String action, @Path String idClub, @Path String name,
            @Path String lastName, @Path String number, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by isUserValidableForAdd, getReservationsTurn. */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&IDServicio={idService}&Fecha={date}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerDateReservationValidateAction(@Path String action, @Path String idClub,
            @Path String key, @Path String idMember, @Path String idService, @Path String date,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getReservationById, getHotelMemberReservations. */
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&IDReserva={idReservation}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberActionIdReservation(@Path String action, @Path String idClub,
            @Path String idMember, @Path String idReservation, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getAssociatedReservations. */
    @Get("?action={action}&IDClub={idClub}&IDReservaSocio={idReservationMember}&IDReserva={idReservation}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String idClub,
            @Path String idReservationMember, @Path String idReservation, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getPQRById. */
    @Get("?action={action}&IDClub={idClub}&{key}=&IDTipoPQR={idTypePQR}&IDPQR={idPQR}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerPQRAction(@Path String action, @Path String idClub, @Path String key,
            @Path String idTypePQR, @Path String idPQR, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getAssistantsService. */
    @Get("?action={action}&IDClub={idClub}&IDServicio={idService}&CodigoServicio={codeService}&NumeroCuenta={accountNumber}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}&TieneFamilia={hasFamily}")
    String getActionDateHourActionWL(@Path String action, @Path String idClub,
            @Path String idService, @Path String codeService, @Path String accountNumber,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token,
            @Path String hasFamily);

    /** Used by getModes. */
    @Get("?action={action}&IDClub={idClub}&IDElemento={idElement}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerActionIDElement(@Path String action, @Path String idClub,
            @Path String idElement, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getGuestAccessForMember, getContractorAccessForMember, searchGuest. */
    @Get("?action={action}&IDClub={idClub}&Busqueda={query}&IDSocio={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerQueryActionUser(@Path String action, @Path String idClub, @Path String query,
            @Path String idMember, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getBeneficiaries. */
    @Get("?action={action}&IDUsuarioA={idUserA}&FechaInicio={dateStart}&FechaFin={dateEnd}&IDClub={idClub}&IDUsuario={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getBeneficiaries(@Path String action, @Path String idUserA, @Path String dateStart,
            @Path String dateEnd, @Path String idClub, @Path String idUser,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getUserBillings, getRoomsAvalaible. */
    @Get("?action={action}&IDClub={idClub}&IDSocio={idMember}&FechaInicio={dateStart}&FechaFin={dateEnd}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getDateInitEndMemberAction(@Path String action, @Path String idClub,
            @Path String idMember, @Path String dateStart, @Path String dateEnd,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getBillingDetail. */
    @Get("?action={action}&IDClub={idClub}&IDUsuario={idUser}&IDFactura={idBilling}&TipoFactura={billingType}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerBillingDetailAction(@Path String action, @Path String idClub,
            @Path String idUser, @Path String idBilling, @Path String billingType,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getHandicapUserCode. */
    @Get("?action={action}&IDClub={idClub}&Codigo={code}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHandicapUserByCode(@Path String action, @Path String idClub, @Path String code,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getHandicapUserName. */
    @Get("?action={action}&IDClub={idClub}&Nombre={name}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHandicapUserByName(@Path String action, @Path String idClub, @Path String name,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getFedegolfField. */
    @Get("?action={action}&IDClub={idClub}&IDClubGolf={idGolfClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getFieldFedeGolf(@Path String action, @Path String idClub, @Path String idGolfClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getFedegolfBrand. */
    @Get("?action={action}&IDClub={idClub}&IDClubGolf={idGolfClub}&IDCampo={idField}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getBrandFedeGolf(@Path String action, @Path String idClub, @Path String idGolfClub,
            @Path String idField, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHandicap. */
    @Get("?action={action}&IDClub={idClub}&IDClubGolf={idGolfClub}&IDUsuario={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHandicapFedeGolf(@Path String action, @Path String idClub, @Path String idGolfClub,
            @Path String idUser, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHandicapGames. */
    @Get("?action={action}&IDClub={idClub}&IDClubGolf={idGolfClub}&IDUsuario={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getListHandicapsAction(@Path String action, @Path String idClub,
            @Path String idGolfClub, @Path String idUser, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getHandicapDetail. */
    @Get("?action={action}&IDClub={idClub}&IDClubGolf={idGolfClub}&IDJuego={idGame}&IDUsuario={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHandicapDetailGamesAction(@Path String action, @Path String idClub,
            @Path String idGolfClub, @Path String idGame, @Path String idUser,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getProducts, getDeliveryDates. */
    @Get("?action={action}&IDDomicilio={idDelivery}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerActionDelivery(@Path String action, @Path String idDelivery,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getUserOrders, getDeliveryConfig. */
    @Get("?action={action}&IDMiembro={idMemberDelivery}&IDClub={idClub}&{key}={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerDeliveryMemberAction(@Path String action, @Path String idMemberDelivery,
            @Path String idClub, @Path String key, @Path String idUser, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getDeliveryHours; the client passes no action, so the template names it. */
    @Get("?action=getDeliveryHours&Dia={day}&Franja={slot}&Mes={month}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getDeliveryHoursAction(@Path String day, @Path String slot, @Path String month,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by validatePwd. */
    @Get("?action={action}&{key}={idUser}&Clave={password}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String schoolValidatePwd(@Path String action, @Path String key, @Path String idUser,
            @Path String password, @Path String idClub, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by deleteAuth. */
    @Get("?action={action}&IDUsuario={idUser}&IDAutorizacion={idAuthorization}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String schoolDeletePwd(@Path String action, @Path String idUser, @Path String idAuthorization,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by deleteDelivery. */
    @Get("?DiaSemana={dayOfWeek}&{key}={idUser}&IDDomicilio={idDelivery}&action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String deleteDelivery(@Path String dayOfWeek, @Path String idUser, @Path String key,
            @Path String idDelivery, @Path String action, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getClassifieds. */
    @Get("?action={action}&IDClub={idClub}&Busqueda={search}&IDClasificado={idClassified}&FechaInicio={dateFrom}&FechaFin={dateTo}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getClassified(@Path String action, @Path String idClub, @Path String search,
            @Path String idClassified, @Path String dateFrom, @Path String dateTo,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by validatePayReservation. */
    @Get("?IDReserva={idReservation}&action={action}&IDClub={idClub}&IDZelty={idZelty}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String validatePayReservation(@Path String idReservation, @Path String action,
            @Path String idClub, @Path String idZelty, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by validatePayDelivery; the client passes no action, so the template names it. */
    @Get("?action=validatePayDelivery&IDPedido={idOrder}&IDZelty={idZelty}&IDClub={idClub}&{key}={idUser}&CodigoDomicilio={deliveryCode}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String validatePayDelivery(@Path String idOrder, @Path String idZelty, @Path String idUser,
            @Path String idClub, @Path String key, @Path String deliveryCode,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by validatePayEvent. */
    @Get("?IDReserva={idReservation}&action={action}&IDClub={idClub}&IDZelty={idZelty}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String validatePayEvent(@Path String idReservation, @Path String action, @Path String idClub,
            @Path String idZelty, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by validatePayHotel. */
    @Get("?IDReserva={idReservation}&action={action}&IDClub={idClub}&IDZelty={idZelty}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String validatePayHotel(@Path String idReservation, @Path String action, @Path String idClub,
            @Path String idZelty, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getContactComments, getContactMemberComments. */
    @Get("?IDContacto={idContact}&action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getContactComments(@Path String idContact, @Path String action, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getSubModules. */
    @Get("?IDModulo={idModule}&action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getSubmodules(@Path String idModule, @Path String action, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getWebViewModuleInfo. */
    @Get("?IDUsuario={idUser}&action={action}&IDModulo={idModule}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getModuleMemberInfo(@Path String idUser, @Path String action, @Path String idModule,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHistoryGuestV1. */
    @Get("?IDInvitado={idGuest}&action={action}&IDSocio={idMember}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHistoryGuestv1(@Path String idGuest, @Path String action, @Path String idMember,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHistoryGuestV2. */
    @Get("?Parametros={params}&action={action}&Accion={subAction}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHistoryGuestv2(@Path String params, @Path String action, @Path String subAction,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getHistoryContractor. */
    @Get("?Parametros={params}&action={action}&Accion={subAction}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getHistoryContractors(@Path String params, @Path String action, @Path String subAction,
            @Path String idClub, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by verifyDocument. */
    @Get("?action={action}&Documento={document}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getGuestDocument(@Path String action, @Path String document, @Path String idClub,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getSchedule. */
    @Get("?action={action}&IDClub={idClub}&{key}=&FechaInicio={dateStart}&FechaFin={dateEnd}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerDateMemberAction(@Path String action, @Path String idClub, @Path String key,
            @Path String dateStart, @Path String dateEnd, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getReservationEmployeeById. */
    @Get("?action={action}&IDClub={idClub}&UsuarioReserva={userReservation}&IDEmpleado={idEmployee}&AppVersion={appVersion}&Dispositivo={device}&IDReserva={idReservation}&TipoApp={typeApp}&TokenID={token}")
    String getServerEmployeeMemberActionIdReservation(@Path String action, @Path String idClub,
            @Path String userReservation, @Path String idEmployee, @Path String appVersion,
            @Path String device, @Path String idReservation, @Path String typeApp,
            @Path String token);

    /** Used by getBenefits. */
    @Get("?action={action}&IDClub={idClub}&IDCategoria={category}&Filtro={filter}&IDSubcategoria={subcategory}&{key}=&Offset={offset}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getBenefit(@Path String action, @Path String idClub, @Path String category,
            @Path String filter, @Path String subcategory, @Path String key, @Path String offset,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getMissingObj. */
    @Get("?action={action}&IDClub={idClub}&IDCategoria={category}&Filtro={filter}&IDSubcategoria={subcategory}&{key}=&Offset={offset}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getMissingObj(@Path String action, @Path String idClub, @Path String category,
            @Path String filter, @Path String subcategory, @Path String key, @Path String offset,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by removeHotelGuest. */
    @Get("?action={action}&Tag={tag}&Hotel={hotel}&Habitacion={room}&Grupo={group}&IDClub={idClub}&{key}=&IDSeccion={idSection}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String removeHotelGuest(@Path String action, @Path String tag, @Path String hotel,
            @Path String room, @Path String group, @Path String idClub, @Path String key,
            @Path String idSection, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getVehicles. */
    @Get("?action={action}&IDClub={idClub}&Placa={plate}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerPlateAction(@Path String action, @Path String idClub, @Path String plate,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getRoutes. */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&Tag={tag}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberUserActionTag(@Path String action, @Path String idClub, @Path String key,
            @Path String idMember, @Path String tag, @Path String appVersion, @Path String device,
            @Path String typeApp, @Path String token);

    /** Used by getPersonsRoute. */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&IDRuta={idRoute}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberUserActionRoute(@Path String action, @Path String idClub,
            @Path String key, @Path String idMember, @Path String idRoute, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);

    /** Used by getFaqQuestions. */
    @Get("?action={action}&IDClub={idClub}&IDCategoria={idCategory}&{key}={idMember}&Idioma={language}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getFaqQuestion(@Path String action, @Path String idClub, @Path String idCategory,
            @Path String idMember, @Path String key, @Path String language,
            @Path String appVersion, @Path String device, @Path String typeApp, @Path String token);

    /** Used by getAcknowledgeCategories. */
    @Get("?action={action}&IDClub={idClub}&{key}={idMember}&IDGrupo={idGroup}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={typeApp}&TokenID={token}")
    String getServerMemberAknowledgeAction(@Path String action, @Path String idClub,
            @Path String key, @Path String idMember, @Path String idGroup, @Path String appVersion,
            @Path String device, @Path String typeApp, @Path String token);
}
