/*
 * Loads the store state and turns any read error into a ReadFailure that carries the current
 * version counter.
 */
package unnamed

internal class StateLoader(
    private val store: StateStore,
) {
    internal suspend fun load(): StateResult {
        val state: StoreState = try {
            store.readState(true)
        } catch (cause: Throwable) {
            ReadFailure(cause, store.versionCounter.current())
        }
        return StateResult(state, true)
    }
}
