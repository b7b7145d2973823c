/*
 * Tests the app's flow and coroutine helpers: a counter state flow with replay, a
 * distinct-until-changed flow, the main-looper dispatcher, a launcher for two task parts, a
 * continuation-based await, and ConnectionTask's lifecycle-bound collection. Continuation-style
 * entry points are reached through callSuspending, on Robolectric's main looper.
 */
package unnamed

import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * Calls a function written in continuation-passing style from suspending code: f either returns
 * its result at once or returns COROUTINE_SUSPENDED and resumes c later.
 */
private suspend fun callSuspending(f: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> f(c) }

// CounterStateFlow, DistinctFlow, MainDispatcherLoader, ScopeLaunch, SuspendContinuation,
// ConnectionTask 4 (repeat on lifecycle).
@RunWith(RobolectricTestRunner::class)
class FlowsTest {
    @Test
    fun counterStateFlow() = runBlocking {
        // Replay 3 keeps a 4-slot buffer whose head moves on every emit, so reads wrap around.
        val flow = CounterStateFlow(3, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
        flow.tryEmit(0)
        for (d in listOf(5, -2, 10, 1, 7)) flow.addDelta(d)
        // The values run 0, 5, 3, 13, 14, 21.
        assertEquals(21, flow.value)
        val seen = ArrayList<Any?>()
        // Started undispatched, the collector first gets the replayed 13, 14 and 21, which drop(3)
        // discards. take(2) then keeps the next two values: 21 + 4 = 25 and 25 - 25 = 0.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { flow.drop(3).take(2).toList(seen) }
        flow.addDelta(4)
        flow.addDelta(-25)
        job.join()
        assertEquals(listOf(25, 0), seen)
        assertEquals(0, flow.value)
    }

    @Test
    fun distinctFlow() = runBlocking {
        // Only adjacent repeats are dropped, so the later 1 passes.
        assertEquals(listOf(1, 2, 3, 1, null), DistinctFlow(flowOf(1, 1, 2, 2, 2, 3, 1, null, null)).toList())
        // A null first value passes the sentinel; a suspending upstream hands the marker through.
        val suspending = DistinctFlow(flow { emit(null); yield(); emit(null); delay(1); emit(2) })
        assertEquals(listOf(null, 2), suspending.toList())
        // Each collection starts afresh.
        val once = DistinctFlow(flowOf(7, 7))
        assertEquals(listOf(7, 7), once.toList() + once.toList())
    }

    @Test
    fun mainDispatcherLoader() {
        val ran = arrayOfNulls<Thread>(1)
        val t = Thread { MainDispatcherLoader.mainDispatcher.dispatch(EmptyCoroutineContext, Runnable { ran[0] = Thread.currentThread() }) }
        t.start(); t.join()
        // Dispatching from another thread only posts to the main looper, so nothing has run until
        // the looper idles.
        assertNull(ran[0])
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, ran[0])
        // The test itself runs on the main looper's thread, so the immediate dispatcher needs no
        // dispatch.
        assertFalse(MainDispatcherLoader.mainDispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext))
    }

    @Test
    fun scopeLaunch() = runBlocking {
        val parts = java.util.Collections.synchronizedList(ArrayList<Int>())
        val fn = object : TaskFunction {
            override suspend fun run(params: TaskParams, part: Int) { delay(5); parts.add(part) }
        }
        // coroutineScope waits for the launched children, so both parts have finished by now.
        // Their order varies, hence the sort.
        val returned = coroutineScope { ScopeLaunch(fn, object : TaskParams {}, null).invoke(this, null) }
        assertTrue(returned is Job)
        assertEquals(listOf(1, 2), parts.sorted())
    }

    @Test
    fun suspendContinuation() = runBlocking {
        // The waiting await is resumed through SuspendContinuation.resume.
        val src = SuspendSource()
        val waiting = async { callSuspending { SuspendUtils.await(src, it) } }
        // Lets the async block reach await and suspend before the source completes.
        yield()
        src.complete("hello")
        assertEquals("hello", waiting.await())
    }

    @Test
    fun connectionTask4RepeatsOnLifecycle() = runBlocking {
        val tracker = LifecycleTracker(LifecycleState.STARTED)
        val upstream = MutableSharedFlow<Any?>(extraBufferCapacity = 10)
        val out = Channel<Any?>(10)
        val task = ConnectionTask(tracker, LifecycleState.STARTED, upstream, out, null, 4)
        val job = launch { callSuspending { c -> task.invoke(this, c) } }
        // A MutableSharedFlow with no subscribers drops emissions, so the emit waits until the
        // task's collector has subscribed.
        upstream.subscriptionCount.first { it == 1 }
        upstream.emit("a")
        // Gives the collector turns to forward "a" into out.
        yield(); yield()
        // Dropping to DESTROYED ends the task, so the join returns.
        tracker.currentState = LifecycleState.DESTROYED
        job.join()
        // Closing the channel lets toList finish.
        out.close()
        assertEquals(listOf("a"), out.toList())
    }

    @Test
    fun connectionTask4Refusals() = runBlocking {
        val upstream = MutableSharedFlow<Any?>()
        val out = Channel<Any?>(1)
        // assertThrows takes a plain lambda, so the suspending call runs in its own runBlocking.
        val e = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { callSuspending { c -> ConnectionTask(LifecycleTracker(LifecycleState.RESUMED), LifecycleState.INITIALIZED, upstream, out, null, 4).invoke(this, c) } }
        }
        assertEquals("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.", e.message)
        // A destroyed lifecycle finishes at once without collecting.
        val destroyed = ConnectionTask(LifecycleTracker(LifecycleState.DESTROYED), LifecycleState.STARTED, upstream, out, null, 4)
        assertSame(Unit, callSuspending { c -> destroyed.invoke(this, c) })
        assertEquals(0, upstream.subscriptionCount.value)
    }
}
