// Stand-in for Compose runtime's Recomposer.State, in its declaration order (states compare by it).
package unnamed

enum class ControllerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
