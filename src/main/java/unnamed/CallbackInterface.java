package unnamed;

import android.os.IInterface;

/**
 * The callback interface a bound service calls back through.
 */
public interface CallbackInterface extends IInterface {
    /**
     * Both binder ends must use this exact token; renaming it breaks their transactions.
     */
    String DESCRIPTOR = "unnamed.CallbackInterface";
}
