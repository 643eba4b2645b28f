package unnamed

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SwitchFunctionTest {
    @Test fun nestedRecordIsSavedPositionally() {
        val note = ValueHolder().apply { value = "n" }
        val label = RecordData(1, 2, 3L, null, ValueBox("t"), ItemTypeHolder(4), 5, 6, note)
        val group = GroupRecord(PairRecord("a", 1), PairRecord("b", 2), PairRecord("c", 3), PairRecord("d", 4))
        val record = NestedRecord(Clock(), 7L, 0.5f, Date(8), label, "x", 9L, true, group, ItemKindHolder(10), 11L,
            CountRecord(12, "v"), Duration.ofMillis(13))
        val before = System.currentTimeMillis()
        val saved = ValueEncoder.encode(record, SwitchFunction(5), SerializeContext()) as List<*>
        // The clock is saved first as the current time, so only a lower bound can be checked.
        assertTrue(saved[0] as Long >= before)
        // Fields are saved in order; dates and durations become milliseconds and holders their
        // contents.
        assertEquals(listOf(7L, 0.5f, 8L, listOf(1, 2, 3L, null, "t", 4, 5, 6, "n"), -1, "x", 9L, true,
            listOf(listOf("a", 1), listOf("b", 2), listOf("c", 3), listOf("d", 4)), 10, 11L, listOf(12, "v"), 13L),
            saved.drop(1))
    }

    @Test fun foldsOverLeaves() {
        val key = NodeKey()
        val first = Leaf(key)
        val last = Leaf(key)
        val other = Node { key }
        fun fold(id: Int, init: Any?, vararg nodes: Node) = nodes.fold(init) { acc, n -> SwitchFunction(id).apply(acc, n) }
        assertEquals(true, SwitchFunction(12).apply(null, null))
        // Only leaves are counted, so two of the three nodes count.
        assertEquals(2, fold(13, 0, first, other, last))
        // A single leaf comes back as itself rather than as a count of 1.
        assertSame(first, fold(13, 0, other, first, other))
        assertSame(first, SwitchFunction(14).apply(null, first))
        // Id 14 gives the node back only when it is a leaf.
        assertNull(SwitchFunction(14).apply(null, other))
        val acc = fold(15, Accumulator(2), first, other, last) as Accumulator
        assertEquals(2, acc.index)
        // Only leaves are added, each paired with Marker.MARKER.
        assertEquals(listOf(first, last), acc.elements.toList())
        assertEquals(listOf(Marker.MARKER, Marker.MARKER), acc.values.toList())
    }
}
