package unnamed

/** One recorded step of a run. */
data class RunStep(
    @JvmField val idx: Int,
    @JvmField val component: String,
    @JvmField val status: String,
    @JvmField val input: String,
    @JvmField val output: String,
    @JvmField val error: String?,
    @JvmField val attempts: Int,
    @JvmField val durationMs: Int?,
)
