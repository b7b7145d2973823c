package unnamed

/** One event match of a trigger: app and event type ("*" for any type). */
data class EventFilter(@JvmField val app: String, @JvmField val type: String)
