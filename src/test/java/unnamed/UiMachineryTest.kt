/*
 * Tests the UI machinery under Robolectric and coroutines: the node-tree visitor, the text-field
 * action dispatcher, the animation and magnifier lambdas, composition helpers and surface styling,
 * and several cases of ConnectionTask chosen by its last constructor argument. runTask calls a
 * task object as a suspend function with a receiver, so each ConnectionTask case runs inside a
 * test coroutine. Tests that need posted work either idle the main looper or yield inside
 * runBlocking, so the order of idles and yields matters to each result.
 */
package unnamed

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.MagnifierElement
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.util.ReflectionHelpers

/**
 * Calls the task with the receiver and the current continuation, the way a suspend lambda with a
 * receiver is called. If the task returns COROUTINE_SUSPENDED, the caller suspends until the task
 * resumes the continuation; any other value is returned at once.
 */
suspend fun runTask(task: Any, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    @Suppress("UNCHECKED_CAST")
    (task as Function2<Any?, Any?, Any?>).invoke(receiver, c)
}

// The UI machinery pieces and ConnectionTask 0-3 and 9-11.
@RunWith(RobolectricTestRunner::class)
class UiMachineryTest {
    /**
     * A DrawNode built on an ObserverHolder that reads the key; these are the nodes the visitor is
     * expected to collect.
     */
    private fun draw(key: InvalidationKind) = DrawNode(ObserverHolder(object : ObserverCallback {})).also { it.readValues.add(key) }

    @Test
    fun nodeChainVisitor() {
        val key = InvalidationKind("k")
        // visitSubtreeIf collects the consumers of the key below the root.
        val root = DrawNode(Any())
        val consumer = draw(key)
        // The consumer is reached through head's chain link, not as a direct child of the root.
        val head = ChainNode(0); head.link(consumer)
        // A provider of the key hides it from everything below.
        val provider = LocalValueNode(); provider.providedValues.add(key)
        // This child reads the key, but the provider above it supplies that key, so the search
        // does not collect it.
        provider.layoutChildren.add(draw(key))
        // Two matching delegates are both scanned; a single one is followed in place.
        val d1 = draw(key); val d2 = draw(key); val d3 = draw(key)
        // Both delegates of a node with two are visited, and a node with one is followed in place;
        // either way every delegate is reached.
        val twoDelegates = DelegatingLayoutNode(0); twoDelegates.delegate(d1); twoDelegates.delegate(d2)
        val oneDelegate = DelegatingLayoutNode(0); oneDelegate.delegate(d3)
        val notConsumer = DrawNode(Any()).also { it.readValues.add(key) }
        root.layoutChildren.addAll(listOf(head, provider, twoDelegates, oneDelegate, draw(InvalidationKind("o")), notConsumer))
        val found = HashSet<Any>()
        NodeChainVisitor.visitSubtreeIf(root, key, found)
        // Six children give four matches: the node behind the provider, the one reading key "o"
        // and notConsumer, whose DrawNode is built on a plain object, are left out.
        assertEquals(setOf<Any>(consumer, d1, d2, d3), found)
        root.isAttached = false
        // Once the root is detached, the visit refuses to run.
        assertThrows(IllegalStateException::class.java) { NodeChainVisitor.visitSubtreeIf(root, key, HashSet<Any>()) }
        // The invalidation task is queued once.
        val owner = NodeOwner()
        val visitor = NodeChainVisitor(owner)
        visitor.scheduleInvalidation(); visitor.scheduleInvalidation()
        // A second schedule while a task is still pending adds nothing.
        assertEquals(1, owner.pendingTasks.size)
    }

    @Test
    fun actionDispatcher() {
        val calls = ArrayList<String>()
        val m = object : TextFieldSelectionManager("t", 0, 1) {
            override fun paste() { calls.add("paste") }
            override fun enterSelectionMode(show: Boolean) { calls.add("select $show") }
            override fun copy(cancel: Boolean) { calls.add("copy $cancel") }
            override fun cut() { calls.add("cut") }
            override fun hideSelectionToolbar() { calls.add("hide") }
            override fun selectAll() { calls.add("all") }
        }
        // Expected calls by code: 0 paste, 1 enter selection mode, 2 copy, 3 cut, 4 to 6 copy, cut
        // or paste followed by hiding the toolbar, and 7 select all.
        val expected = listOf(listOf("paste"), listOf("select true"), listOf("copy true"), listOf("cut"),
            listOf("copy true", "hide"), listOf("cut", "hide"), listOf("paste", "hide"), listOf("all"))
        for ((code, want) in expected.withIndex()) {
            calls.clear()
            val r = ActionDispatcher(m, code).invoke()
            assertEquals("code $code", want, calls)
            // Codes 0 to 3 return true, and the others return Unit.
            assertEquals("code $code", if (code < 4) true else Unit, r)
        }
    }

