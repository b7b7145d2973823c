// ConnectionTask's Kotlin code names Compose foundation's TextFieldSelectionManager InputHandler.
package unnamed

typealias InputHandler = unnamed.TextFieldSelectionManager
