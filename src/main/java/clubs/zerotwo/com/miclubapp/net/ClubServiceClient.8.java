package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club's REST web services
 */
@EBean
public class ClubServiceClient {

    /**
     * Values injected from string resources by AndroidAnnotations, which needs these fields
     * non-private. The first three are the user, password and action values that getToken posts.
     */
    @StringRes(R.string.user_token)
    String userToken;

    @StringRes(R.string.pwd_token)
    String pwdToken;

    @StringRes(R.string.get_token)
    String actionGetToken;

    /**
     * getToken uses these three as form field names, with serverAppVersion carrying "35" and
     * serverDevice carrying serverDeviceValue.
     */
    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    @StringRes(R.string.server_app_device)
    String serverDevice;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.server_app_type_app)
    String serverTypeApp;

    /**
     * While this is null, every method skips parsing and returns null.
     */
    private ObjectMapper mMapper;

    /**
     * An inner, non-static class, so each instance needs an enclosing ClubServiceClient. It
     * carries the server's message when the status is false or required data is missing.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Raised for any failure that is neither an IOException nor a ServerDataException, including
     * unchecked exceptions from the proxy, TokenHelper or the parsed data. It keeps no message and
     * no cause.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * To connect to API REST services
     */

    @RestService
    ClubServiceRestPort proxy;

    /**
     * Action names sent to the server. Each method passes its own, except getPollsUser, which
     * takes the action from the caller.
     */
    @StringRes(R.string.action_get_guest_v2_history)
    String serverActionHistoryGuestV2;

    @StringRes(R.string.action_get_contractor_history)
    String serverActionHistoryContractors;

    @StringRes(R.string.action_verify_document_guest)
    String serverActionVerifyDocument;

    @StringRes(R.string.action_members)
    String serverActionMembers;

    @StringRes(R.string.action_get_pqr_states)
    String serverActionGetPQRStates;

    @StringRes(R.string.action_schedule)
    String serverActionSchedule;

    @StringRes(R.string.action_member_reservations)
    String serverActionMemberReservations;

    @StringRes(R.string.action_get_user_mails)
    String serverGetMail;

    @StringRes(R.string.get_mail_config)
    String serverGetMailConfig;

    @StringRes(R.string.action_get_user_mails_types)
    String serverGetMailTypes;

    @StringRes(R.string.get_news_config)
    String serverActionGetNewsConfig;

    @StringRes(R.string.config_classifieds)
    String serverClassifiedConfig;


    /**
     * Gets the history guest
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String action, String params) throws IOException,
            TimeOutException, ServerDataException {
        // A null activity skips the server call and returns null.
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            // The cast above sits outside this try. The application must be a ClubApplication, or
            // a ClassCastException reaches the caller unwrapped rather than as TimeOutException.
            try {
                // A token is fetched on every call. Its IOException and ServerDataException pass
                // through unchanged, and anything else becomes TimeOutException.
                String token = TokenHelper.getToken(this);

                // execute the Web Service
                String result = proxy.getHistoryGuestv2(params, serverActionHistoryGuestV2, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(),
                        token);
                // An empty body, or no mapper, falls through to return null instead of raising an
                // error.
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubHistoryGuest>>> typeref
                            = new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                    };

                    // The body is an envelope of status, message and data. The TypeReference keeps
                    // the generic list type, which a plain Class argument cannot carry.
                    ClubServerResponse<List<ClubHistoryGuest>> jsonData = mMapper.readValue(result, typeref);
                    // A false status hands the server's message to the caller.
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);
                    // A missing list is also an error here, so success never returns null. An
                    // empty list still passes.
                    if (jsonData.data == null)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data;
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this clause must stay ahead of
                // the IOException one. Malformed JSON is only logged, and the method returns null.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Network I/O errors reach the caller as they are.
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Any other failure reaches the caller only as a TimeOutException.
                throw new TimeOutException();
            }
        }
        // Return null data
        return null;
    }

    /**
     * Gets the history of contractors
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String action, String params) throws IOException,
            TimeOutException, ServerDataException {
        // Same flow and error mapping as getHistoryGuestV2, for the contractor history action.
        // Missing data is an error here too.
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);
                // execute the Web Service
                String result = proxy.getHistoryContractors(params, serverActionHistoryContractors, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubHistoryGuest>>> typeref
                            = new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {
                    };

                    ClubServerResponse<List<ClubHistoryGuest>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);
                    if (jsonData.data == null)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data;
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
        // return null data
        return null;
    }

    /**
     * Verify an guest document
     */
    public ClubAccessResponse verifyDocument(Activity activity, String action) throws IOException,
            TimeOutException, ServerDataException {
        // Same flow as getHistoryGuestV2, but a true status with no data is not an error.
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);
                // execute the Web Service
                String result = proxy.getGuestDocument(serverActionVerifyDocument, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    final TypeReference<ClubServerResponse<ClubAccessResponse>> typeref
                            = new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    };

                    ClubServerResponse<ClubAccessResponse> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);

                    // May be null when the server reports success without data.
                    return jsonData.data;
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
        // Return null data
        return null;
    }

    /**
     * Members matching filter for the current club. Error mapping is as in getHistoryGuestV2, and
     * missing data raises ServerDataException.
     */
    public List<ClubMember> getClubAllMembersFilter(Activity activity, String filter) throws IOException,
            TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String result = proxy.getServerQueryAction(serverActionMembers, clubContext
                        .getCurrentIdClub(), filter, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMember>>> typeref
                            = new TypeReference<ClubServerResponse<List<ClubMember>>>() {
                    };

                    ClubServerResponse<List<ClubMember>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);

                    if (jsonData.data == null)
                        throw new ServerDataException(jsonData.message);

                    return jsonData.data;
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
        return null;
    }

    /**
     * PQR states for the current club. Success with no data returns null.
     */
    public List<ClubPQRState> getPQRStates(Activity activity) throws IOException,
            TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerAction(serverActionGetPQRStates, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue,
                        clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubPQRState>>> typeref
                            = new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
                    };

                    ClubServerResponse<List<ClubPQRState>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);


                    return jsonData.data;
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
        return null;
    }

    /**
     * The dates go to the server as given, with no parsing or format check here. Success with no
     * data returns null.
     */
    public List<ClubSchedule> getSchedule(Activity activity, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerDateMemberAction(serverActionSchedule, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), startDate, endDate, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubSchedule>>> typeref = new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {
                    };
                    ClubServerResponse<List<ClubSchedule>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data;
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
        return null;
    }

    /**
     * Asks for one reservation by id, but the server answers with a list, and only its first
     * element is returned.
     */
    public ClubMyReservation getReservationEmployeeById(Activity activity, String userReservation, String employeeId, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations, clubContext.getCurrentIdClub(), userReservation, employeeId,
                        "35", serverDeviceValue, idReservation, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMyReservation>>> typeref = new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    };
                    ClubServerResponse<List<ClubMyReservation>> jsonData = mMapper.readValue(result, typeref);
                    // An empty or missing list counts as a server error, so get(0) below cannot go
                    // out of range.
                    if (!jsonData.status || jsonData.data == null || jsonData.data.size() <= 0)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data.get(0);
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
        return null;
    }

    /**
     * A non-empty filter switches to the query action and ignores idUser. Otherwise mails are
     * fetched for idUser together with the user id key.
     */
    public ClubMailResponse getMails(Activity activity, String idUser, String filter) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String result;
                String token = TokenHelper.getToken(this);
                if (!TextUtils.isEmpty(filter)) {
                    result = proxy.getServerQueryAction(serverGetMail, clubContext.getCurrentIdClub(), filter,
                            "35", serverDeviceValue, clubContext.getUserType(), token);
                } else {
                    result = proxy.getServerMemberUserAction(serverGetMail, clubContext.getCurrentIdClub(),
                            clubContext.getKeyParamWSUserId(), idUser, "35",
                            serverDeviceValue, clubContext.getUserType(), token);
                }
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMailResponse>>> typeref = new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {
                    };
                    ClubServerResponse<List<ClubMailResponse>> jsonData = mMapper.readValue(result, typeref);
                    // Only the first envelope entry is returned, and an empty list raises
                    // ServerDataException.
                    if (!jsonData.status || jsonData.data == null || jsonData.data.size() <= 0)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data.get(0);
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
        return null;
    }

    /**
     * Success with no data returns null.
     */
    public List<ClubMailType> getMailTypes(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerAction(serverGetMailTypes, clubContext.getCurrentIdClub(),
                        "35", serverDeviceValue, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMailType>>> typeref = new TypeReference<ClubServerResponse<List<ClubMailType>>>() {
                    };
                    ClubServerResponse<List<ClubMailType>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data;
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
        return null;
    }

    /**
     * Gets the polls of the user
     */
    public List<ClubPollResponse> getPollsUser(Activity activity, String params, String action) throws IOException,
            TimeOutException, ServerDataException {
        // The action here comes from the caller, and params takes the slot that idUser has in
        // getMails. Success with no data returns null.
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerMemberUserAction(action, clubContext
                        .getCurrentIdClub(), clubContext.getKeyParamWSUserId(), params,
                        "35", serverDeviceValue, clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubPollResponse>>> typeref
                            = new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    };

                    ClubServerResponse<List<ClubPollResponse>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);

                    return jsonData.data;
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
        return null;
    }

    /**
     * Needs no Activity, only the ClubContext, and posts a form instead of a query. A false status
     * or missing data reports the fixed message "Unathorized" rather than the server's message.
     */
    public ClubToken getToken(ClubContext clubContext) throws IOException, TimeOutException, ServerDataException {
        try {
            // LinkedMultiValueMap keeps insertion order, so the fields are posted in the order
            // they are added.
            MultiValueMap<String, Object> attributes = new LinkedMultiValueMap<>();
            attributes.add("Usuario", userToken);
            attributes.add("Clave", pwdToken);
            attributes.add("action", actionGetToken);
            attributes.add("IDClub", clubContext.getCurrentIdClub());
            // The same "35" that every other call sends positionally. Change them together.
            attributes.add(serverAppVersion, "35");
            attributes.add(serverDevice, serverDeviceValue);
            attributes.add(serverTypeApp, clubContext.getUserType());

            String result = proxy.setServerPost(attributes);
            if (!TextUtils.isEmpty(result) && mMapper != null) {
                final TypeReference<ClubServerResponse<List<ClubToken>>> typeref = new TypeReference<ClubServerResponse<List<ClubToken>>>() {
                };
                ClubServerResponse<List<ClubToken>> jsonData = mMapper.readValue(result, typeref);
                // An empty list makes get(0) throw IndexOutOfBoundsException. The last catch
                // clause turns that into TimeOutException, not ServerDataException.
                if (!jsonData.status || jsonData.data == null || jsonData.data.get(0) == null)
                    throw new ServerDataException("Unathorized");
                return jsonData.data.get(0);
            }
        } catch (JsonProcessingException e) {
            // Caught ahead of IOException, as elsewhere. Malformed JSON is logged and null is
            // returned.
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * A single mail configuration. An empty or missing list raises ServerDataException.
     */
    public ClubMailConfig getMailConfig(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerAction(serverGetMailConfig, clubContext.getCurrentIdClub(),
                        "35", serverDeviceValue, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMailConfig>>> typeref = new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    };
                    ClubServerResponse<List<ClubMailConfig>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status || jsonData.data == null || jsonData.data.size() <= 0)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data.get(0);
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
        return null;
    }


    /**
     * A single news configuration for the user. An empty or missing list raises
     * ServerDataException.
     */
    public ClubNewsConfig getConfigNews(Activity activity, String params) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerMemberUserAction(serverActionGetNewsConfig, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), params, "35",
                        serverDeviceValue, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubNewsConfig>>> typeref = new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {
                    };
                    ClubServerResponse<List<ClubNewsConfig>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status || jsonData.data == null || jsonData.data.size() <= 0)
                        throw new ServerDataException(jsonData.message);
                    return jsonData.data.get(0);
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
        return null;
    }

    /**
     * Unlike getConfigNews, a true status with no configuration returns null instead of throwing.
     */
    public ClassifiedConfig getClasifiedConfiguration(Activity activity, String params) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String result = proxy.getServerMemberUserAction(serverClassifiedConfig, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), params, "35",
                        serverDeviceValue, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClassifiedConfig>>> typeref = new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {
                    };
                    ClubServerResponse<List<ClassifiedConfig>> jsonData = mMapper.readValue(result, typeref);
                    if (!jsonData.status)
                        throw new ServerDataException(jsonData.message);
                    if (jsonData.data != null && jsonData.data.size() > 0) {
                        return jsonData.data.get(0);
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
        return null;
    }

}
