// Stands in for the finish callback of a node runner (kind 2 of a shared lambda class): the runner
// drops its state.
package unnamed

class RunnerCallback(
    @JvmField val owner: NodeOwner,
    @JvmField val runner: NodeRunner,
    @JvmField val input: NodeInput,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        runner.state = null
    }
}
