package unnamed

import android.net.Uri
import java.net.URI
import kotlinx.serialization.Serializable

/** The stored settings the app loads its site with: the target URI and the extra query params. */
@Serializable
data class TargetSettings(
    val targetUri: String,
    val extraParams: Map<String, String>? = null,
) {
    /**
     * Uri.parse does not check the string; a malformed one still gives a Uri.
     */
    fun toUri(): Uri = Uri.parse(targetUri)
}

/** The string as an absolute URI, or null when it is not one. */
fun String.toUriOrNull(): URI? = runCatching { URI(this) }.getOrNull()?.takeIf { it.isAbsolute }
