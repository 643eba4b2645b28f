package unnamed;

import java.util.Set;

/**
 * One-argument lambdas chosen by kind. Kind 10 records an observed element of the tracker (owner)
 * as invalidated when it is in the changed set (arg).
 */
public final class LambdaDispatch implements OneArgFunction {
    public final int kind;
    public final Object arg;
    public final Object owner;

    public LambdaDispatch(int kind, Object arg, Object owner) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object element) {
        switch (this.kind) {
            case 10:
                // Kind 10 needs arg to be a Set and owner an ObservedStateTracker, else the casts
                // throw.
                if (((Set) this.arg).contains(element)) {
                    ((ObservedStateTracker) this.owner).invalidated.add(element);
                }
                // Returns Marker.INSTANCE whether or not the element was recorded.
                return Marker.INSTANCE;
            default:
                // Any other kind throws; a new kind needs its own case.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
