package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthStores private constructor(context: Context) {
    /** The stored auth token, null when there is none. */
    val tokenFlow: Flow<String?> = context.dataStore.data.map { it[AUTH_TOKEN] }

    companion object {
        private val AUTH_TOKEN = stringPreferencesKey("auth_token")

        /**
         * Each call makes a new wrapper, but all of them read the one shared DataStore of the
         * settings file.
         */
        fun token(context: Context) = AuthStores(context)
    }
}
