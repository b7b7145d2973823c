package unnamed

/** A rule template and the connectors it needs. */
data class Template(
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val category: String,
    @JvmField val requiredConnectors: List<String>,
    @JvmField val missingConnectors: List<String>,
    @JvmField val installable: Boolean,
)
