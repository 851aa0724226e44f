package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;

@EBean
public class ClubServiceClient {

    @StringRes(R.string.server_error)
    String serverErrorResponse;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @RootContext
    Context gContext;

    @StringRes(R.string.action_get_auth)
    String serverActionAuthsMember;

    @StringRes(R.string.action_students_member)
    String serverActionSchoolStudents;

    @StringRes(R.string.action_get_ads)
    String serverActionAds;

    @StringRes(R.string.action_exchanges_clubes)
    String serverActionClubExchange;

    @StringRes(R.string.action_exchanges_member)
    String serverActionExchangeMember;

    @StringRes(R.string.action_get_hotel_config)
    String serverActionConfHotel;

    @StringRes(R.string.action_get_hotel_guest)
    String serverActionGuestHotel;

    @StringRes(R.string.action_get_dates_validation)
    String serverActionRoomsHotel;

    @StringRes(R.string.action_cancel_school_auth)
    String serverActionSchoolDelete;

    @StringRes(R.string.action_school_validate)
    String serverActionSchoolValidate;


    @RestService
    ClubServiceRestPort proxy;

    private ObjectMapper mMapper;

    /**
     * Inner (non-static) class, so an instance can only be created with an enclosing
     * ClubServiceClient. It carries no message or cause.
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Server answered with status false; the message holds the text shown for that failure. Inner
     * class, so it also needs an enclosing instance.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }


    /**
     * Fetches orders for the member and user through the delivery endpoint named by
     * actionServerValue. Uses the injected root context, so it works without an Activity. It
     * returns null when gContext is null.
     */
    public List<OrderUser> getUserOrders(String actionServerValue, String usrId, String mbrId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            // The cast sits outside the try, so a context whose application is not a
            // ClubApplication throws ClassCastException straight to the caller rather than
            // TimeOutException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                // The token is read inside the try, so a failure there is reported as
                // TimeOutException unless it is an IOException.
                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerDeliveryMemberAction(actionServerValue,
                        mbrId,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        usrId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                // mMapper is never assigned in this class, so while it stays null this branch is
                // skipped and the method returns null without parsing.
                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<OrderUser>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<OrderUser>>>() {
                    });


                    // A status of false is turned into an exception, so callers never see a failed
                    // response as data. The text is the server_error resource, a space, then the
                    // server message. A null message gives a trailing "null" through string
                    // concatenation.
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // above the IOException one or the compiler rejects it as unreachable. A parse
                // failure is only logged, and execution falls through to return null.
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                // This has to be caught before Exception so the server message reaches the caller
                // unchanged instead of becoming a TimeOutException.
                throw ex;
            } catch (Exception ein) {
                // Any other exception, including a NullPointerException and runtime errors from
                // the REST proxy or the token lookup, is turned into TimeOutException. The
                // original cause is not kept.
                throw new TimeOutException();
            }

        }

        // Reached on null context, empty or null body, null mMapper or a JSON parse failure.
        // Callers must treat null as "no data", distinct from the thrown errors.
        return null;
    }

    /**
     * Delivery dates between startDate and stopDate. The strings are passed through unchanged, so
     * their format must match what the server expects.
     */
    public List<DelDate> getDeliveryDates(String startDate, String stopDate) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerActionDelivery(startDate,
                        stopDate,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<DelDate>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<DelDate>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Delivery time slots for the given day, month and slot. Returns null when gContext is null.
     */
    public List<DelHour> getDeliveryHours(String dayOfMonth, String month, String slotValue) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // The proxy takes slotValue before month, the reverse of this method's parameter
                // order. Keep this order in step with ClubServiceRestPort.
                String resultWS = proxy.getDeliveryHoursAction(dayOfMonth,
                        slotValue,
                        month,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<DelHour>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<DelHour>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Uses the Activity's application rather than gContext, so a null activityContext returns
     * null. Only the first ad of the returned list is used.
     */
    public ClubAdResponse getAdsClub(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {


            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerMemberUserAction(serverActionAds,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        memberId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubAdResponse>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubAdResponse>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }



                    // An empty or missing list yields null, not an exception.
                    if(serverResponse.data != null && serverResponse.data.size() > 0) {

                        return serverResponse.data.get(0);

                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Club-level action, so no member id is sent. A null activityContext returns null.
     */
    public List<ClubExchange> getClubesExchanges(Activity activityContext) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerAction(serverActionClubExchange,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubExchange>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubExchange>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Exchange history for one member. A null activityContext returns null.
     */
    public List<ClubExchangeStory> getExchangesMember(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerMemberAction(serverActionExchangeMember,
                        context.getCurrentIdClub(),
                        memberId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubExchangeStory>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }
    public List<SchoolStudent> getStudents(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerMemberAction(serverActionSchoolStudents,
                        context.getCurrentIdClub(),
                        memberId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<SchoolStudentResponse> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    // If the server sends status true with no data, this dereference throws
                    // NullPointerException, and the generic catch reports it as TimeOutException.
                    return serverResponse.data.students;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Returns the whole response, parsed with the raw ClubServerResponse type, so data is not
     * mapped to any specific class. Callers should rely only on status and message.
     */
    public ClubServerResponse validatePwd(Activity activityContext, String value, String userId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.schoolValidatePwd(serverActionSchoolValidate,
                        context.getKeyParamWSUserId(),
                        userId,
                        value,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    // Raw TypeReference: data is left in Jackson's default form (maps and lists),
                    // not a typed object.
                    ClubServerResponse serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * School authorisations for one member. The list comes back as sent, which can be null when
     * the server omits data.
     */
    public List<SchoolAuth> getAuthsSchoolMember(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerMemberAction(serverActionAuthsMember,
                        context.getCurrentIdClub(),
                        memberId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<SchoolAuth>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Deletes the authorisation identified by value for userId. Returns the whole response, with
     * status already checked true.
     */
    public ClubServerResponse deleteAuth(Activity activityContext, String value, String userId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.schoolDeletePwd(serverActionSchoolDelete,
                        userId,
                        value,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Same endpoint call as getUserOrders, but the body is parsed as a list of DelConfig. Only the
     * first element is returned; an empty list yields null.
     */
    public DelConfig getDeliveryConfig(String actionServerValue, String usrId, String mbrId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerDeliveryMemberAction(actionServerValue,
                        mbrId,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        usrId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<DelConfig>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    if(serverResponse.data != null && serverResponse.data.size() > 0) {
                        return serverResponse.data.get(0);
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * The argument order is fixed by the proxy signature: dayOfWeek, usrId, the user key
     * parameter, idDelivery, then the action. Reordering here silently sends values under the
     * wrong parameter names.
     */
    public ClubServerResponse deleteDelivery(String dayOfWeek, String idDelivery, String actionServerValue, String usrId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.deleteDelivery(
                        dayOfWeek,
                        usrId,
                        context.getKeyParamWSUserId(),
                        idDelivery,
                        actionServerValue,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }


                    return serverResponse;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


    /**
     * Hotel settings for the current club. Only the first entry of the returned list is used.
     */
    public ClubHotelConfiguration getConfigHotel(Activity activityContext) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerAction(serverActionConfHotel,
                        context.getCurrentIdClub(),
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelConfiguration>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                    });


                    if (!serverResponse.status) {
                        // Unlike the other methods, the server message is used alone, without the
                        // server_error prefix.
                        throw new ServerDataException(serverResponse.message);
                    }



                    // An empty or missing list still returns null.
                    if(serverResponse.data != null && serverResponse.data.size() > 0) {
                        ClubHotelConfiguration configuration = serverResponse.data.get(0);
                        // A list whose first entry is null is treated as a server failure rather
                        // than returned as null, so a null from this method means no list was
                        // received at all.
                        if(configuration == null){
                            throw new ServerDataException(serverResponse.message);
                        }
                        return configuration;

                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Rooms for the ISO start and end dates and the given rType. A null activityContext returns
     * null.
     */
    public ClubServerResponse<List<ClubHotelResponse>>  getRoomsAvalaible(Activity activityContext, String startDateIso, String endDateIso, String rType) throws IOException, TimeOutException, ServerDataException {
        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getDateInitEndMemberAction(serverActionRoomsHotel,
                        context.getCurrentIdClub(),
                        startDateIso,
                        endDateIso,
                        rType,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelResponse>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                    });


                    if (!serverResponse.status) {
                        // The message here is prefixed only with a single space, not the
                        // server_error resource.
                        throw new ServerDataException(" " + serverResponse.message);
                    }

                    // The whole response is returned, so callers get the status and message along
                    // with the room list.
                    return serverResponse;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Hotel guests for one member. The list may be null if the server sends status true with no
     * data.
     */
    public List<ClubHotelGuess> getGuestHotel(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                String resultWS = proxy.getServerMemberAction(serverActionGuestHotel,
                        context.getCurrentIdClub(),
                        memberId,
                        "35",
                        serverDeviceValue,
                        context.getUserType(),
                        tokenKey
                );

                if (resultWS != null && !TextUtils.isEmpty(resultWS) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelGuess>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                    });


                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }



                    return serverResponse.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException mIOEx) {
                throw mIOEx;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception ein) {
                throw new TimeOutException();
            }

        }

        return null;
    }


}
