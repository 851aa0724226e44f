package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
 * AndroidAnnotations generates a subclass that injects the annotated fields below, so they stay
 * package-private. An instance made directly with new leaves them null, and every method then
 * returns without contacting the server.
 */
@EBean
public class ClubServiceClient {

    /**
     * Injected REST client. Its methods take every request parameter by position, so argument
     * order at each call must match its declarations.
     */
    @RestService
    ClubServiceRestPort proxy;
    /**
     * Every method checks this first; when it is null the method returns null (or nothing, for
     * getDiagnosicHistory) without sending a request.
     */
    @RootContext Context gContext;

    @StringRes(R.string.get_faq_config)
    String serverActionGetFaqConfig;

    @StringRes(R.string.get_faq_categories)
    String serverActionCategoryFaq;

    @StringRes(R.string.get_aknowledge_groups)
    String serverGetAknowledgeGroup;

    @StringRes(R.string.get_aknowledge_category)
    String serverGetCategoryAknowledge;

    @StringRes(R.string.get_aknowledge_history)
    String serverActionAcknowledgeHistory;

    @StringRes(R.string.get_movility_fields)
    String serverActionGetMovilityFields;

    @StringRes(R.string.get_diagnosic_history)
    String serverActionGetDiagnosicHistory;

    @StringRes(R.string.get_aknowledge)
    String serverGetAknowledge;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.get_pasalapagina_info)
    String serverActionGetPasalapaginaInfo;

    @StringRes(R.string.get_faq_questions_categories)
    String serverActionGetQuestionsFaq;

    @StringRes(R.string.get_reservations_turn_types)
    String serverActionGetReservationsTurnTypes;

    @StringRes(R.string.get_services_reservation_action)
    String servergetActionServicesReservation;

    @StringRes(R.string.server_error_response)
    String serverErrorData;

    @StringRes(R.string.server_error)
    String serverErrorResponse;

    /**
     * While this is null, every method skips parsing and returns null even after the request
     * succeeded.
     */
    private ObjectMapper mMapper;

    /**
     * Returns only the first configuration in the server's list. A false status or a null or empty
     * list throws ServerDataException with the server message. It returns null when gContext or
     * mMapper is null, the body is empty, or the JSON cannot be parsed.
     */
    public ClubFaqConfig getConfigFaqs(String idMember) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            // This sits outside the try, so a failure here, such as an application object that is
            // not a ClubApplication, propagates unwrapped instead of as TimeOutException.
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // The literal 35 and serverDeviceValue are sent unchanged by every request in this
                // class.
                String responseString = this.proxy.getServerMemberUserAction(serverActionGetFaqConfig,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                // TextUtils.isEmpty already treats null as empty. An empty body yields null rather
                // than an exception.
                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    // The anonymous TypeReference subclass keeps the generic element type, so
                    // Jackson builds ClubFaqConfig objects instead of plain maps.
                    ClubServerResponse<List<ClubFaqConfig>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() {
                                    });

                    // An empty list is treated like a failed status, so callers never receive a
                    // config from an empty answer.
                    if (serverResponse.status == true && serverResponse.data!=null && serverResponse.data.size()>0) {
                        return serverResponse.data.get(0);
                    } else
                    {
                        throw  new ServerDataException(serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException extends IOException, so this catch must stay
                // ahead of the IOException one. A malformed body is only logged, and the method
                // falls through to return null.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Rethrown unchanged so I/O failures reach the caller as IOException, not
                // TimeOutException.
                throw e;
            } catch (ServerDataException e) {
                // ServerDataException is caught ahead of Exception so its server message is not
                // replaced by a TimeOutException.
                throw e;
            } catch (Exception e) {
                // Any other exception from the token, the proxy or the parse, including unchecked
                // ones, reaches the caller as a TimeOutException with no message or cause.
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Returns the category list as sent, which may be empty. A false status or a null list throws
     * ServerDataException with the server message.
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
                            return (List<ClubFaqCategory>) serverResponse.data;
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
     * Same contract as getCategoriesFaq, with the questions selected by categoryId and language.
     */
    public List<ClubFaqQuestion> getFaqQuestions(String idMember, String categoryId, String language) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // getFaqQuestion takes the member id before the WS user key, unlike
                // getServerMemberUserAction. Keep this order in step with the proxy.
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
                            return (List<ClubFaqQuestion>) serverResponse.data;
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
     * Unlike the list methods above, a true status returns data even when it is null, so callers
     * must handle both null and empty.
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
                        return (List<ClubMovility>) serverResponse.data;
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
     * Follows getConfigFaqs: only the first element is returned, and an empty list throws
     * ServerDataException.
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
     * The group id travels through getServerMemberAknowledgeAction. Results follow the
     * getCategoriesFaq contract: an empty list is returned, while null data or a false status
     * throws.
     */
    public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idMember, String idGroupAknowledge)throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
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
                            return (List<ClubAcknowledgeCategory>) serverResponse.data;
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
     * Follows the getCategoriesFaq contract: an empty list is returned, while null data or a false
     * status throws.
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
                            return (List<ClubAcknowledgeGroup>) serverResponse.data;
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
     * Follows the getCategoriesFaq contract: an empty list is returned, while null data or a false
     * status throws.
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
                            return (List<ClubAcknowledgeHistory>) serverResponse.data;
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
     * selectedDate is forwarded exactly as given. A true status returns data even when it is null.
     */
    public List<ClubResTurnType> getReservationsTurn(String idMember, String idClubService, String selectedDate) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                String responseString = this.proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, idClubService, selectedDate,
                        "35", serverDeviceValue, context.getUserType(), tokenRequest);

                if (responseString != null && !TextUtils.isEmpty(responseString) && mMapper != null) {
                    ClubServerResponse<List<ClubResTurnType>> serverResponse = mMapper
                            .readValue(responseString,
                                    new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {
                                    });

                    if (serverResponse.status == true) {
                        return (List<ClubResTurnType>) serverResponse.data;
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
     * Returns nothing; a successful list is stored through context.writeDiagnosic. A null list
     * throws with the local serverErrorData text instead of the server message.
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
                            context.writeDiagnosic((List<ClubHistoryDiagnosic>) serverResponse.data);
                        }else
                        {
                            // This ServerDataException and the one below are caught by the
                            // Exception handler further down, because no ServerDataException catch
                            // precedes it.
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
                Log.d("info:ioexception_Error", e.toString());
                throw e;
            } catch (Exception e) {
                // Here any ServerDataException from above is logged and rethrown as
                // TimeOutException, so callers of this method never see ServerDataException.
                Log.d("info:exception_Error", e.toString());
                throw new TimeOutException();
            }
        }
    }

    /**
     * The status flag is ignored and no ServerDataException is declared. A false status that still
     * carries data returns the first item, and a missing or empty list returns null.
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
     * ServerDataException messages here are serverErrorResponse, a space, then the server message.
     * A null server message is appended as the text null.
     */
    public List<ServiceCharacteristics> getCharacteristicsServiceReservation (String memberId, String clubServiceId, String positionAdd, String datesignature) throws IOException, TimeOutException, ServerDataException{
        ClubContext context = null;
        if(gContext != null)
        {
            context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String tokenRequest = TokenHelper.getToken(this);
                // Argument order differs from the other calls: the member id comes before the
                // service and position. The WS user key and datesignature travel after the token.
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
                            return (List<ServiceCharacteristics>) serverResponse.data;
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


    /**
     * This is an inner (non-static) class, so each instance is bound to a ClubServiceClient, and
     * code outside must create it as client.new TimeOutException(). It carries no message or
     * cause.
     */
    public class TimeOutException extends Exception
    {}

    /**
     * Also an inner class. Its message is either the server's message or resource text, depending
     * on the method that throws it.
     */
    public class ServerDataException extends Exception
    {
        public ServerDataException(String message)
        {
            super(message);
        }
    }
}
