// Stand-in for kotlin's Lambda base class (kotlin.jvm.internal.Lambda): the constructor takes the arity.
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
   public LambdaBase(int arity) {
      super(arity);
   }
}
