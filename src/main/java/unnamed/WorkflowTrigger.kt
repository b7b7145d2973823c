package unnamed

/** A rule's trigger: event matches, or a schedule (cron), webhook options, run roles and inputs. */
data class WorkflowTrigger(
    @JvmField val kind: String,
    @JvmField val matches: List<EventFilter>,
    @JvmField val cron: String,
    @JvmField val timezone: String?,
    @JvmField val hasFeedQuery: Boolean,
    @JvmField val hmac: Boolean,
    @JvmField val syncResponse: Boolean,
    @JvmField val runRoles: List<String>,
    @JvmField val inputsCount: Int,
)
