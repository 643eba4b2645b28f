package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The IO pool with parallelism 1 that the settings fetch is started on.
 */
public final class LazyDomainQueue {
    public final CoroutineDispatcher dispatcher;

    public LazyDomainQueue() {
        // Parallelism 1 runs queued work one task at a time on IO threads.
        this.dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
    }
}
