package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/** A store's state as a read left it: its data, or why reading failed. */
sealed class StoreState {
    class Data(val value: Any?, val version: Int) : StoreState()
}

class ReadFailure(val cause: Throwable, val version: Int) : StoreState()

/** A state, and whether it was read under the store's lock. */
class StateResult(val state: StoreState, val locked: Boolean)

/**
 * Reads its data through read, under its lock when asked. The version goes up each time a read
 * finds data unlike the last read's.
 */
class StateStore(private val read: suspend () -> Any?) {
    val versionCounter = VersionCounter()
    private val lock = Mutex()
    private var last: Any? = null

    suspend fun readState(requireLock: Boolean): StoreState =
        if (requireLock) lock.withLock { readData() } else readData()

    private suspend fun readData(): StoreState {
        val value = read()
        // The first read always counts as a change, so it gives version 1 even when it reads null.
        if (versionCounter.current() == 0 || value != last) {
            last = value
            versionCounter.version.incrementAndGet()
        }
        // The counter is read again; an unlocked read running alongside may already have raised
        // it.
        return StoreState.Data(value, versionCounter.current())
    }

    class VersionCounter {
        internal val version = AtomicInteger()

        fun current(): Int = version.get()
    }
}
