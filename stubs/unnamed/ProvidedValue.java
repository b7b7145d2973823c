// Stand-in for Compose runtime's ProvidedValue: a composition local paired with its value.
package unnamed;

public final class ProvidedValue {
   public final LocalKey key;
   public final Object value;

   public ProvidedValue(LocalKey key, Object value) {
      this.key = key;
      this.value = value;
   }
}
