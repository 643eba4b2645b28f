package unnamed

import android.content.Context

/** The stored domains (see DomainPreferences). */
class DomainRepository(private val context: Context) {
    /**
     * In stored order, the domain in use first; empty when none are stored.
     */
    suspend fun getDomains(): List<Domain> = DomainPreferences.domains(context)

    /** The stored domains as URLs. */
    suspend fun fetchDomains(): List<String> = getDomains().map { it.toUrl().toString() }
}
