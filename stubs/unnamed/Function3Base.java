// Stand-in for kotlin.jvm.functions.Function3 under a renamed name: extends the real one.
package unnamed;

@SuppressWarnings("rawtypes")
public interface Function3Base extends kotlin.jvm.functions.Function3 {
}
