package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;

/**
 * Perform a request to the server and recovers all the related data. Use the REST client to
 * generate objects with the data recovered on the server
 */
@EBean
public class ClubServiceClient {

    /**
     * Filled in by AndroidAnnotations with the context the bean was created from. Only
     * getBeneficiaries, getProducts and getRestaurantsDeliveries read it. The other requests use
     * the Activity passed to them. Whichever context a method uses, when it is null the method
     * sends no request and returns its initial value.
     */
    @RootContext
    Context gContext;

    /**
     * Generated REST client injected by AndroidAnnotations. Every method here sends exactly one
     * request through it and gets the raw response body back as a String.
     */
    @RestService
    ClubServiceRestPort proxy;

    /**
     * Action names come from string resources, so changing which server action a method calls is a
     * resource edit, not a code edit. Each one is passed as the first argument of its proxy call.
     */
    @StringRes(R.string.action_beneficiaries)
    String serverActionBeneficiaries;

    @StringRes(R.string.action_get_handicap_fedegolf)
    String serverActionFedeHandicap;

    @StringRes(R.string.action_get_games_handicap)
    String serverActionFedeGamesHandicap;

    @StringRes(R.string.action_get_detail_handicap)
    String serverActionFedeDetailHandicap;

    @StringRes(R.string.action_get_fedegolf_carduser)
    String serverActionFedegolfCardUser;

    @StringRes(R.string.action_get_club_fedegolf)
    String serverActionFedeClub;

    @StringRes(R.string.action_get_field_fedegolf)
    String serverActionFedeField;

    @StringRes(R.string.action_get_brand_fedegolf)
    String serverActionFedeBrand;

