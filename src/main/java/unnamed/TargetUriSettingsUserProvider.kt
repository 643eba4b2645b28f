/*
 * Supplies the user's target URI settings from the preferences DataStore. When they are missing,
 * it fetches them from productApiService by config.uuid and stores them with affiliate parameters.
 * Without a uuid it returns a normalized domain URI instead. The mutex and a re-read keep
 * concurrent callers from fetching twice, and the shared retryCount caps recursive retries.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TargetUriSettingsUserProvider(
    private val productApiService: ProductApiService,
    private val context: Context,
    private val config: Config,
    private val domainRepository: DomainRepository,
    private val dispatcher: LazyDomainQueue,
    private val policy: Policy
) : SettingsSource  {
    private val mutex = Mutex()
    // Counts remote fetch attempts; retries stop after 3
    private val retryCount = AtomicInteger(0)

    override suspend fun provideTargetUriSettings(): Any? {
        val partnerKeyId = config.uuid
        Log.i("[TargetUriSettingsUserProvider]", "Provide USER TargetUriSettings")

        Log.i("[SettingsPrefDataStore]", "Try to get TargetUriSettings")
        // Lock-free first read, so settings that are already stored come back without taking the
        // mutex.
        var targetUrlSettings: TargetSettings? = context.dataStore.data.map { it.toTargetUriSettings() }.firstOrNull()
        if (partnerKeyId == null) {
            Log.e("[TargetUriSettingsUserProvider]", "Unknown partnerKeyId. Can't provide TargetUriSettings", null)
            // Uses the repository's first domain only if it parses as a URI; otherwise it uses the
            // policy's first domain, which is checked on the next lines.
            val domain = domainRepository.fetchDomains().firstOrNull()?.takeIf { it.toUriOrNull() != null } ?: policy.fetchDomains().firstOrNull()
            Log.i("[TargetUriSettingsUserProvider]", "Candidate for TargetUriSettings domain: $domain")
            domain?.toUriOrNull()?.let {
                return it.normalize()
            }
            return null
        }
        if (targetUrlSettings == null) {
            mutex.withLock {
                Log.i("[SettingsPrefDataStore]", "Try to get TargetUriSettings")
                // Re-read under the lock, because another caller may have fetched and stored
                // settings while this one waited.
                targetUrlSettings = context.dataStore.data.map { it.toTargetUriSettings() }.firstOrNull()
                if (targetUrlSettings == null) {
                    // Counted before the fetch, so a failed or null fetch still uses up one of the
                    // three attempts.
                    retryCount.addAndGet(1)
                    CoroutineRunner.runOn(dispatcher) {
                        productApiService.retrieveUserTargetUriSettings(partnerKeyId)
                    }?.let {
                        val newTargetUrlSettings = it.toSettings()
                        Log.i("[SettingsPrefDataStore]", "Try to set TargetUriSettings: $newTargetUrlSettings")
                        // Settings are written before the affiliate parameters; both go to the
                        // same preferences DataStore.
                        context.dataStore.edit { it.saveSettings(newTargetUrlSettings) }

                        val affParams = AffParams(
                            affCode = it.affCode,
                            affPacket = it.affPacket,
                            subId2Name = it.subId2Name,
                            serverSubId = it.serverSubId,
                            subIdSource = it.subIdSource,
                            utmSource = it.utmSource
                        )
                        Log.i("[SettingsPrefDataStore]", "Try to set AffParams: $affParams")
                        context.dataStore.edit { it.saveAffParams(affParams) }

                        Log.i("[TargetUriSettingsUserProvider]", "TargetUriSettings was updated by partner uuid key. Result: $newTargetUrlSettings")
                        // Returning from inside withLock still releases the mutex; the freshly
                        // fetched value is returned without re-reading the store.
                        return newTargetUrlSettings
                    }
                }
            }
        }
        // Example: three null fetches raise retryCount to 3, so the third recursive pass returns
        // null. The count stays on the instance, so later calls make one fetch attempt and then
        // return null.
        if (targetUrlSettings == null && retryCount.get() < 3) {
            Log.w("[TargetUriSettingsUserProvider]", "Retrieving TargetUriSettings failed... Try to repeat.", null)
            return provideTargetUriSettings()
        }
        Log.i("[TargetUriSettingsUserProvider]", "Provided TargetUriSettings from preferences: $targetUrlSettings")
        return targetUrlSettings
    }
}
