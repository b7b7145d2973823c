package unnamed

/**
 * One step of the rule being edited: its position in the stored definition, type, title, kind, its
 * editable string fields, and whether it is kept on save.
 */
data class ActionDraft(
    @JvmField val index: Int,
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val kind: StepKind,
    @JvmField val fields: List<FieldValue>,
    @JvmField val enabled: Boolean,
)
