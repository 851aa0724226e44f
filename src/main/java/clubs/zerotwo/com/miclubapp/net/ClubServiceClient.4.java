package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;

/**
 * AndroidAnnotations generates a subclass of this bean that injects the REST proxy and string
 * resources, so those fields must not be private.
 */
@EBean
public class ClubServiceClient {

    /**
     * Injected by the generated bean. Every call below goes through this proxy, and its methods
     * all return the raw response body as a String.
     */
    @RestService
    ClubServiceRestPort proxy;

    @StringRes(R.string.action_member_reservations)
    String serverActionMemberReservations;

    @StringRes(R.string.action_member_in_group_reservations)
    String serverActionInGroupMemberReservations;

    @StringRes(R.string.action_associated_reservations)
    String serverActionAssociatedReservations;

    @StringRes(R.string.action_pqr_type)
    String serverActionGetPQRTypes;

    @StringRes(R.string.action_pqr_type_employee)
    String serverActionGetPQREmployeeTypes;

    @StringRes(R.string.action_club_areas)
    String serverActionClubAreas;

    @StringRes(R.string.action_club_areas_employee)
    String serverActionClubEmployeeAreas;

    /**
     * Sent with every request, just before the user type and token.
     */
    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    /**
     * Used as the prefix of every ServerDataException message, followed by the message from the
     * server.
     */
    @StringRes(R.string.server_error)
    String serverErrorResponse;

    /**
     * Used only when the access-parameters response has a true status but no data.
     */
    @StringRes(R.string.server_error_response)
    String serverErrorData;

    @StringRes(R.string.action_is_photo_user_changed)
    String serverActionIsUserChangedPhoto;

    @StringRes(R.string.action_is_photo_employee_changed)
    String serverActionIsEmployeeChangedPhoto;

    @StringRes(R.string.action_get_assistants)
    String serverActionAssistants;

    @StringRes(R.string.action_get_modes)
    String serverActionModes;

    @StringRes(R.string.action_access_parameters)
    String serverActionAccessParameters;

    @StringRes(R.string.action_access_employee_parameters)
    String serverActionAccessEmployeeParameters;

    /**
     * Every method checks this for null before parsing. When it is null, nothing is parsed and the
     * method returns its default result.
     */
    private ObjectMapper mMapper;


    /**
     * This is an inner (non-static) class, so each instance is bound to an enclosing
     * ClubServiceClient. It is thrown for any failure that is neither an IOException nor a
     * ServerDataException, and the cause is not kept.
     */
    public class TimeOutException extends Exception {

    };

    /**
     * Thrown when the server answers with a false status. Its message is serverErrorResponse plus
     * the server's own message.
     */
    public class ServerDataException extends Exception {

        public ServerDataException(String detailMessage) {
            super(detailMessage);
        }

    };


