/*
 * Runs one of twelve suspendable bodies, picked by caseIndex, as a hand-built state machine:
 * invoke calls create to get a fresh instance bound to the receiver, then drives its
 * invokeSuspended with Unit. Each body stores label before it calls a suspending function and
 * returns COROUTINE_SUSPENDED when that call does. Resuming re-enters invokeSuspended, which reads
 * label and restores its locals from scope and the arg fields. Cases 5 through 8 call the
 * repository client, catch any failure into a ResultFailure and publish the outcome into the view
 * model's state with compare-and-set retry loops. Case 11 nests a case 10 task as the block of a
 * coroutine scope.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/**
 * Suspend block shared by several call sites: [caseIndex] selects the body to run and
 * [label] records the point at which a suspended body resumes.
 */
class ConnectionTask : SuspendLambdaBase, Function2Type {
    /**
     * Resume point of the running body. 0 means not yet started, and each suspending call stores a
     * higher step before it runs; only case 6 goes beyond 1, up to 3. Any label a case does not
     * know makes it report an illegal state and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch in both create and invokeSuspended. Values 0 to 10 have their own
     * branches, and any other value takes the last branch; create rebuilds such a task with 11.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Per-case input slot. Case 6 also overwrites it as a spill slot, first with the connections
     * and then with the secrets.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Per-case input slot. Case 6 keeps the receiver handed to create here and clears it before
     * its first suspension.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * The only slot fixed at construction. create passes it unchanged to the copy it builds.
     */
    @JvmField
    val arg3: Any?

    @JvmField
    var scope: Any? = null

    /**
     * Per-case input slot. Case 6 reuses it to hold the view model across suspensions, and case 9
     * uses it to hold the observer handle.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Builds a case 10 task. The callbacks are stored crosswise, onPress in arg2 and onTap in
     * arg1, which is the layout that runSuspended and create read back.
     */
    constructor(
        inputScope: GestureInputScope,
        onPress: Function3Type,
        onTap: Function1Type,
        pressScope: PressScope,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        caseIndex = 10
        arg0 = inputScope
        arg2 = onPress
        arg1 = onTap
        arg3 = pressScope
    }

    /**
     * Builds a case 9 task. arg0 stays null until invokeSuspended stores the observer handle
     * there.
     */
    constructor(
        controller: RecomposeController,
        body: FrameBody,
        clock: FrameClock,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        caseIndex = 9
        arg1 = controller
        arg2 = body
        arg3 = clock
    }

    /**
     * Builds a case 6 task. The receiver that create later receives is put into arg2, not into
     * scope.
     */
    constructor(viewModel: SessionViewModel, completion: TaskContinuation?) : super(2, completion) {
        caseIndex = 6
        arg3 = viewModel
    }

