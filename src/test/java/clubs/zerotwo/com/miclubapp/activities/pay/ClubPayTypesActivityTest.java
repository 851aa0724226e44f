/*
 * Robolectric tests for the generated pay-type picker, ClubPayTypesActivity_. start launches it
 * the way a caller would, through startForResult, and then builds it from the captured intent, so
 * the extras arrive as they do in real use. list idles the main looper before any rows are read.
 * The tests cover the row names and their colour from the stored club info, the result after a
 * tap, finishing when no list is given, and keeping the list through saved state when the activity
 * is recreated.
 */
package clubs.zerotwo.com.miclubapp.activities.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClubPayTypesActivityTest {

    /**
     * Three distinct names, so each row's order and position can be checked by index.
     */
    private static final List<String> NAMES = List.of("Tarjeta", "Efectivo", "Transferencia");

    /** Starts the picker for a result from a caller activity, as a payment screen does. */
    private static ActivityController<ClubPayTypesActivity_> start(boolean withList) {
        // A plain Activity that has been set up acts as the caller, so its shadow can hand back
        // the intent it started.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ClubPayTypesActivity_.IntentBuilder_ builder = ClubPayTypesActivity_.intent(caller);
        if (withList) {
            ArrayList<PayType> types = new ArrayList<>();
            for (String name : NAMES) {
                PayType type = new PayType();
                type.name = name;
                types.add(type);
            }
            // The picker has rows only when this extra is present;
            // closesWhenStartedWithoutPayTypes depends on its absence.
            builder.extra(ClubPayTypesActivity.PAY_TYPES_PARAM, types);
        }
        // No test here checks request code 7; they read only the picker's result code and result
        // intent.
        builder.startForResult(7);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ClubPayTypesActivity_.class, started).setup();
    }

    private static RecyclerView list(Activity activity) {
        // Idling the main looper lets posted layout work run, so the RecyclerView has children to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list);
    }

    /** The names the rows show, checking each row's text colour on the way. */
    private static List<String> shownNames(Activity activity, int color) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            names.add(name.getText().toString());
            assertEquals("row " + i + " colour", color, name.getCurrentTextColor());
        }
        return names;
    }

    @Test
    public void listsPayTypesInClubColourAndReturnsTappedPosition() {
        ClubInformation info = new ClubInformation();
        // The stored club colour; every row must show exactly Color.parseColor of this value.
        info.color = "#2E7D32";
        ((ClubApplication) RuntimeEnvironment.getApplication()).getContext().writeInfoClub(info);

        ClubPayTypesActivity_ activity = start(true).get();
        assertEquals(NAMES, shownNames(activity, Color.parseColor("#2E7D32")));

        // Taps the second row, so the expected result id is its position as a string, "1".
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent()
                .getStringExtra(ClubPayTypesActivity.PARAM_ID_FOR_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWhenStartedWithoutPayTypes() {
        assertTrue(start(false).get().isFinishing());
    }

    @Test
    public void keepsPayTypesWhenRecreated() {
        ActivityController<ClubPayTypesActivity_> controller = start(true);
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The saved Bundle must carry the whole list under PAY_TYPES_PARAM, because recreate
        // restores the list from it.
        assertEquals(NAMES.size(), saved.getParcelableArrayList(ClubPayTypesActivity.PAY_TYPES_PARAM).size());
        controller.recreate();
        ClubPayTypesActivity_ activity = controller.get();
        assertFalse(activity.isFinishing());
        // This test stores no club info, so it expects the rows in R.color.club_default_color.
        int defaultColour = activity.getResources().getColor(R.color.club_default_color);
        assertEquals(NAMES, shownNames(activity, defaultColour));
        // Confirms the order survives: position 2 still holds the third name.
        assertEquals(NAMES.get(2), activity.payTypeList.get(2).name);
    }
}
