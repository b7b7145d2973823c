package unnamed

/** The shared empty list every UiState list starts from. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
