package unnamed

/** A run as listed by GET /api/runs. */
data class RunSummary(
    @JvmField val id: Long,
    @JvmField val ruleId: String?,
    @JvmField val status: String,
    @JvmField val triggerKind: String,
    @JvmField val subjectUri: String?,
    @JvmField val durationMs: Int?,
    @JvmField val error: String?,
    @JvmField val queuedAt: String?,
    @JvmField val finishedAt: String?,
    @JvmField val chainDepth: Int,
    @JvmField val triggerEventId: Long?,
)
