package unnamed

import kotlinx.serialization.KSerializer

/** What the app asks of its WebView. */
sealed interface WebViewEvent

/** Sends the context's message to the page. */
class SendDataEvent(val context: WebMessageContext<*>) : WebViewEvent

/** Reloads the page, without the cache. */
object ReloadEvent : WebViewEvent

/** A message's id, type and data, with the data's serializer. */
class WebMessageContext<T>(val id: String, val type: String, val data: T, serializer: KSerializer<T>) {
    @Suppress("UNCHECKED_CAST")
    val dataSerializer = serializer as KSerializer<Any?>
}
