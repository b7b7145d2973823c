package unnamed

/** A rule (workflow) as GET /api/rules returns it. */
data class WorkflowSummary(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val enabled: Boolean,
    @JvmField val state: String,
    @JvmField val version: Int,
    @JvmField val trigger: WorkflowTrigger,
    @JvmField val steps: List<Step>,
    @JvmField val stepsCount: Int,
    @JvmField val labels: List<String>,
    @JvmField val appsScope: List<String>,
    @JvmField val projectsScope: List<String>,
    @JvmField val ownerEmail: String?,
    @JvmField val actorMode: String,
    @JvmField val concurrencyLimit: Int,
    @JvmField val runsPerHourCap: Int,
    @JvmField val updatedAt: String,
    /** Run count from the rule's stats; -1 when the server sent none. */
    @JvmField val runs: Int,
    /** Failure count from the rule's stats; -1 when the server sent none. */
    @JvmField val failures: Int,
    /** The rule's definition (its steps) as JSON array text. */
    @JvmField val definitionJson: String,
)
