package unnamed

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class LibraryPiecesTest {
    @Test fun scanEmitsEverySlotOnce() = runBlocking {
        val set = MutableObjectSet().apply { (0 until 20).forEach { add(it) } }
        val state = ScanState()
        val got = flow { PackedByteScanner(PackedBytes(set), state).scan(ElementScope(this)) }.toList()
        assertEquals((0 until 20).toList(), got.sortedBy { it as Int })
        assertSame(got.last(), set.elements[state.index])
    }

    @Test fun resourceLivesFromStartToDestroy() {
        var disposed = 0
        val r = ScopedResource { scope -> assertSame(ComposeSupport.EFFECT_SCOPE, scope); DisposeHandle { disposed++ } }
        r.onStart()
        r.onPause()
        assertEquals(0, disposed)
        r.onDestroy()
        r.onDestroy()
        assertEquals(1, disposed)
    }

    // Logs each wait's length and each dispatch ('|'), running dispatched work in order.
    @OptIn(InternalCoroutinesApi::class)
    private class Recorder : CoroutineDispatcher(), Delay {
        val log = StringBuilder()
        val queue = ArrayDeque<Runnable>()
        override fun dispatch(context: CoroutineContext, block: Runnable) { log.append('|'); queue += block }
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            log.append(timeMillis)
            continuation.resume(Unit)
        }
        fun run(task: suspend () -> Unit): String {
            CoroutineScope(this).launch { task() }
            while (queue.isNotEmpty()) queue.removeFirst().run()
            return log.toString()
        }
    }

    @Test fun delaysWaitOnOwnersDelayerInDirectionOrder() {
        val owner = Scheduler()
        assertEquals("|5", Recorder().run { DelayLambda(owner, 5)() })
        assertEquals("|5|", Recorder().run { DirectionalDelayLambda(true, owner, 5)() })
        assertEquals("||5", Recorder().run { DirectionalDelayLambda(false, owner, 5)() })
    }
}
