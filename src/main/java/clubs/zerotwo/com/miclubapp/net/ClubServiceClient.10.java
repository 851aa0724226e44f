package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubFlagLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubResponseFlagNotification;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EBean
public class ClubServiceClient {
    /**
     * The action names are read from string resources, so the server actions can change without
     * code edits. AndroidAnnotations injects these fields, so they must not be private.
     */
    @StringRes(R.string.get_labels)
    String serverActionLabels;

    @StringRes(R.string.get_voting_config)
    String serverActionVotingConfig;

    @StringRes(R.string.get_config_score_poll)
    String serverActionGetConfigScorePoll;

    @StringRes(R.string.get_contact_register_config)
    String serverActionGetContactRegConfig;

    @StringRes(R.string.get_score_poll)
    String serverActionGetScorePoll;

    @StringRes(R.string.get_fields_access)
    String serverActionFieldsAccess;

    @StringRes(R.string.get_fields_diagnosic)
    String serverActionGetDiagnosicFields;

    @StringRes(R.string.get_routes)
    String serverActionGetRoutes;

    @StringRes(R.string.get_parking_config)
    String serverGetParkingConfig;

    @StringRes(R.string.get_vehicles)
    String serverGetVehicles;

    @StringRes(R.string.get_routes_person)
    String serverActionGetUsersRoute;


    @StringRes(R.string.get_local_notifications)
    String serverActionGetLocalNotification;

    @StringRes(R.string.get_flags_action)
    String setFlagsAction;

    @StringRes(R.string.get_working_tools)
    String actionWorkingTools;

    /**
     * This is the generated REST client. Every request in this class goes through it.
     */
    @RestService
    ClubServiceRestPort proxy;

    @StringRes(R.string.server_app_device)
    String serverDevice;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    @StringRes(R.string.server_app_type_app)
    String serverTypeApp;

    @StringRes(R.string.server_error)
    String serverErrorResponse;

    @RootContext
    Context gContext;

    /**
     * Every response-parsing branch is skipped while this is null, and the methods then return
     * null.
     */
    private ObjectMapper mMapper;

    /**
     * This is an inner, non-static class, so each instance holds a reference to its
     * ClubServiceClient. Code outside this class must create it through a client instance. The
     * message carries either the server text or the fixed error prefix plus that text.
     */
    public class ServerDataException extends  Exception{
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * This exception carries no message. It is also used for any unexpected failure, not only
     * timeouts.
     */
    public class TimeOutException extends Exception{
    }

