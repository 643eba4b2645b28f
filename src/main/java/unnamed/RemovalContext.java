package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a group removal collects: the abandoned holders (created on first use), the observers to
 * forget and the scopes to release, in the order met.
 */
public final class RemovalContext {
    /**
     * Null until the first abandoned holder is added; check for null before reading.
     */
    public MutableObjectSet abandoned;
    public final ObserverList observers;
    /**
     * Kept in call order; releaseScope does not filter out a scope added twice.
     */
    public final List<ReleasableScope> released = new ArrayList<>();

    public RemovalContext(ObserverList observers) {
        this.observers = observers;
    }

    public void releaseScope(ReleasableScope scope) {
        this.released.add(scope);
    }
}
