// Stand-in for Compose runtime's State: a value holder read through getValue.
package unnamed;

public interface ValueState {
   Object getValue();
}
