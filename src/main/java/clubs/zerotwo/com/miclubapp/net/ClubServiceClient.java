package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Android-annotations bean wrapping the REST proxy. Every call reads the club id and user type
 * from the application's ClubContext, attaches a fresh token and the fixed app version "35", and
 * parses the reply as a ClubServerResponse with status, message and data.
 */
@EBean
public class ClubServiceClient {

    /**
     * Thrown when the server answers but reports a failure or sends no data. Being an inner class,
     * an instance can only be created through a ClubServiceClient instance.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Used for failures that are neither IO nor JSON errors, for example a failing token lookup or
     * an unexpected response shape.
     */
    public class TimeOutException extends Exception {}

    @RestService
    ClubServiceRestPort proxy;

    @RootContext
    Context gContext;

    /**
     * Root for every proxy call. It is applied only in init, so changing this field after
     * injection has no effect.
     */
    String baseUrl = "https://api.clubservice.example/services/club.php";

    /**
     * Both timeouts are in milliseconds: 30000 means 30 seconds to connect and 30 seconds between
     * reads.
     */
    private static final int CONNECTION_TIME_OUT = 30000;
    private static final int READ_TIME_OUT = 30000;


    /**
     * Each of these fields is filled from the string resource named in its annotation. They hold
     * action names or parameter keys sent to the server, so the resource text must match what the
     * server expects.
     */
    @StringRes(R.string.get_services_reservation_action)
    String servergetActionServicesReservation;

    // action
    @StringRes(R.string.action_splash)
    String serverActionSplash;

    @StringRes(R.string.get_aknowledge)
    String serverGetAknowledge;
    @StringRes(R.string.get_aknowledge_groups)
    String serverGetAknowledgeGroup;
    @StringRes(R.string.get_aknowledge_history)
    String serverActionAcknowledgeHistory;
    @StringRes(R.string.get_parking_config)
    String serverGetParkingConfig;
    @StringRes(R.string.get_personal_documents)
    String serverActionPersonalDocuments;
    @StringRes(R.string.get_flags_action)
    String setFlagsAction;
    @StringRes(R.string.get_dyn_guest_field)
    String serverGetGuestDynamic;
    @StringRes(R.string.get_dyn_contractor_field)
    String serverGetContractorDynamic;
    @StringRes(R.string.action_get_submodules)
    String serverGetSubmodules;
    @StringRes(R.string.action_get_modes)
    String serverActionModes;
    @StringRes(R.string.get_jobs)
    String serverGetJobs;
    @StringRes(R.string.get_job_config)
    String serverJobsConfig;
    @StringRes(R.string.get_contact_register_config)
    String serverActionGetContactRegConfig;
    @StringRes(R.string.action_login)
    String serverActionLogin;
    @StringRes(R.string.action_get_user_mails)
    String serverGetMail;
    @StringRes(R.string.get_mail_config)
    String serverGetMailConfig;
    @StringRes(R.string.action_news)
    String serverActionNews;
    @StringRes(R.string.get_news_config)
    String serverActionGetNewsConfig;
    @StringRes(R.string.get_local_notifications)
    String serverActionGetLocalNotification;
    @StringRes(R.string.action_info_member)
    String serverActionInfoMember;
    @StringRes(R.string.action_events)
    String serverActionEvents;
    @StringRes(R.string.action_recover_password)
    String serverActionRecoverPassword;
    @StringRes(R.string.action_recover_employee_password)
    String serverActionRecoverEmployeePassword;
    @StringRes(R.string.action_get_user_mails_types)
    String serverGetMailTypes;
    @StringRes(R.string.action_golf_courses_service)
    String serverActionGolfCourses;
    @StringRes(R.string.action_golf_elements_tee)
    String serverActionGolfTeeService;
    @StringRes(R.string.action_galleries)
    String serverActionGalleries;
    @StringRes(R.string.action_hours_service)
    String serverActionHoursService;
    @StringRes(R.string.action_dates_service)
    String serverActionDatesService;
    @StringRes(R.string.action_hours_without_element_service)
    String serverActionHoursWithoutElementService;
    @StringRes(R.string.action_can_be_user_added_in_group)
    String serverActionCanUserBeAdded;
    @StringRes(R.string.action_members)
    String serverActionMembers;
    @StringRes(R.string.action_elements_service)
    String serverActionElementsService;
    @StringRes(R.string.action_date_elements_service)
    String serverActionElementsDateService;
    @StringRes(R.string.action_hours_elements_service)
    String serverActionElementsHourService;
    @StringRes(R.string.action_elements_hour_service)
    String serverActionHoursElementService;
    @StringRes(R.string.action_member_reservations)
    String serverActionMemberReservations;
    @StringRes(R.string.action_services)
    String serverActionServices;
    @StringRes(R.string.action_associated_reservations)
    String serverActionAssociatedReservations;
    @StringRes(R.string.action_cancel_school_auth)
    String serverActionSchoolDelete;
    @StringRes(R.string.action_get_auth)
    String serverActionAuthsMember;
    @StringRes(R.string.action_contact_comments)
    String serverContactComments;
    @StringRes(R.string.action_contact_member_comments)
    String serverContactMemberComments;
    @StringRes(R.string.action_get_ads)
    String serverActionAds;
    @StringRes(R.string.action_exchanges_member)
    String serverActionExchangeMember;
    @StringRes(R.string.action_students_member)
    String serverActionSchoolStudents;
    @StringRes(R.string.action_schedule)
    String serverActionSchedule;
    @StringRes(R.string.action_school_validate)
    String serverActionSchoolValidate;
    @StringRes(R.string.action_beneficiaries)
    String serverActionBeneficiaries;
    @StringRes(R.string.action_get_assistants)
    String serverActionAssistants;
    @StringRes(R.string.action_get_billings)
    String serverActionBillings;
    @StringRes(R.string.action_get_billing_detail)
    String serverActionBillingDetail;
    @StringRes(R.string.action_get_my_events)
    String serverActionMemberEvents;
    @StringRes(R.string.action_web_module)
    String serverActionWebModule;
    @StringRes(R.string.action_restaurant)
    String serverActionRestaurants;

