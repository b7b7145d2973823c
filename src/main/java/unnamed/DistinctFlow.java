/*
 * Wraps upstream so that each collect gets a fresh previous holder, shared only with that
 * collection's kx wrapper.
 */
package unnamed;

public final class DistinctFlow implements x30 {
   public final x30 upstream;

   public DistinctFlow(x30 upstream) {
      this.upstream = upstream;
   }

   @Override
   public Object c(u40 collector, sr continuation) {
      m81 previous = new m81();
      // Starts with a sentinel so that the first value always passes
      previous.d = Equality.l;

      kx collectorWrapper = new kx(this, previous, collector);

      Object result = this.upstream.c(collectorWrapper, continuation);

      // The suspended marker is passed back unchanged; any finished result becomes tt1.a.
      if (result == lt.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return tt1.a;
      }
   }
}
