package unnamed

import kotlinx.serialization.Serializable

/** The affiliate params the backend sends with the user's settings. */
@Serializable
data class AffParams(
    val affCode: String?,
    val affPacket: String?,
    val subId2Name: String?,
    val serverSubId: String?,
    val subIdSource: String?,
    val utmSource: String?,
)
