// Stand-in for kotlin's Function2 under its renamed name: hands on to kotlin.jvm.functions.Function2.
package unnamed;

@SuppressWarnings("rawtypes")
public interface Function2Lambda extends kotlin.jvm.functions.Function2 {
}
