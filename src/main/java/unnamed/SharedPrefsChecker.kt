/*
 * Decides whether a shared-preferences file still holds data worth migrating. The predicate first
 * gates the check on the current data. Then, with no key list, any stored entry counts; otherwise
 * any listed key present counts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsChecker(
    val context: Context,
    val prefsName: String?,
    set: Set<String>,
    val predicate: MigrationPredicate,
    val migrationHelper: MigrationHandler,
) {

    /**
     * Opened lazily, so the file is only read once needsMigration gets past the predicate.
     */
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null means that every key is taken into account
    val keys: Set<String>? = if (set === MigrationKeys.ALL) null else set.toMutableSet()

    suspend fun needsMigration(currentData: Any?): Boolean {
        if (!predicate.test(currentData)) {
            return false
        }
        if (keys == null) {
            val all: Map<String, *> = prefs.value.all
            return all.isNotEmpty()
        } else {
            val sharedPreferences = prefs.value
            return keys.any { sharedPreferences.contains(it) }
        }
    }
}
