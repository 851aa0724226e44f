package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.rest.spring.annotations.RestService;

// Fetches club data (sections, news, events, galleries, contacts, guests, reservations and documents)
// from the server and maps each reply to its typed list.
@EBean
public class ClubServiceClient {

	/**
	 * These fields are injected by AndroidAnnotations. They stay non-private because the generated
	 * subclass assigns them.
	 */
	@RestService
	ClubServiceRestPort proxy;

	@StringRes(R.string.server_app_device_value)
	String serverDeviceValue;

	@RootContext
	Context gContext;

	@StringRes(R.string.server_error)
	String serverErrorResponse;
	
	/**
	 * Every method parses the reply only when this mapper is non-null; when it is null a
	 * successful call still ends in a null return.
	 */
	private ObjectMapper mMapper;

	/**
	 * Loads the content of a section. The club and user type come from the activity's application,
	 * and a fresh token is fetched on every call.
	 */
	public List<ClubSection> getSectionContent(Activity a, String idTipoSecccion, String idSeccion )throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				// With no section id the request is sent without the user id. Otherwise the
				// member-user action carries both the user id and the section id.
				if(TextUtils.isEmpty(idSeccion))
					content =proxy.getServerAction(idTipoSecccion, context.getCurrentIdClub(), "35", serverDeviceValue, context.getUserType(), token)	;
				else
					content =proxy.getServerMemberUserAction(idTipoSecccion, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idSeccion, "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubSection>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSection>>>(){});
					// A true status with no data still returns null, so callers must handle null
					// on success too.
					if(js.status){
						return js.data;
					}else{
						// The server message is appended after a space. A null message becomes the
						// literal text "null".
						throw new ServerDataException(serverErrorResponse + " " + js.message);
					}
				}
				
			}catch(JsonProcessingException je){
				// JsonProcessingException is a subclass of IOException, so this catch has to stay
				// ahead of the IOException one. A malformed reply is only logged, and the method
				// then returns null instead of throwing.
				Log.d("json_Error",je.toString());
			}catch(IOException io){
				throw io;
			}catch(ServerDataException se){
				throw se;
			}catch (Exception e) {
				// Any other exception is reported as TimeOutException and its cause is dropped.
				// That includes errors from the REST client and a NullPointerException from a null
				// club context or user type.
				throw new TimeOutException();
			}
		}
		// Null means one of these: the activity was null, the reply was empty, the mapper was
		// missing, or the JSON could not be parsed.
		return null;
	}
	
	/**
	 * Loads news for a section. It reads the club context through gContext rather than an
	 * activity, so it returns null when no root context was injected.
	 */
	public List<ClubNews> getNews(String idSeccion , String idNoticia, String idNoticiaSeccion) throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				// "SECTION_USER_ID" is a sentinel that is sent as an empty string. Any other
				// value, including null, is passed through unchanged.
				if(!TextUtils.isEmpty(idNoticiaSeccion ) && idNoticiaSeccion.equals("SECTION_USER_ID")){
					idNoticiaSeccion = "";
				}

				content =proxy.getServerSectionAction(idSeccion, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idNoticia, idNoticiaSeccion, "35", serverDeviceValue, context.getUserType(), token)	;
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubNews>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubNews>>>(){});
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
	 * Loads the club's restaurant list. It sends no user id or section id.
	 */
	public List<ClubRestaurant> getRestaurants()throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;

				content =proxy.getServerAction(serverActionRestaurants, context.getCurrentIdClub(),  "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubRestaurant>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubRestaurant>>>(){});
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
	
	@StringRes(R.string.action_events_employee)
	String serverActionEmployeeEvents;
	
	@StringRes(R.string.action_events)
	String serverActionEvents;
	
	/**
	 * Loads events, optionally narrowed by event id, section and date. All three are forwarded to
	 * the proxy as given.
	 */
	public List<ClubEvents> getEvents(String idEvento, String idSeccion, String fecha)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// The same sentinel rule as in getNews applies to the section id.
				if(!TextUtils.isEmpty(idSeccion ) && idSeccion.equals("SECTION_USER_ID")){
					idSeccion = "";
				}
				
				String serverAction = serverActionEvents;
				// Employees, matched on "Empleado" ignoring case, use their own events action.
				// Every other user type uses the default action.
				if(context.getUserType().equalsIgnoreCase("Empleado")){
					serverAction = serverActionEmployeeEvents;
				}

				content =proxy.getServerSectionDateAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idEvento, idSeccion, "35", serverDeviceValue, context.getUserType(), token, fecha)	;
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubEvents>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubEvents>>>(){});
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
	
	@StringRes(R.string.action_galleries_employee)
	String serverActionEmployeeGalleries;
	
	@StringRes(R.string.action_galleries)
	String serverActionGalleries;
	
	/**
	 * Loads galleries. The employee action and the sentinel handling follow the same rules as
	 * getEvents.
	 */
	public List<ClubGallery> getGalleries(String id, String idMultimedia)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				// The sentinel is checked on the multimedia id here, not on the first id.
				if(!TextUtils.isEmpty(idMultimedia ) && idMultimedia.equals("SECTION_USER_ID")){
					idMultimedia = "";
				}		
				
				String serverAction = serverActionGalleries;				
				if(context.getUserType().equalsIgnoreCase("Empleado")){
					serverAction = serverActionEmployeeGalleries;
				}

				content =proxy.getServerSectionAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), id, idMultimedia , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubGallery>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubGallery>>>(){});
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
	 * Searches contacts. The query string goes to the proxy as is, with no user id.
	 */
	public List<ClubContact> getContacts(String id, String query)throws IOException, TimeOutException, ServerDataException{
		if(gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;

				content =proxy.getServerQueryAction(id, context.getCurrentIdClub(), query, "35",serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubContact>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContact>>>(){});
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
	
	@StringRes(R.string.action_get_guests_member)
	String serverActionGuestMember;
	
	/**
	 * Lists the guests for a member. The member id is sent instead of the logged-in user id.
	 */
	public List<ClubGuestMember> getMemberGuests(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.getServerMemberAction(serverActionGuestMember, context.getCurrentIdClub(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubGuestMember>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>(){});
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
	
	@StringRes(R.string.action_previous_guest_member)
	String serverActionPreviousGuestMember;
	
	/**
	 * Same request shape as getMemberGuests, but it uses the previous-guests action.
	 */
	public List<ClubGuestMember> getPreviousGuestMember(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.getServerMemberAction(serverActionPreviousGuestMember, context.getCurrentIdClub(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubGuestMember>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>(){});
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
	 * On success this returns the whole response rather than its data, and the payload is left
	 * untyped as Object. The caller chooses the action name.
	 */
	public ClubServerResponse cancelGuestInvitation(Activity a, String idReservation, String idGuest, String action) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.cancelGuestInvitationAction(action, context.getCurrentIdClub(), idReservation, idGuest, "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<Object> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>(){});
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
	 * Same contract as cancelGuestInvitation: the whole response on success, an exception on a
	 * false status.
	 */
	public ClubServerResponse cancelAutorization(Activity a, String idAut, String idMember, String action) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				content =proxy.cancelAutorizationAction(action, context.getCurrentIdClub(), idAut, idMember,"35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<Object> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>(){});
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

	@StringRes(R.string.action_services)
	String serverActionServices;

	/**
	 * Lists reservation services. Both the logged-in user id and the given member id are sent.
	 */
	public List<ClubResService> getServices(Activity a, String idMember) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.getServerMemberUserAction(serverActionServices, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idMember , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubResService>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResService>>>(){});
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
	
	@StringRes(R.string.action_type_documents)
	String serverActionTypeDocuments;
	
	@StringRes(R.string.action_type_documents_employee)
	String serverActionEmployeeTypeDocuments;
	
	@StringRes(R.string.action_type_documents_1)
	String serverActionTypeDocuments1;
	
	@StringRes(R.string.action_type_documents_employee_1)
	String serverActionEmployeeTypeDocuments1;
	
	@StringRes(R.string.action_type_documents_2)
	String serverActionTypeDocuments2;
	
	@StringRes(R.string.action_type_documents_employee_2)
	String serverActionEmployeeTypeDocuments2;

	/**
	 * Lists documents. typeDocument picks the action, and docID is sent as the sub-module id.
	 */
	public List<ClubFile> getTypeDocuments(Activity a, String idMember,String docID, int typeDocument) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				String serverAction = serverActionTypeDocuments;
				
				// For a given type, employees get the matching employee action. For type 0,
				// non-employees keep the default action.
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

					// Any other typeDocument keeps the default non-employee action even for
					// employees.
					default:
						break;
				}
				
				content =proxy.getServerMemberUserSubModuleAction(serverAction, context.getCurrentIdClub(),context.getKeyParamWSUserId(), idMember ,docID, "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubFile>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubFile>>>(){});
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

	@StringRes(R.string.action_elements_service)
	String serverActionElementsService;
	
	/**
	 * Lists the reservable elements of one service. It sends the service id and no user id.
	 */
	public List<ClubResElement> getElements(Activity a, String idService) throws IOException, TimeOutException, ServerDataException{
		if(a != null){
			ClubContext context = ((ClubApplication)a.getApplication()).getContext();
			
			try{
				String token = TokenHelper.getToken(this);
				String content =null;
				
				content =proxy.getServerServiceAction(serverActionElementsService, context.getCurrentIdClub(), idService , "35", serverDeviceValue, context.getUserType(), token);
				
				if(content != null && !TextUtils.isEmpty(content) && mMapper != null){
					String response = content;
					ClubServerResponse<List<ClubResElement>> js = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubResElement>>>(){});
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
	 * This is a non-static inner class, so code outside this client must create it through a
	 * client instance. It carries no message or cause.
	 */
	public class TimeOutException extends Exception{

	}

	/**
	 * Raised when the server replies with a false status. The message is the localized server
	 * error text followed by the server's own message.
	 */
	public class ServerDataException extends Exception{
		public ServerDataException(String message) {
			super(message);
		}
	}
	
}
