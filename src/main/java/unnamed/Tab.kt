package unnamed

/** The bottom tabs. */
enum class Tab { RULES, RUNS, EVENTS, MORE }
