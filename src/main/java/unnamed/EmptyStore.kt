package unnamed

/** Basic mode's domain check: none is needed, every domain passes. */
class EmptyStore : DomainChecker {
    /**
     * Always true, so check never rejects a domain in basic mode.
     */
    override suspend fun matches(data: ConfigData): Boolean = true
}
