package unnamed

import kotlinx.serialization.Serializable

/** A message to the page. */
@Serializable
class WebMessageDto<T>(val id: String, val type: String, val data: T)
