package unnamed

/** An event as listed by GET /api/events. */
data class EventHeader(
    @JvmField val id: Long,
    @JvmField val app: String,
    @JvmField val type: String,
    @JvmField val uri: String?,
    @JvmField val actor: String?,
    @JvmField val ts: String?,
    @JvmField val receivedAt: String?,
)
