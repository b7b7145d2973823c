// Stand-in for the body of Compose runtime's Recomposer.runRecomposeAndApplyChanges (the block
// recompositionRunner runs with the parent frame clock): while the recomposer keeps going, wait
// for work, then in the next frame recompose every invalidated composition.
package unnamed

import kotlinx.coroutines.CoroutineScope

class FrameBody(@JvmField val controller: RecomposeController) {
    suspend fun run(scope: CoroutineScope, clock: FrameClock) {
        while (controller.shouldKeepRecomposing()) {
            controller.awaitWorkAvailable()
            if (!controller.shouldKeepRecomposing()) break
            clock.withFrameNanos { _ -> controller.recomposePending() }
        }
    }
}
