// Stands in for the start action of a node runner (kind 4 of a shared lambda class). The stand-in
// owner keeps no list of running jobs, so it does nothing.
package unnamed

class RunnerAction(
    @JvmField val owner: NodeOwner,
    @JvmField val job: JobHandle,
    @JvmField val scope: RunnerScope,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
    }
}
