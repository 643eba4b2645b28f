package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/** Reads the stored settings. */
class Repository(private val context: Context) {
    /**
     * Takes only the first stored value, then stops collecting the data flow.
     */
    suspend fun settings(): TargetSettings? = context.dataStore.data.first().toTargetUriSettings()
}
