// Stand-in for Compose runtime's ControlledComposition as the Recomposer sees it.
package unnamed

interface CompositionRef {
    /** Marks the whole composition for recomposition. */
    fun invalidateAll()

    /** Recomposes when invalid; true when it did. */
    fun recompose(): Boolean

    /** True when a recomposition is pending. */
    fun hasInvalidations(): Boolean
}
