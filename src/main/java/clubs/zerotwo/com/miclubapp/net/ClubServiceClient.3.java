package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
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

@EBean
public class ClubServiceClient {

    @RootContext
    Context gContext;
    @RestService
    ClubServiceRestPort proxy;
    /**
     * The mapper is only read here. Every method checks it for null and skips parsing when it is
     * null, returning null or false as if the body were empty.
     */
    private ObjectMapper mMapper;

    @StringRes(R.string.server_app_device)
    String serverDevice;

    @StringRes(R.string.server_app_device_value)
    String serverDeviceValue;

    @StringRes(R.string.server_app_type_app)
    String serverTypeApp;

    @StringRes(R.string.server_app_version)
    String serverAppVersion;

    @StringRes(R.string.action_dates_service)
    String serverActionDatesService;

    @StringRes(R.string.action_date_elements_service)
    String serverActionElementsDateService;

    @StringRes(R.string.action_elements_hour_service)
    String serverActionHoursElementService;

    @StringRes(R.string.action_hours_elements_service)
    String serverActionElementsHourService;

    @StringRes(R.string.action_hours_without_element_service)
    String serverActionHoursWithoutElementService;

    @StringRes(R.string.action_hours_service)
    String serverActionHoursService;

    @StringRes(R.string.action_golf_courses_service)
    String serverActionGolfCourses;

    @StringRes(R.string.action_golf_elements_tee)
    String serverActionGolfTeeService;

    @StringRes(R.string.action_members)
    String serverActionMembers;

    @StringRes(R.string.action_can_be_user_added_in_group)
    String serverActionCanUserBeAdded;

    @StringRes(R.string.action_get_my_events)
    String serverActionMemberEvents;

    @StringRes(R.string.server_error)
    String serverErrorResponse;



    /**
     * Uses the injected root context rather than an Activity argument. With no context it returns
     * null without calling the server.
     */
    public ClubServerResponse<List<ClubResService>> getDates(String dateSel, String idActivity, String timeSel, String hasElement) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResService>> resp = null;
        if(gContext!=null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String idActivity2 = idActivity;
                String appVersion = "35";
                response = proxy.getServerDateServiceAction(serverActionDatesService, idActivity2, clubContext.getCurrentIdClub(),
                        dateSel, timeSel, appVersion, serverDeviceValue, clubContext.getUserType(), idToken,clubContext.getKeyParamWSUserId(),hasElement);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    // A status of false, or a success with null data, becomes ServerDataException
                    // whose text is the server error string, a space, then the server message.
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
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
        // Null when the body is empty or unparsable. A failed parse leaves resp unassigned.
        return resp;
    }

