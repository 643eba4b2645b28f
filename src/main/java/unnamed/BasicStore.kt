package unnamed

import android.content.Context
import android.net.Uri

/** Basic mode's loading URL: the settings' URL, whatever the target URI. */
class BasicStore(private val settingsSource: SettingsSource) : UrlResolver {
    /**
     * The uri is ignored; null when the source has no current settings.
     */
    override suspend fun resolve(context: Context, uri: Uri?): Uri? = settingsSource.current()?.toUri()
}
