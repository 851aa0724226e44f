/*
 * Runs the app end to end under Robolectric and prints each step's result. It starts a
 * ClubServiceStandIn on the sample data file and points the generated ClubServiceClient at it. It
 * then fetches the start-up configuration and logs in, and reads back what ClubContext and the
 * app_module table kept. Finally it opens ClubPayTypesActivity_ with the sample pay types, taps a
 * row and reports the result that activity sets. Nothing is asserted, so the printed lines are the
 * whole output. The service is stopped in finally, so a step that throws still releases it.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.pay.ClubPayTypesActivity;
import clubs.zerotwo.com.miclubapp.activities.pay.ClubPayTypesActivity_;
import clubs.zerotwo.com.miclubapp.database.ClubDBHelper;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayType;
import clubservice.ClubServiceStandIn;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric against the stand-in club service and its sample data, and
 * prints what each step gets back. Not a test (asserts nothing; the default `mvn test` leaves it
 * out): run it with `mvn test -Dtest=ClubAppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubAppStart {

    /**
     * The path is relative, so the run must start in the directory that holds stubs/. Both the
     * service and the pay-type step read this one file.
     */
    private static final File SAMPLE = new File("stubs/clubservice/sample-data.json");

    @Test
    public void start() throws Exception {
        ClubApplication app = (ClubApplication) RuntimeEnvironment.getApplication();
        // The three token settings are read from the app's own string resources rather than
        // written here, so the service is built from the values the app ships with.
        ClubServiceStandIn service = new ClubServiceStandIn(SAMPLE, app.getString(R.string.get_token),
                app.getString(R.string.user_token), app.getString(R.string.pwd_token));
        // The root URL is only known once start returns, which is why setRootUrl on the client
        // comes after this call.
        String root = service.start(0, "/services/club.php");
        print("club service stand-in at " + root + " with " + SAMPLE);
        try {
            // A bare Activity is enough here. It is the context for the client's calls, and its
            // shadow later records the activity it starts for result.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ClubServiceClient client = ClubServiceClient_.getInstance_(activity);
            // Without this the client would send its requests to its configured root URL instead
            // of the local service.
            client.proxy.setRootUrl(root);

            // A null member id asks for the configuration without a member. The call also stores
            // the club colour and the module lists, which ctx and printModules read next, so they
            // must follow it.
            ClubInformation info = client.getSystemParameters(activity, null);
            ClubContext ctx = app.getContext();
            print("club " + info.idClub + ": " + info.name + ", colour kept " + ctx.getClubColor()
                    + ", labels " + info.labelLogin + " / " + info.labelHandicap);
            printModules(app, "drawer", "1");
            printModules(app, "centre", "2");

            ClubMember member = client.login(activity, "1007");
            // The member is read back from ClubContext rather than from the login's return value,
            // so number, type and state show what the login kept.
            ClubMember kept = ctx.getMemberInfo(null);
            print("login 1007: member " + member.idMember + " " + member.name + " <" + member.email
                    + ">, number " + kept.number + ", " + kept.typeMember + ", " + kept.state
                    + "; session club " + ctx.getCurrentIdClub());

            ObjectMapper mapper = new ObjectMapper();
            // The pay types are not fetched from the service. Jackson converts the file's payTypes
            // node straight into the list that the intent carries.
            ArrayList<PayType> payTypes = mapper.convertValue(mapper.readTree(SAMPLE).get("payTypes"),
                    new TypeReference<ArrayList<PayType>>() { });
            ClubPayTypesActivity_.intent(activity)
                    .parcelableArrayListExtra(ClubPayTypesActivity.PAY_TYPES_PARAM, payTypes)
                    .startForResult(1);
            // Under Robolectric, startForResult does not launch anything; the shadow records the
            // intent and request code, and the intent is then used to build the activity by hand.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            print("started " + started.intent.getComponent().getShortClassName()
                    + " for result " + started.requestCode + " with " + payTypes.size() + " pay types");
            Activity pay = Robolectric.buildActivity(ClubPayTypesActivity_.class, started.intent).setup().get();
            // Idling the main looper runs posted work first, so the list is filled before its rows
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup list = pay.findViewById(R.id.list);
            for (int i = 0; i < list.getChildCount(); i++) {
                print("row " + i + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
            }
            // This needs at least two rows; with fewer, getChildAt returns null and performClick
            // throws.
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The code and result intent come from the pay activity's shadow, which keeps what
            // setResult was given before finishing.
            int code = shadowOf(pay).getResultCode();
            print("tapped row 1: result code " + code + (code == Activity.RESULT_OK ? " (RESULT_OK)" : "")
                    + ", " + ClubPayTypesActivity.PARAM_ID_FOR_RESULT + "="
                    + shadowOf(pay).getResultIntent().getStringExtra(ClubPayTypesActivity.PARAM_ID_FOR_RESULT)
                    + ", finishing " + pay.isFinishing());
        } finally {
            service.stop();
            print("club service stand-in stopped");
        }
    }

    /** The modules of one section (1 drawer, 2 centre) as the app_module table now holds them. */
    private static void printModules(ClubApplication app, String label, String section) {
        // The query has two placeholders, so the section is passed twice. The columns are read by
        // position: 0 id, 1 name, 2 icon, 3 order, 5 submodules, 6 type.
        try (Cursor c = new ClubDBHelper(app).getReadableDatabase()
                .rawQuery(ClubDBHelper.SQL_SELECT_APP_MODULES_TYPE, new String[]{section, section})) {
            while (c.moveToNext()) {
                print(label + " module " + c.getString(0) + ": " + c.getString(1) + " (icon " + c.getString(2)
                        + ", order " + c.getInt(3) + ", type " + c.getString(6) + ", submodules " + c.getString(5) + ")");
            }
        }
    }

    private static void print(String line) {
        // The [start] prefix picks these lines out from the rest of the Robolectric output.
        System.out.println("[start] " + line);
    }
}
