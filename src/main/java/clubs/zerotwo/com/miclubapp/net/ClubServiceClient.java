/*
 * Most calls the app makes to its club web service go through this client. A typical method reads
 * the current club id, user type and user-id key name from ClubContext and gets a token from
 * TokenHelper. It then calls one method of the injected ClubServiceRestPort proxy and parses the
 * JSON reply with one shared Jackson ObjectMapper into a ClubServerResponse envelope, whose
 * status, message and data fields decide the result. init must run first, because it creates the
 * mapper and sets the root URL, request factory and timeouts. Most methods handle failure the same
 * way: a false status or missing data raises ServerDataException, IOException passes through,
 * malformed JSON is logged and gives null, and any other exception becomes TimeOutException.
 */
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
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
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
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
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
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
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
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;

@EBean
public class ClubServiceClient {

    /**
     * Raised when the server answers with a false status or without the data a method needs. The
     * message is the server's text, usually prefixed with serverErrorResponse and a space, or
     * serverErrorData when there is no server text to use. Because this is a non-static inner
     * class, it can only be created from an instance of the client.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Carries no message. Besides slow connections, it stands for every exception that is not an
     * IOException, a JSON processing error or a ServerDataException, because the catch-all blocks
     * below turn all of those into this type.
     */
    public class TimeOutException extends Exception {}

    /**
     * Generated REST port that performs the HTTP calls. Each method below sends its parameters
     * through one of its methods, and the argument order differs from call to call, so a change
     * must follow the proxy method's own signature.
     */
    @RestService
    ClubServiceRestPort proxy;

    /**
     * Context the bean was created with. Methods without an Activity parameter cast its
     * application context to ClubApplication to reach ClubContext, and return null when this field
     * is null.
     */
    @RootContext
    Context gContext;

    /**
     * Root URL handed to the proxy in init. All requests below go to this one address and differ
     * by the parameters each method passes.
     */
    String baseUrl = "https://api.clubservice.example/services/club.php";

    /**
     * Connection timeout in milliseconds. 30000 lets a request wait up to 30 seconds to connect
     * before the factory gives up.
     */
    private static final int CONNECTION_TIME_OUT = 30000;
    /**
     * Read timeout in milliseconds, also 30000, so a connected request fails after 30 seconds
     * without data.
     */
    private static final int READ_TIME_OUT = 30000;


    /**
     * Action names are injected from string resources. Each is passed to the proxy as the action
     * of one request; this one is used by getCharacteristicsServiceReservation.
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
    /**
     * Action of the member-info form post built in getInfoMember.
     */
    @StringRes(R.string.action_info_member)
    String serverActionInfoMember;
    @StringRes(R.string.action_events)
    String serverActionEvents;
    /**
     * Member variant of password recovery. recoverPassword swaps in the employee variant below
     * when the user type equals Empleado.
     */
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
    /**
     * Action sent by isUserValidableForAdd to ask whether a user may join a group reservation.
     */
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
    /**
     * Shared by getReservations, getReservationById and getReservationEmployeeById, which differ
     * only in the proxy call that carries it.
     */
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

    /**
     * Member variant used by isUserChangedPhoto; the employee variant comes later in this list.
     */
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
    /**
     * Used as a parameter name, not a value. The form posts put the literal "35" under this key.
     */
    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    /**
     * Employee variants chosen instead of the member actions when the user type equals Empleado,
     * for example in getGalleries and getEvents.
     */
    @StringRes(R.string.action_galleries_employee)
    String serverActionEmployeeGalleries;
    @StringRes(R.string.action_news_employee)
    String serverActionEmployeeNews;
    @StringRes(R.string.action_events_employee)
    String serverActionEmployeeEvents;
    /**
     * Member action for PQR types; getPQRsTypes switches to the employee action right after it
     * when the user type equals Empleado.
     */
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
    /**
     * Base document action and its numbered variants. getTypeDocuments selects among these and the
     * employee set below by typeDocument.
     */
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
    /**
     * Fallback message when a true status arrives without usable data. getSystemParameters,
     * getAccessParameters and getDiagnosicHistory use it.
     */
    @StringRes(R.string.server_error_response)
    String serverErrorData;
    @StringRes(R.string.get_missingobjs)
    String serverActionMissingObj;
    @StringRes(R.string.get_user_missingobjs)
    String serverActionMissingUserObj;
    @StringRes(R.string.get_missingobj_config)
    String serverMissingObjConfig;
    /**
     * Action whose raw reply getLabelsApp hands to LabelManager when the status is true.
     */
    @StringRes(R.string.get_labels)
    String serverActionLabels;

    /**
     * Actions of the three validatePay methods. Those methods return the parsed reply without
     * checking its status.
     */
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
     * Parameter names for the device and, just above, the user type in the form posts.
     * serverDeviceValue below is the device value sent with every request.
     */
    @StringRes(R.string.server_app_device)
    String serverDevice;

