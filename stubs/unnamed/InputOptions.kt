// Stands in for Compose ui-text's ImeOptions as the Kotlin code names it (see SelectionCallbacks).
package unnamed

typealias InputOptions = unnamed.SelectionCallbacks
