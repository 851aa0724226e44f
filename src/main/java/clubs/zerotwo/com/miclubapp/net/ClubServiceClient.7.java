package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. AndroidAnnotations fills the annotated fields in its generated
 * subclass, so an instance made with new has no proxy, context or resource strings.
 */
@EBean
public class ClubServiceClient {

    /**
     * Generated REST port that performs the HTTP calls and returns each response body as a raw
     * string.
     */
    @RestService
    ClubServiceRestPort proxy;

    /**
     * Every method parses a response only when this mapper is non-null. While it is null, the
     * request is still sent, but nothing is parsed and each method returns null.
     */
    private ObjectMapper mMapper;

    /**
     * Root context. validatePayDelivery uses it because that method takes no Activity.
     */
    @RootContext
    Context gContext;

    /**
     * These resource strings are the parameter keys and action names sent to the server. Changing
     * a resource value changes the request.
     */
    @StringRes(R.string.action_get_hotel_reservation)
    String serverActionHotelResMember;

    @StringRes(R.string.server_error)
    String serverErrorResponse;

    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    @StringRes(R.string.server_app_device)
    String serverDevice;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.server_app_type_app)
    String serverTypeApp;

    @StringRes(R.string.action_get_notifications)
    String serverActionMemberNotification;

    @StringRes(R.string.action_validate_pay_reservation)
    String serverActionValidatePayRes;

    @StringRes(R.string.action_get_classifieds_categories)
    String serverActionCategoryClassifieds;

    @StringRes(R.string.action_get_classifieds)
    String serverActionClassifieds;

    @StringRes(R.string.action_close_session)
    String serverActionCloseSession;

    @StringRes(R.string.action_validate_pay_event)
    String serverActionValidatePayEvent;

    @StringRes(R.string.action_validate_pay_hotel)
    String serverActionValidatePayHotel;

    @StringRes(R.string.action_contact_comments)
    String serverContactComments;

    @StringRes(R.string.action_contact_member_comments)
    String serverContactMemberComments;

    @StringRes(R.string.action_get_submodules)
    String serverGetSubmodules;

    @StringRes(R.string.action_web_module)
    String serverActionWebModule;

    @StringRes(R.string.action_get_guest_v1_history)
    String serverActionHistoryGuestV1;

    /**
     * Thrown for any unexpected exception, not only timeouts, and the original cause is not
     * attached. It is a non-static inner class, so it can only be created from an instance of this
     * client.
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Carries the server's message when a response has status false or, for some calls, no data.
     */
    public class ServerDataException extends Exception {

        public ServerDataException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Method to make post of hotel reservation.
     *
     * @param context Context
     * @param map     post params
     * @throws IOException
     * @throws JsonProcessingException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubServerResponse sendPostHotelResAction(Context context,
                                                     MultiValueMap<String, String> map) throws
            IOException, JsonProcessingException, TimeOutException, ServerDataException {
        // Stays null when the response is empty, when there is no mapper, or when the JSON fails
        // to parse.
        ClubServerResponse serverResponse = null;

        try {

            String token = TokenHelper.getToken(this);

            // This cast is inside the try, so a failed cast here surfaces as TimeOutException.
            ClubContext clubContext = ((ClubApplication) context.getApplicationContext()).getContext();

            //params defaults
            map.add("IDClub", clubContext.getCurrentIdClub());
            // The defaults are appended to the caller's map. MultiValueMap.add appends, so posting
            // the same map twice sends each default key twice. "35" is the app version value sent
            // by every request in this class.
            map.add(serverAppVersion, "35");
            map.add(serverDevice, serverDeviceValue);
            map.add(serverTypeApp, clubContext.getUserType());
            map.add("TokenID", token);

            String response = proxy.setServerPost(map);

            // TextUtils.isEmpty covers both null and "", so neither case is parsed or throws.
            if (!TextUtils.isEmpty(response) && mMapper != null) {

                // Parsed as a list of hotel reservations, but returned through the raw
                // ClubServerResponse type.
                serverResponse = mMapper.readValue(
                        response,
                        new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                        });

                // Status false becomes a ServerDataException whose message is the server_error
                // text, a space, then the server message.
                if(!serverResponse.status) {
                    throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                }
            }

        } catch (JsonProcessingException e) {
            // JsonProcessingException is a subclass of IOException, so this catch must stay above
            // the IOException catch or it will not compile. A parse error is only logged, and the
            // method returns null instead of throwing.
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            // Rethrown here so the catch-all below does not turn it into a TimeOutException.
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // Everything else, including runtime errors from the REST layer, is reported as
            // TimeOutException.
            throw new TimeOutException();
        }
        return serverResponse;
    }

    /**
     * Method to get all member hotel's reservation.
     *
     * @param activity      Activity
     * @param idMember      id member
     * @param idReservation id reservation
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubHotelMemReservation> getHotelMemberReservations(Activity activity,
                                                                    String idMember,
                                                                    String idReservation) throws
            IOException, TimeOutException, ServerDataException {
        // A null activity returns null without any request.
        List<ClubHotelMemReservation> memReservation = null;
        if (activity != null) {
            // This cast is outside the try, so a ClassCastException propagates as is instead of
            // becoming TimeOutException.
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // Club id and user type come from the application's ClubContext. Only the member
                // and reservation ids come from the caller.
                String response = proxy.getServerMemberActionIdReservation(
                        serverActionHotelResMember, context.getCurrentIdClub(), idMember,
                        idReservation, "35", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelMemReservation>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                                    });

                    if(!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    // data is returned as is, so it can be null even when status is true.
                    memReservation = serverResponse.data;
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
        return memReservation;
    }

    /**
     * Method to get notifications of user.
     *
     * @param activity Activity
     * @param idUser   id user
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubNotification> getNotificationsUser(Activity activity,
                                                       String idUser) throws IOException,
            TimeOutException, ServerDataException {
        // Returns null when activity is null, the response is empty, there is no mapper, or the
        // JSON fails to parse.
        List<ClubNotification> memReservation = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // Sends the notifications action for the given user id.
                String response = proxy.getServerMemberAction(serverActionMemberNotification,
                        context.getCurrentIdClub(), idUser, "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubNotification>> notification =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                                    });

                    if(!notification.status) {
                        throw new ServerDataException(serverErrorResponse + " " +
                                notification.message);
                    }

                    // May be null even with status true; no data check is made here.
                    memReservation = notification.data;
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
        return memReservation;
    }

    /**
     * Method to make post of pay action.
     *
     * @param context Context
     * @param map     post params
     * @throws IOException
     * @throws JsonProcessingException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubServerResponse sendPostPayAction(Context context,
                                                MultiValueMap<String, String> map) throws IOException,
            JsonProcessingException, TimeOutException, ServerDataException {
        // Same flow as sendPostHotelResAction: defaults are appended to the caller's map, the post
        // is sent, and status is checked.
        ClubServerResponse serverResponse = null;

        try {

            String token = TokenHelper.getToken(this);

            ClubContext clubContext = ((ClubApplication) context.getApplicationContext()).getContext();
            //params defaults
            map.add("IDClub", clubContext.getCurrentIdClub());
            map.add(serverAppVersion, "35");
            map.add(serverDevice, serverDeviceValue);
            map.add(serverTypeApp, clubContext.getUserType());
            map.add("TokenID", token);

            // Only the map is sent. The action name must already be in it, because this method
            // adds only the default parameters.
            String response = proxy.setServerPost(map);

            if (!TextUtils.isEmpty(response) && mMapper != null) {

                // Parsed with PayReservationRes as the data type. The result is returned raw, so
                // callers cast data themselves.
                serverResponse = mMapper.readValue(
                        response,
                        new TypeReference<ClubServerResponse<PayReservationRes>>() {
                        });

                // The check runs only after a successful parse. A parse failure returns null
                // without a status check.
                if(!serverResponse.status) {
                    throw new ServerDataException(serverErrorResponse+" "+serverResponse.message);
                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return serverResponse;
    }

    /**
     * Method to get categories to classifieds.
     *
     * @param activity Activity
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClassifiedCategory> getCategoriesClassified(Activity activity) throws
            IOException, TimeOutException, ServerDataException {
        // Unlike the calls above, a null data list is also treated as a server error.
        List<ClassifiedCategory> classifieds = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.getServerAction(serverActionCategoryClassifieds,
                        context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClassifiedCategory>> categories =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {
                                    });

                    if(!categories.status) {
                        throw new ServerDataException(serverErrorResponse+" "+categories.message);
                    }

                    // Status true with null data still throws, so a non-null return is always a
                    // list.
                    if(categories.data == null) {
                        throw new ServerDataException(serverErrorResponse+" "+categories.message);
                    }

                    classifieds = categories.data;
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
        return classifieds;
    }

    /**
     * Method to get classifieds.
     *
     * @param activity     Activity
     * @param classifiedId classified id
     * @param search       search
     * @param dateFrom     date from
     * @param dateTo       date to
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<Classified> getClassifieds(Activity activity, String classifiedId, String search,
                                           String dateFrom, String dateTo) throws IOException,
            TimeOutException, ServerDataException {
        // Same rules as getCategoriesClassified: status false or null data throws
        // ServerDataException.
        List<Classified> classifieds = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // search, classifiedId and the date bounds are passed through unchanged, nulls
                // included.
                String response = proxy.getClassified(serverActionClassifieds,
                        context.getCurrentIdClub(), search, classifiedId, dateFrom, dateTo,
                        "35", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<Classified>> classified =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<Classified>>>() {
                                    });

                    if(!classified.status) {
                        // Unlike the category call, the message is not prefixed with the
                        // server_error text.
                        throw new ServerDataException(classified.message);
                    }

                    if(classified.data == null) {
                        throw new ServerDataException(classified.message);
                    }

                    classifieds = classified.data;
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
        return classifieds;
    }

    /**
     * Method to close user session
     *
     * @param activity Activity
     * @param mobileId mobile id
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubServerResponse closeSession(Activity activity, String mobileId) throws IOException,
            TimeOutException, ServerDataException {
        // Returns the raw parsed response, or null when activity is null, the response is empty,
        // or parsing fails.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The user id comes from ClubContext, not from a parameter. Only the mobile id is
                // supplied by the caller.
                String response = proxy.getServerMemberUserAction(serverActionCloseSession,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), mobileId,
                        "35", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    // Parsed without a data type, so data holds whatever generic structure Jackson
                    // builds for it.
                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });

                    // A failed close-session call throws ServerDataException with the bare server
                    // message.
                    if(!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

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
        return serverResponse;
    }

    /**
     * Method to validate pay reservation.
     *
     * @param activity Activity
     * @param idZelty  IDZelty
     * @param idRes    ID Reservation
     * @throws IOException
     * @throws TimeOutException
     */
    public ClubServerResponse validatePayReservation(Activity activity, String idZelty,
                                                     String idRes) throws IOException,
            TimeOutException {
        // No status check is made and no ServerDataException can come from here. Callers must read
        // status on the returned response themselves.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The reservation id is the first argument to the proxy, ahead of the action name.
                String response = proxy.validatePayReservation(idRes, serverActionValidatePayRes,
                        context.getCurrentIdClub(), idZelty, "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    // Raw type: data is not bound to any wrapper class.
                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return serverResponse;
    }

    /**
     * Method to validate pay delivery.
     *
     * @param idZelty
     * @param deliveryCode
     * @param orderId
     * @param idUser
     * @throws IOException
     * @throws TimeOutException
     */
    public ClubServerResponse validatePayDelivery(String idZelty, String deliveryCode,
                                                  String orderId, String idUser) throws IOException,
            TimeOutException {
        // Takes no Activity and relies on the injected root context. If that context is null, it
        // returns null without a request.
        ClubServerResponse serverResponse = null;
        if (gContext != null) {
            // The cast is inside the null check but outside the try, so a ClassCastException is
            // not converted to TimeOutException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The user id is passed explicitly and also taken from ClubContext. Both are sent.
                String response = proxy.validatePayDelivery(orderId, idZelty, idUser,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), deliveryCode,
                        "35", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    // As with the other validate calls, status is left for the caller to check.
                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return serverResponse;
    }

    /**
     * Method to validate pay event,
     *
     * @param activity Activity
     * @param idZelty  IDZelty
     * @param idRes    ID Reservation
     * @throws IOException
     * @throws TimeOutException
     */
    public ClubServerResponse validatePayEvent(Activity activity, String idZelty,
                                               String idRes) throws IOException,
            TimeOutException {
        // Same shape as validatePayReservation, with the pay-event action. Status is not checked.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.validatePayEvent(idRes, serverActionValidatePayEvent,
                        context.getCurrentIdClub(), idZelty, "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return serverResponse;
    }

    /**
     * Method to validate pay hotel.
     *
     * @param activity Activity
     * @param idZelty  IDZelty
     * @param idRes    ID Reservation
     * @throws IOException
     * @throws TimeOutException
     */
    public ClubServerResponse validatePayHotel(Activity activity, String idZelty,
                                               String idRes) throws IOException,
            TimeOutException {
        // Same shape as validatePayReservation, with the pay-hotel action. Status is not checked.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.validatePayHotel(idRes, serverActionValidatePayHotel,
                        context.getCurrentIdClub(), idZelty, "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return serverResponse;
    }

    /**
     * Method to get comments of contact.
     *
     * @param activity  Activity
     * @param idContact id contact
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubContactComment> getContactComments(Activity activity, String idContact)
            throws IOException, TimeOutException, ServerDataException {
        // Status false throws ServerDataException with the bare message. Null data is returned as
        // null.
        List<ClubContactComment> comments = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The contact id is the first argument, and the action string selects contact
                // comments.
                String response = proxy.getContactComments(idContact, serverContactComments,
                        context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubContactComment>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {
                                    });

                    if(!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    comments = serverResponse.data;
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
        return comments;
    }

    /**
     * Method to get comments of contact with id member.
     *
     * @param activity Activity
     * @param idUser   ID User
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubContactComment> getContactMemberComments(Activity activity, String idUser)
            throws IOException, TimeOutException, ServerDataException {
        // Uses the same proxy method as getContactComments. Only the action string and the id
        // passed in differ.
        List<ClubContactComment> comments = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // Here the id argument is a user id, not a contact id.
                String response = proxy.getContactComments(idUser, serverContactMemberComments,
                        context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubContactComment>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {
                                    });

                    if(!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    comments = serverResponse.data;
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
        return comments;
    }

    /**
     * Method to get submodules.
     *
     * @param activity Activity
     * @param idModule id module
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSubmodule> getSubModules(Activity activity, String idModule) throws IOException,
            TimeOutException, ServerDataException {
        // Status false throws. Null data is returned as null, not treated as an error.
        List<ClubSubmodule> subModules = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.getSubmodules(idModule, serverGetSubmodules,
                        context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubSubmodule>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {
                                    });

                    if(!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    subModules = serverResponse.data;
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
        return subModules;
    }

    /**
     * Method to get web view info module.
     *
     * @param activity Activity
     * @param idModule id module
     * @param idUser   id user
     * @throws IOException
     * @throws TimeOutException
     */
    public ClubWebView getWebViewModuleInfo(Activity activity, String idModule,
                                            String idUser) throws IOException, TimeOutException {
        // Returns a single web view entry, not a list. Status is not checked, so a failed response
        // yields null or whatever data came back.
        ClubWebView subModules = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.getModuleMemberInfo(idUser, serverActionWebModule,
                        idModule, context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    // The server sends a list. Only its first element is used.
                    ClubServerResponse<List<ClubWebView>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubWebView>>>() {
                                    });

                    // A null or empty list gives null. With several entries, every one after the
                    // first is ignored.
                    if (serverResponse.data != null && serverResponse.data.size() > 0) {
                        subModules = serverResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return subModules;
    }

    /**
     * Method to get history of entrie guest.
     *
     * @param activity
     * @param idSocio
     * @param idGuest
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity activity, String idSocio,
                                                    String idGuest) throws IOException,
            TimeOutException, ServerDataException {
        // Status false or null data throws ServerDataException, so a non-null return is always a
        // list.
        List<ClubHistoryGuest> history = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The guest id comes first, then the action, then the member id idSocio.
                String response = proxy.getHistoryGuestv1(idGuest, serverActionHistoryGuestV1,
                        idSocio, context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubHistoryGuest>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                                    });

                    if(!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    // Null data is an error here even when status is true, with the same bare
                    // message as a status failure.
                    if(serverResponse.data == null) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    history = serverResponse.data;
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
        return history;
    }
}
