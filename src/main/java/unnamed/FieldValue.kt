package unnamed

/** One editable string field of a step draft in the rule editor. */
data class FieldValue(@JvmField val key: String, @JvmField val value: String)
