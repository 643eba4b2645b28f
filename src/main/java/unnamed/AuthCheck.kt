package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/** Whether the user is signed in, that is, an auth token is stored. */
class AuthCheck {
    /**
     * Reads the current token once; an empty token counts as signed out.
     */
    suspend fun check(context: Context): Boolean = !AuthStores.token(context).tokenFlow.first().isNullOrEmpty()

    companion object {
        val instance = AuthCheck()
    }
}
