// Stands in for Compose foundation's LegacyTextFieldState as the Kotlin code names it (see ToggleState).
package unnamed

typealias EditorState = unnamed.ToggleState
