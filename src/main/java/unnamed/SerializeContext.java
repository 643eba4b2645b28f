package unnamed;

import java.util.List;

/**
 * The context a value is saved in: it says which saved forms it can keep.
 */
public final class SerializeContext {
    /** Null, strings, numbers, booleans, chars and lists of these can be kept. */
    public boolean canBeSaved(Object value) {
        // Nested lists are checked item by item; an empty list can be saved.
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (!canBeSaved(item)) {
                    return false;
                }
            }
            return true;
        }
        // Maps, arrays and any other objects give false.
        return value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character;
    }
}
