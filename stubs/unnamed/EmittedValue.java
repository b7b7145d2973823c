// Stand-in for the library value type an Emitter emits (a marker type; callers supply it).
package unnamed;

public interface EmittedValue {
}
