// Stand-in for a library observer callback (the type ObserverHolder wraps); told of a new value.
package unnamed;

public interface hf0 {
   void onChanged(Object value);
}
