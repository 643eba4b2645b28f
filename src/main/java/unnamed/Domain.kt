package unnamed

import android.net.Uri

/** A site's domain: scheme and authority (host and port). */
data class Domain(val scheme: String, val host: String) {
    fun toUrl(): Uri = Uri.Builder().scheme(scheme).encodedAuthority(host).build()
}

/** The domain of a URL; a bare host is taken as https. */
fun parseDomain(url: String): Domain {
    // Text without "://" is a bare host: "example.com:8080" becomes https with that authority.
    val uri = Uri.parse(if ("://" in url) url else "https://$url")
    return Domain(uri.scheme ?: "https", uri.encodedAuthority ?: url)
}
