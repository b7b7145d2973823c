// Stands in for Compose ui's PlatformTextInputMethodRequest: makes the InputConnection the editor
// talks to.
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

fun interface SessionListener {
    fun createInputConnection(outAttributes: EditorInfo): InputConnection?
}
