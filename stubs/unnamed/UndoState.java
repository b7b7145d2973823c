// Stand-in for Compose ui-text's OffsetMapping (original text offsets to shown text offsets).
// Kotlin code calls it OffsetMapping.
package unnamed;

public interface UndoState {
   /** OffsetMapping.Identity. */
   UndoState IDENTITY = offset -> offset;

   int originalToTransformed(int offset);
}
