package unnamed

/** The screens under the More tab; NONE shows the More menu. */
enum class MoreScreen { NONE, SCHEDULES, CONNECTIONS, TEMPLATES }
