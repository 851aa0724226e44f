/*
 * Base activity that takes the shared ClubContext in onCreate and offers helpers to paint the
 * screen in the club colour and to show progress, dialogs and toasts. A subclass calls
 * super.onCreate first, assigns its views, then calls setupClubInfo, so colorClub is set before it
 * is used to tint rows or bars.
 */
package clubs.zerotwo.com.miclubapp.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;

/**
 * The base of the app's screens: it holds the app's ClubContext and the club colour, and shows
 * progress, dialogs and toasts. Subclasses assign parentClubLayout and mProgressView from their
 * own layout before calling setupClubInfo.
 */
public class ClubesActivity extends Activity {

    protected ClubContext mContext;
    protected RelativeLayout parentClubLayout;
    protected View mProgressView;

    /**
     * The club colour as an ARGB int; set by setupClubInfo.
     */
    protected int colorClub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext stays null until this runs, so subclasses must call super.onCreate before using
        // it.
        mContext = ((ClubApplication) getApplication()).getContext();
    }

    /**
     * Reads the club colour kept by the start-up configuration ("#RRGGBB"; the default club colour
     * when none is kept) into colorClub. When colorActionBar is true the action bar is painted
     * with it; a title that is not null replaces the screen's title.
     */
    protected void setupClubInfo(boolean colorActionBar, String title) {
        String color = mContext.getClubColor();
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read;
            // "#0D47A1" gives 0xFF0D47A1, with full alpha added.
            colorClub = Color.parseColor(color);
        } else {
            colorClub = getResources().getColor(R.color.club_default_color);
        }

        ActionBar actionBar = getActionBar();
        // getActionBar is null when the theme has no action bar; the colour is then only kept in
        // colorClub.
        if (colorActionBar && actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(colorClub));
        }
        if (title != null) {
            setTitle(title);
        }
    }

    /**
     * Shows or hides mProgressView.
     */
    public void showProgressDialog(boolean show) {
        // GONE also frees the view's layout space; mProgressView must be assigned before the first
        // call.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the message in a dialog with an OK button.
     */
    protected void showDialogResponse(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the message in a short toast.
     */
    protected void showToastMesagge(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
