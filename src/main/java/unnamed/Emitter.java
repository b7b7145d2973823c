/*
 * Single-method contract: emit receives an EmittedValue and returns an untyped result.
 */
package unnamed;

public interface Emitter {
   Object emit(EmittedValue value);
}
