package unnamed;

import android.graphics.Color;

import java.time.Duration;
import java.util.Date;

/**
 * Saves a value with its key: each key is a PairFunction taking (context, value) and giving the
 * saved form, which the context must be able to keep.
 */
public final class ValueEncoder {
    public static final PairFunction intKey = (context, value) -> ((IntWrapper) value).value;
    public static final PairFunction intBKey = (context, value) -> ((IntWrapperB) value).value;
    public static final PairFunction longKey = (context, value) -> ((LongWrapper) value).value;
    // A color is saved as its packed long.
    public static final PairFunction colorKey = (context, value) -> ((Color) value).pack();
    public static final PairFunction styleKey = new SwitchFunction(0);
    public static final PairFunction holderKey = (context, value) -> ((IntHolderB) value).value;
    public static final PairFunction longValueKey = (context, value) -> ((LongValue) value).value;
    // Already a saveable value: kept as it is.
    public static final PairFunction scaleKey = (context, value) -> value;
    public static final PairFunction dateKey = (context, value) -> ((Date) value).getTime();
    public static final PairFunction labelKey = new SwitchFunction(3);
    public static final PairFunction flagKey = (context, value) -> value;
    public static final PairFunction groupKey = new SwitchFunction(6);
    public static final PairFunction phaseKey = new SwitchFunction(1);
    public static final PairFunction countKey = new SwitchFunction(10);
    public static final PairFunction timeKey = (context, value) -> ((Duration) value).toMillis();
    public static final PairFunction nodeKey = new SwitchFunction(7);

    /** A null value stays null; anything else is saved by its key through the context. */
    public static Object encode(Object value, PairFunction key, SerializeContext context) {
        if (value == null) {
            return null;
        }
        Object saved = key.apply(context, value);
        if (!context.canBeSaved(saved)) {
            Checks.illegalArgument("Cannot save " + saved);
        }
        return saved;
    }
}
