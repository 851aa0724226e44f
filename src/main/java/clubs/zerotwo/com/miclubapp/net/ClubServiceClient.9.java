package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFilePersonalDocument;
import clubs.zerotwo.com.miclubapp.wrappers.doors.ClubSectionDoor;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;

/*
 * Client that calls the server for club data. Each call builds its request
 * from the app context, parses the JSON reply and maps server failures to
 * exceptions.
 */
@EBean
public class ClubServiceClient {

    /**
     * Injected by AndroidAnnotations into the generated bean subclass. It is not set when the
     * class is created with a plain constructor, so instances should come from the generated bean.
     */
    @RestService
    ClubServiceRestPort proxy;

    /**
     * The server action names below are read from string resources at injection time, and each one
     * selects the operation its request performs.
     */
    @StringRes(R.string.search_guest_tag)
    String serverActionSearchTag;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.get_dyn_guest_field)
    String serverGetGuestDynamic;

    @StringRes(R.string.get_dyn_contractor_field)
    String serverGetContractorDynamic;

    @StringRes(R.string.get_category_benefits)
    String serverActionCategoryBenefits;

    @StringRes(R.string.get_benefits)
    String serverActionBenefits;

    @StringRes(R.string.get_missingobj_config)
    String serverMissingObjConfig;

    @StringRes(R.string.get_job_config)
    String serverJobsConfig;

    @StringRes(R.string.get_missingobjs)
    String serverActionMissingObj;

    @StringRes(R.string.get_user_missingobjs)
    String serverActionMissingUserObj;

    @StringRes(R.string.get_personal_documents)
    String serverActionPersonalDocuments;

    @StringRes(R.string.get_missingobj_category)
    String serverActionCategoryMissing;

    @StringRes(R.string.remove_hotel_guest)
    String serverRemoveHotelGuest;

    @StringRes(R.string.get_doors)
    String serverActionDoors;

    @StringRes(R.string.get_req_vehicles)
    String serverActionGetReqVehicles;

    @StringRes(R.string.get_jobs)
    String serverGetJobs;

    /**
     * Failure whose message comes straight from the server reply's message field, thrown when
     * status is false or, in some methods, when data is missing. Being a non-static inner class,
     * each instance is tied to a ClubServiceClient, and callers catch it as
     * ClubServiceClient.ServerDataException.
     */
    public class ServerDataException extends Exception{
        public ServerDataException(String msg) {
            super(msg);
        }
    }

    /**
     * Thrown by every call for any failure that is neither an IOException nor a server-reported
     * error. It carries no message or cause.
     */
    public class TimeOutException extends Exception{
    }

    /**
     * Every method checks this mapper before parsing. While it is null, no reply is parsed and
     * every call returns null.
     */
    private ObjectMapper mMapper;

    public ClubAccessResponse searchGuest(Activity in_activity, String ticket, String type) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){
            // The cast and context lookup sit outside the try, so a ClassCastException here
            // reaches the caller as is rather than being turned into TimeOutException.
            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                // A fresh token is fetched on every call. It is fetched inside the try, so a
                // failure while getting it surfaces as TimeOutException.
                String mToken = TokenHelper.getToken(this);
                // The same "35" literal and serverDeviceValue go into every request in this class,
                // so a change to one call should be made to all of them.
                String response = proxy.getServerQueryActionUser(serverActionSearchTag, context.getCurrentIdClub(), ticket, type, "35", serverDeviceValue, context.getUserType(),mToken);

                // TextUtils.isEmpty already returns true for null, so the two checks on the reply
                // agree. Without a mapper nothing is parsed and the method ends up returning null.
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    // The anonymous TypeReference subclass keeps the generic type at runtime, so
                    // Jackson builds a ClubAccessResponse for data rather than a plain map. A bare
                    // ClubServerResponse.class would lose it to erasure.
                    ClubServerResponse<ClubAccessResponse> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});

                    // A reply whose status is false is turned into ServerDataException even if it
                    // carries data. Here a status of true returns data as it is, which may be
                    // null.
                    if (!mResp.status){
                        throw new ServerDataException(mResp.message);
                    }else{
                        return mResp.data;
                    }
                }
            }
            catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException one or it becomes unreachable. A reply that fails to
                // parse is only logged, and the method falls through to return null instead of
                // throwing.
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch (ServerDataException e){
                throw e;
            }
            catch (Exception e){
                // Any other exception, runtime ones from the token lookup or the proxy included,
                // is reported as TimeOutException with no message and no cause. The IOException
                // and ServerDataException catches above must stay ahead of this one so those keep
                // their own type.
                throw new TimeOutException();
            }
        }
        // Null comes back when the activity is null, when the reply is null or empty, when mMapper
        // is null, or when the reply could not be parsed. Callers must treat null as "no result"
        // in each of these cases.
        return null;

    }

    public List<ClubField> getGuestDynamicFields(Activity in_activity) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverGetGuestDynamic, context.getCurrentIdClub(), "35", serverDeviceValue, context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    // data may be null even when status is true, and it is returned as is, so
                    // callers of this method must handle a null list.
                    ClubServerResponse<List<ClubField>> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubField>>>() {});
                    if (!mResp.status){
                        throw new ServerDataException(mResp.message);
                    }else{
                        return mResp.data;
                    }

                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch (ServerDataException e){
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubField> getContractorDynamicFields(Activity in_activity) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverGetContractorDynamic, context.getCurrentIdClub(), "35", serverDeviceValue, context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<List<ClubField>> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubField>>>(){});
                    if(!mResp.status){
                        throw new ServerDataException(mResp.message);
                    }else{
                        return mResp.data;
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch (ServerDataException e){
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<BenefitCategory> getCategoriesBenefit(Activity in_activity, String group) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverActionCategoryBenefits, context.getCurrentIdClub(),context.getKeyParamWSUserId(),group, "35", serverDeviceValue, context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<BenefitCategory>> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<BenefitCategory>>>() {});
                    if (!mResp.status){
                        throw new ServerDataException(mResp.message);
                    }else{
                        // Unlike the guest and contractor field calls, a successful status with no
                        // data is treated as a server failure, so this method never returns a null
                        // list once the reply parses.
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }

                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e){
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<Benefit> getBenefits(Activity in_activity, String filter, String cat,String sub , String offset) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
                // The proxy takes cat before filter, the reverse of this method's own parameter
                // order. Swapping them here would send the category as the filter.
                String response = proxy.getBenefit(serverActionBenefits, context.getCurrentIdClub(),cat, filter,sub,context.getKeyParamWSUserId(), offset, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<Benefit>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<Benefit>>>() {});

                    if (!mResp.status){
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public MissingObjConfig getMissingObjConfiguration(Activity in_activity,String idSection) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverMissingObjConfig, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idSection, "35", serverDeviceValue,context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<MissingObjConfig>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<MissingObjConfig>>>() {});

                    if (!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        // The server sends the configuration as a list and only its first element
                        // is used. Any further elements are ignored, and an empty or missing list
                        // gives null rather than an exception.
                        if(mResp.data!=null && mResp.data.size() > 0){
                            return mResp.data.get(0);
                        }
                    }

                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<MissingObjCategory> getCategoriesMissingObj(Activity in_activity,String idSection ) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverActionCategoryMissing, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idSection, "35", serverDeviceValue, context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<MissingObjCategory>> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<MissingObjCategory>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<MissingObj> getMissingObj(Activity in_activity,String filter, String cat,String sub, String offset) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                // As in getBenefits, cat is passed ahead of filter, the reverse of this method's
                // parameter order.
                String response = proxy.getMissingObj(serverActionMissingObj, context.getCurrentIdClub(), cat, filter,sub,context.getKeyParamWSUserId(), offset, "35", serverDeviceValue,context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<MissingObj>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<MissingObj>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<MissingObj> getMemberMissingRequests(Activity in_activity,String idSection ) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverActionMissingUserObj, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idSection, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<MissingObj>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<MissingObj>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<ClubFilePersonalDocument> getPersonalDocuments(Activity in_activity, String idSection) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverActionPersonalDocuments, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idSection, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<ClubFilePersonalDocument>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubFilePersonalDocument>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    public JobVacancyConfig getJobObjConfiguration(Activity in_activity,String idOption) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverJobsConfig, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idOption, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<JobVacancyConfig>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>() {});

                    if (!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        // Only the first configuration in the list is returned. An empty or
                        // missing list gives null even though status was true.
                        if (mResp.data != null && mResp.data.size() > 0) return mResp.data.get(0);
                    }

                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<JobVacancy> getJobsUser(Activity in_activity, String idOption) throws IOException, TimeOutException, ServerDataException {
        if (in_activity != null) {

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverGetJobs, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idOption, "35", serverDeviceValue, context.getUserType(),mToken);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<JobVacancy>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<JobVacancy>>>() {});

                    if (!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        // data is returned as is and may be null when status is true.
                        return mResp.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Returns the whole reply instead of its data, so the caller can read the message on success.
     * tag is sent as given by the caller, alongside this class's own action string.
     */
    public ClubServerResponse removeHotelGuest(Activity in_activity, String tag, String idSection, String hotel, String room, String group ) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){
            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
                // The proxy expects tag, hotel, room and group ahead of the club, user and section
                // ids, which is not the order of this method's parameters.
                String response = proxy.removeHotelGuest(serverRemoveHotelGuest,tag,hotel,room,group,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idSection,"35", serverDeviceValue,context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){

                    // The raw ClubServerResponse type leaves data untyped, so Jackson fills it
                    // with generic maps and lists rather than a specific class.
                    ClubServerResponse mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        return mResp;
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<ClubSectionDoor> getDoors(Activity in_activity,String section) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
                // section is sent as the query value that selects the doors to list.
                String response = proxy.getServerQueryAction(serverActionDoors, context.getCurrentIdClub(),section, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<ClubSectionDoor>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubSectionDoor>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<ClubReqVehicle> getVehicles(Activity in_activity, String cat) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                // cat is sent as the query value for the plate action.
                String response = proxy.getServerPlateAction(serverActionGetReqVehicles, context.getCurrentIdClub(),cat, "35", serverDeviceValue,context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<List<ClubReqVehicle>> mResp = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {});

                    if(!mResp.status) {
                        throw new ServerDataException(mResp.message);
                    }else{
                        if(mResp.data == null){
                            throw new ServerDataException(mResp.message);
                        }else{
                            return mResp.data;
                        }
                    }
                }
            }
            catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch(Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

}
