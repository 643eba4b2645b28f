package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended coroutine waiting for work; resuming it resumes the coroutine with the value.
 */
public final class PendingResume implements Resumable {
    public final Continuation<Object> continuation;

    public PendingResume(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Object value) {
        // The value goes to resumeWith as is; a Result.Failure object resumes with its exception.
        this.continuation.resumeWith(value);
    }
}
