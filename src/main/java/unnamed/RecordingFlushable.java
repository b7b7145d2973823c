/*
 * Adds one no-argument flushRecording method to the nv contract.
 */
package unnamed;

public interface RecordingFlushable extends nv {
   void flushRecording();
}
