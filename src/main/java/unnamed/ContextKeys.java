package unnamed;

/**
 * One shared key instance, so every lookup of a job uses it.
 */
public final class ContextKeys {
    // The key of a context's job.
    public static final NodeKey JOB = new NodeKey();
}
