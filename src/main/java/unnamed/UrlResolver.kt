package unnamed

import android.content.Context
import android.net.Uri

/** Gives the URL the app loads for a target URI, or null when there is none. */
interface UrlResolver {
    /**
     * The input uri and the result may both be null.
     */
    suspend fun resolve(context: Context, uri: Uri?): Uri?
}