    /**
     * Prefix for every ServerDataException message: this text, a space, then the server's message.
     * A null server message shows up as the text null, as Java string concatenation does.
     */
    @StringRes(R.string.server_error)
    String serverErrorResponse;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.action_get_user_fedegolf_code)
    String serverActionHandicapUserCode;

    @StringRes(R.string.action_get_user_fedegolf_name)
    String serverActionHandicapUserName;

    @StringRes(R.string.action_get_billings)
    String serverActionBillings;

    @StringRes(R.string.action_get_billing_detail)
    String serverActionBillingDetail;

    /**
     * Used only to parse responses. Every method checks it for null. When it is null, parsing is
     * skipped and the method returns its initial value (null, or 0 for getHandicap) without
     * throwing.
     */
    private ObjectMapper mMapper;

    /**
     * Thrown for any failure that is not an IOException, a JSON parse error or a
     * ServerDataException. It therefore also covers unchecked errors from the REST call and the
     * token lookup. As a non-static inner class, an instance needs an enclosing ClubServiceClient.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Signals that the server answered with status false, or in some methods with no usable data.
     * The message carries the server's own text. Also a non-static inner class.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Retrieves the information of the beneficiaries of the user
     *
     * @param idUser         the id of the user
     * @param idUserA        the id of the user
     * @param dateStart      the start date of the reservation
     * @param dateFinal      the end date of the reservation
     * @return the beneficiaries
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public ClubReservationMember getBeneficiaries(String idUser, String idUserA, String dateStart,
                                                  String dateFinal) throws IOException, TimeOutException, ServerDataException {
        // Stays null when gContext is null, the body is empty, the mapper is missing or the JSON
        // cannot be parsed. Callers must handle a null result as well as the checked exceptions.
        ClubReservationMember member = null;
        if (gContext != null) {
            // The cast assumes the application object is a ClubApplication. It sits outside the
            // try, so a ClassCastException here propagates unchanged instead of becoming
            // TimeOutException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // Fetched inside the try so its failures fall into the same catch clauses as the
                // request itself.
                String tokenServer = TokenHelper.getToken(this);
                // Argument order must match the proxy signature. idUserA follows the action, then
                // come the two dates, the current club id, idUser, the fixed "35", the device
                // value, the user type and the token.
                String serverResponse = proxy.getBeneficiaries(serverActionBeneficiaries, idUserA,
                        dateStart, dateFinal, context.getCurrentIdClub(), idUser,
                        "35", serverDeviceValue, context.getUserType(), tokenServer);
                // An empty or null body is not treated as an error. Nothing is parsed and the
                // method returns null.
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    // The anonymous TypeReference subclass keeps the generic type at runtime. This
                    // lets Jackson build ClubServerResponse with its data typed as
                    // ClubReservationMember rather than as a plain map.
                    ClubServerResponse<ClubReservationMember> response = mMapper .readValue(serverResponse, new TypeReference<ClubServerResponse<ClubReservationMember>>() {
                    });
                    // Only status decides success. With status true, a null data field is returned
                    // as null without an error.
                    if (response.status) {
                        member = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                // Jackson's JsonProcessingException extends IOException, so this clause must stay
                // ahead of the IOException one. Otherwise parse errors would be rethrown instead
                // of being logged and ending in a null result.
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                // Network-level IO errors reach the caller unchanged.
                throw io;
            } catch (ServerDataException sde) {
                // Rethrown explicitly because the catch-all below would otherwise wrap it as
                // TimeOutException and lose the server message.
                throw sde;
            } catch (Exception e) {
                // Everything else, including unchecked exceptions, is reported as
                // TimeOutException. The original exception and its message are dropped.
                throw new TimeOutException();
            }
        }
        return member;
    }

    /**
     * Retrieves the information of the user billings. Only the first invoice will be retrieved
     * @param idUser the id of the user
     * @param dateFromMillis  start date
     * @param dateToMillis  end date
     * @return the billing
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public ClubBillingResponse getUserBillings(Activity context, String idUser, String dateFromMillis,
                                            String dateToMillis) throws IOException, TimeOutException,
            ServerDataException {
        // Same request, parse and catch pattern as getBeneficiaries, but the context comes from
        // the Activity argument.
        ClubBillingResponse billing = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // dateFromMillis and dateToMillis follow idUser, in that order, matching the proxy
                // signature.
                String serverResponse = proxy.getDateInitEndMemberAction(serverActionBillings,
                        vContext.getCurrentIdClub(),
                        idUser,
                        dateFromMillis, dateToMillis, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubBillingResponse>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                            });
                    if (response.status) {
                        List<ClubBillingResponse> billings = response.data;
                        if (billings != null) {
                            // Only the first invoice in the list is used; any further entries are
                            // ignored.
                            billing = billings.get(0);
                            // A null first element counts as a server data error. A null list does
                            // not, and gives a null result.
                            if (billing == null) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return billing;
    }

    /**
     * Retrieves the billing detail
     * @param idUser the id of the user
     * @param idBilling the id of the billing
     * @param billingType the type of the billing
     * @return the billing detail of the billing
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public ClubBilling getBillingDetail(Activity context, String idUser, String idBilling,
                                        String billingType)
            throws IOException, TimeOutException, ServerDataException {
        ClubBilling billingDetail = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getServerBillingDetailAction(serverActionBillingDetail,
                        vContext.getCurrentIdClub(),
                        idUser,
                        idBilling, billingType, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubBilling>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                            });
                    if (response.status) {
                        List<ClubBilling> billings = response.data;
                        if (billings != null) {
                            // Only the first billing is returned. Unlike getUserBillings, a null
                            // first element is returned as null rather than thrown.
                            billingDetail = billings.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return billingDetail;
    }

    /**
     * Retrieves the information of user handicap from fedegolf by user code
     * @param code user code
     * @return the information of handicap of the user
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfUser> getHandicapUserCode(Activity context, String code)
            throws IOException, TimeOutException, ServerDataException {
        // The server's list is returned as given, so with status true it may still be null or
        // empty.
        List<ClubFedegolfUser> user_fedegolf = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getHandicapUserByCode(serverActionHandicapUserCode,
                        vContext.getCurrentIdClub(),
                        code,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });
                    if (response.status) {
                        user_fedegolf = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return user_fedegolf;
    }

    /**
     * Retrieves the information of user handicap from fedegolf by user name
     * @param name user name
     * @return the information of handicap of the user
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfUser> getHandicapUserName(Activity context, String name)
            throws IOException, TimeOutException, ServerDataException {
        // Same as getHandicapUserCode, except that the lookup value sent is the name rather than
        // the code.
        List<ClubFedegolfUser> user_fedegolf = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getHandicapUserByName(serverActionHandicapUserName,
                        vContext.getCurrentIdClub(),
                        name,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });
                    if (response.status) {
                        user_fedegolf = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return user_fedegolf;
    }

    /**
     * Retrieves the list of fedegolf clubs
     * @return the list of fedegolf clubs
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfClub> getFedegolfClub(Activity context)
            throws IOException, TimeOutException, ServerDataException {
        List<ClubFedegolfClub> clubs = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // The generic action call carries no request-specific parameter, only the current
                // club id and the fixed values.
                String serverResponse = proxy.getServerAction(serverActionFedeClub,
                        vContext.getCurrentIdClub(), "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfClub>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                            });
                    if (response.status) {
                        clubs = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubs;
    }

    /**
     * Retrieves the list of fedegolf fields depend on the club
     * @param clubId the id of the fedegolf club
     * @return the list of fedegolf fields
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfField> getFedegolfField(Activity context, String clubId)
            throws IOException, TimeOutException, ServerDataException {
        List<ClubFedegolfField> fields = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // clubId from the caller is sent in addition to the current club id taken from
                // ClubContext.
                String serverResponse = proxy.getFieldFedeGolf(serverActionFedeField,
                        vContext.getCurrentIdClub(), clubId, "35", serverDeviceValue,
                        vContext.getUserType(), tokenServer);

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfField>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                            });
                    if (response.status) {
                        fields = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return fields;
    }

    /**
     * Retrieves the list of fedegolf brands depend on the club and field
     * @param clubId the id of the fedegolf club
     * @param fieldId the id of the fedegolf field
     * @return the list of fedegolf brands
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfBrand> getFedegolfBrand(Activity context, String clubId, String fieldId)
            throws IOException, TimeOutException, ServerDataException {
        List<ClubFedegolfBrand> brands = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // clubId and fieldId follow the current club id, in that order.
                String serverResponse = proxy.getBrandFedeGolf(serverActionFedeBrand,
                        vContext.getCurrentIdClub(), clubId, fieldId, "35", serverDeviceValue, vContext.getUserType(),
                        tokenServer);
                if(serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfBrand>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                            });
                    if (response.status) {
                        brands = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return brands;
    }

    /**
     * Retrieves the handicap information depend on the user and club id
     * @param clubId the id of the fedegolf club
     * @param userId the id of the fedegolf user
     * @return the information of the handicap
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public int getHandicap(Activity context, String clubId, String userId)
            throws IOException, TimeOutException, ServerDataException {
        // 0 is also the result when the context is null, the body is empty, the mapper is missing,
        // parsing fails or data is null. A returned 0 therefore does not by itself mean the server
        // sent 0.
        int handicap = 0;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getHandicapFedeGolf(serverActionFedeHandicap,
                        vContext.getCurrentIdClub(), clubId, userId,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if(serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    // Parsed as Integer rather than int, so a JSON null in data stays null and is
                    // caught by the check below.
                    ClubServerResponse<Integer> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<Integer>>() {
                            });
                    if (response.status) {
                        // Without this check, unboxing a null Integer into the int would throw
                        // NullPointerException. The catch-all would then report that as
                        // TimeOutException.
                        if (response.data != null) {
                            handicap = response.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return handicap;
    }

    /**
     * Retrieves the information of the fedegolf card of the user
     * @param idUser the id of the user
     * @return the information of the hadicap card
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public ClubFedegolfUser getFedegolfCard(Activity context, String idUser)
            throws IOException, TimeOutException, ServerDataException {
        ClubFedegolfUser user = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getServerMemberAction(serverActionFedegolfCardUser,
                        vContext.getCurrentIdClub(),
                        idUser,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    // The card arrives as a list. Only its first user is returned, and a null list
                    // gives null.
                    ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });
                    if (response.status) {
                        List<ClubFedegolfUser> users = response.data;
                        if (users != null) {
                            user = users.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return user;
    }

    /**
     * Retrieves the information of the games depend on the club and user id
     * @param clubId the id of the fedegolf club
     * @param userId the id of the fedegolf user
     * @return the information of the games
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ClubFedegolfHandicapGame> getHandicapGames(Activity context, String clubId, String userId)
            throws IOException, TimeOutException, ServerDataException {
        List<ClubFedegolfHandicapGame> games = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getListHandicapsAction(serverActionFedeGamesHandicap,
                        vContext.getCurrentIdClub(), clubId, userId, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {
                            });
                    if (response.status) {
                        games = response.data;
                        // Unlike the other list requests, a null list with status true is reported
                        // as ServerDataException. Once a response has been parsed, this method
                        // never returns null.
                        if(games == null) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return games;
    }

    /**
     * Retrieves the detailed information of the handicap
     * @param clubId the id of the fedegolf club
     * @param gameId the id of the game
     * @param userId the id of the fedegolf user
     * @return the detail of the handicap game
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public ClubFedegolfHandicapDetail getHandicapDetail(Activity context, String clubId,
                                                        String gameId, String userId)
            throws IOException, TimeOutException, ServerDataException {
        ClubFedegolfHandicapDetail game = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap,
                        vContext.getCurrentIdClub(), clubId, gameId, userId, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {
                            });
                    if (response.status) {
                        List<ClubFedegolfHandicapDetail> detail_games = response.data;
                        // The size check makes an empty list yield null instead of reaching
                        // get(0).
                        if (detail_games != null && detail_games.size() > 0) {
                            game = detail_games.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return game;
    }

    /**
     * Retrieve the list of the delivery products
     * @param idClub the id of the club
     * @param idDelivery the id of the delivery
     * @return the list of the delivery products
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<ProductCategory> getProducts(String idClub, String idDelivery)
            throws IOException, TimeOutException, ServerDataException {
        // Reads gContext like getBeneficiaries does. idClub and idDelivery are sent ahead of the
        // current club id, in that order.
        List<ProductCategory> products = null;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                String serverResponse = proxy.getServerActionDelivery(idClub, idDelivery,
                        context.getCurrentIdClub(), "35",
                        serverDeviceValue, context.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ProductCategory>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ProductCategory>>>() {
                            });
                    if (response.status) {
                        products = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return products;
    }

    /**
     * Retrieves the list of restaurants where can perform deliveries in the club
     * @return the list of the restaurants
     * @throws java.io.IOException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.TimeOutException
     * @throws clubs.zerotwo.com.miclubapp.net.ClubServiceClient.ServerDataException
     */
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String idClub, String idMember) throws IOException,
            TimeOutException, ServerDataException {
        List<DeliveryRestaurant> restaurants = null;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // The user id key from ClubContext is sent before idMember. The first argument is
                // idClub exactly as received.
                String serverResponse = proxy.getServerMemberUserAction(idClub,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "35", serverDeviceValue, context.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<DeliveryRestaurant>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>() {
                            });
                    if (response.status) {
                        restaurants = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return restaurants;
    }
}
