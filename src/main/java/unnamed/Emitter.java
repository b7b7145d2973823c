/*
 * Single-method contract: emit receives a y61 and returns an untyped result.
 */
package unnamed;

public interface Emitter {
   Object emit(y61 value);
}
