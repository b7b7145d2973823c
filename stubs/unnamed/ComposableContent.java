// Stand-in for Compose's composable function types as the files name them: a content lambda
// called as (composer, changed) or, with a receiver/argument, as (value, composer, changed).
package unnamed;

@SuppressWarnings("rawtypes")
public interface ComposableContent extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
}
