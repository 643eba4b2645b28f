package unnamed

/** The settings whose domain passed, and whether a domain switch happened on the way. */
class DomainResult(val settings: TargetSettings, val useDownloadId: Boolean)
