package unnamed;

import java.util.concurrent.Future;

/**
 * A value with a tag. Run, tag 7 cancels the future it holds.
 */
public final class TaggedHolder implements Runnable {
    public final int tag;
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * cancel(false) lets work already running finish; it is not interrupted.
     */
    @Override
    public void run() {
        // Only tag 7 runs; any other tag throws.
        if (this.tag != 7) {
            throw new IllegalStateException("Tag " + this.tag + " does not run");
        }
        ((Future) this.value).cancel(false);
    }
}
