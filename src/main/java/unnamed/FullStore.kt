/*
 * Resolves the URL to load. A target whose domain is stored in DomainPreferences is moved onto the
 * selected domain, and any other case builds the URL from the current settings. To select a
 * domain, the settings' domain is checked first. While the check fails, that domain is dropped
 * from the stored stack, the next repository domain is taken, and the new settings are saved
 * through SettingsWriter. The final URL gets the auth token only after a switch, and it gets
 * either a did value or the extra params depending on AuthCheck.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.first
import java.util.UUID

class FullStore(
    val settingsSource: SettingsSource,
    val domainChecker: DomainChecker,
    val downloadInfo: DownloadInfo,
    val domainRepository: DomainRepository,
) : UrlResolver {
    override suspend fun resolve(context: Context, uri: Uri?): Uri? {
        val tag = "[GetTargetLoadingUrlUserUseCase]"
        Logger.info(tag, "Try to get loading url for ${ServiceType.USER} version. TargetUri: $uri")

        val settings = settingsSource.current()
        if (settings == null) {
            Logger.error(tag, "Current settings is null", null)
            return null
        }

        // A null from resolveRedirect, whether the target was null or no domain passed, falls back
        // to resolveDomainUrl, which runs the domain search again on a fresh repository list.
        return resolveRedirect(context, settings, uri) ?: resolveDomainUrl(context, settings)
    }

    suspend fun resolveDomainUrl(
        context: Context,
        settings: TargetSettings,
    ): Uri? {
        val result = findDomainResult(context, settings) ?: return null
        return buildLoadingUrl(context, result.settings.toUri(), result.useDownloadId, result.settings.extraParams)
    }

    suspend fun resolveRedirect(
        context: Context,
        settings: TargetSettings,
        targetUri: Uri?,
    ): Uri? {
        // Null, non-hierarchical and hostless URIs are returned as they are, as are hosts not in
        // DomainPreferences.
        if (targetUri == null || !targetUri.isHierarchical || targetUri.host == null) {
            return targetUri
        }

        val targetDomain = parseDomain(targetUri.toString())
        if (!DomainPreferences.containsDomain(context, targetDomain)) {
            return targetUri
        }

        val result = findDomainResult(context, settings) ?: return null
        val baseUri = result.settings.toUri()
        val newUri = Uri.Builder()
            .scheme(baseUri.scheme)
            .encodedAuthority(baseUri.encodedAuthority)
            .encodedPath(targetUri.encodedPath)
            .encodedQuery(targetUri.encodedQuery)
            .encodedFragment(targetUri.encodedFragment)
            .build()

        return buildLoadingUrl(context, newUri, result.useDownloadId, result.settings.extraParams)
    }

    suspend fun findDomainResult(
        context: Context,
        settings: TargetSettings,
    ): DomainResult? {
        val domainList = domainRepository.getDomains().toMutableList()
        return selectDomain(context, settings, domainList, useDownloadId = false)
    }

    /**
     * Each failed check takes one entry off the front of domainList, so the recursion stops after
     * at most the list size plus one checks. useDownloadId turns true once any switch has
     * happened, which later makes buildLoadingUrl attach the auth token.
     */
    tailrec suspend fun selectDomain(
        context: Context,
        settings: TargetSettings,
        domainList: MutableList<Domain>,
        useDownloadId: Boolean,
    ): DomainResult? {
        val currentDomain = parseDomain(settings.targetUri)

        if (domainChecker.check(currentDomain)) {
            return DomainResult(settings, useDownloadId)
        }

        val nextDomain = switchToNextDomain(context, currentDomain, domainList) ?: return null
        val nextSettings = settings.copy(targetUri = nextDomain.toUrl().toString())

        Logger.debug("[SettingsPrefDataStore]", "Try to set TargetUriSettings: $nextSettings")
        // Settings are saved before the next domain is checked, so if every domain fails, the last
        // one tried stays saved.
        SettingsWriter.update(context, nextSettings)

        return selectDomain(context, nextSettings, domainList, useDownloadId = true)
    }

    suspend fun switchToNextDomain(
        context: Context,
        currentDomain: Domain,
        domainList: MutableList<Domain>,
    ): Domain? {
        val tag = "[GetTargetLoadingUrlUserUseCase]"

        val domainsToRemove = setOf(currentDomain)
        Logger.debug("[PreferencesDataSource]", "Removing the domain from stack. Domains: $domainsToRemove")
        // The failing domain is removed from stored preferences even when no replacement is left.
        DomainPreferences.removeDomains(context, domainsToRemove)

        val nextDomain = if (domainList.isNotEmpty()) {
            // The list is shared by all recursive selectDomain calls and is used up from the
            // front.
            domainList.removeAt(0)
        } else {
            null
        }

        Logger.info(tag, "Try to change domain from $currentDomain to $nextDomain. Current stack is: $domainList")

        if (nextDomain != null) {
            DomainPreferences.setInitialDomain(context, nextDomain)
        }

        return nextDomain
    }

    suspend fun buildLoadingUrl(
        context: Context,
        targetUri: Uri,
        useDownloadId: Boolean,
        extraParams: Map<String, String>?,
    ): Uri {
        val authToken = if (useDownloadId) AuthStores.token(context).tokenFlow.first() else null
        var params = extraParams
        var downloadId: String? = null
        // When AuthCheck fails, the download id goes into did and extraParams are kept. When it
        // passes, downloadId stays null and extraParams are dropped.
        if (!AuthCheck.instance.check(context)) {
            val id: UUID? = downloadInfo.state.downloadId
            Logger.info("[RetrieveAuthTokenUseCase]", "DownloadId: $id should be propagated")
            downloadId = id?.toString()
        } else {
            params = null
        }

        val queryBuilder = UriQueryBuilder(targetUri)
        // The token is appended to the query as it is.
        if (!authToken.isNullOrEmpty()) {
            val query = queryBuilder.query
            // For example, query a=1 and token t=xyz give a=1&t=xyz, and an empty query yields
            // only the token.
            queryBuilder.query = if (!query.isNullOrEmpty()) "$query&$authToken" else authToken
        }
        queryBuilder.addParameter("did", downloadId)
        params?.forEach { (key, value) -> queryBuilder.addParameter(key, value) }
        val builder = queryBuilder.builder
        builder.encodedQuery(queryBuilder.query)
        return builder.build()
    }
}
