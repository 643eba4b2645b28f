package unnamed;

import java.util.ArrayList;

/**
 * The observers to be told they were forgotten, in the order added.
 */
public final class ObserverList extends ArrayList<Object> {
}
