package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class StateMachineInvokerTest {
    private fun sink(into: MutableList<Any?>) = object : ValueCollector {
        override suspend fun invoke(value: Any?) { into += value }
    }

    @Test fun takeWhileFirstMatchAndAction() = runBlocking {
        val seen = mutableListOf<Any?>()
        // The predicate keeps values below 3, so element 3 stops the flow before it reaches the
        // sink; 4 is never collected.
        val take = StateMachineInvoker(WhilePredicate { (it as Int) < 3 }, sink(seen))
        val stop = runCatching { flowOf(1, 2, 3, 4).collect { take.invoke(it) } }.exceptionOrNull()
        // The abort carries the invoker that raised it, which tells collectors apart when several
        // abort.
        assertSame(take, (stop as AbortException).owner)
        assertEquals(listOf(1, 2), seen)
        val holder = ValueHolder()
        // The first value over 1 is stored, then the flow is aborted, so collect never returns
        // normally.
        val first = StateMachineInvoker(2, MatchPredicate { (it as Int) > 1 }, holder)
        try {
            flowOf(1, 2, 3).collect { first.invoke(it) }
            fail()
        } catch (e: AbortException) {
            assertEquals(2, holder.value)
        }
        val log = mutableListOf<Any?>()
        // Id 3 runs the action before passing the value on, as the log order shows.
        StateMachineInvoker(3, sink(log), ValueAction { log += "action $it" }).invoke(5)
        assertEquals(listOf("action 5", 5), log)
    }

    @Test fun offsetCollectorMapsByIndexAndPassesSuspension() {
        val got = mutableListOf<Any?>()
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        for (i in 0..8) {
            // A block that finishes returns Marker.INSTANCE; a suspended one is passed back as is
            // and adds nothing.
            assertSame(Marker.INSTANCE, OffsetCollector({ c, _ -> runBlocking { c.invoke(10) } }, i).collect(sink(got), null))
            assertSame(suspended, OffsetCollector({ _, _ -> suspended }, i).collect(sink(got), null))
        }
        // Each index maps the same input 10 to its own value, e.g. index 1 gives 12 and index 8
        // gives 22.
        assertEquals(listOf(10, 12, 13, 14, 15, 17, 18, 20, 22), got)
    }

    @Test fun pressesWaitAndStateLayerFollowsLatest() = runBlocking {
        val node = IndicationNode(true) { 1f }
        suspend fun send(i: UserInteraction) = coroutineScope { StateMachineInvoker(6, node, WorkScope(coroutineContext)).invoke(i) }
        val press = PressEvent()
        send(press)
        assertEquals(listOf(press), node.pendingInteractions)
        assertTrue(node.ripples.isEmpty())
        // Presses sent before the size is valid are queued; the next press adds the queued one and
        // itself as ripples.
        node.hasValidSize = true
        send(press)
        assertEquals(listOf(press, press), node.ripples)
        val hover = HoverStart()
        val focus = FocusGained()
        val alphas = mutableListOf<Float>()
        for (i in listOf(hover, focus, FocusLost(focus), HoverEnd(hover))) {
            send(i)
            alphas += node.stateLayer!!.animatedAlpha.value
        }
        // Hover gives 0.08 and focus 0.1; losing focus falls back to hover's 0.08, and ending
        // hover gives 0.
        assertEquals(listOf(0.08f, 0.1f, 0.08f, 0f), alphas)
    }
}
