// Stands in for the start action of a node runner (kind 4 of a shared lambda class): the owner
// tracks the runner's job while it is active.
package unnamed

class RunnerAction(
    @JvmField val owner: NodeOwner,
    @JvmField val job: JobHandle,
    @JvmField val scope: RunnerScope,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        owner.activeJobs.add(job)
        job.invokeOnCompletion { owner.activeJobs.remove(job) }
    }
}