    /**
     * Returns the first parking config from the server. It returns null when the activity is null,
     * the response is null or empty, mMapper is null, or the JSON cannot be parsed. A status of
     * false, or an empty or missing data list, throws ServerDataException with the server message,
     * which may be null.
     */
    public ClubParkingConfig getParkingConfig(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                // The token is fetched inside the try, so a failure to get it is reported the same
                // way as a failed request.
                String token = TokenHelper.getToken(this);
                // Each call sends the club id, the fixed "35", the device value and the user type.
                // Member-scoped calls also send the user-id key and the member being searched.
                String response = proxy.getServerAction(serverGetParkingConfig,clubContext.getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubParkingConfig>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {});
                    if (filterConfig.status && filterConfig.data != null && filterConfig.data.size() > 0){
                        return filterConfig.data.get(0);
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubMemberVehicle> getVehiclesMember(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverGetVehicles,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubMemberVehicle>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {});
                    // When status is true, data is returned as-is and may be null or empty. Only a
                    // false status throws.
                    if (filterConfig.status){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This is the same as getParkingConfig but scoped to one member, with the server_error text
     * prefixed to failure messages.
     */
    public ClubVotingConfig getConfigVoting(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverActionVotingConfig,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubVotingConfig>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>() {});
                    // A true status with a missing or empty list is treated as a server error. The
                    // message is prefixed with the server_error string; a null server message ends
                    // the text with "null".
                    if (filterConfig.status && filterConfig.data != null && filterConfig.data.size() > 0){
                        return filterConfig.data.get(0);
                    }else
                        throw new ServerDataException(serverErrorResponse+" "+filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This is a club-wide request with no member id. When status is true it returns the data list,
     * which may be null.
     */
    public List<ClubField> getFieldsEntryEmployee(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionFieldsAccess,clubContext.getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubField>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubField>>>() {});
                    if (filterConfig.status){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserAction(serverActionGetDiagnosicFields,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue,  clubContext.getUserType(),token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubDiagnosic>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>() {});
                    if (filterConfig.status){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This method uses the injected root context rather than a caller's activity. It returns null
     * only when gContext is null, and otherwise follows the same rules as the single-config
     * methods.
     */
    public ClubContactRegConfig getConfigContactRegister(String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null){
            // The application context must be the ClubApplication instance. Any other type fails
            // the cast and surfaces as TimeOutException.
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserAction(serverActionGetContactRegConfig,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue,  clubContext.getUserType(),token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubContactRegConfig>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>() {});
                    if (filterConfig.status && filterConfig.data != null && filterConfig.data.size() > 0){
                        return  filterConfig.data.get(0);
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(actionWorkingTools,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue,  clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubWorkingToolResponse>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>() {});
                    if (filterConfig.status){
                        return  filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This follows the same single-config rules as getConfigVoting, including the prefixed error
     * message.
     */
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserAction(serverActionGetConfigScorePoll,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue, clubContext.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubScorePollConfig>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>() {});
                    if (filterConfig.status && filterConfig.data != null && filterConfig.data.size() > 0){
                        return  filterConfig.data.get(0);
                    }else
                        throw new ServerDataException(serverErrorResponse+" "+filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserAction(serverActionGetScorePoll,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue,  clubContext.getUserType(),token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubScorePollResponse>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>() {});
                    if (filterConfig.status ){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubRoute> getRoutes(Activity activity, String idMemberToSearch, String typeRoute) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                // typeRoute is sent as an extra tag parameter, and the return value is a possibly
                // empty route list.
                String response =  proxy.getServerMemberUserActionTag(serverActionGetRoutes,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch,typeRoute, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubRoute>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubRoute>>>() {});
                    // Routes need a non-null data list but accept an empty one, unlike the config
                    // methods that need at least one entry.
                    if (filterConfig.status && filterConfig.data != null ){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubRoute> getPersonsRoute (Activity activity, String idMemberPersonSearch, String idRoute) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                // idRoute selects the route, and idMemberPersonSearch is sent in the member slot.
                // The result reuses ClubRoute as its element type.
                String response =  proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberPersonSearch,idRoute, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubRoute>> filterConfig = mMapper.readValue(response,  new TypeReference<ClubServerResponse<List<ClubRoute>>>() {});
                    if (filterConfig.status && filterConfig.data != null){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This method takes a plain Context, so it can run without an activity. It uses the
     * application context and returns null when context is null.
     */
    public List<ClubLocalNotification> getLocalNotification(Context context, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException{
        if (context != null){
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserAction(serverActionGetLocalNotification,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubLocalNotification>> filterConfig = mMapper.readValue(response,  new TypeReference<ClubServerResponse<List<ClubLocalNotification>>>() {});
                    if (filterConfig.status){
                        return filterConfig.data;
                    }else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e ){
                throw e;
            }catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFlagLocalNotification> postLocalNotifications(Context context, List<ClubLocalNotification> notifications) throws IOException,TimeOutException, ServerDataException{
        try {
            String token = TokenHelper.getToken(this);
            // Context is not null-checked. A null context or a non-ClubApplication application
            // fails here and reaches the caller as TimeOutException.
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            // LinkedMultiValueMap keeps insertion order, so the form fields are posted in the
            // order they are added below.
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
            params.add("action", setFlagsAction );
            // Builds a JSON-style array of the notification values, e.g. [a,b,c]
            String listIds = "[";
            // Values are concatenated unquoted. For notification values 4 and 9 the result is
            // [4,9], and an empty list sends []. A null notifications list fails here and surfaces
            // as TimeOutException.
            for ( ClubLocalNotification not :notifications){
                if (!listIds.equals("["))
                    listIds+=",";
                listIds+=not.getNotificationValue();
            }
            listIds+="]";
            // The member id is sent under the name returned by getKeyParamWSUserId, matching the
            // key the GET calls use for the user id.
            params.add(clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
            params.add("IDNotificacion", listIds);
            params.add("IDClub", clubContext.getCurrentIdClub());
            // Sends the same fixed "35" that every GET call in this class passes in the same
            // argument position. Keep them in step if it changes.
            params.add(serverAppVersion, "35");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, clubContext.getUserType());
            params.add("TokenID", token);

            String response = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<ClubResponseFlagNotification> responseFN = mMapper.readValue(response,  new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {});
                // A status of false or missing data returns null without throwing. Callers cannot
                // tell this apart from an empty response.
                if (responseFN.status && responseFN.data != null){
                    return responseFN.data.respNot;
                }
                return null;
            }
            return null;
        }catch(JsonProcessingException e){
            Log.d("json_Error", e.toString());
            throw new ServerDataException("La respuesta est\u00e1 mal formateada");
        }catch (ServerDataException e ){
            throw e;
        }catch (IOException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
    }

    /**
     * The result is always null. Labels reach callers only through the raw response string saved
     * by LabelManager when status is true and data is present. All failures are swallowed,
     * including the ServerDataException thrown below, which the last catch only logs.
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionLabels,clubContext.getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    // The raw ClubServerResponse type is used, so the data field is whatever
                    // Jackson builds from the JSON rather than a checked String.
                    ClubServerResponse<String> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    if (filterConfig.status && filterConfig.data != null){
                        LabelManager.getInstance().saveFile(activity, response);
                    } else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch(IOException e){
            }catch (Exception e){
                Log.d("EXCEPTION",e.toString());
            }
        }
        return null;
    }
}