    /**
     * Loads the member's reservations. A null activity returns null without any request. An empty
     * body also returns null, and so does unparseable JSON.
     */
    public List<ClubMyReservation> getReservations(Activity activity, String reservationId) throws IOException, TimeOutException, ServerDataException {

        List<ClubMyReservation> items = null;

        if (activity != null) {

            // This cast is outside the try, so if the application is not a ClubApplication, the
            // ClassCastException reaches the caller unchanged.
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                // The token is fetched on every call before the request is made.
                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerMemberAction(

                        serverActionMemberReservations,

                        context.getCurrentIdClub(),
                        reservationId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                // A null or empty body, or a missing mapper, skips parsing and leaves the result
                // null.
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    // The TypeReference keeps the generic element type, so Jackson builds
                    // ClubMyReservation objects rather than maps.
                    ClubServerResponse<List<ClubMyReservation>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                                    });

                    // A false status is turned into ServerDataException. A true status with null
                    // data returns null.
                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {

                // JsonProcessingException extends IOException, so this catch must come before the
                // IOException one, or it would not compile. Malformed JSON is only logged, and the
                // method returns null.
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                // These two rethrows keep IOException and ServerDataException from falling into
                // the catch-all below.
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Every other failure, including unchecked ones from the proxy or a null user
                // type, is reported as a timeout.
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Same flow as getReservations, but it uses the in-group reservations action.
     */
    public List<ClubMyReservation> getReservationsInGroup(Activity activity, String reservationId) throws IOException, TimeOutException, ServerDataException {

        List<ClubMyReservation> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerMemberAction(

                        serverActionInGroupMemberReservations,

                        context.getCurrentIdClub(),
                        reservationId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubMyReservation>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                                    });

                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Looks up a single reservation by member reservation id and reservation code. The result is
     * still the full list the server returns.
     */
    public List<ClubMyReservation> getReservationById(Activity activity, String idReservationMember, String codeReservation) throws IOException, TimeOutException, ServerDataException {

        List<ClubMyReservation> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerMemberActionIdReservation(

                        serverActionMemberReservations,

                        context.getCurrentIdClub(),
                        idReservationMember,
                        codeReservation,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token

                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubMyReservation>> response =
                            mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (response.status) {

                        items = response.data;

                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Fetches the reservations tied to a reservation. The proxy receives idReservationMember
     * before idReservation, which is the reverse of this method's parameter order.
     */
    public List<ClubMyReservation> getAssociatedReservations(Activity activity, String idReservation, String idReservationMember) throws IOException, TimeOutException, ServerDataException {

        List<ClubMyReservation> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);
                String jsonString = proxy.getServerServiceAssociateReservationsAction(

                        serverActionAssociatedReservations,
                        context.getCurrentIdClub(),
                        idReservationMember,
                        idReservation,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubMyReservation>> response =
                            mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (response.status) {
                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Employees get a separate action. The user type is matched case-insensitively, so "EMPLEADO"
     * also selects it.
     */
    public List<ClubPQRSType> getPQRsTypes(Activity activity) throws IOException, TimeOutException, ServerDataException {

        List<ClubPQRSType> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();



            try {

                String token = TokenHelper.getToken(this);

                String action = serverActionGetPQRTypes;

                // getUserType() is called before the request. If it returns null, the
                // NullPointerException ends up as TimeOutException.
                if (context.getUserType().equalsIgnoreCase("Empleado"))
                {
                  action =  serverActionGetPQREmployeeTypes;
                }

                String jsonString = proxy.getServerAction(
                        action,

                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubPQRSType>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
                                    });

                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * The action comes from the caller. The user id sent to the server comes from the context, not
     * from a parameter.
     */
    public List<ClubPQR> getPQRs(Activity activity, String idTypePQR, String action) throws IOException, TimeOutException, ServerDataException {

        List<ClubPQR> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerMemberUserAction(

                        action,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idTypePQR,

                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubPQR>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                                    });

                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * The server answers with a list, and only its first element is returned. An empty or null
     * list makes get(0) throw, and the catch-all turns that into TimeOutException.
     */
    public ClubPQR getPQRById(Activity activity, String idTypePQR, String idPQR, String action) throws IOException, TimeOutException, ServerDataException {

        ClubPQR clubPQR = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerPQRAction(

                        action,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idTypePQR,
                        idPQR,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubPQR>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                                    });

                    if (response.status) {

                        clubPQR = response.data.get(0);
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return clubPQR;
    }

    /**
     * Like getPQRsTypes, employees are sent to the employee areas action.
     */
    public List<ClubArea> getClubAreas(Activity activity) throws IOException, TimeOutException, ServerDataException {

        List<ClubArea> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String action = serverActionClubAreas;

                if (context.getUserType().equalsIgnoreCase("Empleado"))
                {
                    action =  serverActionClubEmployeeAreas;
                }
                
                String jsonString = proxy.getServerAction(

                        action,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubArea>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubArea>>>() {
                                    });

                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Returns true only when the server reports a true status. The data list is never read, which
     * is why the raw List type is enough.
     */
    public boolean isUserChangedPhoto(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {

        boolean updated = false;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String action = this.serverActionIsUserChangedPhoto;

                if (context.getUserType().equalsIgnoreCase("Empleado"))
                {
                    action =  serverActionIsEmployeeChangedPhoto;
                }

                // The context user id and idMember are both sent. idMember fills the slot that
                // idTypePQR fills in getPQRs.
                String jsonString = proxy.getServerMemberUserAction(
                        action,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idMember,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List> response =
                            mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List>>() {
                            });

                    if (response.status) {

                        // This can only be true here, because a false status throws instead.
                        updated = response.status;

                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return updated;
    }


    /**
     * getHasFamily is sent as "S" or "N". The assistants come from the response list inside the
     * first data element.
     */
    public List<ClubReservationAssistant> getAssistantsService(Activity activity, String idService, String codeService, String
            accountNumber, boolean getHasFamily) throws IOException, TimeOutException, ServerDataException {

        List<ClubReservationAssistant> items = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {


                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getActionDateHourActionWL(

                        serverActionAssistants,
                        context.getCurrentIdClub(),
                        idService,
                        codeService,
                        accountNumber,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token,
                        getHasFamily ? "S" : "N"
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubReservationAssistantResponse>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
                                    });

                    // A null data list is rejected with the server message. An empty one makes
                    // get(0) throw, which the catch-all reports as a timeout.
                    if (response.status) {
                        if (response.data != null)
                            items = response.data.get(0).response;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

    /**
     * Lists the reservation modes for one service, passed as the element id.
     */
    public List<ClubReservationMode> getModes(Activity activity, String idService) throws IOException, TimeOutException, ServerDataException {
        List<ClubReservationMode> items = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String jsonString = proxy.getServerActionIDElement(

                        serverActionModes,
                        context.getCurrentIdClub(),
                        idService,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        token

                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubReservationMode>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {
                                    });

                    if (response.status) {

                        items = response.data;
                    } else
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return items;
    }

        /**
         * Returns the first ClubAccessParameters in the response. Employees use their own action.
         */
        public ClubAccessParameters getAccessParameters (Activity activity) throws IOException, TimeOutException, ServerDataException {
            ClubAccessParameters items = null;

            if (activity != null) {
                ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

                try {
                    String token = TokenHelper.getToken(this);

                    String action = serverActionAccessParameters;

                    if (context.getUserType()
                            .equalsIgnoreCase("Empleado")) {

                        action = serverActionAccessEmployeeParameters;
                    }

                    String jsonString = proxy.getServerAction(

                            action,
                            context.getCurrentIdClub(),
                            "35",
                            serverDeviceValue,
                            context.getUserType(),
                            token);

                    // TextUtils.isEmpty treats null as empty, so this one check also covers a
                    // missing body.
                    if (!TextUtils.isEmpty(jsonString) && mMapper != null) {

                        ClubServerResponse<List<ClubAccessParameters>> response =
                                mMapper.readValue(jsonString,
                                        new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                                        });

                        if (response.status) {

                            // A true status with null data throws with serverErrorData instead of
                            // the server's message.
                            if (response.data != null) {

                                items = response.data.get(0);
                            } else
                                throw new ServerDataException(serverErrorData);
                        } else
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    }

                } catch (JsonProcessingException e) {
                    Log.d("json_Error", e.toString());
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return items;
        }

        /**
         * The action and authority both come from the caller. The same proxy call serves
         * contractors in getContractorAccessForMember, and only the parsed element type differs.
         */
        public List<ClubAccessGuest> getGuestAccessForMember (Activity activity, String idMember, String
        action, String authority) throws IOException, TimeOutException, ServerDataException {
            List<ClubAccessGuest> items = null;

            if (activity != null) {
                ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

                try {

                    String token = TokenHelper.getToken(this);

                    String jsonString = proxy.getServerQueryActionUser(

                            action,
                            context.getCurrentIdClub(),
                            authority,
                            idMember,
                            "35",
                            serverDeviceValue,
                            context.getUserType(),
                            token
                    );

                    if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                        ClubServerResponse<List<ClubAccessGuest>> response =
                                mMapper.readValue(jsonString,
                                        new TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {
                                        });

                        if (response.status) {

                            items = response.data;
                        } else
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    }

                } catch (JsonProcessingException e) {

                    Log.d("json_Error", e.toString());

                } catch (IOException e) {
                    throw e;
                } catch (ServerDataException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return items;
        }

        /**
         * Same request as getGuestAccessForMember, parsed into ClubAccessContractor items.
         */
        public List<ClubAccessContractor> getContractorAccessForMember (Activity activity, String
        idMember, String action, String authority) throws IOException, TimeOutException, ServerDataException {
            List<ClubAccessContractor> items = null;

            if (activity != null) {
                ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

                try {

                    String token = TokenHelper.getToken(this);

                    String jsonString = proxy.getServerQueryActionUser(

                            action,
                            context.getCurrentIdClub(),
                            authority,
                            idMember,
                            "35",
                            serverDeviceValue,
                            context.getUserType(),
                            token
                    );

                    if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                        ClubServerResponse<List<ClubAccessContractor>> response =
                                mMapper.readValue(jsonString,
                                        new TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {
                                        });

                        if (response.status) {

                            items = response.data;
                        } else
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    }

                } catch (JsonProcessingException e) {

                    Log.d("json_Error", e.toString());

                } catch (IOException e) {
                    throw e;
                } catch (ServerDataException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return items;
        }

}
