package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/** The app's JSON; unknown keys are ignored. */
object JsonProvider {
    /**
     * Extra keys are skipped, but missing required fields still fail decoding.
     */
    val json = Json { ignoreUnknownKeys = true }
}

typealias DecodeStrategy<T> = DeserializationStrategy<T>

fun <T> Json.decode(strategy: DeserializationStrategy<T>, text: String): T = decodeFromString(strategy, text)

fun <T> Json.encode(strategy: SerializationStrategy<T>, value: T): String = encodeToString(strategy, value)

/** The string escaped as JSON does, in quotes when quoted is true. */
class QuotedJsonString(private val value: String, private val quoted: Boolean) {
    // The primitive prints quoted and escaped; unquoted drops the outer quotes, so a"b gives a\"b.
    override fun toString(): String = JsonPrimitive(value).toString().let { if (quoted) it else it.substring(1, it.length - 1) }
}
