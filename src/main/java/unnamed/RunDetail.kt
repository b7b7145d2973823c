package unnamed

/** GET /api/runs/{id}: the run, the rule version it ran, the run it retried, and its steps. */
data class RunDetail(
    @JvmField val run: RunSummary,
    @JvmField val ruleVersion: Int,
    @JvmField val parentRunId: Long?,
    @JvmField val steps: List<RunStep>,
)
