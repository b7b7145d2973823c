// Stands in for the request wrapper Compose ui's input method session keeps: hands connection
// requests on to the listener.
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

class SessionCallback(@JvmField val listener: SessionListener) {
    fun createInputConnection(outAttributes: EditorInfo): InputConnection? = listener.createInputConnection(outAttributes)
}
