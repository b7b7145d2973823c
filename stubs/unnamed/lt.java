// Stand-in for kotlin's suspended marker: hands on to kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed;

public final class lt {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private lt() {
    }
}
