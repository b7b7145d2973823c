package unnamed

/** A connector type with the config fields a connection needs and the actions it offers. */
data class Connector(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val gated: Boolean,
    @JvmField val requiresConnection: Boolean,
    @JvmField val fields: List<ConnectorField>,
    @JvmField val actions: List<ConnectorAction>,
)
