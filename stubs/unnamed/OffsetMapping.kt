// Stands in for Compose ui-text's OffsetMapping as the Kotlin code names it (see UndoState).
package unnamed

typealias OffsetMapping = unnamed.UndoState
