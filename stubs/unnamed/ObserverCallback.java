// Stand-in for a library observer callback (the type ObserverHolder wraps).
package unnamed;

public interface ObserverCallback {
}