    @StringRes(R.string.action_is_photo_user_changed)
    String serverActionIsUserChangedPhoto;

    @StringRes(R.string.config_classifieds)
    String serverClassifiedConfig;
    @StringRes(R.string.action_get_classifieds_categories)
    String serverActionCategoryClassifieds;
    @StringRes(R.string.action_get_classifieds)
    String serverActionClassifieds;
    @StringRes(R.string.get_vehicles)
    String serverGetVehicles;
    @StringRes(R.string.get_movility_fields)
    String serverActionGetMovilityFields;
    @StringRes(R.string.get_req_vehicles)
    String serverActionGetReqVehicles;

    @StringRes(R.string.search_guest_tag)
    String serverActionSearchTag;
    @StringRes(R.string.action_verify_document_guest)
    String serverActionVerifyDocument;
    @StringRes(R.string.get_fields_access)
    String serverActionFieldsAccess;
    @StringRes(R.string.get_category_benefits)
    String serverActionCategoryBenefits;
    @StringRes(R.string.get_benefits)
    String serverActionBenefits;
    @StringRes(R.string.get_score_poll)
    String serverActionGetScorePoll;
    @StringRes(R.string.get_config_score_poll)
    String serverActionGetConfigScorePoll;
    @StringRes(R.string.get_faq_categories)
    String serverActionCategoryFaq;
    @StringRes(R.string.get_faq_questions_categories)
    String serverActionGetQuestionsFaq;
    @StringRes(R.string.get_faq_config)
    String serverActionGetFaqConfig;
    @StringRes(R.string.get_voting_config)
    String serverActionVotingConfig;
    @StringRes(R.string.get_reservations_turn_types)
    String serverActionGetReservationsTurnTypes;
    @StringRes(R.string.action_get_guest_v1_history)
    String serverActionHistoryGuestV1;
    @StringRes(R.string.action_get_guest_v2_history)
    String serverActionHistoryGuestV2;
    @StringRes(R.string.action_get_contractor_history)
    String serverActionHistoryContractors;
    @StringRes(R.string.get_diagnosic_history)
    String serverActionGetDiagnosicHistory;
    @StringRes(R.string.get_aknowledge_category)
    String serverGetCategoryAknowledge;
    @StringRes(R.string.get_missingobj_category)
    String serverActionCategoryMissing;
    @StringRes(R.string.get_pasalapagina_info)
    String serverActionGetPasalapaginaInfo;
    @StringRes(R.string.action_get_dates_validation)
    String serverActionRoomsHotel;
    @StringRes(R.string.get_fields_diagnosic)
    String serverActionGetDiagnosicFields;
    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    @StringRes(R.string.action_galleries_employee)
    String serverActionEmployeeGalleries;
    @StringRes(R.string.action_news_employee)
    String serverActionEmployeeNews;
    @StringRes(R.string.action_events_employee)
    String serverActionEmployeeEvents;
    @StringRes(R.string.action_pqr_type)
    String serverActionGetPQRTypes;
    @StringRes(R.string.action_pqr_type_employee)
    String serverActionGetPQREmployeeTypes;
    @StringRes(R.string.action_get_pqr_states)
    String serverActionGetPQRStates;
    @StringRes(R.string.action_exchanges_clubes)
    String serverActionClubExchange;

