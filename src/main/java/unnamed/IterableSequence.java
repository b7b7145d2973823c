/*
 * Presents either an Iterable or one existing Iterator as a Kotlin Sequence, with kind deciding
 * which.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence {
    public final int kind;
    /**
     * For the Iterator kind, every call hands out the same object, so a second walk finds it
     * already exhausted.
     */
    public final Object source;

    public IterableSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 wraps an Iterable, any other kind wraps an Iterator.
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                return (Iterator) this.source;
        }
    }
}
