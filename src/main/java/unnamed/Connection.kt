package unnamed

/** A configured connection; configMeta holds its non-secret config as key/text pairs. */
data class Connection(
    @JvmField val id: String,
    @JvmField val connector: String,
    @JvmField val name: String,
    @JvmField val configMeta: List<Pair<String, String>>,
    @JvmField val createdBy: String,
    @JvmField val updatedAt: String?,
)
