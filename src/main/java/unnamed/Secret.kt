package unnamed

/** A stored secret: its key and update time only, never the value. */
data class Secret(@JvmField val key: String, @JvmField val updatedAt: String)
