// Stand-in for kotlin.jvm.functions.Function0 under its renamed name.
package unnamed;

public interface Function0Lambda extends kotlin.jvm.functions.Function0 {
}
