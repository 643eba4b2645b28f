package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the backend calls run on: the IO pool, one call at a time, in order.
 */
public final class LazyDomainQueue {
    public final CoroutineDispatcher dispatcher;

    public LazyDomainQueue() {
        this.dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
    }
}
