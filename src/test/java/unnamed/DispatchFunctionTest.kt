package unnamed

import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class DispatchFunctionTest {
    private fun f(kind: Int, target: Any?) = DispatchFunction(kind, target)
    private fun set(xs: Iterable<Any>) = MutableObjectSet().apply { xs.forEach { add(it) } }
    private val snap = StateSnapshot()

    private class Composer(val run: Boolean) : ComposeContext {
        val log = mutableListOf<String>()
        override fun shouldExecute(forced: Int, parametersChanged: Boolean) = run.also { log += "$forced $parametersChanged" }
        override fun skipToGroupEnd() { log += "skip" }
    }

    @Test fun removalRecordsReleasesAndForgets() {
        val ctx = RemovalContext(ObserverList())
        val holder = RememberedHolder(1)
        var released = 0
        val both = object : ReleasableScope, Releasable { override fun release() { released++ } }
        f(1, ctx).invoke(0, holder)
        f(1, ctx).invoke(1, both)
        assertEquals(setOf(holder), WrappedSet(ctx.abandoned))
        assertEquals(listOf(holder), ctx.observers)
        assertEquals(listOf(both), ctx.released)
        assertEquals(1, released)
    }

    @Test fun dragStartsStoresAndClamps() {
        var started = 0
        val scope = DragScope { started++ }
        val holder = DragOffsetHolder()
        f(3, holder).invoke(scope, 4f)
        val state = FloatState(3f)
        f(4, state).invoke(scope, 2f)
        assertEquals(5f, state.get())
        f(4, state).invoke(scope, -9f)
        assertEquals(0f, state.get())
        assertEquals(4f, holder.offset)
        assertEquals(1, started)
    }

    @Test fun composeCallsRenderOrSkip() {
        val drawn = mutableListOf<Int>()
        val content = ComposableContent { flags, _ -> drawn += flags }
        val c = Composer(true)
        f(5, ContentSlot(content)).invoke(c, 0)
        f(8, content).invoke(c, 0)
        assertEquals(listOf(1, 1), drawn)
        val s = Composer(false)
        f(5, ContentSlot(content)).invoke(s, 0)
        f(7, null).invoke(s, 2)
        assertEquals(listOf("1 true", "skip", "0 false", "skip"), s.log)
    }

    @Test fun observedWalkInvalidatesAndResumesPending() {
        val t = ObservedStateTracker(set(0 until 20))
        val resumed = mutableListOf<Any?>()
        repeat(12) { t.pendingResumes.add(Resumable { resumed += it }) }
        f(9, t).invoke(setOf(3, 12, 19, 40), snap)
        assertEquals(setOf(3, 12, 19), WrappedSet(t.invalidated))
        assertEquals(List(12) { Marker.INSTANCE }, resumed)
        assertTrue(WrappedSet(t.pendingResumes).isEmpty())
    }

    @Test fun invalidationsGatheredOnlyFromIdle() {
        val c = RecomposeController()
        val read = TrackedState().apply { readerKinds = 1 }
        val applied = WrappedSet(set((0 until 10) + read + TrackedState()))
        f(10, c).invoke(applied, snap)
        assertTrue(WrappedSet(c.invalidations).isEmpty())
        var resumed: Any? = null
        c.continuation = PendingResume(Continuation<Any?>(EmptyCoroutineContext) { resumed = it.getOrNull() })
        c.state.value = ControllerState.Idle
        f(10, c).invoke(applied, snap)
        f(10, c).invoke(hashSetOf("x", TrackedState()), snap)
        assertEquals(((0 until 10) + read + "x").toSet(), WrappedSet(c.invalidations))
        assertSame(Marker.INSTANCE, resumed)
    }

    @Test fun readChangeResumesWaiterOnce() {
        var n = 0
        val w = Resumable { n++ }
        f(12, ReadTracker(set(0 until 18), null, w)).invoke(setOf(16, 17), snap)
        f(12, ReadTracker(set(0 until 18), null, w)).invoke(setOf(40), snap)
        f(12, ReadTracker(null, listOf("a"), w)).invoke(setOf("a"), snap)
        assertEquals(2, n)
    }

    @Test fun flowInvariantCountsOwnJobAndRefusesOthers() {
        val root = ScopedTask(null)
        val key = NodeKey()
        val leaf = Leaf(key)
        val fn = f(11, CheckedCollector(mapOf<NodeKey, Node>(ContextKeys.JOB to root, key to leaf)))
        assertEquals(2, fn.invoke(1, ScopedTask(ParentHandle(root))))
        assertEquals(1, fn.invoke(0, leaf))
        assertEquals(Int.MIN_VALUE, fn.invoke(0, Leaf(key)))
        val e = assertThrows(IllegalStateException::class.java) { fn.invoke(0, ScopedTask(null)) }
        assertTrue(e.message!!.startsWith("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of null, expected child of $root."))
    }

    private fun pair(at: Int, len: Int, r: Any?) = assertEquals(at to len, (r as ValuePair).first to r.second)

    @Test fun findsFirstListedNeedleOrChar() {
        val many = f(14, listOf("cd", "bcd", "b"))
        for (text in listOf<CharSequence>("abcdbcd", StringBuilder("abcdbcd"))) {
            pair(1, 3, many.invoke(text, -4))
            pair(2, 2, many.invoke(text, 2))
            assertNull(many.invoke(text, 7))
            pair(7, 0, f(14, listOf("zz", "")).invoke(text, 7))
        }
        pair(4, 3, f(14, listOf("bcd")).invoke("abcdbcd", 2))
        pair(2, 0, f(14, listOf("zz", "")).invoke("ab", 2))
        assertNull(f(14, listOf("x")).invoke("abc", 0))
        pair(2, 1, f(15, charArrayOf('x', 'c')).invoke(StringBuilder("abcc"), 1))
        assertNull(f(15, charArrayOf('z')).invoke("abc", 0))
    }

    @Test fun callbackAndAlignment() {
        var got: Any? = null
        f(16, OneArgFunction { got = it }).invoke("v", Marker.INSTANCE)
        assertEquals("v", got)
        val space = PackedSize((100L shl 32) or 40L)
        assertEquals(100L shl 32, (f(17, EdgeAligner(true)).invoke(space, Direction.Ltr) as PackedOffset).packed)
        assertEquals(0L, (f(17, EdgeAligner(true)).invoke(space, Direction.Rtl) as PackedOffset).packed)
        assertEquals(30L, (f(18, BiasAligner(0.5f)).invoke(space, Direction.Ltr) as PackedOffset).packed)
    }
}
