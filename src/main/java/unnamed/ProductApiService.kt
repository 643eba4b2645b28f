package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * The app's backend client. GET {baseUrl}/settings?partnerKey=K answers the user's settings as
 * JSON; POST {baseUrl}/probe with a ConfigData JSON body answers the probe as plain text.
 */
class ProductApiService(private val baseUrl: String) {
    @Serializable
    class UserSettingsResponse(
        val targetUri: String,
        val extraParams: Map<String, String>? = null,
        val affCode: String? = null,
        val affPacket: String? = null,
        val subId2Name: String? = null,
        val serverSubId: String? = null,
        val subIdSource: String? = null,
        val utmSource: String? = null,
    ) {
        fun toSettings() = TargetSettings(targetUri, extraParams)
    }

    /** The user's settings for the partner key, or null on failure. */
    suspend fun retrieveUserTargetUriSettings(partnerKey: String): UserSettingsResponse? =
        call("settings?partnerKey=" + URLEncoder.encode(partnerKey, "UTF-8"), null)?.let {
            // A body that does not parse as UserSettingsResponse gives null, the same as a failed
            // request.
            runCatching { JsonProvider.json.decodeFromString(UserSettingsResponse.serializer(), it) }.getOrNull()
        }

    /** The backend's answer about the domain, or null on failure. */
    suspend fun probeDomain(data: ConfigData): String? =
        call("probe", JsonProvider.json.encodeToString(ConfigData.serializer(), data))?.trim()

    // The body of a 200 answer; null for any other answer or an I/O failure.
    private suspend fun call(path: String, body: String?): String? = withContext(Dispatchers.IO) {
        runCatching {
            // Trailing slashes are trimmed, so a base with or without a final / gives one slash
            // before path.
            val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            try {
                // A body makes this a POST; without one the request stays a GET.
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    // The body is written before responseCode is read, since reading the code
                    // sends the request.
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                // Only 200 counts; any other code, 2xx included, gives null.
                if (connection.responseCode == 200) connection.inputStream.use { String(it.readBytes()) } else null
            } finally {
                // Runs even when reading throws, so the connection is freed on every path.
                connection.disconnect()
            }
        }.onFailure { Logger.error("[ProductApiService]", "Request $path failed", it) }.getOrNull()
    }
}
