/*
 * Ties a disposable handle to remember callbacks: onStart obtains it by invoking getter with the
 * effect scope, onDestroy disposes it and clears the field, and onPause does nothing.
 */
package unnamed;

public final class ScopedResource implements RememberCallbacks {
    public final UnaryCall getter;
    public DisposeHandle resource;

    public ScopedResource(UnaryCall getter) {
        this.getter = getter;
    }

    @Override
    public final void onDestroy() {
        DisposeHandle current = this.resource;
        if (current != null) {
            current.dispose();
        }
        this.resource = null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
        this.resource = (DisposeHandle) this.getter.invoke(ComposeSupport.EFFECT_SCOPE);
    }
}
