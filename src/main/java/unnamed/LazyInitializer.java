package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Kind 7 gives the input method service of its owner's view.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final SettingsManager owner;

    public LazyInitializer(int kind, SettingsManager owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only kind 7 is handled; other kinds throw rather than give null.
        if (this.kind != 7) {
            throw new IllegalStateException("Kind " + this.kind + " is not lazy");
        }
        // The owner's payload must be a View; the service comes from that view's context.
        return ((View) this.owner.payload).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
