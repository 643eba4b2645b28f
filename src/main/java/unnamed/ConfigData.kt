package unnamed

import kotlinx.serialization.Serializable

/** The config the backend's probe is asked about: the domain. */
@Serializable
class ConfigData(val domain: String)
