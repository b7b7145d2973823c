package unnamed

/** One step of a rule: a title, label/value details and, for branches and loops, nested groups. */
data class Step(
    @JvmField val type: String,
    @JvmField val kind: StepKind,
    @JvmField val title: String,
    @JvmField val details: List<Pair<String, String>> = emptyList(),
    @JvmField val groups: List<StepGroup> = emptyList(),
)
