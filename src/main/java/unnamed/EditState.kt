package unnamed

/** The open rule editor: the rule id, the edited name, the step drafts, saving flag and error. */
data class EditState(
    @JvmField val ruleId: String,
    @JvmField val name: String,
    @JvmField val actions: List<ActionDraft>,
    @JvmField val saving: Boolean,
    @JvmField val error: String?,
) {
    companion object {
        /**
         * Copy with a keep-mask: bit 1 ruleId, 2 name, 4 actions (always kept), 8 saving, 16 error;
         * a set bit keeps the field, a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(state: EditState, ruleId: String?, name: String?, saving: Boolean, error: String?, mask: Int): EditState =
            EditState(
                if (mask and 1 != 0 || ruleId == null) state.ruleId else ruleId,
                if (mask and 2 != 0 || name == null) state.name else name,
                state.actions,
                if (mask and 8 != 0) state.saving else saving,
                if (mask and 16 != 0) state.error else error,
            )
    }
}
