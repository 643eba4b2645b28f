package unnamed;

import java.lang.reflect.Type;

/**
 * Gives the type it was made for.
 */
public interface TypeSource {
    /**
     * A java.lang.reflect.Type, so it may be generic, not only a Class.
     */
    Type getType();
}