    @Test
    fun animatedScaleBlock() {
        val layer = GraphicsLayerScope()
        val t = MutableTransitionState(false)
        // With the transition's target still false, the layer gets scale 0.8, alpha 0 and the
        // origin from the given state.
        AnimatedScaleBlock(true, t, ValueStateImpl(TransformOrigin(TransformOrigin.pack(0f, 1f))), ValueStateImpl(0.5f), ValueStateImpl(0.3f)).invoke(layer)
        assertEquals(listOf(0.8f, 0.8f, 0f), listOf(layer.scaleX, layer.scaleY, layer.alpha))
        assertEquals(TransformOrigin.pack(0f, 1f), layer.transformOrigin)
        // Once the target is true, the same call gives full scale and full alpha.
        t.targetState.setValue(true)
        AnimatedScaleBlock(true, t, ValueStateImpl(TransformOrigin(0)), ValueStateImpl(0.5f), ValueStateImpl(0.3f)).invoke(layer)
        assertEquals(listOf(1f, 1f, 1f), listOf(layer.scaleX, layer.scaleY, layer.alpha))
        // With the first flag false, the given scale and alpha states, 0.5 and 0.3, are applied as
        // they are.
        AnimatedScaleBlock(false, t, ValueStateImpl(TransformOrigin(0)), ValueStateImpl(0.5f), ValueStateImpl(0.3f)).invoke(layer)
        assertEquals(listOf(0.5f, 0.5f, 0.3f), listOf(layer.scaleX, layer.scaleY, layer.alpha))
    }

    @Test
    fun scaleOrSeekLambda() {
        val st = MutableSizeState(Size(0))
        // The size is multiplied by the factor: 100 × 50 with 2 gives 200 × 100.
        ScaleOrSeekLambda(2f, st).invoke(Size(LayoutUtil.c(100f, 50f)))
        val written = st.value
        assertEquals(Size(LayoutUtil.c(200f, 100f)), written)
        ScaleOrSeekLambda(2f, st).invoke(Size(LayoutUtil.c(100f, 50f)))
        // The same input again leaves the very same object in the state, so no new value is
        // stored.
        assertSame(written, st.value)
        // Seek: the first frame sets the start time, later ones give (frame - start) / scale.
        val frames = ArrayList<Pair<Long, Boolean>>()
        // Each transition records every frame's play time and end flag through its animation
        // callback, which returns false.
        fun transition() = SliderDragState(MutableTransitionState(false)).also { it.animations.add { p, end -> frames.add(p to end); false } }
        val tr = transition()
        ScaleOrSeekLambda(tr, 2f).invoke(5000L); ScaleOrSeekLambda(tr, 2f).invoke(6000L)
        // The first frame, 5000, becomes the start and reports 0; the frame at 6000 reports (6000
        // − 5000) / 2 = 500.
        assertEquals(listOf(0L to false, 500L to false), frames)
        assertEquals(500L, tr.d.g())
        val still = transition(); frames.clear()
        // With scale 0 the second frame reports 300, the plain difference 400 − 100, and each
        // frame is flagged as an end.
        ScaleOrSeekLambda(still, 0f).invoke(100L); ScaleOrSeekLambda(still, 0f).invoke(400L)
        still.i.setValue(true)
        ScaleOrSeekLambda(still, 0f).invoke(900L)
        // No entry follows the frame at 900.
        assertEquals(listOf(0L to true, 300L to true), frames)
        // A NaN scale is rejected.
        assertThrows(IllegalArgumentException::class.java) { ScaleOrSeekLambda(tr, Float.NaN).invoke(7000L) }
    }

