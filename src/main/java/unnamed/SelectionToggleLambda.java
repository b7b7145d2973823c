/*
 * Reacts to focus events for a text field when the event's focus differs from the stored state. It
 * updates the state and then starts or ends an input session. On gaining focus it launches a
 * bring-into-view task for any existing selection; on losing focus it clears the callback. Events
 * that match the current focus change nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

final public class SelectionToggleLambda extends LambdaBase implements Function1Lambda {
   final public ToggleState toggleState;
   final public boolean allowSelection;
   final public boolean isLocked;
   final public SelectionSource selectionSource;
   final public TextFieldValue textValue;
   final public SelectionCallbacks callbacks;
   final public UndoState undoState;
   final public ValueCallback callback;
   final public CoroutineScope scope;
   final public BringIntoViewRequester bringIntoViewRequester;

   public SelectionToggleLambda(ToggleState toggleState, boolean allowSelection, boolean isLocked, SelectionSource selectionSource, TextFieldValue textValue, SelectionCallbacks callbacks, UndoState undoState, ValueCallback callback, CoroutineScope scope, BringIntoViewRequester bringIntoViewRequester) {
      super(1);
      this.toggleState = toggleState;
      this.allowSelection = allowSelection;
      this.isLocked = isLocked;
      this.selectionSource = selectionSource;
      this.textValue = textValue;
      this.callbacks = callbacks;
      this.undoState = undoState;
      this.callback = callback;
      this.scope = scope;
      this.bringIntoViewRequester = bringIntoViewRequester;
   }

   @Override
   final public Object invoke(Object argument) {
      ToggleEvent event = (ToggleEvent) argument;
      ToggleState state = this.toggleState;
      // Events with unchanged focus skip every step, so an open session is not restarted.
      if (state.isFocused() != event.isFocused()) {
         boolean focused = event.isFocused();
         state.focused.setValue(focused);
         boolean nowFocused = state.isFocused();
         UndoState undoState = this.undoState;
         TextFieldValue textValue = this.textValue;
         // A session starts only when focused, selection is allowed and the field isn't locked;
         // any other combination ends the session.
         if (nowFocused && this.allowSelection && !this.isLocked) {
            ListFactory.startInputSession(this.selectionSource, state, textValue, this.callbacks, undoState);
         } else {
            ListFactory.endInputSession(state);
         }

         if (event.isFocused()) {
            SelectionRange range = state.getSelectionRange();
            if (range != null) {
               // Launches in the captured scope with default start; nothing is launched when there
               // is no selection range.
               ConnectionTask task = new ConnectionTask(this.bringIntoViewRequester, textValue, state, range, undoState, null, 3);
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
         }

         if (!event.isFocused()) {
            // Losing focus sets the callback's value to null.
            this.callback.set(null);
         }
      }
      return Unit.INSTANCE;
   }
}
