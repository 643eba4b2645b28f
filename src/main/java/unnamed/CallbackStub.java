package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The local binder end of CallbackInterface.
 */
public final class CallbackStub extends Binder implements CallbackInterface {
    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so local callers need no proxy.
        return this;
    }
}
