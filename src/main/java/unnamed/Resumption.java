package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending collect resumes when it is done; it is a Kotlin Continuation, so it
 * can be passed on to suspend calls such as ValueCollector.invoke.
 */
public interface Resumption extends Continuation<Object> {
}
