// Stand-in for Compose runtime's State<T> as the animation code types it (a readable value).
package unnamed;

public interface vk1 extends ValueState {
}
