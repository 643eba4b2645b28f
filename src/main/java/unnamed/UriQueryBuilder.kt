package unnamed

import android.net.Uri

/** Builds on a URI's encoded query; `builder` is the URI's own builder, its query set by the caller. */
class UriQueryBuilder(uri: Uri) {
    val builder: Uri.Builder = uri.buildUpon()
    var query: String? = uri.encodedQuery

    /** Appends key=value, both encoded; a null value adds nothing. */
    fun addParameter(key: String, value: String?) {
        if (value == null) return
        // Both key and value are encoded, so & or = inside them cannot split the pair.
        val pair = Uri.encode(key) + "=" + Uri.encode(value)
        // An empty or absent query gets no leading &. For example, query "a=1" plus b and 2 gives
        // "a=1&b=2".
        query = if (query.isNullOrEmpty()) pair else "$query&$pair"
    }
}
