/*
 * Keeps one ClubContext for the whole process, created lazily by the application itself.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Application;

/**
 * The app's Application; it holds the one ClubContext that every screen and service call uses.
 */
public class ClubApplication extends Application {

    private ClubContext mContext;

    /**
     * Returns the app's ClubContext, creating it on first use.
     */
    public synchronized ClubContext getContext() {
        // synchronized makes threads that call at the same moment share one instance.
        if (mContext == null) {
            mContext = new ClubContext(this);
        }
        return mContext;
    }
}