    /**
     * Device value placed in every request, either as a positional proxy argument or under the
     * serverDevice key in form posts.
     */
    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.action_close_session)
    String serverActionCloseSession;

    /**
     * Credentials read from resources and posted under Usuario and Clave by getToken. That request
     * is the only one sent without a TokenID.
     */
    @StringRes(R.string.user_token)
    String userToken;

    /**
     * Prefix for most ServerDataException messages, joined to the server's message with one space.
     * A prefix X and a message Y give "X Y".
     */
    @StringRes(R.string.server_error)
    String serverErrorResponse;

    /**
     * Action of the token request in getToken.
     */
    @StringRes(R.string.get_token)
    String actionGetToken;

    @StringRes(R.string.pwd_token)
    String pwdToken;


    @StringRes(R.string.get_working_tools)
    String actionWorkingTools;


    @StringRes(R.string.action_get_notifications)
    String serverActionMemberNotification;


    /**
     * Shared Jackson mapper created in init. Every method reuses this one instance and skips
     * parsing, returning null, while it is still null.
     */
    private ObjectMapper mMapper;


    /**
     * Runs once after injection, so proxy is already set here. The steps run in order: create the
     * mapper, set the root URL, install the request factory, then set timeouts on that installed
     * factory.
     */
    @AfterInject
    public void init() {
        this.mMapper = new ObjectMapper();
        // Lets JSON keys match Java fields regardless of case, so a key such as "Status" still
        // fills the status field of ClubServerResponse.
        this.mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        // Every proxy call below resolves against this root URL.
        this.proxy.setRootUrl(baseUrl);

        // The request factory is replaced before the timeouts are set, so the two casts that
        // follow act on this new factory object. They require getRequestFactory to return a
        // SimpleClientHttpRequestFactory, which gets 30000 ms read and connect timeouts.
        DingoHttpComponentsClientHttpRequestFactory requestFactory = new DingoHttpComponentsClientHttpRequestFactory();
        proxy.getRestTemplate().setRequestFactory(requestFactory);

        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory)proxy.getRestTemplate().getRequestFactory()).setConnectTimeout(CONNECTION_TIME_OUT);
    }


    /**
     * Fetches the club's start-up configuration and stores it in ClubContext. Returns the first
     * ClubInformation of the reply, or null for a null activity, an empty reply or unparsable
     * JSON.
     */
    public  ClubInformation getSystemParameters(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity == null) {
            return null;
        }
        Log.d("CLUBES_SITEOPTION", "site option start");
        // Sent in the app-version position of the request. The same literal "35" is written
        // directly into the other requests of this class.
        String appVersion = "35";
        // Read before the try block, so a failure in this cast or lookup is not converted by the
        // catch blocks below.
        ClubContext currentcontext = ((ClubApplication) activity.getApplication()).getContext();
        ClubInformation clubInformation = null;
        try {
            // The token comes from TokenHelper, which receives this client as its argument, before
            // any request parameter is assembled.
            String tok = TokenHelper.getToken(this);
            String idClub = currentcontext.getCurrentIdClub();
            String result = "";
            // TextUtils.isEmpty treats null and "" alike, so both send the plain action call
            // without user-id key or member. Any other idMember goes through the member variant.
            if(TextUtils.isEmpty(idMember)){
                result = proxy.getServerAction(serverActionSplash, idClub, appVersion, serverDeviceValue, currentcontext.getUserType(), tok);
            }else{
                result = proxy.getServerMemberUserAction(serverActionSplash, idClub, currentcontext.getKeyParamWSUserId(), idMember, appVersion, serverDeviceValue, currentcontext.getUserType(), tok);
            }
            // Parsing only happens for a non-empty reply and an initialized mapper. Otherwise
            // clubInformation stays null and is returned without an error.
            if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {

                ClubServerResponse<List<ClubInformation>> clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubInformation>>>() {
                });
                // Status is checked before data, so a refusal reports the server's own message. A
                // true status with a null or empty list reports serverErrorData instead.
                if (!clubResponse.status) {
                    throw new ServerDataException(clubResponse.message);
                } else if (clubResponse.data == null || clubResponse.data.isEmpty()) {
                    throw new ServerDataException(serverErrorData);
                }
                // Only the first entry of the data list is used.
                clubInformation = clubResponse.data.get(0);
                // The ClubContext writes run in this order: splash, geo data, club info, login and
                // handicap labels, modules. If one of them throws, the catch-all turns it into
                // TimeOutException, and the earlier writes stay in place.
                currentcontext.writeSplash(clubInformation.splashes);
                currentcontext.writeGeoGeneral(clubInformation.geoInfo);
                currentcontext.writeInfoClub(clubInformation);

                /*  ******************************** ESCRIBE LOS LABELS ******************************** */
                currentcontext.writeLabelsLoginHandicap(clubInformation);

                //Writes the modules in the DB
                currentcontext.writeAppModules(clubInformation.appDrawerModules, clubInformation.appCenterModules);


                // Listeners are notified only after writeAppModules has run, so they find the new
                // modules. When getInstance gives null the notification is skipped and the result
                // is still returned.
                ModulesWriteDBManager modulesWriteDBManager  = ModulesWriteDBManager.getInstance();
                if (null != modulesWriteDBManager) {
                    modulesWriteDBManager.notifyWriteDB();
                }
            }
        } catch (JsonProcessingException e) {
            // Malformed JSON is only logged; the method then returns null, the same result as an
            // empty reply.
            Log.d("info:json_Error", e.toString());

        } catch (IOException e) {
            // Network failures are logged under their own tag and passed on unchanged.
            Log.d("info:ioexception_Error", e.toString());
            throw e;
        } catch (ServerDataException e) {
            // Rethrown unchanged so the server or serverErrorData message reaches the caller.
            // Without this clause the catch-all below would swallow it.
            throw e;
        }
        catch (Exception e) {
            // Any other runtime failure inside the try, such as one from the ClubContext writes,
            // is logged and replaced by a message-less TimeOutException.
            Log.d("info:exception_Error", e.toString());
            throw new TimeOutException();
        }
        return clubInformation;
    }


    /**
     * Webservice member information
     */
    public ClubMember getInfoMember(Activity activity, String user) throws IOException  , TimeOutException, ServerDataException{

        // Posts the member-info action as a form and returns the decoded member. Returns null for
        // a null activity, an empty reply, a null data field or malformed JSON.
        ClubMember member = null;
        if (activity != null) {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication();
            ClubContext currentcontext = clubApplication.getContext();
            // SCManager and the encoding of the user run before the try, so a runtime failure
            // there reaches the caller unconverted.
            SCManager scManager = SCManager.getInstance();
            // the user is sent encoded and the member comes back encoded
            String encodedUser = scManager.encode(user);
            try {
                String tok = TokenHelper.getToken(this);
                // Form pairs handed to setServerPost. getInfoMember and login send the same key
                // set: action, data, version, device, user type, TokenID and IDClub.
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
                params.add("action", serverActionInfoMember);
                params.add("data", encodedUser);
                //TODO mejorar mecanismo de llamada versión
                params.add(serverAppVersion, "35");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, currentcontext.getUserType());
                params.add("TokenID", tok);
                params.add("IDClub", currentcontext.getCurrentIdClub());

                // One form post; the reply is the raw JSON text parsed below.
                String result = proxy.setServerPost(params);
                if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {
                    // Parsed without a type argument, so data arrives as a plain Java object. The
                    // cast below requires the server to send it as a JSON string; other shapes
                    // fail the cast and end as TimeOutException.
                    ClubServerResponse clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse>() {
                    });
                    if (!clubResponse.status) {
                        throw new ServerDataException(clubResponse.message);
                    }
                    if (null != clubResponse.data) {
                        String strClub = (String) clubResponse.data;
                        // The string is decoded with SCManager and parsed a second time, now as a
                        // ClubMember.
                        String memberString = scManager.decode(strClub);
                        member = mMapper.readValue(memberString, new TypeReference<ClubMember>() {
                        });
                        // Member info is stored only when data is present. With a true status and
                        // null data nothing is written and null is returned.
                        currentcontext.writeMemberInfo(member);
                    }

                }
            } catch (JsonProcessingException e) {
                // JSON errors from either parse, the envelope or the decoded member, are logged
                // and give null.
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
     * Webservice login
     */
    public ClubMember login(Activity activity, String user) throws IOException  , TimeOutException, ServerDataException{
        // Posts the login action with the user value unencoded, unlike getInfoMember, and decodes
        // the returned member. On success the member is written to ClubContext and the session is
        // kept for that user and the member's club id.
        ClubMember member = null;
        if (activity != null) {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication();
            ClubContext currentcontext = clubApplication.getContext();
            try {
                // Token first, then the form pairs in the same order getInfoMember uses.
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
                    // The envelope is parsed untyped because data holds an encoded string, not a
                    // member object.
                    ClubServerResponse clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse>() {
                    });
                    if (!clubResponse.status) {
                        throw new ServerDataException(clubResponse.message);
                    }
                    if (null != clubResponse.data) {
                        // Data must be a string for this cast; the decoded text is then parsed as
                        // ClubMember.
                        String strClub = (String) clubResponse.data;
                        // the member comes back encoded
                        String memberString = SCManager.getInstance().decode(strClub);
                        ClubMember loggedMember = mMapper.readValue(memberString, new TypeReference<ClubMember>() {
                        });
                        // Member info is written before keepSession, and member is assigned only
                        // after both writes succeed. A failure in either write therefore returns
                        // nothing, and the caller gets a TimeOutException.
                        currentcontext.writeMemberInfo(loggedMember);
                        currentcontext.keepSession(activity, user, loggedMember.idClub);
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
        // Returns the whole parsed response so the caller can show its message. Returns null when
        // the activity is null, the reply is empty or the JSON is malformed.
        ClubServerResponse<ClubMember> clubResponse = null;
        if (activity != null) {
            try {
                String tok = TokenHelper.getToken(this);
                ClubApplication app = ((ClubApplication) activity.getApplication());
                ClubContext currentcontext = app.getContext();
                // Defaults to the member action. The employee action replaces it when the user
                // type equals Empleado ignoring case, so "EMPLEADO" also matches.
                String action = this.serverActionRecoverPassword;
                if (currentcontext.getUserType().equalsIgnoreCase("Empleado")) {
                    action = this.serverActionRecoverEmployeePassword;
                }
                // Arguments follow the proxy's order: action, user, club id, version, device, user
                // type, token.
                String result = proxy.recoverPassword(action, user, currentcontext.getCurrentIdClub(),
                        "35",serverDeviceValue, currentcontext.getUserType(), tok);

                if (result != null && !TextUtils.isEmpty(result) && null != mMapper) {
                    clubResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubMember>>() {
                    });
                    // A false status throws with the server message alone, without the
                    // serverErrorResponse prefix most other methods add.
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

	/**
	 * The caller's idTipoSecccion is sent as the action itself. Without idSeccion the plain action
	 * call is made; with one, the member-user call carries it after the user-id key. Returns the
	 * section list on a true status.
	 */
	public List<ClubSection> getSectionContent(Activity a, String idTipoSecccion, String idSeccion )throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				// isEmpty covers both null and "", so either selects the plain call.
				if(TextUtils.isEmpty(idSeccion))
					content =proxy.getServerAction(idTipoSecccion, context.getCurrentIdClub(), "35", serverDeviceValue, context.getUserType(), token)	;
				else
					content =proxy.getServerMemberUserAction(idTipoSecccion, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idSeccion, "35", serverDeviceValue, context.getUserType(), token);
				
				// Parsing needs a non-empty reply and a ready mapper; otherwise the method falls
				// through to return null.
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubSection>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubSection>>>(){});
					if(js.status){
						return js.data;
					}else{
						// A false status throws with serverErrorResponse, a space and the server's
						// text.
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				// JSON errors are swallowed and the method falls through to return null.
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Uses the injected root context instead of an Activity, so it can run without one. idSeccion
	 * is sent in the action position of the section call, followed by the user-id key, the news id
	 * and the news section.
	 */
	public List<ClubNews> getNews(String idSeccion , String idNoticia, String idNoticiaSeccion) throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				// SECTION_USER_ID is a placeholder cleared to "" before sending. Any other value,
				// including null, is sent unchanged.
				if(!TextUtils.isEmpty(idNoticiaSeccion ) && idNoticiaSeccion.equals("SECTION_USER_ID")){
					idNoticiaSeccion = "";
				}

				// Section call order: action, club id, user-id key name, item id, section id,
				// version, device, user type, token.
				content =proxy.getServerSectionAction(idSeccion, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idNoticia, idNoticiaSeccion, "35", serverDeviceValue, context.getUserType(), token)	;
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubNews>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubNews>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Fetches the restaurant list through the plain action call, without member or user key.
	 * Returns null when the root context is null, the reply is empty or the JSON is malformed.
	 */
	public List<ClubRestaurant> getRestaurants()throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;

				// Only club id, version, device, user type and token follow the action.
				content =proxy.getServerAction(serverActionRestaurants, context.getCurrentIdClub(),  "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubRestaurant>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubRestaurant>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Lists events through the section-date call. The date fecha is sent last, after the token,
	 * and the employee action is used for employees.
	 */
	public List<ClubEvents> getEvents(String idEvento, String idSeccion, String fecha)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// Same placeholder rule as getNews: SECTION_USER_ID is cleared to "" and any other
				// value is sent as given.
				if(!TextUtils.isEmpty(idSeccion ) && idSeccion.equals("SECTION_USER_ID")){
					idSeccion = "";
				}
				
				// Defaults to the member action and switches to serverActionEmployeeEvents when
				// the user type equals Empleado ignoring case.
				String serverAction = serverActionEvents;
				if(context.getUserType().equalsIgnoreCase("Empleado")){
					serverAction = serverActionEmployeeEvents;
				}

				// idEvento and idSeccion travel after the user-id key name; fecha follows the
				// token, so this call has one more argument than the plain section call.
				content =proxy.getServerSectionDateAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idEvento, idSeccion, "35", serverDeviceValue, context.getUserType(), token, fecha)	;
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubEvents>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubEvents>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Lists galleries. id is the gallery id and idMultimedia the item filter, and employees get
	 * their own gallery action.
	 */
	public List<ClubGallery> getGalleries(String id, String idMultimedia)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// SECTION_USER_ID is cleared here too; other values, null included, pass
				// unchanged.
				if(!TextUtils.isEmpty(idMultimedia ) && idMultimedia.equals("SECTION_USER_ID")){
					idMultimedia = "";
				}		
				
				// The member action is the default; an Empleado user type in any letter case
				// switches to the employee galleries action.
				String serverAction = serverActionGalleries;				
				if(context.getUserType().equalsIgnoreCase("Empleado")){
					serverAction = serverActionEmployeeGalleries;
				}

				// Uses the same section call as getNews, with the chosen gallery action in the
				// action position.
				content =proxy.getServerSectionAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), id, idMultimedia , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubGallery>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubGallery>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Searches the directory. The id argument is sent as the action and query as the search value
	 * of the query call.
	 */
	public List<ClubContact> getContacts(String id, String query)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;

				// Query call: action, club id, query text, then the usual version, device, user
				// type and token.
				content =proxy.getServerQueryAction(id, context.getCurrentIdClub(), query, "35",serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubContact>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubContact>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Lists a member's guests through the member call: club id followed by idMember, without the
	 * user-id key.
	 */
	public List<ClubGuestMember> getMemberGuests(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// The guest action is fixed; only idMember varies between calls.
				content =proxy.getServerMemberAction(serverActionGuestMember, context.getCurrentIdClub(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubGuestMember>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Same request and parsing as getMemberGuests, differing only in the action,
	 * serverActionPreviousGuestMember.
	 */
	public List<ClubGuestMember> getPreviousGuestMember(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.getServerMemberAction(serverActionPreviousGuestMember, context.getCurrentIdClub(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubGuestMember>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * The action comes from the caller. On a true status the whole response, with untyped data, is
	 * returned so the caller can read its message; a false status throws.
	 */
	public ClubServerResponse cancelGuestInvitation(Activity a, String idReservation, String idGuest, String action) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// The reservation id is sent before the guest id, matching the parameter order.
				content =proxy.cancelGuestInvitationAction(action, context.getCurrentIdClub(), idReservation, idGuest, "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<Object> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<Object>>(){});
					if(js.status){
						return js;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * Cancels an authorization for a member with a caller-given action. Like
	 * cancelGuestInvitation, a true status returns the whole response.
	 */
	public ClubServerResponse cancelAutorization(Activity a, String idAut, String idMember, String action) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				// The authorization id goes before idMember in the cancel call.
				content =proxy.cancelAutorizationAction(action, context.getCurrentIdClub(), idAut, idMember,"35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<Object> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<Object>>(){});
					if(js.status){
						return js;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * Lists reservable services. The member-user call places the name returned by
	 * getKeyParamWSUserId before idMember.
	 */
	public List<ClubResService> getServices(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// A true status returns data as is, so null data gives a null result without an
				// error.
				content =proxy.getServerMemberUserAction(serverActionServices, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubResService>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubResService>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * Lists documents of a type for a member and a document id. The action depends on typeDocument
	 * and on whether the user is an employee.
	 */
	public List<ClubFile> getTypeDocuments(Activity a, String idMember,String docID, int typeDocument) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// Base action, kept when no case below replaces it.
				String serverAction = serverActionTypeDocuments;
				
				// typeDocument 0 keeps the base action for members and switches employees to the
				// employee base action. 1 and 2 pick the numbered member or employee action. Any
				// other value keeps the base action for both user types. For example, typeDocument
				// 2 for an employee sends serverActionEmployeeTypeDocuments2.
				switch (typeDocument) {
					case 0:
						if(context.getUserType().equalsIgnoreCase("Empleado")){
							serverAction = serverActionEmployeeTypeDocuments;
						}
						break;
					case 1:
						if(context.getUserType().equalsIgnoreCase("Empleado")){
							serverAction = serverActionEmployeeTypeDocuments1;
						}else{
							serverAction = serverActionTypeDocuments1;
						}
						break;
					case 2:
						if(context.getUserType().equalsIgnoreCase("Empleado")){
							serverAction = serverActionEmployeeTypeDocuments2;
						}else{
							serverAction = serverActionTypeDocuments2;
						}
						break;

					default:
						break;
				}
				
				// The sub-module call adds docID after idMember.
				content =proxy.getServerMemberUserSubModuleAction(serverAction, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idMember ,docID, "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubFile>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubFile>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * Lists the elements of a service. idService is sent through the service call, without a user
	 * key.
	 */
	public List<ClubResElement> getElements(Activity a, String idService) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// A true status returns data unchecked, so an empty or null list reaches the
				// caller.
				content =proxy.getServerServiceAction(serverActionElementsService, context.getCurrentIdClub(), idService , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					ClubServerResponse<List<ClubResElement>> js = mMapper.readValue(content, new TypeReference<ClubServerResponse<List<ClubResElement>>>(){});
					if(js.status){
						return js.data;
					}else{
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}



    /**
     * Unlike most list methods, returns the whole parsed response rather than its data, so the
     * caller can read message alongside the service list.
     */
    public ClubServerResponse<List<ClubResService>> getDates(String dateSel, String idActivity, String timeSel, String hasElement) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResService>> resp = null;
        if(gContext!=null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // This call has its own argument order: action, activity, club id, date, time,
                // version, device, user type, token, user-id key name, hasElement.
                response = proxy.getServerDateServiceAction(serverActionDatesService, idActivity, clubContext.getCurrentIdClub(),
                        dateSel, timeSel, appVersion, serverDeviceValue, clubContext.getUserType(), idToken,clubContext.getKeyParamWSUserId(),hasElement);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
                    // A false status and a true status with null data both throw. An empty list is
                    // accepted and returned inside the response.
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null ) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return resp;
    }

    /**
     * The numElems value is sent as text, so 3 becomes "3". Only the first date-element entry of
     * the first service is returned. A data list without a first entry throws
     * ServerDataException.
     */
    public List<ClubResDateElement> getElementsDate(Activity a, String dateSel, String idActivity, int numElems, String idElement, String time, String hasElement) throws  IOException, TimeOutException, ServerDataException{
        // resp holds the parsed envelope; the value returned is nested two lists deep inside it.
        String response = null;
        ClubServerResponse<List<ClubResService>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // numElems travels between idActivity and idElement, and the user-id key name sits
                // before hasElement. Version, device, user type and token come last.
                response = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, numElems+"", idElement, time, clubContext.getKeyParamWSUserId(), hasElement, appVersion, serverDeviceValue, clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
                    // Status failure and a missing first service both throw with the prefixed
                    // server message.
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data.isEmpty() || resp.data.get(0)==null) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    return resp.data.get(0).dateElements.get(0);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Returns the golf course list for a date and activity. A true status with null data returns
     * null rather than throwing.
     */
    public List<ClubGolfCourseResElement> getGolfCourses(Activity a, String dateSel, String idActivity) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try{
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // Shares getServerServiceDateAction with getHoursService; only the action differs.
                response = proxy.getServerServiceDateAction(serverActionGolfCourses, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, appVersion, serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<List<ClubGolfCourseResElement>> respBody
                            = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {
                    });
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }
                    return respBody.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * The hours list is wrapped: data holds ClubResHourResponse entries, and only the response
     * list of the first one is returned.
     */
    public List<ClubResHour> getHoursElementService(Activity a, String dateSel, String idActivity, String idElement, String hours) throws IOException, TimeOutException, ServerDataException {
        String response = null;
        ClubServerResponse<List<ClubResHourResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // Argument order: action, club id, date, activity, element, version, device, user
                // type, token, user-id key name, hours.
                response = proxy.getHourElementAction(serverActionHoursElementService, clubContext.getCurrentIdClub(), dateSel,
                        idActivity, idElement, appVersion, serverDeviceValue, clubContext.getUserType(),idToken,clubContext.getKeyParamWSUserId(),hours);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    // Null or empty data throws, so get(0) below always has an entry to read.
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null || resp.data.isEmpty()) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    return resp.data.get(0).response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Hours for an activity when no element is chosen. numPersons is sent as text, so 4 becomes
     * "4", followed by the time filter.
     */
    public List<ClubResHour> getHoursWithoutElementService(Activity a, String dateSel, String idActivity, int numPersons, String time) throws IOException, TimeOutException, ServerDataException {
        String response = null;
        ClubServerResponse<List<ClubResHourResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                response = proxy.getHourWithoutElementAction(serverActionHoursWithoutElementService, clubContext.getCurrentIdClub(), dateSel,
                        idActivity, numPersons+"", time, appVersion, serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    // Same wrapping as getHoursElementService: a missing first wrapper throws,
                    // otherwise its response list is returned.
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null || resp.data.isEmpty()) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    return resp.data.get(0).response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }


    /**
     * Here the hours come directly as the data list, without a wrapper. Null data throws, but an
     * empty list is returned.
     */
    public List<ClubResHour> getHoursService(Activity a, String dateSel, String idActivity) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // Same service-date call as getGolfCourses, with the hours action.
                response = proxy.getServerServiceDateAction(serverActionHoursService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, appVersion, serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<List<ClubResHour>> respBody = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResHour>>>() {});
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }else if (respBody.data==null) throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    return respBody.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Elements free at one hour: the response list of the first ClubResElementResponse in data.
     */
    public List<ClubResElement> getElementsHourService(Activity a, String dateSel, String idActivity, String hour) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResElementResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // The hour goes after the activity in the date-hour call.
                response = proxy.getActionDateHourAction(serverActionElementsHourService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, hour, appVersion, serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {});
                    // Null or empty data throws, so the first wrapper always exists when it is
                    // read.
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null || resp.data.isEmpty()) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    return resp.data.get(0).response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Returns the tee elements from the first wrapper in data only. An empty data list throws
     * ServerDataException.
     */
    public List<ClubGolResHourTeeElement> getElementsGolfService(Activity a, String dateSel, String idActivity, String time) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResGolfElementResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                // Golf tee request: date, activity and time, then version, device, user type and
                // token.
                response = proxy.getGolfElements(serverActionGolfTeeService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, time, appVersion, serverDeviceValue, clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {});
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null || resp.data.isEmpty()) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    return resp.data.get(0).response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Searches members by name, last name and number, each sent as its own query value. A true
     * status with null data throws, and an empty list is returned.
     */
    public List<ClubMember> getClubMembersFilter(Activity a,String searchName, String searchLastName, String searchNumb) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                // Uses serverActionMembers, the same action getClubAllMembersFilter sends through
                // a single-filter call.
                response = proxy.getSearchMemberServiceQuery(serverActionMembers,
                        clubContext.getCurrentIdClub(),searchName, searchLastName,searchNumb,
                        "35",serverDeviceValue,clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<List<ClubMember>> respBody;
                    respBody = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMember>>>() {});
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }else if (respBody.data==null) throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    return respBody.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }

    /**
     * Asks the server whether a user can be added to a group reservation. A false status throws,
     * so true comes back only on a true status. false is returned only for a null activity, an
     * empty reply or malformed JSON.
     */
    public boolean isUserValidableForAdd(Activity a, String idActivity, String numPersons, String time) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                // The user-id key name comes before idActivity; numPersons is already text here
                // and is sent as given, followed by time.
                response = proxy.getServerDateReservationValidateAction(serverActionCanUserBeAdded, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),idActivity ,numPersons, time, "35",serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<Object> respBody;
                    respBody = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>() {});
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }
                    return respBody.status;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            }catch (Exception e) {throw new TimeOutException();}
        }
        return false;
    }

    /**
     * Adds the standard club, version, device, user type and token pairs to the caller's map and
     * posts it. The map is changed in place, so posting the same map twice sends each of these
     * keys twice. Returns the parsed response with PayResponse data.
     */
    public ClubServerResponse sendPostPayEventAction(Context a, MultiValueMap map) throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String idToken = TokenHelper.getToken(this);

            // The context is not null-checked. A null one fails inside the try and surfaces as
            // TimeOutException.
            ClubContext clubContext = ((ClubApplication) a.getApplicationContext()).getContext();

            map.add("IDClub", clubContext.getCurrentIdClub());
            map.add(serverAppVersion, "35");
            map.add(serverDevice , serverDeviceValue);
            map.add(serverTypeApp, clubContext.getUserType());
            map.add("TokenID", idToken);

            String response = proxy.setServerPost(map);

            // TextUtils.isEmpty also treats a null reply as empty, which gives a null result.
            if(!TextUtils.isEmpty(response) && mMapper!=null ) {
                ClubServerResponse<PayResponse> respBody = mMapper.readValue(response,
                        new TypeReference<ClubServerResponse<PayResponse>>() {
                        });
                // A false status throws with the prefixed message; a true status returns the
                // envelope itself.
                if (!respBody.status) {
                    throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                }else
                    return respBody;
            }
        }  catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Same steps as sendPostPayEventAction, but the data is read untyped. The caller's map gains
     * the same five standard pairs on each call.
     */
    public ClubServerResponse sendPostAction(Context a, MultiValueMap map) throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String idToken = TokenHelper.getToken(this);

            ClubContext clubContext = ((ClubApplication) a.getApplicationContext()).getContext();

            map.add("IDClub", clubContext.getCurrentIdClub());
            map.add(serverAppVersion, "35");
            map.add(serverDevice , serverDeviceValue);
            map.add(serverTypeApp, clubContext.getUserType());
            map.add("TokenID", idToken);


            String response = proxy.setServerPost(map);

            // An empty reply or a mapper not yet created makes the method return null without an
            // error.
            if(!TextUtils.isEmpty(response) && mMapper!=null ) {
                ClubServerResponse<Object> respBody = mMapper.readValue(response,
                        new TypeReference<ClubServerResponse<Object>>() {
                        });
                if (!respBody.status) {
                    throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                }else
                    return respBody;
            }
        }  catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Events of a user through the member call with idUser. A false status throws; otherwise data
     * is returned as is, possibly null.
     */
    public List<ClubMyEvent> getUserEvents(Activity a, String idUser) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                response = proxy.getServerMemberAction(
                            serverActionMemberEvents, clubContext.getCurrentIdClub(),
                        idUser, "35", serverDeviceValue, clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<List<ClubMyEvent>> respBody;
                     respBody = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {});
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }
                    return respBody.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {throw e;
            }catch (ServerDataException e) {throw e;
            } catch (Exception e) {throw new TimeOutException();}
        }
        return null;
    }


    /**
     * Lists a member's reservations. reservationId is sent in the member position of
     * getServerMemberAction, and items stays null unless a true status is parsed.
     */
    public List<ClubMyReservation> getReservations(Activity activity, String reservationId) throws IOException, TimeOutException, ServerDataException {

        List<ClubMyReservation> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // Plain member call: no user-id key, just club id and the id.
                String jsonString = proxy.getServerMemberAction(

                        serverActionMemberReservations,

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
     * Identical to getReservations apart from the action, serverActionInGroupMemberReservations.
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
     * Uses the same action as getReservations, but through the call that also carries a
     * reservation code after the member reservation id.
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
     * idReservationMember is sent before idReservation, the reverse of this method's parameter
     * order.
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
     * Lists PQR types. The employee action is used when the user type equals Empleado ignoring
     * case.
     */
    public List<ClubPQRSType> getPQRsTypes(Activity activity) throws IOException, TimeOutException, ServerDataException {

        List<ClubPQRSType> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();



            try {

                String token = TokenHelper.getToken(this);

                // Member action by default; the employee type list replaces it for employees.
                String action = serverActionGetPQRTypes;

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
     * The action comes from the caller, and idTypePQR is sent in the member position after the
     * user-id key.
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
     * Same list parsing as getPQRs, but only the first entry is kept. With a true status and a
     * null or empty list, get(0) fails and the catch-all turns that into TimeOutException.
     */
    public ClubPQR getPQRById(Activity activity, String idTypePQR, String idPQR, String action) throws IOException, TimeOutException, ServerDataException {

        ClubPQR clubPQR = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // PQR call order: action, club id, user-id key name, type id, PQR id, then
                // version, device, user type and token.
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
     * Lists club areas, with the employee area action for an Empleado user type.
     */
    public List<ClubArea> getClubAreas(Activity activity) throws IOException, TimeOutException, ServerDataException {

        List<ClubArea> items = null;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // Member areas by default; employees get serverActionClubEmployeeAreas.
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
     * Reports whether the photo changed through the response status itself; the data list is
     * parsed but ignored. A false status throws, so false is returned only for a null activity, an
     * empty reply or malformed JSON.
     */
    public boolean isUserChangedPhoto(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {

        boolean updated = false;

        if (activity != null) {

            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // Employees are checked with serverActionIsEmployeeChangedPhoto instead.
                String action = this.serverActionIsUserChangedPhoto;

                if (context.getUserType().equalsIgnoreCase("Empleado"))
                {
                    action =  serverActionIsEmployeeChangedPhoto;
                }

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
     * hasFamily is sent as "S" or "N". The assistants come from the response list inside the
     * first data element.
     */
    public List<ClubReservationAssistant> getAssistantsService(Activity activity, String idService, String codeService, String
            accountNumber, boolean hasFamily) throws IOException, TimeOutException, ServerDataException {

        // items stays null when the reply is empty or its JSON is malformed.
        List<ClubReservationAssistant> items = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {


                String token = TokenHelper.getToken(this);

                // idService, codeService and accountNumber fill the positions after the club id,
                // and the family flag is the last argument, after the token.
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
                        hasFamily ? "S" : "N"
                );

                if (jsonString != null && !TextUtils.isEmpty(jsonString) && mMapper != null) {

                    ClubServerResponse<List<ClubReservationAssistantResponse>> response =
                            mMapper.readValue(jsonString,
                                    new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
                                    });

                    // A null or empty data list is rejected with the server message.
                    if (response.status) {
                        if (response.data != null && !response.data.isEmpty())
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
     * Reservation modes for a service. idService is sent in the element position of
     * getServerActionIDElement, and data is returned as is on a true status.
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

        public ClubAccessParameters getAccessParameters (Activity activity) throws IOException, TimeOutException, ServerDataException {
            // Returns the first access-parameter entry, using the employee action when the user
            // type equals Empleado.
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

                    // isEmpty already covers a null reply, so no separate null test is needed
                    // before parsing.
                    if (!TextUtils.isEmpty(jsonString) && mMapper != null) {

                        ClubServerResponse<List<ClubAccessParameters>> response =
                                mMapper.readValue(jsonString,
                                        new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                                        });

                        if (response.status) {

                            // A true status with null or empty data throws with serverErrorData
                            // instead of the server's message.
                            if (response.data != null && !response.data.isEmpty()) {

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
                } catch (ServerDataException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return items;
        }

        /**
         * Guest access list for a member. The action comes from the caller, and authority is sent
         * before idMember in the user query call.
         */
        public List<ClubAccessGuest> getGuestAccessForMember (Activity activity, String idMember, String
        action, String authority) throws IOException, TimeOutException, ServerDataException {
            List<ClubAccessGuest> items = null;

            if (activity != null) {
                ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

                try {

                    String token = TokenHelper.getToken(this);

                    // The same call serves getContractorAccessForMember and searchGuest with
                    // different values in these positions.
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
         * Same request as getGuestAccessForMember, parsed as contractors instead of guests.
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
        // Reads the root context rather than an Activity. The beneficiary data is a single object,
        // not a list, and is returned as is on a true status.
        ClubReservationMember member = null;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // idUserA and the two dates come before the club id, and idUser follows it.
                String serverResponse = proxy.getBeneficiaries(serverActionBeneficiaries, idUserA,
                        dateStart, dateFinal, context.getCurrentIdClub(), idUser,
                        "35", serverDeviceValue, context.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<ClubReservationMember> response = mMapper .readValue(serverResponse, new TypeReference<ClubServerResponse<ClubReservationMember>>() {
                    });
                    if (response.status) {
                        member = response.data;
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
        // billing stays null unless a non-empty list comes back.
        ClubBillingResponse billing = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // The date bounds are sent as given, between idUser and the version.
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
                        if (billings != null && !billings.isEmpty()) {
                            billing = billings.get(0);
                            // A null first element counts as a server data error. A null or empty
                            // list does not, and gives a null result.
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
        // Keeps the first detail of the list. Null or empty data returns null without an error.
        ClubBilling billingDetail = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // The billing id and billing type follow idUser in the detail call.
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
                        if (billings != null && !billings.isEmpty()) {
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
        // Handicap users matching a code. data is returned on a true status, possibly null or
        // empty.
        List<ClubFedegolfUser> user_fedegolf = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // Only the code follows the club id in this call.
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
        // Same as getHandicapUserCode, searching by name through its own proxy method.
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
        // Fedegolf clubs through the plain action call. data is returned unchecked on a true
        // status.
        List<ClubFedegolfClub> clubs = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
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
        // Fields of one fedegolf club; clubId follows the current club id in the request.
        List<ClubFedegolfField> fields = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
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
        // Brands for a club and field; clubId and fieldId are sent in that order after the current
        // club id.
        List<ClubFedegolfBrand> brands = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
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
        // Starts at 0 and keeps it when data is null, the reply is empty, the JSON is malformed or
        // the activity is null. Callers cannot tell a handicap of 0 from a missing one.
        int handicap = 0;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // clubId and userId follow the current club id.
                String serverResponse = proxy.getHandicapFedeGolf(serverActionFedeHandicap,
                        vContext.getCurrentIdClub(), clubId, userId,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if(serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<Integer> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<Integer>>() {
                            });
                    if (response.status) {
                        if (response.data != null) {
                            // The Integer is unboxed only after the null check, so null data never
                            // reaches the int assignment.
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
                // The card is fetched with the member call, idUser in the member position.
                String serverResponse = proxy.getServerMemberAction(serverActionFedegolfCardUser,
                        vContext.getCurrentIdClub(),
                        idUser,
                        "35", serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    // The card arrives as a list. Only its first user is returned, and a null or
                    // empty list gives null.
                    ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });
                    if (response.status) {
                        List<ClubFedegolfUser> users = response.data;
                        if (users != null && !users.isEmpty()) {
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
        // Lists handicap games for a club and user. Both a false status and null data throw; an
        // empty list is returned.
        List<ClubFedegolfHandicapGame> games = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // clubId then userId after the current club id.
                String serverResponse = proxy.getListHandicapsAction(serverActionFedeGamesHandicap,
                        vContext.getCurrentIdClub(), clubId, userId, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {
                            });
                    if (response.status) {
                        games = response.data;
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
        // Keeps the first detail of the list. Null or empty data leaves game null without an
        // error.
        ClubFedegolfHandicapDetail game = null;
        if (context != null) {
            ClubContext vContext = ((ClubApplication) context.getApplication()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
                // clubId, gameId and userId are sent in that order.
                String serverResponse = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap,
                        vContext.getCurrentIdClub(), clubId, gameId, userId, "35",
                        serverDeviceValue, vContext.getUserType(), tokenServer);
                if (serverResponse != null && !TextUtils.isEmpty(serverResponse) && mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> response = mMapper.readValue(serverResponse,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {
                            });
                    if (response.status) {
                        List<ClubFedegolfHandicapDetail> detail_games = response.data;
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
        // The caller's idClub and idDelivery fill the first two positions of
        // getServerActionDelivery, and the current club id from ClubContext follows.
        // getDeliveryDates reuses the same call with dates in those positions.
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
        // The caller's idClub is sent in the action position of the member-user call, and idMember
        // follows the user-id key.
        List<DeliveryRestaurant> restaurants = null;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String tokenServer = TokenHelper.getToken(this);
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


    /**
     * The action comes from the caller. mbrId is sent before the club id and usrId after the
     * user-id key, reversing this method's parameter order.
     */
    public List<OrderUser> getUserOrders(String actionServerValue, String usrId, String mbrId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // Same delivery-member call as getDeliveryConfig, which parses the reply as
                // configuration instead of orders.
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

                    ClubServerResponse<List<OrderUser>> serverResponse = mMapper.readValue(resultWS, new TypeReference<ClubServerResponse<List<OrderUser>>>() {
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
     * Delivery dates between two bounds. startDate and stopDate take the first two positions of
     * the same proxy call getProducts uses.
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
     * Delivery hours for a day, month and slot.
     */
    public List<DelHour> getDeliveryHours(String dayOfMonth, String month, String slotValue) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // slotValue is sent between dayOfMonth and month, not in parameter order.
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
     * Returns the first ad entry, or null when data is null or empty.
     */
    public ClubAdResponse getAdsClub(Activity activityContext, String memberId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {


            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // Member-user call with memberId after the user-id key.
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



                    // A true status with no entries returns null through the final return, not an
                    // error.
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
     * Exchange clubs through the plain action call; data is returned as is.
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
     * A member's exchange history through the member call with memberId.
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
    /**
     * The student list sits in the students field of a single data object, not directly in data.
     */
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


                    // With a true status and null data this dereference fails, and the catch-all
                    // turns the failure into TimeOutException.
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
     * Checks a value against the server for a user through the school validation action. On a true
     * status the raw envelope is returned.
     */
    public ClubServerResponse validatePwd(Activity activityContext, String value, String userId) throws IOException, TimeOutException, ServerDataException {

        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // The user-id key name comes second, then userId, value and the club id.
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
     * A member's school authorizations through the member call with memberId.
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
     * Deletes an authorization. This call has no user-id key: userId and value precede the club
     * id.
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
     * Returns the first delivery configuration, or null when the list is null or empty.
     */
    public DelConfig getDeliveryConfig(String actionServerValue, String usrId, String mbrId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // Same argument layout as getUserOrders: action, mbrId, club id, user-id key name,
                // usrId.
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
     * Deletes a delivery. Arguments go dayOfWeek, usrId, user-id key name, idDelivery, action,
     * then club id.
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
     * Hotel configuration. False status throws with the server message alone; a null first entry
     * also throws; an empty list returns null.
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
                        throw new ServerDataException(serverResponse.message);
                    }



                    // Only a present but null first entry counts as an error here.
                    if(serverResponse.data != null && serverResponse.data.size() > 0) {
                        ClubHotelConfiguration configuration = serverResponse.data.get(0);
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
     * Returns the whole envelope of available rooms for a date range and room type.
     */
    public ClubServerResponse<List<ClubHotelResponse>>  getRoomsAvalaible(Activity activityContext, String startDateIso, String endDateIso, String rType) throws IOException, TimeOutException, ServerDataException {
        if (activityContext != null) {

            ClubContext context = ((ClubApplication) activityContext.getApplication()).getContext();

            try {

                String tokenKey = TokenHelper.getToken(this);


                // Reuses getDateInitEndMemberAction from getUserBillings: the start date fills the
                // member position, then the end date, with rType after it.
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
                        // The message starts with a space and has no serverErrorResponse prefix.
                        throw new ServerDataException(" " + serverResponse.message);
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
     * Hotel guests of a member through the member call; data is returned on a true status,
     * possibly null.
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
        // Adds the standard club, version, device, user type and token pairs to the caller's map,
        // posts it and returns the envelope typed with hotel reservations. The map is changed in
        // place.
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

            String response = proxy.setServerPost(map);

            if (!TextUtils.isEmpty(response) && mMapper != null) {

                // Parsed with a typed reference but stored in a raw envelope, so callers must cast
                // data themselves.
                serverResponse = mMapper.readValue(
                        response,
                        new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                        });

                if(!serverResponse.status) {
                    throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        // memReservation stays null unless a true status is parsed.
        List<ClubHotelMemReservation> memReservation = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // Same reservation-id call as getReservationById, with the hotel action.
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
        // Notifications of a user through the member call with idUser; data is returned on a true
        // status, possibly null.
        List<ClubNotification> notifications = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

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

                    notifications = notification.data;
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
        return notifications;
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
        // Posts a payment form and returns the envelope with PayReservationRes data. The caller's
        // map gains IDClub, version, device, user type and TokenID pairs.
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

            String response = proxy.setServerPost(map);

            if (!TextUtils.isEmpty(response) && mMapper != null) {

                // A false status throws; otherwise the typed envelope is returned in raw form.
                serverResponse = mMapper.readValue(
                        response,
                        new TypeReference<ClubServerResponse<PayReservationRes>>() {
                        });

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
        // Classified categories. A false status or null data throws with the prefixed message; an
        // empty list is returned.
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

                    // Null data is rejected separately, after the status test, with the same
                    // prefixed message.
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
        // Classifieds filtered by id, search text and date range. A false status or null data
        // throws with the server message alone.
        List<Classified> classifieds = null;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // search is sent before classifiedId, then dateFrom and dateTo.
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
        // Ends the session for a device id. mobileId fills the member position after the user-id
        // key. Returns the envelope, and a false status throws with the server message alone.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserAction(serverActionCloseSession,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), mobileId,
                        "35", serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    serverResponse = mMapper.readValue(
                            response,
                            new TypeReference<ClubServerResponse>() {
                            });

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
        // Posts payment validation for a reservation and returns the envelope without checking its
        // status, so the caller must read status itself. Declares no ServerDataException.
        ClubServerResponse serverResponse = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // The reservation id comes first, before the action, then the club id and the
                // payment id.
                String response = proxy.validatePayReservation(idRes, serverActionValidatePayRes,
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
        // Validates a delivery payment through the root context. As with the other validatePay
        // methods, status is left to the caller.
        ClubServerResponse serverResponse = null;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // Order: orderId, payment id, idUser, club id, user-id key name, deliveryCode,
                // then version, device, user type and token.
                String response = proxy.validatePayDelivery(orderId, idZelty, idUser,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), deliveryCode,
                        "35", serverDeviceValue, context.getUserType(), token);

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
        // Event payment validation. Its argument layout matches validatePayReservation, with the
        // event action.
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
        // Hotel payment validation with the same layout as validatePayReservation; status is left
        // to the caller.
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
        // Comments of a contact. idContact comes first, before the action, and a false status
        // throws with the server message alone.
        List<ClubContactComment> comments = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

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
        // Same call and parsing as getContactComments, with idUser and the member comments action.
        List<ClubContactComment> comments = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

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
        // Submodules of a module; idModule comes before the action in the submodule call.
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
        // First web-view entry for a module and user. The status is not checked, so a false status
        // with data still returns its first entry.
        ClubWebView webView = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // idUser comes first, then the action, idModule and club id.
                String response = proxy.getModuleMemberInfo(idUser, serverActionWebModule,
                        idModule, context.getCurrentIdClub(), "35", serverDeviceValue,
                        context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubWebView>> serverResponse =
                            mMapper.readValue(
                                    response,
                                    new TypeReference<ClubServerResponse<List<ClubWebView>>>() {
                                    });

                    // Null or empty data leaves webView null.
                    if (serverResponse.data != null && serverResponse.data.size() > 0) {
                        webView = serverResponse.data.get(0);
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
        return webView;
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
        // Guest entry history, version one. A false status or null data throws with the server
        // message alone.
        List<ClubHistoryGuest> history = null;
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                // idGuest comes first, then the action, idSocio and club id.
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


    /**
     * Gets the history guest
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String action, String params) throws IOException,
            TimeOutException, ServerDataException {
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            try {
                // params comes first, then the fixed history action and the caller's action, then
                // the club id.
                String token = TokenHelper.getToken(this);

                // execute the Web Service
                String result = proxy.getHistoryGuestv2(params, serverActionHistoryGuestV2, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(),
                        token);
                // A false status or null data throws with the server message; an empty list is
                // returned.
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
        // Return null data
        return null;
    }

    /**
     * Gets the history of contractors
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String action, String params) throws IOException,
            TimeOutException, ServerDataException {
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            try {
                // Same layout as getHistoryGuestV2: params, fixed contractor action, caller's
                // action, club id.
                String token = TokenHelper.getToken(this);
                // execute the Web Service
                String result = proxy.getHistoryContractors(params, serverActionHistoryContractors, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(), token);
                // Contractor entries are parsed into the same ClubHistoryGuest type as guest
                // history.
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
        if (activity != null) {
            // Conext app
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();

            try {
                // The fixed verification action goes first and the caller's action value second.
                String token = TokenHelper.getToken(this);
                // execute the Web Service
                String result = proxy.getGuestDocument(serverActionVerifyDocument, action, clubContext
                        .getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(), token);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    final TypeReference<ClubServerResponse<ClubAccessResponse>> typeref
                            = new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    };

                    // data is a single access response, returned as is on a true status.
                    ClubServerResponse<ClubAccessResponse> jsonData = mMapper.readValue(result, typeref);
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
        // Return null data
        return null;
    }

    /**
     * Searches all members with one filter through the query call. A false status or null data
     * throws with the server message.
     */
    public List<ClubMember> getClubAllMembersFilter(Activity activity, String filter) throws IOException,
            TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity
                    .getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Same action as getClubMembersFilter, but through the single-value query call.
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
     * PQR states through the plain action call; data is returned as is on a true status.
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
     * Schedule for a date range. The user-id key name precedes the start and end dates.
     */
    public List<ClubSchedule> getSchedule(Activity activity, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                String result = proxy.getServerDateMemberAction(serverActionSchedule, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), startDate, endDate, "35", serverDeviceValue, clubContext.getUserType(), token);
                // isEmpty covers a null reply, so no separate null test is needed.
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
     * One reservation for an employee view; a false status or an empty list throws with the server
     * message.
     */
    public ClubMyReservation getReservationEmployeeById(Activity activity, String userReservation, String employeeId, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            final ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);

                // idReservation is placed after the device value, not beside the other ids.
                String result = proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations, clubContext.getCurrentIdClub(), userReservation, employeeId,
                        "35", serverDeviceValue, idReservation, clubContext.getUserType(), token);
                if (!TextUtils.isEmpty(result) && mMapper != null) {
                    final TypeReference<ClubServerResponse<List<ClubMyReservation>>> typeref = new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    };
                    ClubServerResponse<List<ClubMyReservation>> jsonData = mMapper.readValue(result, typeref);
                    // Null or empty data is caught here, so get(0) below always has an entry.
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
     * Mails of a user. A non-empty filter uses the query call; otherwise the member-user call with
     * idUser is made. For example, filter "" takes the member path.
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
                    // Returns the first mail response; a false status or an empty list throws with
                    // the server message.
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
     * Mail types through the plain action call; data is returned as is on a true status.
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
        // The action comes from the caller, and params fills the member position after the user-id
        // key.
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

                    // A false status throws with the server message; data is returned unchecked.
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
     * Requests a token by posting the resource credentials. It is the one request here without a
     * TokenID, so it can run before a token exists. Returns the first ClubToken.
     */
    public ClubToken getToken(ClubContext clubContext) throws IOException, TimeOutException, ServerDataException {
        try {
            // Credentials, action and the usual club, version, device and user type pairs.
            MultiValueMap<String, Object> attributes = new LinkedMultiValueMap<>();
            attributes.add("Usuario", userToken);
            attributes.add("Clave", pwdToken);
            attributes.add("action", actionGetToken);
            attributes.add("IDClub", clubContext.getCurrentIdClub());
            attributes.add(serverAppVersion, "35");
            attributes.add(serverDevice, serverDeviceValue);
            attributes.add(serverTypeApp, clubContext.getUserType());

            String result = proxy.setServerPost(attributes);
            if (!TextUtils.isEmpty(result) && mMapper != null) {
                final TypeReference<ClubServerResponse<List<ClubToken>>> typeref = new TypeReference<ClubServerResponse<List<ClubToken>>>() {
                };
                ClubServerResponse<List<ClubToken>> jsonData = mMapper.readValue(result, typeref);
                // Every failing case, including a false status, throws the same fixed message
                // "Unathorized" instead of the server's text.
                if (!jsonData.status || jsonData.data == null || jsonData.data.isEmpty() || jsonData.data.get(0) == null)
                    throw new ServerDataException("Unathorized");
                return jsonData.data.get(0);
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
        return null;
    }

    /**
     * Mail configuration; a false status or an empty list throws, otherwise the first entry is
     * returned.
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
     * News configuration for params, sent after the user-id key; the first entry is returned.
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
                    // A false status and an empty list share one check and one server message.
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
     * Classified configuration for params. A false status throws, while an empty list returns
     * null.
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
                    // Null or empty data falls through to the final null return.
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

    /**
     * Searches a guest by ticket and type through the user query call; ticket and type fill the
     * authority and member positions.
     */
    public ClubAccessResponse searchGuest(Activity in_activity, String ticket, String type) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){
            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerQueryActionUser(serverActionSearchTag, context.getCurrentIdClub(), ticket, type, "35", serverDeviceValue, context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

                    ClubServerResponse<ClubAccessResponse> mResp = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});

                    // data is a single access response, returned as is on a true status.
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
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;

    }

    /**
     * Dynamic guest fields through the plain action call; data is returned on a true status,
     * possibly null.
     */
    public List<ClubField> getGuestDynamicFields(Activity in_activity) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverGetGuestDynamic, context.getCurrentIdClub(), "35", serverDeviceValue, context.getUserType(),mToken);

                if (response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {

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

    /**
     * Dynamic contractor fields, fetched and parsed the same way as the guest fields.
     */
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

    /**
     * Benefit categories for a group. A false status or null data throws with the server message;
     * an empty list is returned.
     */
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

    /**
     * Benefits filtered by text, category, subcategory and offset. A false status or null data
     * throws.
     */
    public List<Benefit> getBenefits(Activity in_activity, String filter, String cat,String sub , String offset) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
                // cat is sent before filter, then sub, the user-id key name and offset.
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

    /**
     * Lost-object configuration for a section. A false status throws, while an empty list returns
     * null.
     */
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
                        // Only the first entry is returned; a list without entries falls through
                        // to null.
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

    /**
     * Lost-object categories for a section; null data throws with the server message.
     */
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

    /**
     * Lost objects filtered by text, category, subcategory and offset; null data throws.
     */
    public List<MissingObj> getMissingObj(Activity in_activity,String filter, String cat,String sub, String offset) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
                // Same argument layout as getBenefits: cat before filter, then sub, the user-id
                // key name and offset.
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

    /**
     * Lost-object requests of the user for a section; null data throws.
     */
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

    /**
     * Personal documents for a section; a false status or null data throws with the server
     * message.
     */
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

    /**
     * Job configuration for an option. A false status throws, while an empty list returns null.
     */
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
                        // The first entry is returned only when the list has one; otherwise the
                        // method falls through to null.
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

    /**
     * Job vacancies for an option. A false status throws; data is returned as is.
     */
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
     * Removes a hotel guest and returns the envelope; a false status throws with the server
     * message.
     */
    public ClubServerResponse removeHotelGuest(Activity in_activity, String tag, String idSection, String hotel, String room, String group ) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){
            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
                // Order: action, tag, hotel, room, group, club id, user-id key name, idSection.
                String response = proxy.removeHotelGuest(serverRemoveHotelGuest,tag,hotel,room,group,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idSection,"35", serverDeviceValue,context.getUserType(),mToken);

                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null){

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

    /**
     * Doors of a section through the query call; null data throws.
     */
    public List<ClubSectionDoor> getDoors(Activity in_activity,String section) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();
            try {
                final String mToken = TokenHelper.getToken(this);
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

    /**
     * Requested vehicles for a category through the plate call; null data throws.
     */
    public List<ClubReqVehicle> getVehicles(Activity in_activity, String cat) throws IOException, TimeOutException, ServerDataException {
        if(in_activity!=null){

            ClubContext context = ((ClubApplication) in_activity.getApplication()).getContext();

            try {
                final String mToken = TokenHelper.getToken(this);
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

    /**
     * Parking configuration. A false status, null data and an empty list all throw with the server
     * message; otherwise the first entry is returned.
     */
    public ClubParkingConfig getParkingConfig(Activity activity) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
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

    /**
     * Vehicles of a member. A false status throws, and data is returned unchecked.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity activity, String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverGetVehicles,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch, "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubMemberVehicle>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {});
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
     * Voting configuration. The first entry is returned only for a true status with a non-empty
     * list; any other case throws with the prefixed message.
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
     * Access entry fields through the plain action call; data is returned as is on a true status.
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

    /**
     * Diagnosis fields for a member. A false status throws, and data is returned unchecked.
     */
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
     * Contact-register configuration, read through the root context. The first entry is returned,
     * and any other case throws with the server message.
     */
    public ClubContactRegConfig getConfigContactRegister(String idMemberToSearch) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null){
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

    /**
     * Working tools for a member. A false status throws with the server message.
     */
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
     * Score poll configuration. A true status with a non-empty list returns its first entry;
     * otherwise it throws with the prefixed message.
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

    /**
     * Score poll responses for a member; data is returned as is on a true status.
     */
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

    /**
     * Routes of a type for a member. The tag call adds typeRoute after the member id.
     */
    public List<ClubRoute> getRoutes(Activity activity, String idMemberToSearch, String typeRoute) throws IOException, TimeOutException, ServerDataException{
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response =  proxy.getServerMemberUserActionTag(serverActionGetRoutes,clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMemberToSearch,typeRoute, "35", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    ClubServerResponse<List<ClubRoute>> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubRoute>>>() {});
                    // A true status with null data throws here, unlike the score poll methods
                    // above.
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
                // The route call sends idRoute after the person id; null data throws as in
                // getRoutes.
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
     * Local notifications for a member; takes any Context and reaches ClubContext through its
     * application context.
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

    /**
     * Posts the flags of the given notifications and returns the respNot list of the reply.
     * Returns null for an empty reply, a false status or null data.
     */
    public List<ClubFlagLocalNotification> postLocalNotifications(Context context, List<ClubLocalNotification> notifications) throws IOException,TimeOutException, ServerDataException{
        try {
            String token = TokenHelper.getToken(this);
            ClubApplication clubApp = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
            params.add("action", setFlagsAction );
            // Builds a JSON-style array of the notification values, e.g. [a,b,c]
            String listIds = "[";
            for ( ClubLocalNotification not :notifications){
                // A comma is added before every value but the first, detected by the text still
                // being the opening bracket. Values 7 and 9 give "[7" then "[7,9", and the closing
                // bracket makes "[7,9]"; an empty list sends "[]".
                if (!listIds.equals("["))
                    listIds+=",";
                listIds+=not.getNotificationValue();
            }
            listIds+="]";
            // The member id is sent under the key name returned by getKeyParamWSUserId, read from
            // the stored member info.
            params.add(clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
            params.add("IDNotificacion", listIds);
            params.add("IDClub", clubContext.getCurrentIdClub());
            params.add(serverAppVersion, "35");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, clubContext.getUserType());
            params.add("TokenID", token);

            String response = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<ClubResponseFlagNotification> responseFN = mMapper.readValue(response,  new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {});
                // A false status does not throw here; it gives null like a missing reply.
                if (responseFN.status && responseFN.data != null){
                    return responseFN.data.respNot;
                }
                return null;
            }
            return null;
        }catch(JsonProcessingException e){
            Log.d("json_Error", e.toString());
            // Unlike the other methods, malformed JSON raises ServerDataException with a fixed
            // message instead of returning null.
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
     * Fetches the app labels and, on a true status with data, saves the whole raw reply text
     * through LabelManager. Every path returns null.
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        if (activity != null){
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext clubContext = clubApp.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerAction(serverActionLabels,clubContext.getCurrentIdClub(), "35", serverDeviceValue, clubContext.getUserType(),token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null ){
                    // The envelope is read untyped, and only status and the presence of data are
                    // checked.
                    ClubServerResponse<String> filterConfig = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    if (filterConfig.status && filterConfig.data != null){
                        // The full response string is saved, not just its data field.
                        LabelManager.getInstance().saveFile(activity, response);
                    } else
                        throw new ServerDataException(filterConfig.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch(IOException e){
            }catch (Exception e){
                // Every other failure, including the ServerDataException thrown above for a false
                // status, is logged here and swallowed; IOException is swallowed without a log. No
                // exception reaches the caller.
                Log.d("EXCEPTION",e.toString());
            }
        }
        return null;
    }

    /**
     * FAQ configuration read through the root context. The first entry is returned; a false status
     * or an empty list throws with the server message.
     */
    public ClubFaqConfig getConfigFaqs(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionGetFaqConfig,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqConfig>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() {
                                    });

                    if (serverResponse.status == true && serverResponse.data!=null && serverResponse.data.size()>0) {
                        return serverResponse.data.get(0);
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * FAQ categories for a member; a false status or null data throws with the server message.
     */
    public List<ClubFaqCategory> getCategoriesFaq(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionCategoryFaq,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqCategory>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverResponse.message);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * FAQ questions of a category in a language; a false status or null data throws.
     */
    public List<ClubFaqQuestion> getFaqQuestions(String idMember, String categoryId, String language) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // categoryId is sent before idMember, then the user-id key name and the language.
                String responseString = this.proxy.getFaqQuestion(serverActionGetQuestionsFaq,
                        context.getCurrentIdClub(), categoryId, idMember, context.getKeyParamWSUserId(),
                        language, "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqQuestion>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverResponse.message );
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Mobility fields for a member. A false status throws, and data is returned unchecked.
     */
    public List<ClubMovility> getMovility(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionGetMovilityFields,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubMovility>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubMovility>>>() {
                                    });

                    if (serverResponse.status == true) {
                        return serverResponse.data;
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Acknowledgement configuration. The first entry is returned; a false status or an empty list
     * throws with the server message.
     */
    public ClubAcknowledgeConfig getAcknowledge(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverGetAknowledge,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeConfig>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>() {
                                    });

                    if (serverResponse.status == true && serverResponse.data!=null && serverResponse.data.size()>0) {
                        return serverResponse.data.get(0);
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Acknowledgement categories of a group for a member; a false status or null data throws.
     */
    public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idMember, String idGroupAknowledge)throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // The group id follows idMember in the acknowledgement call.
                String responseString = this.proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, idGroupAknowledge,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeCategory>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverResponse.message);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Acknowledgement groups of a member; a false status or null data throws.
     */
    public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverGetAknowledgeGroup,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeGroup>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverResponse.message);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Acknowledgement history of a member; a false status or null data throws.
     */
    public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionAcknowledgeHistory,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeHistory>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverResponse.message);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Turn types for a service on a date. A false status throws, and data is returned unchecked.
     */
    public List<ClubResTurnType> getReservationsTurn(String idMember, String idClubService, String selectedDate) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // Reuses the call of isUserValidableForAdd: idMember, idClubService and
                // selectedDate take the positions of the activity, person count and time.
                String responseString = this.proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, idClubService, selectedDate,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubResTurnType>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {
                                    });

                    if (serverResponse.status == true) {
                        return serverResponse.data;
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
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

    /**
     * Fetches the diagnosis history and stores it in ClubContext instead of returning it.
     */
    public void getDiagnosicHistory (String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionGetDiagnosicHistory,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(),tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubHistoryDiagnosic>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            // Data is written only when present; a true status with null data
                            // throws serverErrorData.
                            context.writeDiagnosic(serverResponse.data);
                        }else
                        {
                            throw  new ServerDataException(serverErrorData);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("info:json_Error", e.toString());
            } catch (IOException e) {
                // Network failures are logged and rethrown; other runtime failures are logged and
                // replaced by TimeOutException.
                Log.d("info:ioexception_Error", e.toString());
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                Log.d("info:exception_Error", e.toString());
                throw new TimeOutException();
            }
        }
    }

    /**
     * First info entry for a member. The status is not checked, and no ServerDataException is
     * declared; null or empty data returns null.
     */
    public PasalapaginaInfo getPasalapaginaIngo(String idMember)throws IOException, TimeOutException {
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<PasalapaginaInfo>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>() {
                                    });

                    // Any first entry is returned even when the status is false.
                    if (serverResponse.data != null && serverResponse.data.size() > 0) {
                        return (PasalapaginaInfo) serverResponse.data.get(0);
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
        return null;
    }

    /**
     * Service characteristics for a reservation; a false status or null data throws with the
     * prefixed message.
     */
    public List<ServiceCharacteristics> getCharacteristicsServiceReservation (String memberId, String clubServiceId, String positionAdd, String datesignature) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // Reuses the call of getHoursElementService: memberId, clubServiceId and
                // positionAdd take the date, activity and element positions, and datesignature is
                // sent last, after the user-id key name.
                String responseString = this.proxy.getHourElementAction(servergetActionServicesReservation,
                        context.getCurrentIdClub(), memberId, clubServiceId, positionAdd,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest,
                        context.getKeyParamWSUserId(),datesignature);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ServiceCharacteristics>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>() {
                                    });

                    if (serverResponse.status == true) {
                        if(serverResponse.data!=null) {
                            return serverResponse.data;
                        } else
                        {
                            throw  new ServerDataException(serverErrorResponse+" "+serverResponse.message);
                        }
                    } else
                    {
                        throw  new ServerDataException(serverErrorResponse+" "+serverResponse.message);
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
