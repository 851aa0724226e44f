/*
 * Process-wide notifier: screens register listeners, and the code that writes the app modules
 * calls notifyWriteDB so those screens can reload. The single, eagerly created instance holds the
 * only listener list.
 */
package clubs.zerotwo.com.miclubapp.homedbManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners that the app modules were written to the database.
 */
public class ModulesWriteDBManager {

    /**
     * Hears that the app modules were written to the database.
     */
    public interface OnModulesWriteListener {
        /**
         * Called on the thread that wrote the modules.
         */
        void onModulesWritten();
    }

    private static final ModulesWriteDBManager INSTANCE = new ModulesWriteDBManager();

    /**
     * Iteration runs over a snapshot, so a listener may remove itself or others during
     * notifyWriteDB without breaking the loop. Adding the same listener twice makes it run twice.
     */
    private final List<OnModulesWriteListener> mListeners = new CopyOnWriteArrayList<>();

    private ModulesWriteDBManager() {
    }

    /**
     * Returns the shared instance.
     */
    public static ModulesWriteDBManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a listener; it is called by every later notifyWriteDB until removed.
     */
    public void addListener(OnModulesWriteListener listener) {
        mListeners.add(listener);
    }

    /**
     * Unregisters a listener added with addListener.
     */
    public void removeListener(OnModulesWriteListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Tells every registered listener that the modules were written.
     */
    public void notifyWriteDB() {
        for (OnModulesWriteListener listener : mListeners) {
            listener.onModulesWritten();
        }
    }
}
