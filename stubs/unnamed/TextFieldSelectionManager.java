// Stand-in for Compose foundation's TextFieldSelectionManager as its toolbar and key actions call
// it: the field's text and selection and a clipboard. The stand-in shows no floating toolbar, so
// entering selection mode and hiding the toolbar change nothing.
// getValue() gives the TextFieldValue.
package unnamed;

public class TextFieldSelectionManager {
   public String text;
   public int selectionStart;
   public int selectionEnd;
   public String clipboard;
   /** How the field's transformation maps text offsets (identity unless set). */
   public UndoState offsetMapping = UndoState.IDENTITY;

   public TextFieldSelectionManager(String text, int selectionStart, int selectionEnd) {
      this.text = text;
      this.selectionStart = selectionStart;
      this.selectionEnd = selectionEnd;
   }

   /** The field value: the text with the selection as a packed TextRange. */
   public TextFieldValue getValue() {
      return new TextFieldValue(0, text, TextRange.pack(selectionStart, selectionEnd));
   }

   private int min() {
      return Math.min(selectionStart, selectionEnd);
   }

   private int max() {
      return Math.max(selectionStart, selectionEnd);
   }

   /** copy(cancelSelection): the selected text goes to the clipboard; cancelling collapses the selection at its end. */
   public void copy(boolean cancelSelection) {
      if (min() == max()) {
         return;
      }
      clipboard = text.substring(min(), max());
      if (cancelSelection) {
         selectionStart = selectionEnd = max();
      }
   }

   /** cut(): the selected text goes to the clipboard and is removed; the cursor stays where it began. */
   public void cut() {
      if (min() == max()) {
         return;
      }
      int start = min();
      clipboard = text.substring(start, max());
      text = text.substring(0, start) + text.substring(max());
      selectionStart = selectionEnd = start;
   }

   /** paste(): the clipboard text replaces the selection; the cursor goes after it. */
   public void paste() {
      if (clipboard == null) {
         return;
      }
      int start = min();
      text = text.substring(0, start) + clipboard + text.substring(max());
      selectionStart = selectionEnd = start + clipboard.length();
   }

   /** enterSelectionMode(showFloatingToolbar). */
   public void enterSelectionMode(boolean showFloatingToolbar) {
   }

   /** hideSelectionToolbar(). */
   public void hideSelectionToolbar() {
   }

   /** selectAll(): the whole text is selected. */
   public void selectAll() {
      selectionStart = 0;
      selectionEnd = text.length();
   }
}