    /**
     * The numElems value is sent as text, so 3 becomes "3". Only the first date-element entry of
     * the first service is returned. Data lists without a first entry end in TimeOutException
     * through the generic catch.
     */
    public List<ClubResDateElement> getElementsDate(Activity a, String dateSel, String idActivity, int numElems, String idElement, String time, String hasElement) throws  IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResService>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                response = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, numElems+"", idElement, time, clubContext.getKeyParamWSUserId(), hasElement, appVersion, serverDeviceValue, clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResService>>>() {});
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data.get(0)==null) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    // Takes index 0 twice: the first service in data, then the first entry of its
                    // dateElements.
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
     * Only status is checked here. A successful response with no data returns null, the same as an
     * empty or unparsable body.
     */
    public List<ClubGolfCourseResElement> getGolfCourses(Activity a, String dateSel, String idActivity) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try{
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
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
     * The server wraps hours in a list of ClubResHourResponse. Only the first wrapper's response
     * list is returned and any later wrappers are ignored.
     */
    public List<ClubResHour> getHoursElementService(Activity a, String dateSel, String idActivity, String idElement, String hours) throws IOException, TimeOutException, ServerDataException {
        String response = null;
        ClubServerResponse<List<ClubResHourResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                response = proxy.getHourElementAction(serverActionHoursElementService, clubContext.getCurrentIdClub(), dateSel,
                        idActivity, idElement, appVersion, serverDeviceValue, clubContext.getUserType(),idToken,clubContext.getKeyParamWSUserId(),hours);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {});
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null ) throw new ServerDataException(serverErrorResponse + " " + resp.message);
                    // An empty data list raises IndexOutOfBoundsException here, which the generic
                    // catch reports as TimeOutException.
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
     * Like getHoursElementService but keyed by party size and time instead of an element. The
     * numPersons value is sent as text.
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
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null ) throw new ServerDataException(serverErrorResponse + " " + resp.message);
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
     * Unlike the element lookups, the hours list is the data itself, with no wrapper to unwrap.
     */
    public List<ClubResHour> getHoursService(Activity a, String dateSel, String idActivity) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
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
     * Returns the elements free at the given hour from the first wrapper in data only.
     */
    public List<ClubResElement> getElementsHourService(Activity a, String dateSel, String idActivity, String hour) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResElementResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                response = proxy.getActionDateHourAction(serverActionElementsHourService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, hour, appVersion, serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {});
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null ) throw new ServerDataException(serverErrorResponse + " " + resp.message);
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
     * Returns the tee elements from the first wrapper in data only. An empty data list surfaces as
     * TimeOutException.
     */
    public List<ClubGolResHourTeeElement> getElementsGolfService(Activity a, String dateSel, String idActivity, String time) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        ClubServerResponse<List<ClubResGolfElementResponse>> resp = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                String appVersion = "35";
                response = proxy.getGolfElements(serverActionGolfTeeService, clubContext.getCurrentIdClub(),
                        dateSel, idActivity, time, appVersion, serverDeviceValue, clubContext.getUserType(), idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    resp = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {});
                    if (!resp.status) {throw new ServerDataException(serverErrorResponse + " " +resp.message);}else
                    if (resp.data==null ) throw new ServerDataException(serverErrorResponse + " " + resp.message);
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
     * The search name, last name and number are passed to the proxy exactly as given.
     */
    public List<ClubMember> getClubMembersFilter(Activity a,String searchName, String searchLastName, String searchNumb) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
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
     * Returns true only on a successful status, because a false status throws instead of
     * returning. False therefore means the body was empty, unparsable or the activity argument was
     * null.
     */
    public boolean isUserValidableForAdd(Activity a, String idActivity, String numPersons, String time) throws IOException, TimeOutException, ServerDataException{
        String response = null;
        if(a!=null) {
            ClubContext clubContext = ((ClubApplication) a.getApplication()).getContext();
            try {
                String idToken = TokenHelper.getToken(this);
                response = proxy.getServerDateReservationValidateAction(serverActionCanUserBeAdded, clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),idActivity ,numPersons, time, "35",serverDeviceValue, clubContext.getUserType(),idToken);
                if(response!=null && !TextUtils.isEmpty(response) && mMapper!=null) {
                    ClubServerResponse<Object> respBody;
                    respBody = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>() {});
                    if (!respBody.status) {
                        throw new ServerDataException(serverErrorResponse + " " + respBody.message);
                    }
                    // Always true at this point, since false was thrown above.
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
     * Appends the club id, app version, device, user type and token to the caller's map before
     * posting. The map is changed in place. MultiValueMap.add appends rather than replaces, so
     * posting the same map twice sends each of these keys twice. The context is not null-checked.
     * A null context fails inside the try and surfaces as TimeOutException.
     */
    public ClubServerResponse sendPostPayEventAction(Context a, MultiValueMap map) throws IOException, JsonProcessingException, TimeOutException, ServerDataException{

        try{
            String idToken = TokenHelper.getToken(this);

            // Unlike the GET methods, this needs the application context to reach ClubApplication,
            // so any Context works, not only an Activity.
            ClubContext clubContext = ((ClubApplication) a.getApplicationContext()).getContext();

            // The club id and token keys are literal, while the version, device and type keys come
            // from string resources.
            map.add("IDClub", clubContext.getCurrentIdClub());
            map.add(serverAppVersion, "35");
            map.add(serverDevice , serverDeviceValue);
            map.add(serverTypeApp, clubContext.getUserType());
            map.add("TokenID", idToken);

            // Both post methods share the same proxy call. Only how the body is parsed differs.
            String response = proxy.setServerPost(map);

            // The body is parsed as a PayResponse payload. A null or empty body returns null.
            if(!TextUtils.isEmpty(response) && mMapper!=null ) {
                ClubServerResponse<PayResponse> respBody = mMapper.readValue(response,
                        new TypeReference<ClubServerResponse<PayResponse>>() {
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
     * Generic post with the same in-place map changes and duplicate-key behaviour as
     * sendPostPayEventAction. The payload is parsed as an untyped Object.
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
     * The user id is passed in by the caller, not read from the club context. As with
     * getGolfCourses, a successful status with null data returns null.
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
     * Non-static inner class: instances need an enclosing ClubServiceClient, and callers refer to
     * it as ClubServiceClient.ServerDataException. The message holds the server error string, a
     * space and the server message.
     */
    public class ServerDataException extends Exception {public ServerDataException(String s){super(s);}}

    /**
     * Thrown for any failure other than IOException, JSON parsing or ServerDataException. It
     * carries no message or cause.
     */
    public class TimeOutException extends Exception {}


}
