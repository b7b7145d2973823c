// Stand-in for the draw block a layer records (DrawScope.() -> Unit), a kotlin Function1.
package unnamed;

@SuppressWarnings("rawtypes")
public interface e5 extends kotlin.jvm.functions.Function1 {
}