    @Test
    fun magnifierAndTransitions() {
        val state = MutableSizeState(null)
        // Each call builds a new element from the density and the size state, with the center read
        // from the scope.
        fun magnify() = MagnifierLambda(DensityImpl(2f, 1f), state, 1).invoke(object : MagnifierScope { override fun center() = 7L })
        val r = magnify() as MagnifierElement
        assertSame(MagnifierStyleModern.INSTANCE, r.style)
        assertEquals(7L, r.sourceCenter.invoke())
        // Size changes are multiplied by the density of 2 before they are stored: 10 × 20 is
        // stored as 20 × 40.
        r.onSizeChanged.invoke(PackedSize(DetailRows.packSize(10f, 20f)))
        assertEquals(SizeValue(DetailRows.packSize(20f, 40f)), state.value)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is changed by reflection to reach the older branches, and it is restored in
        // finally so later tests see the real value.
        try {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
            // API 28 gets the legacy style, and API 27 is refused with an exception.
            assertSame(MagnifierStyleLegacy.INSTANCE, (magnify() as MagnifierElement).style)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
            assertThrows(UnsupportedOperationException::class.java) { magnify() }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val table = TransitionTables.transitionTable
        // Table keys put the destination id, shifted left by 6, above the source id; sRGB to sRGB
        // is an identity connector.
        assertTrue(table.get(ColorSpaces.Srgb.id or (ColorSpaces.Srgb.id shl 6)) is IdentityColorConnector)
        assertEquals(ColorSpaces.Oklab, (table.get(ColorSpaces.Oklab.id shl 6 or ColorSpaces.Srgb.id) as ColorConnector).destination)
        // Swapping the two ids in the key swaps the destination the connector reports.
        assertEquals(ColorSpaces.Srgb, (table.get(ColorSpaces.Srgb.id shl 6 or ColorSpaces.Oklab.id) as ColorConnector).destination)
    }

    @Test
    fun composeLambdaAndStyles() = compose { composer ->
        val seen = ArrayList<Any?>()
        val key = LocalKey({ "none" }, 0)
        val content = object : Function2Lambda {
            override fun invoke(c: Any?, changed: Any?): Any? { seen.add((c as Composer).consume(key)); return Unit }
        }
        // Case 1 takes an array of provided values and case 2 a single one, and the content reads
        // each provided value in turn.
        ComposeLambda(0, 1, arrayOf(key.provides("a")), content).invoke(composer, 0)
        ComposeLambda(0, 2, key.provides("b"), content).invoke(composer, 0)
        assertEquals(listOf("a", "b"), seen)
        val slider = SliderDragState(MutableTransitionState(false))
        // Case 5 with true leaves true in the target state of slider.a.
        ComposeLambda(0, 5, slider, true).invoke(composer, 0)
        assertEquals(true, slider.a.targetState.value)
        // Surface: the content sees its content color and the summed elevation; the node carries
        // shadow, border, the elevation-tinted background and the clip, in that order.
        val scheme = ColorSet()
        val inner = arrayOfNulls<Any>(2)
        val body = object : ComposableContent {
            override fun invoke(c: Any?, changed: Any?): Any? {
                inner[0] = (c as Composer).consume(ContentLocals.CONTENT_COLOR); inner[1] = c.consume(ComposeStyles.DEFAULT_SPEC); return Unit
            }
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
        }
        val border = BorderStroke(1f, Brush(scheme.primary))
        composer.startProviders(arrayOf(ComposeStyles.DEFAULT_SPEC.provides(Dp(3f))))
        // The content color the body reads is the on-surface color passed next to the surface
        // color.
        ComposeStyles.AnimatedBorder(ModifierCompanion.INSTANCE, Shapes.RECTANGLE, scheme.surface, scheme.onSurface, 2f, border, body, composer, 0, 0)
        composer.endProviders()
        assertEquals(Colors(scheme.onSurface), inner[0]); assertEquals(Dp(3f), inner[1])
        // The modifier chain of the last composed node is collected in order.
        val chain = ArrayList<Modifier>().also { composer.lastNode.modifier.collect(it) }
        assertEquals(listOf("shadow", "border", "background", "clip"), chain.map {
            when (it) { is ShapeModifier -> it.what; is BorderModifierNodeElement -> "border"; is BackgroundModifier -> "background"; else -> "$it" }
        })
        // The background is tinted for the same 3 dp the content reads, not for the 2 passed in.
        assertEquals(ComposeStyles.elevatedColor(scheme.surface, 3f, composer), (chain[2] as BackgroundModifier).color)
        val bare = ArrayList<Modifier>().also { ComposeStyles.borderModifier(ModifierCompanion.INSTANCE, Shapes.RECTANGLE, 0L, null, 0f).collect(it) }
        // With no border and zero elevation, only the background and the clip remain.
        assertEquals(listOf(BackgroundModifier::class.java, ShapeModifier::class.java), bare.map { it.javaClass })
        // Elevation tints only the scheme's surface: elevation 1 gives a tint alpha of about 0.051.
        val tinted = ComposeStyles.elevatedColor(scheme.surface, 1f, composer)
        // For elevation 1 the tint alpha is (ln 2 × 4.5 + 2) / 100 ≈ (0.693 × 4.5 + 2) / 100 ≈
        // 0.051, composited over the surface.
        assertEquals(Equality.compositeOver(Colors.withAlpha(scheme.surfaceTint, (Math.log(2.0).toFloat() * 4.5f + 2f) / 100f), scheme.surface), tinted)
        // Zero elevation, a color other than the surface, or tonal elevation switched off through
        // the provider all return the color unchanged.
        assertEquals(scheme.surface, ComposeStyles.elevatedColor(scheme.surface, 0f, composer))
        assertEquals(scheme.primary, ComposeStyles.elevatedColor(scheme.primary, 5f, composer))
        composer.startProviders(arrayOf(ButtonUtil.LOCAL_TONAL_ELEVATION_ENABLED.provides(false)))
        assertEquals(scheme.surface, ComposeStyles.elevatedColor(scheme.surface, 5f, composer))
        composer.endProviders()
    }

    /**
     * Runs everything queued on the Robolectric main looper, which is where this test's
     * Dispatchers.Main work is posted.
     */
    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun connectionTask9RecomposeLoop() {
        val controller = RecomposeController()
        // SupervisorJob keeps the failing second and third runs from cancelling the first, which
        // the test expects to stay active.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Each run starts ConnectionTask case 9 for the controller, with a frame body and the
        // controller's clock.
        fun run(c: RecomposeController) = scope.async { runTask(ConnectionTask(c, FrameBody(c), c.clock, null), this) }
        val loop = run(controller)
        idle()
        // After one idle the loop has set its job, reports Idle and is listed among the active
        // instances.
        assertNotNull(controller.runnerJob)
        assertEquals(ControllerState.Idle, controller.stateFlow.value)
        assertTrue((RecomposeController.ACTIVE_INSTANCES.value as LinkedSet).links.containsKey(controller.info))
        // An invalidated composition is recomposed in the next frame.
        var passes = 0
        val context = RuntimeEnvironment.getApplication()
        val composition = Composition(context, android.widget.FrameLayout(context), controller)
        // The content counts its compositions: one for setContent, then one more after invalidate
        // and an idle.
        composition.setContent { _, _ -> passes++; Unit }
        composition.invalidate()
        idle()
        assertEquals(2, passes)
        val second = run(controller)
        idle()
        // A second loop on the same controller fails at once, while the first keeps running.
        assertEquals("Recomposer already running", second.getCompletionExceptionOrNull()?.message)
        assertTrue(loop.isActive)
        // Cancelling the controller ends the loop, clears its job, sets ShutDown and removes it
        // from the active instances, and a loop started after that fails with its own message.
        controller.cancel()
        idle()
        assertTrue(loop.isCompleted)
        assertNull(controller.runnerJob)
        assertEquals(ControllerState.ShutDown, controller.stateFlow.value)
        assertFalse((RecomposeController.ACTIVE_INSTANCES.value as LinkedSet).links.containsKey(controller.info))
        val afterShutDown = run(controller)
        idle()
        assertEquals("Recomposer shut down", afterShutDown.getCompletionExceptionOrNull()?.message)
        // Cancels the scope so nothing it started outlives the test.
        scope.cancel()
    }

    private fun layoutOf(text: String) = SelectionRange(TextLayout(TextLayoutInput(AnnotatedString(text, null, 6)), 10f, 20f))

    @Test
    fun connectionTask3CaretIntoView() = runBlocking {
        val req = BringIntoViewRequester(null)
        val st = ToggleState(TextLayoutSource(TextStyle.DEFAULT, DensityImpl(2f, 1f), FontResolver(1.2f, 0.6f)))
        // Case 3 asks to bring the caret into view once per value: carets 1 and 3 of "abc", then
        // caret 0 of an empty text.
        for ((text, sel) in listOf("abc" to 1, "abc" to 3, "" to 0)) {
            runTask(ConnectionTask(req, TextFieldValue(0, text, TextRange.pack(sel, sel)), st, layoutOf(text), UndoState.IDENTITY, null, 3), this)
        }
        // The requests come back in call order, one rectangle for each caret.
        assertEquals(listOf(CursorRect(10f, 0f, 10f, 20f), CursorRect(20f, 0f, 20f, 20f), CursorRect(0f, 0f, 1f, 34f)), req.requests)
    }

    @Test
    fun selectionToggleLambda() = runBlocking {
        val req = BringIntoViewRequester(null)
        val st = ToggleState(TextLayoutSource(TextStyle.DEFAULT, DensityImpl(1f, 1f), FontResolver(1.2f, 0.6f)))
        st.layoutResult = layoutOf("ab")
        val src = SelectionSource(); val cb = ValueCallback("x")
        fun toggle(allow: Boolean, locked: Boolean) = SelectionToggleLambda(st, allow, locked, src,
            TextFieldValue(0, "ab", TextRange.pack(1, 1)), SelectionCallbacks(true, 0), UndoState.IDENTITY, cb, this, req)
        val l = toggle(true, false)
        // Gaining focus on an unlocked field that allows selection starts one input session; a
        // repeated focus event starts no second one.
        l.invoke(ToggleEvent(true))
        assertNotNull(st.inputSession); assertEquals(1, src.started)
        l.invoke(ToggleEvent(true))
        assertEquals(1, src.started)
        // The request is recorded only after the test yields twice to the runBlocking scope passed
        // in.
        yield(); yield()
        assertEquals(CursorRect(10f, 0f, 10f, 20f), req.requests.single())
        l.invoke(ToggleEvent(false))
        // Losing focus ends the session, clears the source's active session and resets the
        // callback value to null.
        assertNull(st.inputSession); assertNull(src.activeSession); assertNull(cb.value)
        // A locked field, or one that allows no selection, gets focus but no input session.
        toggle(true, true).invoke(ToggleEvent(true))
        assertNull(st.inputSession); assertEquals(true, st.isFocused)
        st.focused.setValue(false)
        toggle(false, false).invoke(ToggleEvent(true))
        assertNull(st.inputSession)
        yield(); yield()
        // After the single request from the first focus, the two later toggles added two more.
        assertEquals(3, req.requests.size)
    }

    @Test
    fun connectionTask10And11Taps() = runBlocking {
        val input = GestureInputScope()
        val src = PressSource(); var clicks = 0
        // Case 11 runs on the gesture scope: it reports press and release to the source and calls
        // the click state once.
        val job = launch { runTask(ConnectionTask(TapCallbacks(true), ValueStateImpl(null), src, ValueStateImpl({ clicks++ }), null, 11), input) }
        yield()
        // The five yields after each pointer event let the task's coroutine take the event before
        // the test goes on.
        input.down(1f, 2f); repeat(5) { yield() }
        input.up(1f, 2f); repeat(5) { yield() }
        assertEquals(listOf("press", "release"), src.interactions); assertEquals(1, clicks)
        // Cancelling and joining ends the task before runBlocking returns.
        job.cancelAndJoin()
    }

    @Test
    fun connectionTask0Session() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        val holder = ViewSessionHolder(); var started: Any? = null
        val job = launch {
            // Case 0 creates a session through the view host, passes it to the callback and stores
            // it in the holder.
            runTask(ConnectionTask(ViewSessionHost(view), object : Function1Type { override fun invoke(p1: Any?): Any? { started = p1; return Unit } }, holder, SessionListener { null }, null, 0), this)
        }
        // Three yields let the launched task reach the point where the session is set.
        repeat(3) { yield() }
        val s = holder.session!!
        assertSame(started, s); assertTrue(s.isActive)
        job.cancelAndJoin()
        // Cancelling the task clears the holder and deactivates the session.
        assertNull(holder.session); assertFalse(s.isActive)
    }

    @Test
    fun connectionTask1And2RunnerAndInput() = runBlocking {
        // Case 1: the runner starts from the state its owner prepared for the input.
        var seen: Any? = null
        // NodeRunner records what it is started with, and "start" comes from the NodeInput through
        // the owner.
        runTask(ConnectionTask(NodeRunner { seen = it }, NodeOwner(), NodeInput("start"), Job(), null, 1), this)
        assertEquals("start", seen)
        // Case 2: a focused, writeable field gets an input session, which ends with the task.
        val st = ToggleState(null); st.focused.setValue(true)
        // The value state is true and focus was set above, so case 2 opens an input session.
        val j2 = launch { runTask(ConnectionTask(st, ValueStateImpl(true), SelectionSource(), SelectionCallbacks(false, 0), TextFieldSelectionManager("hi", 0, 2), null, 2), this) }
        // The short delay lets the launched task start its session before the check.
        delay(50)
        assertNotNull(st.inputSession)
        // Cancelling the task ends its session with it.
        j2.cancelAndJoin(); assertNull(st.inputSession)
    }
}
