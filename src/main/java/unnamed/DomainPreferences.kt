package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The stored domains, in order; the first is the one in use. Stored as URLs, one a line. */
object DomainPreferences {
    /**
     * Domains compare by scheme and host; setInitialDomain(b) turns [a, b, c] into [b, a, c].
     */
    private val DOMAINS = stringPreferencesKey("domains")

    suspend fun domains(context: Context): List<Domain> = read(context.dataStore.data.first())

    suspend fun containsDomain(context: Context, domain: Domain): Boolean = domain in domains(context)

    /** Appends the domains not stored yet. */
    suspend fun addDomains(context: Context, domains: Collection<Domain>) = update(context) { (it + domains).distinct() }

    /**
     * Removes every listed domain; listed ones that are not stored are ignored.
     */
    suspend fun removeDomains(context: Context, domains: Set<Domain>) = update(context) { it - domains }

    /** Moves the domain to the front, adding it when it is not stored. */
    suspend fun setInitialDomain(context: Context, domain: Domain) = update(context) { listOf(domain) + (it - domain) }

    /**
     * Empty lines are skipped, so nothing stored reads as an empty list.
     */
    private fun read(prefs: Preferences): List<Domain> =
        prefs[DOMAINS].orEmpty().lines().filter { it.isNotEmpty() }.map(::parseDomain)

    private suspend fun update(context: Context, change: (List<Domain>) -> List<Domain>) {
        // Read and write happen in one edit, so concurrent updates apply one after another.
        context.dataStore.edit { prefs -> prefs[DOMAINS] = change(read(prefs)).joinToString("\n") { it.toUrl().toString() } }
    }
}
