// Stand-in for kotlin.jvm.functions.Function3 under the renamed name the composable lambdas with a
// receiver scope use (scope, composer, changed): extends the real one.
package unnamed;

@SuppressWarnings("rawtypes")
public interface Function2Base extends kotlin.jvm.functions.Function3 {
}
