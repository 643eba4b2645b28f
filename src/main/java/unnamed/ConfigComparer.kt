package unnamed

class ConfigComparer(
    val source: ProductApiService,
    val config: Mode,
) : DomainChecker {

    /**
     * Returns true only when the probed domain equals the configured mode value.
     */
    override suspend fun matches(data: ConfigData): Boolean {
        return source.probeDomain(data) == config.value
    }
}
