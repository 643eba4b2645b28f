package unnamed

interface SettingsSource {
    /** The settings, or a bare URI to load, or null. */
    suspend fun provideTargetUriSettings(): Any?

    /** The provided settings; a bare URI becomes settings without extra params. */
    suspend fun current(): TargetSettings? = when (val provided = provideTargetUriSettings()) {
        // Any value other than TargetSettings is taken as a URI through toString, with no extra
        // params.
        null -> null
        is TargetSettings -> provided
        else -> TargetSettings(provided.toString())
    }
}
