/*
 * Matches config data when the product service's domain probe equals the mode's value.
 */
package unnamed

class ConfigComparer(
    val productApiService: ProductApiService,
    val mode: Mode,
) : DomainChecker {

    override suspend fun matches(data: ConfigData): Boolean {
        return productApiService.probeDomain(data) == mode.value
    }
}
