package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    /**
     * NONE: the lazy value is not synchronized; use it from one thread.
     */
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
