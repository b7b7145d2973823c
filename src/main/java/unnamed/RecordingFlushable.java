/*
 * Adds one no-argument flushRecording method to the RecordingFlushableBase contract.
 */
package unnamed;

public interface RecordingFlushable extends RecordingFlushableBase {
   void flushRecording();
}
