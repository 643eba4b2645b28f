package unnamed

/**
 * Passes each value on to the collector after the variant's mapping: numbers are shifted by the
 * variant (variant 3 turns 4 into 7), other values pass unchanged.
 */
class MappingCollector(private val collector: ValueCollector, val variant: Int) : ValueCollector {
    override suspend fun invoke(value: Any?) {
        // Only Int and Long shift; Double, Short and other numbers pass unchanged.
        val mapped = when (value) {
            is Int -> value + variant
            is Long -> value + variant
            else -> value
        }
        collector.invoke(mapped)
    }
}