    @StringRes(R.string.action_club_areas)
    String serverActionClubAreas;
    @StringRes(R.string.action_club_areas_employee)
    String serverActionClubEmployeeAreas;
    @StringRes(R.string.action_access_parameters)
    String serverActionAccessParameters;
    @StringRes(R.string.action_access_employee_parameters)
    String serverActionAccessEmployeeParameters;
    @StringRes(R.string.action_type_documents)
    String serverActionTypeDocuments;
    @StringRes(R.string.action_type_documents_1)
    String serverActionTypeDocuments1;
    @StringRes(R.string.action_type_documents_2)
    String serverActionTypeDocuments2;
    @StringRes(R.string.action_type_documents_employee)
    String serverActionEmployeeTypeDocuments;
    @StringRes(R.string.action_type_documents_employee_1)
    String serverActionEmployeeTypeDocuments1;
    @StringRes(R.string.action_type_documents_employee_2)
    String serverActionEmployeeTypeDocuments2;
    @StringRes(R.string.server_error_response)
    String serverErrorData;
    @StringRes(R.string.get_missingobjs)
    String serverActionMissingObj;
    @StringRes(R.string.get_user_missingobjs)
    String serverActionMissingUserObj;
    @StringRes(R.string.get_missingobj_config)
    String serverMissingObjConfig;
    @StringRes(R.string.get_labels)
    String serverActionLabels;

    @StringRes(R.string.action_validate_pay_hotel)
    String serverActionValidatePayHotel;
    @StringRes(R.string.action_validate_pay_reservation)
    String serverActionValidatePayRes;
    @StringRes(R.string.action_validate_pay_event)
    String serverActionValidatePayEvent;
    @StringRes(R.string.action_is_photo_employee_changed)
    String serverActionIsEmployeeChangedPhoto;
    @StringRes(R.string.action_previous_guest_member)
    String serverActionPreviousGuestMember;
    @StringRes(R.string.remove_hotel_guest)
    String serverRemoveHotelGuest;
    @StringRes(R.string.action_member_pqrs)
    String serverActionMemberPQRS;
    @StringRes(R.string.action_get_hotel_reservation)
    String serverActionHotelResMember;
    @StringRes(R.string.action_get_hotel_guest)
    String serverActionGuestHotel;
    @StringRes(R.string.action_get_hotel_config)
    String serverActionConfHotel;
    @StringRes(R.string.action_get_fedegolf_carduser)
    String serverActionFedegolfCardUser;
    @StringRes(R.string.action_member_in_group_reservations)
    String serverActionInGroupMemberReservations;
    @StringRes(R.string.action_get_handicap_fedegolf)
    String serverActionFedeHandicap;
    @StringRes(R.string.action_get_detail_handicap)
    String serverActionFedeDetailHandicap;

    @StringRes(R.string.conection_error_login)
    String serverErrorLoginData;

    @StringRes(R.string.action_get_guests_member)
    String serverActionGuestMember;

    @StringRes(R.string.action_get_user_fedegolf_code)
    String serverActionHandicapUserCode;

    @StringRes(R.string.action_get_user_fedegolf_name)
    String serverActionHandicapUserName;
    @StringRes(R.string.action_get_brand_fedegolf)
    String serverActionFedeBrand;
    @StringRes(R.string.action_get_club_fedegolf)
    String serverActionFedeClub;
    @StringRes(R.string.action_get_field_fedegolf)
    String serverActionFedeField;
    @StringRes(R.string.action_get_games_handicap)
    String serverActionFedeGamesHandicap;
    @StringRes(R.string.get_doors)
    String serverActionDoors;

    //Access actions
    @StringRes(R.string.get_routes_person)
    String serverActionGetUsersRoute;
    @StringRes(R.string.get_routes)
    String serverActionGetRoutes;


