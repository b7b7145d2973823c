// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (extends the real one).
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface Function1Lambda extends Function1 {
}
