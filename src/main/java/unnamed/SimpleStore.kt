package unnamed

/** Basic mode's settings: the stored ones. */
class SimpleStore(private val repository: Repository) : SettingsSource {
    /**
     * Gives the stored TargetSettings or null, never a bare URI.
     */
    override suspend fun provideTargetUriSettings(): Any? = repository.settings()
}
