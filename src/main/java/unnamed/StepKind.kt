package unnamed

/** What a rule step does. */
enum class StepKind { CONDITION, DATA, FLOW, ACTION, OTHER }
