// Stand-in for the library contract that RecordingFlushable extends (a marker type).
package unnamed;

public interface RecordingFlushableBase {
}
