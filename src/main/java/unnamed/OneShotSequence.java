/*
 * Sequence over a wrapped IterableSequence that allows only one iteration. iterator atomically
 * takes the reference and leaves null, so every later call reaches the illegal-state error, even
 * when threads race.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class OneShotSequence implements Sequence {

    public final AtomicReference sequenceRef;

    public OneShotSequence(IterableSequence iterableSequence) {
        this.sequenceRef = new AtomicReference(iterableSequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