    /**
     * General constructor for cases whose receiver create stores into scope after construction.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: TaskContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Variant that also takes scope. create uses it for cases 2 and 3 to carry over this
     * instance's scope.
     */
    constructor(
        scope: Any?,
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: TaskContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.scope = scope
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Body of case 10. On the first run it wraps the receiver scope and the three stored inputs in
     * a GestureBlock and hands it to GestureHelpers.awaitEachGesture, with this task as
     * continuation. On resume it only rethrows a failed result. It finishes with Unit unless the
     * gesture loop suspends.
     */
    private fun runSuspended(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume after awaitEachGesture: a failed result is rethrown, otherwise the body
            // completes.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // scope holds the receiver that create stored. The GestureBlock gets it together with
            // the callbacks read back from arg2 and arg1 and the PressScope from arg3.
            val taskScope = scope as TaskScope
            val inputScope = arg0 as GestureInputScope
            val block = GestureBlock(
                taskScope,
                arg2 as Function3Type,
                arg1 as Function1Type,
                arg3 as PressScope,
                null,
                0,
            )
            // label is set before the call, so a later resume skips straight to the result check.
            label = 1
            val value = GestureHelpers.awaitEachGesture(inputScope, block, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            // Only the suspension marker is passed up; any other value from awaitEachGesture is
            // replaced by Unit.
            if (value === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Entry point: value is the receiver and completion is the caller's continuation. A fresh task
     * from create runs with Unit as its first result, so each invocation starts at label 0 and
     * shares no label with this instance.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (caseIndex == 0) {
            (create(completion as TaskContinuation, value) as ConnectionTask).invokeSuspended(unit)
            // In case 0 the fresh task's return value is discarded and the caller sees
            // COROUTINE_SUSPENDED. This matches the only value case 0 returns on its first run; an
            // exception thrown by that run still propagates.
            return SuspendState.COROUTINE_SUSPENDED
        }
        return (create(completion as TaskContinuation, value) as ConnectionTask).invokeSuspended(unit)
    }

    /**
     * Copies this task's inputs into a new one bound to completion and stores value as the
     * receiver, in scope for most cases. The copy keeps caseIndex, except that any unknown index
     * becomes 11.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        // arg3 is read once here because every branch forwards it unchanged.
        val fixed = arg3
        when (caseIndex) {
            0 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 0)
                task.scope = value
                return task
            }
            1 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 1)
                task.scope = value
                return task
            }
            // Cases 2 and 3 ignore value and keep this instance's scope. Their bodies read scope
            // as an EditorState and as a BringIntoViewRequester.
            2 -> return ConnectionTask(scope, arg0, arg1, arg2, fixed, completion, 2)
            3 -> return ConnectionTask(scope, arg0, arg1, arg2, fixed, completion, 3)
            4 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 4)
                task.scope = value
                return task
            }
            5 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 5)
                task.scope = value
                return task
            }
            6 -> {
                val task = ConnectionTask(fixed as SessionViewModel, completion)
                // Case 6 keeps the receiver in arg2 because its body reuses scope as a spill slot
                // between suspensions.
                task.arg2 = value
                return task
            }
            7 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 7)
                task.scope = value
                return task
            }
            8 -> {
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 8)
                task.scope = value
                return task
            }
            // Cases 9 and 10 go through their typed constructors, which cast the stored inputs
            // back to their expected types.
            9 -> {
                val task = ConnectionTask(
                    arg1 as RecomposeController,
                    arg2 as FrameBody,
                    fixed as FrameClock,
                    completion,
                )
                task.scope = value
                return task
            }
            10 -> {
                val task = ConnectionTask(
                    arg0 as GestureInputScope,
                    arg2 as Function3Type,
                    arg1 as Function1Type,
                    fixed as PressScope,
                    completion,
                )
                task.scope = value
                return task
            }
            else -> {
                // Unknown indices are rebuilt as 11, which invokeSuspended also routes to its last
                // branch.
                val task = ConnectionTask(arg0, arg1, arg2, fixed, completion, 11)
                task.scope = value
                return task
            }
        }
    }

    /**
     * Runs or resumes the body selected by caseIndex. Every branch has the same shape. Label 0
     * checks the incoming result and starts the work. A known higher label rethrows a failed
     * result and continues after its suspension point. Any other label reports an illegal state
     * and returns null.
     */
    override fun invokeSuspended(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 opens a view session on the host and keeps it in the holder while
            // host.startSession runs. However the body ends, the holder's session is cleared and
            // an exception is thrown.
            0 -> {
                val holder = arg2 as ViewSessionHolder
                val host = arg0 as ViewSessionHost
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumption never completes normally. A failed result is rethrown, and a
                    // successful one becomes a NothingValueException. Both are caught into error
                    // so that the cleanup below runs.
                    error = try {
                        ResultUtils.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    val viewHandle = ViewHandle(host.view)
                    val session = ViewSession(host.view, SessionCallback(arg3 as SessionListener), viewHandle)
                    // The extra AsyncBlock is launched in the receiver scope only when
                    // FeatureFlags.enabled is set.
                    if (FeatureFlags.enabled) {
                        CoroutineUtils.launch(taskScope, null, AsyncBlock(holder, viewHandle, null, 4), 3)
                    }
                    (arg1 as Function1Type?)?.invoke(session)
                    // The session is stored in the holder before startSession, so it is already
                    // set while the host runs it.
                    holder.session = session
                    error = try {
                        label = 1
                        // Returns the suspension marker even when startSession returns a value.
                        // Only a synchronous throw from startSession reaches the catch.
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Shared exit for a first-run throw and for every resume: the holder is cleared
                // before the error escapes.
                holder.session = null
                throw error
            }
            // Case 1 stores owner.prepare(input) in the runner's state. It then runs the runner
            // with an action built from the owner, the job handle in arg3 and the receiver scope,
            // and with a callback built from owner, runner and input.
            1 -> {
                val input = arg2 as NodeInput
                val owner = arg1 as NodeOwner
                val runner = arg0 as NodeRunner
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val runnerScope = scope as RunnerScope
                    runner.state = owner.prepare(input)
                    val action = RunnerAction(owner, arg3 as JobHandle, runnerScope, 4)
                    val callback = RunnerCallback(owner, runner, input, 2)
                    label = 1
                    if (runner.run(action, callback, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 2 collects a DataChannel fed by a ProducerBlock over the ValueState in arg0.
            // Each item is handed to a CollectorBlock built from the editor and from the input
            // service, options and selection manager.
            2 -> {
                val editor = scope as EditorState
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                // The editor is disposed on both exits: after normal completion below, and in the
                // catch before a failure is rethrown, whether that failure came from the first run
                // or from a resume. Returning the suspension marker skips both.
                try {
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val provider = ValueProvider(arg0 as ValueState, 0)
                        val producer = ProducerBlock(provider, null)
                        val flow = DataChannel(5, producer)
                        val collector = CollectorBlock(
                            editor,
                            arg1 as InputService,
                            arg2 as InputOptions,
                            arg3 as TextFieldSelectionManager,
                            1,
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    CoroutineUtils.dispose(editor)
                    throw e
                }
                CoroutineUtils.dispose(editor)
                return UnitValue.INSTANCE
            }
            // Case 3 asks the requester to bring the caret rectangle at the selection's end into
            // view, after mapping that offset through the OffsetMapping.
            3 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = scope as BringIntoViewRequester
                    val fieldValue = arg0 as TextFieldValue
                    val params = (arg1 as EditorState).layoutSource
                    val layout = (arg2 as LayoutHolder).layout
                    val mapping = arg3 as OffsetMapping
                    label = 1
                    // RangeOps.end gives the selection's end, and originalToTransformed moves it
                    // into the displayed text.
                    val offset = mapping.originalToTransformed(RangeOps.end(fieldValue.selection))
                    val rect: CursorRect
                    // With 5 laid-out characters, offset 3 uses cursorRect(3) and offset 5 falls
                    // back to cursorRect(4). Offset 0 on empty text uses the default-size
                    // rectangle below.
                    if (offset < layout.layoutInput.content.text.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.cursorRect(offset - 1)
                    } else {
                        // No text to measure: use a one pixel wide caret of the default line height.
                        val size = TextMeasure.defaultSize(
                            params.style as TextStyleSpec,
                            params.density as DensitySpec,
                            params.fontResolver as FontResolver,
                        )
                        // The height is the low 32 bits of the packed value returned by
                        // TextMeasure.defaultSize.
                        rect = CursorRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val value = requester.bringIntoView(rect, this)
                    // This has the same effect as testing bringIntoView's value for the suspension
                    // marker; any other value becomes Unit.
                    if ((if (value !== suspended) unit else value) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 4 builds a TaskBlock from the flow source, the producer target and the receiver
            // emit scope. It runs that block through a LifecycleBlock for the tracker and the
            // target state in arg1.
            4 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val emitScope = scope as EmitScope
                    val tracker = arg0 as LifecycleTracker
                    val target = arg1 as LifecycleState
                    val block = TaskBlock(arg2 as FlowSource, arg3 as ProducerTarget, emitScope, null, 6)
                    label = 1
                    // An INITIALIZED target is rejected through Checks.illegalArgument, and the
                    // body returns null.
                    if (target == LifecycleState.INITIALIZED) {
                        Checks.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    var outcome: Any? = unit
                    // A tracker that is already DESTROYED ends the body at once with Unit, and the
                    // block never runs.
                    if (tracker.currentState != LifecycleState.DESTROYED) {
                        outcome = ScopeHelpers.coroutineScope(LifecycleBlock(tracker, target, block, null, 9), this)
                        // Any finished value of coroutineScope is replaced by Unit; only the
                        // suspension marker is passed up.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 5 creates a connection from the endpoint, the trimmed name and the JSON
            // payload, then reports success or failure in the view model's state.
            5 -> {
                val name = arg2 as String
                val viewModel = arg0 as SessionViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The result is checked here only on the first run. A resume checks its result
                // inside the try, so a failure there becomes a ResultFailure instead of escaping.
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                val outcome: Any = try {
                    val created: Any?
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result)
                        created = result
                    } else {
                        val endpoint = arg1 as String
                        val payload = arg3 as JSONObject
                        val client = viewModel.repository.client
                        // Only the client gets the trimmed name; the success message below uses
                        // arg2 as given. A name of "  db  " is sent as "db" but reported as
                        // Connection '  db  ' created.
                        val trimmed = StringOps.trim(name).toString()
                        // scope is cleared before suspending, since this body does not read it
                        // after the call.
                        scope = null
                        label = 1
                        // Runs the client call with this task as continuation. If the call
                        // suspends, the marker is returned, and the later value arrives as result
                        // with label 1.
                        created = (suspend { client.createConnection(endpoint, trimmed, payload) }).startCoroutineUninterceptedOrReturn(this)
                        if (created === suspended) {
                            return suspended
                        }
                    }
                    // A value that is not a Connection throws a ClassCastException here, which the
                    // catch handles like any other failure.
                    created as Connection
                } catch (e: Throwable) {
                    // Every Throwable from the call or the cast is wrapped, so the outcome is
                    // either a Connection or a ResultFailure.
                    ResultFailure(e)
                }
                if (outcome !is ResultFailure) {
                    val state = viewModel.state
                    // Compare-and-set retry: the copy is rebuilt from the latest value on each
                    // pass until no other writer has changed the state in between. The current
                    // variable declared in the loop body is visible to the while condition.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current as UiState, false, false, null, null, null,
                                StringJoin.join3("Connection '", name, "' created"), false, null, false, null, null, false, null,
                                null, null, false, null, null, false, null, null, false, null, null, null, null,
                                false, null, null, null, false, null, null, null, false, null, null, false, null,
                                -321, 511)))
                    // The follow-up request runs only after the state update has gone through.
                    viewModel.onSignInRequested()
                }
                val error = ResultOps.exceptionOrNull(outcome)
                // When handleSessionExpired returns true, no message is set here.
                if (error != null && !viewModel.handleSessionExpired(error)) {
                    val state = viewModel.state
                    do {
                        val current = state.value as UiState
                        val message = error.message ?: "Could not create connection"
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, null, null, null, message, false, null, false, null, null,
                                false, null, null, null, false, null, null, false, null, null, false, null, null,
                                null, null, false, null, null, null, false, null, null, null, false, null, null,
                                false, null, -321, 511)))
                }
                return UnitValue.INSTANCE
            }
            // Case 6 loads connections, then secrets, then connectors, across up to three
            // suspensions, and stores all three lists in the state. Only the connectors can fail
            // without failing the whole load.
            6 -> {
                val viewModel = arg3 as SessionViewModel
                val state = viewModel.state
                var taskScope = arg2 as TaskScope?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                var owner: SessionViewModel? = null
                var connections: List<*>? = null
                var secondary: List<*>? = null
                // Restores the locals saved before each suspension. Step 1 restores the receiver
                // scope and the view model. Step 2 restores the connections and the view model.
                // Step 3 restores the connections from scope and the secrets from arg1.
                when (step) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {
                        taskScope = scope as TaskScope?
                        owner = arg0 as SessionViewModel
                    }
                    2 -> {
                        connections = arg1 as List<*>
                        owner = arg0 as SessionViewModel
                    }
                    3 -> {
                        secondary = arg1 as List<*>
                        connections = scope as List<*>
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any = try {
                    var pending: Any? = result
                    // First run: the receiver and the view model are moved into scope and arg0
                    // before listConnections can suspend.
                    if (step == 0) {
                        val client = viewModel.repository.client
                        arg2 = null
                        arg0 = viewModel
                        scope = taskScope
                        label = 1
                        pending = (suspend { client.listConnections() }).startCoroutineUninterceptedOrReturn(this)
                        if (pending === suspended) {
                            return suspended
                        }
                        owner = viewModel
                    } else if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    }
                    // Steps 0 and 1 continue here with the connections, which are saved in arg1
                    // before listSecrets can suspend.
                    if (step <= 1) {
                        connections = pending as List<*>
                        val client = owner!!.repository.client
                        arg2 = null
                        arg0 = owner
                        scope = taskScope
                        arg1 = connections
                        label = 2
                        pending = (suspend { client.listSecrets() }).startCoroutineUninterceptedOrReturn(this)
                        if (pending === suspended) {
                            return suspended
                        }
                    } else if (step == 2) {
                        ResultUtils.throwOnFailure(result)
                    }
                    // Steps 0 to 2 take the secrets from the last call's value; step 3 has already
                    // restored them.
                    if (step <= 2) {
                        secondary = pending as List<*>
                    }
                    // The optional list falls back to empty when it cannot be loaded.
                    val optional: Any = try {
                        val loaded: Any?
                        if (step <= 2) {
                            // Before listConnectors can suspend, arg0 is cleared and the two
                            // loaded lists move into scope and arg1, the slots that step 3 reads
                            // back.
                            val client = owner!!.repository.client
                            arg2 = null
                            arg0 = null
                            scope = connections
                            arg1 = secondary
                            label = 3
                            loaded = (suspend { client.listConnectors() }).startCoroutineUninterceptedOrReturn(this)
                        } else {
                            ResultUtils.throwOnFailure(result)
                            loaded = result
                        }
                        // A suspension from listConnectors is returned from inside the inner try.
                        // On resume, step 3 takes the else branch above and checks the result
                        // there.
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    // A failed connector load becomes EmptyItems.INSTANCE, so the other two lists
                    // are still published. Failures of the first two calls fall through to the
                    // outer catch instead.
                    val list = if (optional is ResultFailure) EmptyItems.INSTANCE else optional
                    ResultTriple(connections, secondary, list)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (outcome !is ResultFailure) {
                    val loaded = outcome as ResultTriple
                    val first = loaded.first as List<*>
                    val second = loaded.second as List<*>
                    val third = loaded.third as List<*>
                    // Publishes the three lists in one compare-and-set update, retried until no
                    // concurrent change intervenes.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current as UiState, false, false, null, null, null, null, false, null, false, null,
                                null, false, null, null, null, false, null, null, false, null, null, false, null,
                                null, null, null, false, null, first, second, false, null, third, null, false, null, null,
                                false, null, 1073741823, 506)))
                }
                val error = ResultOps.exceptionOrNull(outcome)
                // A failed load sets a message only when handleSessionExpired returns false. The
                // default text covers a Throwable that has no message.
                if (error != null && !viewModel.handleSessionExpired(error)) {
                    do {
                        val current = state.value as UiState
                        val message = error.message ?: "Failed to load connections"
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, null, null, null, null, false, null, false, null, null,
                                false, null, null, null, false, null, null, false, null, null, false, null, null,
                                null, null, false, null, null, null, false, message, null, null, false, null, null,
                                false, null, -1, 508)))
                }
                return UnitValue.INSTANCE
            }
            // Case 7 saves the edited rule under its id, with the trimmed editor name and the
            // rules JSON, then swaps the saved rule into the state's rule list.
            7 -> {
                val rule = arg1 as WorkflowSummary
                val viewModel = arg0 as SessionViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                val outcome: Any = try {
                    val saved: Any?
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result)
                        saved = result
                    } else {
                        val editor = arg2 as EditState
                        val rulesJson = arg3 as JSONArray
                        val client = viewModel.repository.client
                        val id = rule.id
                        // The editor name is trimmed before it is sent, so surrounding spaces
                        // never reach saveRule.
                        val body = StringOps.trim(editor.name).toString()
                        scope = null
                        label = 1
                        saved = (suspend { client.saveRule(id, body, rulesJson) }).startCoroutineUninterceptedOrReturn(this)
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    saved as WorkflowSummary
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (outcome !is ResultFailure) {
                    val saved = outcome as WorkflowSummary
                    val state = viewModel.state
                    do {
                        val current = state.value as UiState
                        // The selected rule is the saved one, carrying the run and failure
                        // counts of the rule that was edited.
                        val selected = saved.copy(runs = rule.runs, failures = rule.failures)
                        // Replacement is by id. With rules of ids a, b and c and a saved rule of
                        // id b, the list becomes a, saved, c. When no id matches, the list is
                        // copied unchanged.
                        val existing = current.rules as Iterable<WorkflowSummary>
                        val updatedRules = ArrayList<WorkflowSummary>(CollectionOps.sizeOrDefault(existing))
                        for (item in existing) {
                            updatedRules.add(if (item.id == saved.id) saved else item)
                        }
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, null, null, null, TextFormat.join3("Rule saved (v", saved.version, ")"), false,
                                updatedRules, false, null, selected, false, null, null, null, false, null, null, false, null,
                                null, false, null, null, null, null, false, null, null, null, false, null, null,
                                null, false, null, null, false, null, -37441, 511)))
                }
                val error = ResultOps.exceptionOrNull(outcome)
                if (error != null && !viewModel.handleSessionExpired(error)) {
                    val state = viewModel.state
                    do {
                        val current = state.value as UiState
                        val editor = current.editState
                        // On failure the message is stored in the edit state. With no edit state
                        // open, editState stays null and no message is stored.
                        val updatedEditor = if (editor != null) {
                            val message = error.message ?: "Save failed"
                            EditState.copy(editor, null, null, false, message, 7)
                        } else {
                            null
                        }
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, null, null, null, null, false, null, false, null, null,
                                false, null, updatedEditor, null, false, null, null, false, null, null, false, null, null,
                                null, null, false, null, null, null, false, null, null, null, false, null, null,
                                false, null, -32769, 511)))
                }
                return UnitValue.INSTANCE
            }
            // Case 8 signs in with the account and password. On success it stores the returned
            // User in the state and asks the view model to refresh.
            8 -> {
                val serverUrl = arg0 as String
                val viewModel = arg1 as SessionViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                    // A blank server URL leaves the session's base URL unchanged. The URL is
                    // applied once, before the login call, and not again on resume.
                    if (!StringOps.isBlank(serverUrl)) {
                        viewModel.repository.session.setBaseUrl(serverUrl)
                    }
                }
                val outcome: Any = try {
                    val session: Any?
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result)
                        session = result
                    } else {
                        val account = arg2 as String
                        val password = arg3 as String
                        val client = viewModel.repository.client
                        scope = null
                        label = 1
                        session = (suspend { client.login(account, password) }).startCoroutineUninterceptedOrReturn(this)
                        if (session === suspended) {
                            return suspended
                        }
                    }
                    // A non-User result fails the cast and is reported like a failed sign-in.
                    session as User
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (outcome !is ResultFailure) {
                    val session = outcome as User
                    val state = viewModel.state
                    do {
                        val current = state.value as UiState
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, session, null, null, null, false, null, false, null, null, false,
                                null, null, null, false, null, null, false, null, null, false, null, null, null,
                                null, false, null, null, null, false, null, null, null, false, null, null, false,
                                null, -16, 511)))
                    // The refresh request runs only after the state holds the new user.
                    viewModel.onRefreshRequested()
                }
                val error = ResultOps.exceptionOrNull(outcome)
                // This case skips handleSessionExpired: every sign-in failure sets a message.
                if (error != null) {
                    val state = viewModel.state
                    do {
                        val current = state.value as UiState
                        val message = error.message ?: "Sign-in failed"
                    } while (!state.compareAndSet(
                            current,
                            UiState.copy(current, false, false, null, null, null, message, false, null, false, null, null,
                                false, null, null, null, false, null, null, false, null, null, false, null, null,
                                null, null, false, null, null, null, false, null, null, null, false, null, null,
                                false, null, -69, 511)))
                }
                return UnitValue.INSTANCE
            }
            // Case 9 claims the controller for this task's job and registers an apply observer and
            // this instance in the running set. It then invalidates every known composition and
            // runs the frame body in a child scope. Afterwards it releases the claim, disposes the
            // observer, unregisters the instance and rethrows any failure.
            9 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val job: JobHandle
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                    job = ScopeHelpers.jobOf((scope as TaskScope).context())
                    val controller = arg1 as RecomposeController
                    // Under the controller lock, the claim fails if the controller has a close
                    // cause, is in a state at or before ShuttingDown, or already has a runner job.
                    // These throws happen before any observer or registration exists.
                    synchronized(controller.lock) {
                        val cause = controller.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((controller.stateFlow.value as ControllerState).compareTo(ControllerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (controller.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        controller.runnerJob = job
                        controller.deriveStateLocked()
                    }
                    // SnapshotGlobals.advance runs first, and the observer is then appended to the
                    // global apply observers under the snapshot lock.
                    val observer = ApplyObserver(12, arg1 as RecomposeController)
                    SnapshotGlobals.advance(SnapshotActions.NO_OP)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = ListOps.plus(SnapshotGlobals.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer)
                    val info = (arg1 as RecomposeController).info
                    // Appends this controller to the shared linked set of running instances.
                    var current: LinkedSet
                    var updated: LinkedSet
                    do {
                        val active = RecomposeController.ACTIVE_INSTANCES
                        current = active.value as LinkedSet
                        val none = Sentinel.NONE
                        val links = current.links
                        // Appends to an immutable linked set. The loop retries until
                        // compare-and-set succeeds, or until info is already present, which makes
                        // current === updated. An empty set becomes first = last = info, with
                        // links of NONE both ways. A set ending at A gets A's next link set to
                        // info and info linked back to A, and info becomes the new last.
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val entries = links.plusEntry(info, Link(none, none))
                            updated = LinkedSet(info, info, entries)
                        } else {
                            val last = current.last
                            val tail = links.get(last)!! as Link
                            val entries = links.plusEntry(last, Link(tail.previous, info)).plusEntry(info, Link(last, none))
                            updated = LinkedSet(current.first, info, entries)
                        }
                    } while (current !== updated && !active.compareAndSet(current, updated))
                    // From here on, failures are caught into failure so that the cleanup below
                    // runs before the failure is rethrown.
                    try {
                        val owner = arg1 as RecomposeController
                        val compositions = synchronized(owner.lock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        var index = 0
                        // Each composition read under the lock is invalidated before the frame
                        // body starts.
                        while (index < size) {
                            (compositions.get(index) as CompositionRef).invalidateAll()
                            index++
                        }
                        val block = TaskBlock(arg2 as FrameBody, arg3 as FrameClock, null, 11)
                        // The job and the handle are spilled to scope and arg0 so that the resume
                        // path can restore them.
                        scope = job
                        arg0 = handle
                        label = 1
                        val value = ScopeHelpers.coroutineScope(block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // Resume: the handle and the job come back from the slots written before the
                    // suspension. A failed result is kept and rethrown after cleanup.
                    handle = arg0 as ObserverHandle
                    job = scope as JobHandle
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                handle.dispose()
                val controller = arg1 as RecomposeController
                synchronized(controller.lock) {
                    // runnerJob is cleared only if it still holds this task's job.
                    if (controller.runnerJob === job) {
                        controller.runnerJob = null
                    }
                    controller.deriveStateLocked()
                }
                // Unregisters with the same info that was appended to the running set above.
                RunningRegistry.unregister((arg1 as RecomposeController).info)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            // Case 10 is handled by runSuspended.
            10 -> return runSuspended(result)
            else -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val inputScope = scope as GestureInputScope
                    // Default case: builds a PressHandler from the tap callbacks, a ValueState and
                    // the press source, and a TapHandler over the ValueState in arg3. It then runs
                    // a case 10 task with them inside coroutineScope.
                    val pressHandler = PressHandler(arg0 as TapCallbacks, arg1 as ValueState, arg2 as PressSource, null)
                    val tapHandler = TapHandler(arg3 as ValueState, 2)
                    label = 1
                    // The PressScope wraps the receiver gesture scope and becomes arg3 of the
                    // nested task, next to pressHandler as onPress and tapHandler as onTap.
                    val pressScope = PressScope(inputScope)
                    val value = ScopeHelpers.coroutineScope(
                        ConnectionTask(inputScope, pressHandler, tapHandler, pressScope, null),
                        this,
                    )
                    // Only a suspension of coroutineScope is passed up; any finished value becomes
                    // Unit.
                    if ((if (value !== suspended) unit else value) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
