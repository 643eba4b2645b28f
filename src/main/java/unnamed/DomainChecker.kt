package unnamed

interface DomainChecker {
    /**
     * check asks only about the host, so the scheme never affects its result.
     */
    suspend fun matches(data: ConfigData): Boolean

    /** Whether the domain passes: matches asked about its host. */
    suspend fun check(domain: Domain): Boolean = matches(ConfigData(domain.host))
}
