package unnamed

/** GET /api/events/{id}: the event, its payload as indented JSON, and the runs it triggered. */
data class EventDetail(
    @JvmField val event: EventHeader,
    @JvmField val payload: String,
    @JvmField val viaRule: String?,
    @JvmField val dedupKey: String?,
    @JvmField val runs: List<RunSummary>,
)
