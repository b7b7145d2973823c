/*
 * Builds transitionTable with three entries: zm.c to itself (fq), zm.c to zm.t, and zm.t back to
 * zm.c (both hq).
 */
package unnamed;

public abstract class TransitionTables {
   public static final et0 transitionTable;

   static {
      vm first = zm.c;
      int firstId = first.c;
      fq identity = new fq(first, first, 1);
      int sourceId = first.c;
      vm second = zm.t;
      // Keys pack the source id and the destination id six bits apart
      int forwardKey = second.c << 6 | sourceId;
      hq forward = new hq(first, second, 0);
      int backwardKey = sourceId << 6 | second.c;
      hq backward = new hq(second, first, 0);
      et0 empty = qd0.a;
      et0 table = new et0();
      table.h(firstId | firstId << 6, identity);
      table.h(forwardKey, forward);
      table.h(backwardKey, backward);
      transitionTable = table;
   }
}
