// Stands in for Compose ui-text's TextInputService as the Kotlin code names it (see SelectionSource).
package unnamed

typealias InputService = unnamed.SelectionSource
