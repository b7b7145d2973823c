// Stands in for the request wrapper Compose ui's input method session keeps around its listener.
package unnamed

class SessionCallback(@JvmField val listener: SessionListener)
