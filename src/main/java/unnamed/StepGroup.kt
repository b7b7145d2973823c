package unnamed

/** A labelled group of nested steps ("If ...", "Else", "Do"). */
data class StepGroup(@JvmField val label: String, @JvmField val steps: List<Step>)
