package unnamed

import android.content.SharedPreferences
import java.util.Collections

/** Moves the data out of the shared preferences into the current data and gives the result. */
fun interface MigrationHandler {
    suspend fun migrate(prefs: SharedPreferences, currentData: Any?): Any?
}

object MigrationKeys {
    /** Passed as the key set, this very instance means every key. */
    val ALL: Set<String> = Collections.unmodifiableSet(HashSet())
}

/** Tells whether the current data still needs migrating. */
fun interface MigrationPredicate {
    suspend fun test(data: Any?): Boolean
}
