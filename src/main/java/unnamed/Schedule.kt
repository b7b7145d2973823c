package unnamed

/** A schedule; ruleName is filled in from the loaded rules (empty from the server). */
data class Schedule(
    @JvmField val id: String,
    @JvmField val ruleId: String,
    @JvmField val ruleName: String,
    @JvmField val cron: String,
    @JvmField val timezone: String,
    @JvmField val hasFeedQuery: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val nextRunAt: String?,
    @JvmField val lastRunAt: String?,
)
