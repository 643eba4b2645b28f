package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class DataPiecesTest {
    private fun refused(block: () -> Unit) = try { block(); fail() } catch (_: IndexOutOfBoundsException) {}

    @Test fun countsBytesAndRefusesBadSlices() {
        val s = ByteCountingStream()
        s.write(ByteArray(4), 1, 3); s.write(ByteArray(2)); s.write(9)
        assertEquals(6, s.count)
        refused { s.write(ByteArray(4), 3, 2) }
        refused { s.write(ByteArray(4), 1, Int.MAX_VALUE) }
        refused { s.write(ByteArray(4), -1, 1) }
        assertEquals(6, s.count)
    }

    @Test fun loadsFileOrDefault() = runBlocking {
        val dir = Files.createTempDirectory("fcl").toFile()
        File(dir, "f").writeText("hi")
        assertEquals("hi", String(FileContentLoader(File(dir, "f"), ContentReader()).load().bytes))
        assertEquals(0, FileContentLoader(File(dir, "none"), ContentReader()).load().bytes.size)
        // Present but unreadable on both attempts: the error names the parent.
        val e = assertThrows(IOException::class.java) { runBlocking { FileContentLoader(dir, ContentReader()).load() } }
        assertTrue(e.message!!.contains(dir.parent))
    }

    @Test fun failedReadBecomesReadFailure() = runBlocking {
        var broken = false
        val store = StateStore { if (broken) throw IOException("x") else "v" }
        assertEquals("v", (StateLoader(store).load().state as StoreState.Data).value)
        broken = true
        val f = StateLoader(store).load().state as ReadFailure
        assertTrue(f.cause is IOException)
        assertEquals(1, f.version)
    }

    @Test fun updateStateFollowsVersionRules() {
        val m = SettingsManager(11)
        assertSame(UninitializedState.INSTANCE, m.currentState())
        val v3 = VersionedState(3)
        m.updateState(PendingState(7)); m.updateState(v3)
        m.updateState(VersionedState(3)); m.updateState(VersionedState(2))
        assertSame(v3, m.currentState())
        m.updateState(VersionedState(4))
        assertEquals(4, m.currentState().version)
        val closed = ClosedState()
        m.updateState(closed); m.updateState(VersionedState(9))
        assertSame(closed, m.currentState())
    }

    @Test fun expiryFallsBack() {
        fun expiry(src: Long, vararg l: Pair<ComposeSupport.Local, Any>) =
            SettingsManager(0, StyledNode({ src }, mapOf(*l))).expiry
        val theme = ThemeLocals.LOCAL to LongValue(9)
        assertEquals(5, expiry(5, StyleLocals.LOCAL to LocalStyle(7), theme))
        assertEquals(7, expiry(16, StyleLocals.LOCAL to LocalStyle(7), theme))
        assertEquals(9, expiry(16, StyleLocals.LOCAL to LocalStyle(16), theme))
        assertEquals(0, expiry(16))
    }

    @Test fun appendsWithSeparator() {
        val sb = StringBuilder()
        SettingsManager(0, ", ").appendTo(sb, listOf("a", 1).iterator())
        SettingsManager(0, ", ").appendTo(sb, emptyList<Any>().iterator())
        assertEquals("a, 1", sb.toString())
    }

    @Test fun providers() {
        assertTrue(SettingsManager(10, TaggedHolder(0, null)).get() is ContextFactory)
        val h = ValueHolder().apply { value = BuildInput { "built" } }
        assertEquals("built", SettingsManager(0, h).get())
        h.value = BuildInput { null }
        assertThrows(NullPointerException::class.java) { SettingsManager(0, h).get() }
        val c = Completer()
        val f = SettingsManager(2).createSubscriber(c) as FutureResult
        c.cancel()
        assertTrue(f.isCancelled)
        assertSame(String::class.java, SettingsManager(0, String::class.java).type)
        val m = SettingsManager(0, Measured { 3 })
        val fixed = FixedShift(1)
        assertSame(fixed, m.negate(fixed))
        assertEquals(-3, (m.negate(OffsetShift(0, fixed)) as OffsetShift).amount)
    }

    @Test fun pointerCacheKeepsPressedOnly() {
        val m = SettingsManager(22)
        fun step(t: Long, down: Boolean) = m.buildUpdatedCache(
            ObjectKey(listOf(PointerData(1, t, t * 10, t * 100, down, 1f, false, 1, null, 0, 0, 0)))) { it + 1 }
            .changes.get(1) as PointerChange
        with(step(1, true)) { assertEquals(listOf(1L, 10L, false), listOf(previousUptime, previousPosition, previousDown)) }
        with(step(2, true)) { assertEquals(listOf(1L, 101L, true), listOf(previousUptime, previousPosition, previousDown)) }
        with(step(3, false)) { assertEquals(listOf(2L, 201L, true), listOf(previousUptime, previousPosition, previousDown)) }
        with(step(4, true)) { assertEquals(listOf(4L, 40L, false), listOf(previousUptime, previousPosition, previousDown)) }
    }

    @Test fun kindsBuilt() {
        @Suppress("UNCHECKED_CAST")
        val lru = SettingsManager(19).payload as MutableMap<String, Int>
        lru["a"] = 1; lru["b"] = 2; lru["a"]
        assertEquals(listOf("b", "a"), lru.keys.toList())
        val f = (SettingsManager(0).payload as CompositeInfoFactory).factories
        assertArrayEquals(arrayOf(BasicInfoFactory.INSTANCE, SettingsManager.fallbackFactory), f)
        assertThrows(NullPointerException::class.java) { SettingsManager(null as Delegate?) }
    }
}
