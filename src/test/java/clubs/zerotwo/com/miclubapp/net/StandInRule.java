package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;

import clubs.zerotwo.com.miclubapp.R;
import clubservice.ClubServiceStandIn;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in club service on a free local port with the replies a test puts in, and
 * gives the test an activity of the running ClubApplication and a generated client pointed at it.
 */
public class StandInRule extends ExternalResource {

    /**
     * Keyed by action value, so a second reply for the same action replaces the first.
     */
    final Map<String, Object> replies = new LinkedHashMap<>();
    ClubServiceStandIn service;
    ClubServiceClient client;
    Activity activity;
    Context context;
    private File dataFile;

    @Override
    protected void before() throws IOException {
        context = RuntimeEnvironment.getApplication();
        dataFile = File.createTempFile("club-data", ".json");
        // Written before the service starts, so the file holds the JSON "{}" even when a test adds
        // no replies.
        writeData();
        // Tokens are issued only for these resource values, so a client sending other credentials
        // gets a status-false reply.
        service = new ClubServiceStandIn(dataFile, context.getString(R.string.get_token),
                context.getString(R.string.user_token), context.getString(R.string.pwd_token));
        // Port 0 lets the system pick a free port. The returned root already ends in the service
        // path.
        String root = service.start(0, "/services/club.php");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        client = ClubServiceClient_.getInstance_(activity);
        // Replacing the root sends the client's requests to the local service instead of its
        // configured host.
        client.proxy.setRootUrl(root);
    }

    @Override
    protected void after() {
        // The server is stopped before its data file is deleted, so no request reads a file that
        // is gone.
        service.stop();
        dataFile.delete();
    }

    /** The action value of a string resource. */
    String action(int resId) {
        return context.getString(resId);
    }

    /** Makes the service answer this action with this reply (a map or list as JSON, a String raw). */
    StandInRule reply(String action, Object reply) throws IOException {
        replies.put(action, reply);
        writeData();
        return this;
    }

    /** Makes the service answer this action with status true and this data. */
    StandInRule ok(String action, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        // A null data becomes JSON null in the reply, as the close-session and recover-password
        // tests use.
        body.put("data", data);
        return reply(action, body);
    }

    /** Makes the service answer this action with status false and this message. */
    StandInRule failure(String action, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", false);
        body.put("message", message);
        return reply(action, body);
    }

    /** The parameters of the last request the service got with this action. */
    Map<String, String> sent(String action) {
        // The map comes from the service's received list, which stores every request's parameters
        // unmodifiable. It is null if that action never arrived.
        return service.lastRequest(action);
    }

    private void writeData() throws IOException {
        // Serializes the whole map each time, so the file always matches the replies set so far.
        Files.write(dataFile.toPath(), new ObjectMapper().writeValueAsBytes(replies));
    }
}
