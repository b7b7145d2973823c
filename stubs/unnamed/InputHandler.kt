// Stands in for Compose foundation's TextFieldSelectionManager as the Kotlin code names it (see ep1).
package unnamed

typealias InputHandler = unnamed.ep1