    //********************* Device Information ************************
    @StringRes(R.string.server_app_type_app)
    String serverTypeApp;

    /**
     * Used as a parameter key. serverDeviceValue is the value sent under it.
     */
    @StringRes(R.string.server_app_device)
    String serverDevice;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.action_close_session)
    String serverActionCloseSession;

    @StringRes(R.string.user_token)
    String userToken;

    @StringRes(R.string.server_error)
    String serverErrorResponse;

    @StringRes(R.string.get_token)
    String actionGetToken;

    @StringRes(R.string.pwd_token)
    String pwdToken;


    @StringRes(R.string.get_working_tools)
    String actionWorkingTools;


    @StringRes(R.string.action_get_notifications)
    String serverActionMemberNotification;


    private ObjectMapper mMapper;


    /**
     * Runs once the proxy and string resources are injected, before any request method can be
     * used.
     */
    @AfterInject
    public void init() {
        this.mMapper = new ObjectMapper();
        // Lets response JSON keys differ in case from the wrapper field names.
        this.mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        this.proxy.setRootUrl(baseUrl);

        DingoHttpComponentsClientHttpRequestFactory requestFactory = new DingoHttpComponentsClientHttpRequestFactory();
        // The timeouts below are set on the factory installed here. Setting them before this line
        // would apply them to the factory being replaced.
        proxy.getRestTemplate().setRequestFactory(requestFactory);

        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory)proxy.getRestTemplate().getRequestFactory()).setConnectTimeout(CONNECTION_TIME_OUT);
    }


    /**
     * Fetches the club's start-up configuration and stores it in the ClubContext. An empty
     * idMember selects the anonymous variant of the call; otherwise the member variant also sends
     * the user-id parameter key. Returns null when activity is null, when the reply is empty, or
     * when the JSON cannot be parsed.
     */
    public  ClubInformation getSystemParameters(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity == null) {
            return null;
        }
        Log.d("CLUBES_SITEOPTION", "site option start");
        // Must match the version string sent by getInfoMember, login and recoverPassword.
        String appVersion = "35";
        ClubContext currentcontext = ((ClubApplication) activity.getApplication()).getContext();
        ClubInformation clubInformation = null;
        try {
            String tok = TokenHelper.getToken(this);
            String idClub = currentcontext.getCurrentIdClub();
            String result = "";
            if(TextUtils.isEmpty(idMember)){
                result = proxy.getServerAction(serverActionSplash, idClub, appVersion, serverDeviceValue, currentcontext.getUserType(), tok);
            }else{
                result = proxy.getServerMemberUserAction(serverActionSplash, idClub, currentcontext.getKeyParamWSUserId(), idMember, appVersion, serverDeviceValue, currentcontext.getUserType(), tok);
            }
            // An empty reply is not an error: nothing is written and null is returned.
            if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {

                ClubServerResponse<List<ClubInformation>> clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubInformation>>>() {
                });
                if (!clubResponse.status) {
                    throw new ServerDataException(clubResponse.message);
                } else if (clubResponse.data == null) {
                    throw new ServerDataException(serverErrorData);
                }
                // Only the first entry of the data list is used. An empty list throws here and
                // surfaces through the generic catch below.
                clubInformation = clubResponse.data.get(0);
                currentcontext.writeSplash(clubInformation.splashes);
                currentcontext.writeGeoGeneral(clubInformation.geoInfo);
                currentcontext.writeInfoClub(clubInformation);

                /*  ******************************** ESCRIBE LOS LABELS ******************************** */
                currentcontext.writeLabelsLoginHandicap(clubInformation);

                //Writes the modules in the DB
                currentcontext.writeAppModules(clubInformation.appDrawerModules, clubInformation.appCenterModules);


                // Runs only after all the context writes above, and only when a manager instance
                // exists.
                ModulesWriteDBManager modulesWriteDBManager  = ModulesWriteDBManager.getInstance();
                if (null != modulesWriteDBManager) {
                    modulesWriteDBManager.notifyWriteDB();
                }
            }
        } catch (JsonProcessingException e) {
            // JsonProcessingException is a subclass of IOException, so this catch must stay before
            // the IOException one. Parse errors are only logged, and the method returns null.
            Log.d("info:json_Error", e.toString());

        } catch (IOException e) {
            Log.d("info:ioexception_Error", e.toString());
            throw e;
        }
        catch (Exception e) {
            // Anything else, such as a failing token lookup, reaches the caller as
            // TimeOutException.
            Log.d("info:exception_Error", e.toString());
            throw new TimeOutException();
        }
        return clubInformation;
    }


    /**
     * Webservice member information
     */
    public ClubMember getInfoMember(Activity activity, String user) throws IOException  , TimeOutException, ServerDataException{

        // activity is dereferenced here, before the null check below.
        ClubApplication clubApplication = (ClubApplication) activity.getApplication();
        ClubContext currentcontext = clubApplication.getContext();
        ClubMember member = null;
        if (activity != null) {
            SCManager scManager = SCManager.getInstance();
            // the user is sent encoded and the member comes back encoded
            String encyptUser = scManager.ednc(user);
            try {
                String tok = TokenHelper.getToken(this);
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
                params.add("action", serverActionInfoMember);
                // Sent in encoded form. The member in the reply is encoded too and is decoded
                // before parsing.
                params.add("data", encyptUser);
                //TODO mejorar mecanismo de llamada versión
                params.add(serverAppVersion, "35");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, currentcontext.getUserType());
                params.add("TokenID", tok);
                params.add("IDClub", currentcontext.getCurrentIdClub());

                String result = proxy.setServerPost(params);
                if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {
                    // Raw response type: data is taken as an untyped value and must be a String
                    // for the cast below.
                    ClubServerResponse clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse>() {
                    });
                    if (!clubResponse.status) {
                        throw new ServerDataException(clubResponse.message);
                    }
                    // When data is null, nothing is written and null is returned without an error.
                    if (null != clubResponse.data) {
                        String strClub = (String) clubResponse.data;
                        String memberString = scManager.decnc(strClub);
                        member = mMapper.readValue(memberString, new TypeReference<ClubMember>() {
                        });
                        currentcontext.writeMemberInfo(member);
                    }

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // Rethrown as-is so the generic catch below does not turn it into
                // TimeOutException.
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return member;
    }


    /**
     * Webservice login
     */
    public ClubMember login(Activity activity, String user) throws IOException  , TimeOutException, ServerDataException{
        ClubApplication clubApplication = (ClubApplication) activity.getApplication();
        ClubContext currentcontext = clubApplication.getContext();
        ClubMember member = null;
        if (activity != null) {
            try {
                String tok = TokenHelper.getToken(this);
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
                params.add("action", serverActionLogin);
                params.add("data", user);
                //TODO mejorar mecanismo de llamada versión
                params.add(serverAppVersion, "35");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, currentcontext.getUserType());
                params.add("TokenID", tok);
                params.add("IDClub", currentcontext.getCurrentIdClub());

                String result = proxy.setServerPost(params);
                if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {
                    ClubServerResponse clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse>() {
                    });
                    if (!clubResponse.status) {
                        throw new ServerDataException(clubResponse.message);
                    }
                    if (null != clubResponse.data) {
                        String strClub = (String) clubResponse.data;
                        // the member comes back encoded
                        String memberString = SCManager.getInstance().decnc(strClub);
                        ClubMember loggedMember = mMapper.readValue(memberString, new TypeReference<ClubMember>() {
                        });
                        currentcontext.writeMemberInfo(loggedMember);
                        // The club id comes from the decoded member, not from the current context.
                        currentcontext.logaxz(activity, user, loggedMember.idClub);
                        // Assigned only after both writes succeed. If either write throws, the
                        // caller gets TimeOutException instead of a member.
                        member = loggedMember;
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
        return member;
    }

    /**
     * Web Service Recover Password
     */
    public ClubServerResponse recoverPassword(Activity activity, String user) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<ClubMember> clubResponse = null;
        if (activity != null) {
            try {
                String tok = TokenHelper.getToken(this);
                ClubApplication app = ((ClubApplication) activity.getApplication());
                ClubContext currentcontext = app.getContext();
                String action = this.serverActionRecoverPassword;
                // Case-insensitive match on the user type. Any other type uses the member recovery
                // action.
                if (currentcontext.getUserType().equalsIgnoreCase("Empleado")) {
                    action = this.serverActionRecoverEmployeePassword;
                }
                String result = proxy.recoverPassword(action, user, currentcontext.getCurrentIdClub(),
                        "35",serverDeviceValue, currentcontext.getUserType(), tok);

                if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {
                    clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubMember>>() {
                    });
                    if (!clubResponse.status) {
                        throw new ServerDataException(clubResponse.message);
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
        return clubResponse;
    }

}
