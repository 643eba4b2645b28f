package unnamed;

/**
 * One mutable float value.
 */
public final class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float get() {
        return this.value;
    }

    public void set(float value) {
        // No synchronization; concurrent writers need outside locking.
        this.value = value;
    }
}
