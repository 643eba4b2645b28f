package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    /**
     * Whether any of candidates is in set; a null candidates has none.
     */
    public static boolean containsAny(Collection set, Collection candidates) {
        // Empty candidates also give false; set must not be null.
        if (candidates == null) {
            return false;
        }
        for (Object candidate : candidates) {
            if (set.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new list of first's elements followed by second's.
     */
    public static List plus(Collection first, Collection second) {
        // Sized for both up front, e.g. 3 and 2 elements give capacity 5; duplicates are kept.
        List<Object> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
