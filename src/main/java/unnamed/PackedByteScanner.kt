package unnamed

internal class PackedByteScanner(
    private val source: PackedBytes,
    private val target: ScanState,
) {
    suspend fun scan(scope: ElementScope) {
        val longs = source.storage.metadata
        // The last metadata word is included, and fewer than two words means nothing is scanned.
        val maxIndex = longs.size - 2
        if (maxIndex < 0) {
            return
        }
        for (index in 0..maxIndex) {
            var value = longs[index]
            // Words in which every byte has its high bit set and its low bit clear are skipped.
            val mask = value.inv().shl(7) and value and -9187201950435737472L
            if (mask != -9187201950435737472L) {
                // Only seven bytes of the last word are scanned.
                val count = 8 - (index - maxIndex).inv().ushr(31)
                for (shift in 0 until count) {
                    if (value and 255L < 128L) {
                        // Each word covers eight slots; for example, index 2 at byte shift 3 gives
                        // element 19.
                        target.index = (index shl 3) + shift
                        scope.emit(source.storage.elements[target.index])
                    }
                    // Shifting moves the next byte of the word into the low eight bits for the
                    // test above.
                    value = value shr 8
                }
                // A count of seven means this was the last word.
                if (count != 8) {
                    return
                }
            }
            if (index == maxIndex) {
                return
            }
        }
    }
}
