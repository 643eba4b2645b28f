package unnamed;

import android.os.Binder;

/**
 * The callbacks binder handed to the Play services broker with a get-service request.
 */
public final class ServiceCallback extends Binder {
}
