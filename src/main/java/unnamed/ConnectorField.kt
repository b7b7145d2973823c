package unnamed

/** One config field of a connector; defaultValue is the server's "default" as text. */
data class ConnectorField(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val secret: Boolean,
    @JvmField val defaultValue: String,
)
