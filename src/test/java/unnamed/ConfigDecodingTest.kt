package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.*
import org.junit.Test

class ConfigDecodingTest {
    // Id 0 decodes a ConfigData, the default for null input; id 5 decodes a map, null for null input.
    @Test fun decodes() = runBlocking {
        val got = mutableListOf<Any?>()
        val sink = object : ValueCollector {
            override suspend fun invoke(value: Any?) { got += value }
        }
        val default = ConfigData("default.test")
        val config = StateMachineInvoker(0, sink, default)
        config.invoke("""{"domain": "a.test", "other": 1}""")
        config.invoke(null)
        assertEquals("a.test", (got[0] as ConfigData).domain)
        assertSame(default, got[1])
        val map = StateMachineInvoker(5, sink, MapSerializer(String.serializer(), Int.serializer()))
        map.invoke("""{"a": 1}""")
        map.invoke(null)
        assertEquals(listOf(mapOf("a" to 1), null), got.drop(2))
    }
}
