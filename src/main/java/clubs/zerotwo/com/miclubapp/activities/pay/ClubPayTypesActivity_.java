/*
 * Extends the pay types activity with view binding, main-thread dispatch of dialogs and toasts,
 * and a builder for launching it. During onCreate it installs its own view-change notifier,
 * registers itself and runs the parent onCreate, then puts the previous notifier back. The
 * following setContentView fires the notifier, and onViewChanged looks up the three views by id
 * and calls init. IntentBuilder_ chooses how to start the activity for a result, depending on
 * whether it was built from a context, a platform fragment or a support fragment.
 */
package clubs.zerotwo.com.miclubapp.activities.pay;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import clubs.zerotwo.com.miclubapp.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClubPayTypesActivity_ extends ClubPayTypesActivity implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; every setContentView overload notifies it, and that notification is
     * what binds the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the span of super.onCreate, so listeners registered
        // meanwhile land in this instance's notifier; the previous one is restored before the
        // layout is inflated.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means payTypeList has already been read from the
        // intent when onViewChanged calls init.
        setContentView(R.layout.activity_club_pay_types);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ClubPayTypesActivity_.IntentBuilder_ intent(Context context) {
        return new ClubPayTypesActivity_.IntentBuilder_(context);
    }

    public static ClubPayTypesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ClubPayTypesActivity_.IntentBuilder_(fragment);
    }

    public static ClubPayTypesActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ClubPayTypesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id the current layout lacks, and the casts rely on the
        // layout declaring these view types.
        parentLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.parentLayout);
        mServiceProgressView = hasViews.internalFindViewById(R.id.mServiceProgressView);
        list = (RecyclerView) hasViews.internalFindViewById(R.id.list);
        // Runs on every content-view change, so a second setContentView adds another divider
        // decoration and a new adapter.
        init();
    }

    @Override
    public void showProgressDialog(final boolean show) {
        // Queues the base call on the main thread with an empty task id and no delay, so progress
        // can be shown or hidden from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                superShowProgressDialog(show);
            }
        }, 0L);
    }

    private void superShowProgressDialog(boolean show) {
        super.showProgressDialog(show);
    }

    @Override
    protected void showDialogResponse(final String msg) {
        // Same main-thread dispatch as showProgressDialog, applied to response dialogs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                superShowDialogResponse(msg);
            }
        }, 0L);
    }

    private void superShowDialogResponse(String msg) {
        super.showDialogResponse(msg);
    }

    @Override
    protected void showToastMesagge(final String msg) {
        // Same main-thread dispatch, applied to toast messages.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                superShowToastMesagge(msg);
            }
        }, 0L);
    }

    private void superShowToastMesagge(String msg) {
        super.showToastMesagge(msg);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<ClubPayTypesActivity_.IntentBuilder_> {
        private Fragment fragment;

        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, ClubPayTypesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment is kept so the result
            // is delivered back to it.
            super(fragment.getActivity(), ClubPayTypesActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ClubPayTypesActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter is always built from the context, whichever branch launched the
            // activity.
            return new PostActivityStarter(context);
        }
    }
}
