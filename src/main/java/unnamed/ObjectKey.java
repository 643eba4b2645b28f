package unnamed;

import java.util.List;

/**
 * A pointer event: its PointerData.
 */
public final class ObjectKey {
    public final List<PointerData> pointers;

    public ObjectKey(List<PointerData> pointers) {
        // The list is kept, not copied; changes to it show here.
        this.pointers = pointers;
    }
}
