// Stand-in for the suspend function that ScopeLaunch runs in two parallel parts: run(params, part)
// is called once with part 1 and once with part 2, each in its own coroutine (ScopeTask).
package unnamed

interface TaskFunction {
    suspend fun run(params: TaskParams, part: Int)
}
