package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The stored sign-in account and options, in one preferences file. Reads and clears hold lock.
 */
public final class SignInStorage {
    private static SignInStorage instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public SharedPreferences prefs;

    public SignInStorage(Context context) {
        this.context = context;
    }

    /**
     * One storage per process, on the application context.
     */
    public static synchronized SignInStorage getInstance(Context context) {
        // Synchronized on the class, so two first calls cannot create two storages.
        if (instance == null) {
            // The application context is kept, so an Activity passed in is not held on to.
            instance = new SignInStorage(context.getApplicationContext());
            instance.prepare();
        }
        return instance;
    }

    /**
     * Opens the preferences file once.
     */
    public void prepare() {
        this.lock.lock();
        try {
            if (this.prefs == null) {
                // Opened under lock only when prefs is still null; later calls skip it.
                this.prefs = this.context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public String getString(String key) {
        this.lock.lock();
        try {
            // A key that was never stored gives null.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * For example "googleSignInOptions" and "42" give "googleSignInOptions:42".
     */
    public static String keyFor(String prefix, String id) {
        // There is no escaping: a prefix or id holding a colon can give the same key as another
        // pair.
        return prefix + ":" + id;
    }
}
