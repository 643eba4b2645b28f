package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A packed set whose slots are scanned directly. */
class PackedBytes(val storage: ObjectSet)

/** Where a scan is: the slot index of the last element found. */
class ScanState {
    /**
     * Starts at 0, before anything is found.
     */
    var index = 0
}

/** Hands the elements a scan finds on to a flow's collector. */
class ElementScope(private val collector: FlowCollector<Any?>) {
    /**
     * Suspends as the collector does, so a scan waits for each element to be taken.
     */
    suspend fun emit(element: Any?) = collector.emit(element)
}
